/*
 * Hosts one or two list pages of the same content type in a ViewPager, set up entirely from Intent
 * extras written by the two getStartIntent overloads. The button-label overload builds a paired
 * view, where a segmented radio group or a TabLayout switches pages. The title overload sets the
 * single flag, which hides both switchers and shows a toolbar title instead. In setUpData,
 * initTabs must run before initFragments because it sets isSingle, which decides whether a second
 * BaseTabFragment is created. Radio buttons and pager stay in step both ways: a button click moves
 * the pager, and a page change checks the matching button.
 */
package com.app.pinealgland.ui.base.tab;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.utils.BinGoUtils;
import com.base.pinealgland.util.ListUtils;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;

public class BaseTabActivity extends RBaseActivity {

    // 左边
    private static final int LEFT_INDEX = 0;
    // 右边
    private static final int RIGHT_INDEX = 1;
    @BindView(R.id.rb_left)
    RadioButton rbLeft;

    @BindView(R.id.rb_right)
    RadioButton rbRight;
    @BindView(R.id.sg_tab)
    SegmentedGroup sgTab;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.toolbar_title)
    TextView tv_title;

    /**
     * Read from the Intent in initTabs. When true, only one fragment is created and both page
     * switchers are hidden.
     */
    private boolean isSingle;
    /**
     * Pages in pager order. Index 0 uses the first request type, and index 1 exists only in paired
     * mode and uses the second.
     */
    private List<BaseTabFragment> fragments = new ArrayList<>();
    /**
     * Always two slots, filled only when at least two button labels are passed. The TabLayout
     * reads its page titles from here through the adapter.
     */
    private String[] tabTitles = new String[2];
    /**
     * Intent extra keys shared by getStartIntent and the readers in setUpData, initTabs and
     * initFragments. A key that was never written falls back to the default given at the read,
     * which is false or 0.
     */
    private static final String PARAM_BUTTON = "param_button";
    private static final String PARAM_TYPE = "param_type";
    private static final String PARAM_TITLE = "param_title";
    private static final String PARAM_IS_SINGLE = "param_is_single";
    private static final String PARAM_SHOW_RIGHT_TOP = "param_show_right_top";
    private static final String PARAM_SHOW_TAB_LAYOUT = "param_show_tab_layout";
    private static final String PARAM_SEND_CARD = "param_send_card";
    private static final String PARAM_REQUEST_TYPE = "param_request_type";
    private static final String PARAM_SHOW_SEARCH = "param_show_search";


    /**
     * Request types handed to each BaseTabFragment. The fragment compares them against
     * REQUEST_POST_VOICE, REQUEST_RECOMMEND_TEST and REQUEST_RECOMMEND_POST_TEST to decide delete
     * handling, the voice binder mode and the search filter.
     */
    public static final int REQUEST_POST_TEST = 0x3000;  //发布心理测试
    public static final int REQUEST_BUY_TEST = 0x3001;   //购买心理测试
    public static final int REQUEST_RECOMMEND_TEST = 0x3002;  //推荐心理测试

    public static final int REQUEST_RECOMMEND_POST_TEST = 0x3003;  //发布心理测试 - 推荐的
    public static final int REQUEST_POST_VOICE = 0x3004;  //发布语音课堂
    public static final int REQUEST_BUY_VOICE = 0x3005;  //购买语音课堂
    public static final int REQUEST_RECOMMEND_VOICE = 0x3006;  //推荐语音课堂

    public static final int REQUEST_RECOMMEND_POST_VOICE = 0x3007;  //发布语音课堂 - 推荐的
    public static final int REQUEST_RECOMMEND_INDEX_VOICE = 0x3008;


    /**
     * Builds the paired-page Intent, where buttons gives the two labels and requestTypes the
     * per-page request types in the same order. isShowTabLayout true shows the TabLayout and hides
     * the segmented group, and false does the reverse. No title or right-top flag is written, so
     * the right icon stays hidden.
     */
    public static Intent getStartIntent(Context context, String[] buttons, int[] requestTypes, boolean isShowTabLayout,
                                        int type, boolean sendCard, boolean showSearch) {
        Intent intent = new Intent(context, BaseTabActivity.class);
        intent.putExtra(PARAM_BUTTON, buttons);
        intent.putExtra(PARAM_SHOW_TAB_LAYOUT, isShowTabLayout);
        intent.putExtra(PARAM_TYPE, type);
        intent.putExtra(PARAM_SEND_CARD, sendCard);
        intent.putExtra(PARAM_REQUEST_TYPE, requestTypes);
        intent.putExtra(PARAM_SHOW_SEARCH, showSearch);
        return intent;
    }

    /**
     * Builds the single-page Intent by writing PARAM_IS_SINGLE as true, so only requestTypes[0] is
     * used and the title goes to the toolbar. Only this overload can make the right-top icon
     * visible.
     */
    public static Intent getStartIntent(Context context, String title, int[] requestTypes, boolean showRightTop,
                                        int type, boolean sendCard, boolean showSearch) {
        Intent intent = new Intent(context, BaseTabActivity.class);
        intent.putExtra(PARAM_TITLE, title);
        intent.putExtra(PARAM_TYPE, type);
        intent.putExtra(PARAM_REQUEST_TYPE, requestTypes);
        intent.putExtra(PARAM_IS_SINGLE, true);
        intent.putExtra(PARAM_SEND_CARD, sendCard);
        intent.putExtra(PARAM_SHOW_RIGHT_TOP, showRightTop);
        intent.putExtra(PARAM_SHOW_SEARCH, showSearch);
        return intent;
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_base_tab, -1, 0);
    }

    @Override
    protected void setUpView() {
        // Starts with the left button checked, matching the pager's first page at index 0.
        sgTab.check(R.id.rb_left);
    }

    @Override
    protected void setUpData() {
        // Defaults to 0 and becomes the data type of every page. In BaseTabFragment, 0 gives the
        // test search hint and 1 the voice hint.
        int type = getIntent().getIntExtra(PARAM_TYPE, 0);
        initTabs();
        String title = getIntent().getStringExtra(PARAM_TITLE);
        // An absent or empty title leaves the toolbar text as it is.
        if (!TextUtils.isEmpty(title)) {
            toolbar_title.setText(title);
        }
        boolean showRightTop = getIntent().getBooleanExtra(PARAM_SHOW_RIGHT_TOP, false);
        ivRight.setVisibility(showRightTop ? View.VISIBLE : View.GONE);

        initFragments(type);
    }


    private void initTabs() {
        isSingle = getIntent().getBooleanExtra(PARAM_IS_SINGLE, false);
        boolean showTabLayout = getIntent().getBooleanExtra(PARAM_SHOW_TAB_LAYOUT, false);
        if (isSingle) {
            toolbar_title.setVisibility(View.VISIBLE);
            sgTab.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
        } else {
            String[] buttons = getIntent().getStringArrayExtra(PARAM_BUTTON);
            // With fewer than two labels, the radio buttons keep their layout text and both
            // tabTitles entries stay null.
            if (buttons != null && buttons.length >= 2) {
                tabTitles[LEFT_INDEX] = buttons[LEFT_INDEX];
                tabTitles[RIGHT_INDEX] = buttons[RIGHT_INDEX];
                rbLeft.setText(tabTitles[LEFT_INDEX]);
                rbRight.setText(tabTitles[RIGHT_INDEX]);
            }
            // Exactly one switcher is visible in paired mode: showTabLayout true picks the
            // TabLayout, otherwise the segmented group.
            sgTab.setVisibility(showTabLayout ? View.GONE : View.VISIBLE);
            tabLayout.setVisibility(showTabLayout ? View.VISIBLE : View.GONE);
            toolbar_title.setVisibility(View.GONE);
        }
    }

    private void initFragments(int type) {
        boolean sendCard = getIntent().getBooleanExtra(PARAM_SEND_CARD, false);
        // pads the request types to at least two entries
        int[] requestTypes = ListUtils.ensureLength(getIntent().getIntArrayExtra(PARAM_REQUEST_TYPE), 2);
        boolean showSearch = getIntent().getBooleanExtra(PARAM_SHOW_SEARCH, false);
        BaseTabFragment tabFragment1 = BaseTabFragment.newInstance(type, requestTypes[LEFT_INDEX], sendCard, showSearch);
        fragments.add(tabFragment1);
        if (!isSingle) {
            BaseTabFragment tabFragment2 = BaseTabFragment.newInstance(type, requestTypes[RIGHT_INDEX], sendCard, showSearch);
            fragments.add(tabFragment2);
        }
        vpContent.setAdapter(new BaseTabAdapter(getSupportFragmentManager(), fragments));
        // Keeps the segmented buttons in line with swipes, while the TabLayout follows the pager
        // through setupWithViewPager below.
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                checkTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Binds the TabLayout to the pager, so its tabs come from the adapter's getCount and
        // getPageTitle.
        tabLayout.setupWithViewPager(vpContent);
    }

    /**
     * Any position other than 0 checks the right button. Since at most two pages exist, that other
     * case is position 1.
     */
    private void checkTab(int position) {
        if (position == LEFT_INDEX) {
            sgTab.check(R.id.rb_left);
        } else {
            sgTab.check(R.id.rb_right);
        }
    }

    /**
     * A button click moves the pager, and the pager's onPageSelected then checks that same button
     * again.
     */
    @OnClick({R.id.iv_right, R.id.rb_left, R.id.rb_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                openVoiceCourses();
                break;
            case R.id.rb_left:
                vpContent.setCurrentItem(LEFT_INDEX);
                break;
            case R.id.rb_right:
                vpContent.setCurrentItem(RIGHT_INDEX);
                break;
            default:
                break;
        }
    }

    /**
     * 打开语音课程
     */
    private void openVoiceCourses() {
        // Records the tap with the tracker before deciding which page set to open.
        BinGoUtils.getInstances().track("portal_voice_course", "voice_course_my");
        // Listeners get a paired view of posted and bought voice courses (type 1) switched by a
        // TabLayout. Other accounts get a single bought-courses page with the right-top icon
        // hidden.
        if (Account.getInstance().isListener()) {
            startActivity(getStartIntent(this, new String[]{"我发布的", "我购买的"},
                    new int[]{REQUEST_POST_VOICE, REQUEST_BUY_VOICE}, true, 1, false, false));
        } else {
            startActivity(getStartIntent(this, "我购买的",
                    new int[]{REQUEST_BUY_VOICE}, false, 1, false, false));
        }
    }


    /**
     * Serves the stored fragment list to the pager. getItem returns the instances built in
     * initFragments instead of creating new ones, so each page keeps the arguments set there.
     */
    private class BaseTabAdapter extends FragmentStatePagerAdapter {

        private List<BaseTabFragment> fragments = new ArrayList<>();

        BaseTabAdapter(FragmentManager fm, List<BaseTabFragment> fragments) {
            super(fm);
            // Copies the list, so later changes to the activity's list do not change the page
            // count.
            this.fragments.addAll(fragments);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are looked up by position. Position 0 is the left label and position 1 the
            // right.
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
