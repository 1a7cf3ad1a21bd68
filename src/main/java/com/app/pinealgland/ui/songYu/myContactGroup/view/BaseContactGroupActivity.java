/*
 * Base activity that hosts ContactGroupFragments in a ViewPager. Each subclass decides through
 * abstract hooks whether to show tabs or titles, which mode each fragment gets, how the toolbar
 * looks, whether search is shown, and what cancel does. setUpView sets the default action-text
 * color, calls setUpToolbar2, builds the pages in initTabs, and then shows or hides the search
 * bar. In two-page mode the segmented radio group and the pager keep each other in step.
 */
package com.app.pinealgland.ui.songYu.myContactGroup.view;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.RBaseActivity;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseContactGroupActivity extends RBaseActivity {
    @BindView(R.id.rb_customer)
    RadioButton rbCustomer;
    @BindView(R.id.rb_listener)
    RadioButton rbListener;
    @BindView(R.id.sg_tab)
    SegmentedGroup sgTab;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.tv_new_build_group)
    TextView tvNewBuildGroup;
    @BindView(R.id.tv_confirm_move)
    TextView tvConfirmMove;
    @BindView(R.id.tabs_ll)
    LinearLayout tabsLl;
    @BindView(R.id.ll_add_contact_bottom)
    LinearLayout llAddContact;
    @BindView(R.id.action_send_tv)
    public TextView actionSendTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.fl_search_tv)
    TextView flSearchTv;
    @BindView(R.id.fl_search)
    FrameLayout flSearch;
    @BindView(R.id.action_icon_iv)
    ImageView actionIconIv;
    /**
     * The order of this list is the pager order, and the adapter reads it directly, so it must be
     * filled before the adapter is set.
     */
    protected List<ContactGroupFragment> fragments = new ArrayList<>();
    private static final String[] TITLES = {"我的客户", "我的倾听者"};

    /**
     * These mode values are passed to each fragment through newInstance.
     */
    protected static final int MODE_BASE = 4096;
    protected static final int MODE_ADD = 4097;
    protected static final int MODE_MOVE = 4098;
    protected static final int MODE_LIST = 8192;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_contact_group, R.string.contact_group_title, 0);
    }

    @Override
    protected void setUpView() {
        // The default color is set before setUpToolbar2 so that a subclass can override it there,
        // as AddContactToGroupActivity does.
        actionSendTv.setTextColor(getResources().getColor(R.color.text_49));
        setUpToolbar2();
        initTabs();
        if (setUpSearch(flSearchTv, flSearch)) {
            flSearch.setVisibility(View.VISIBLE);
        } else {
            flSearch.setVisibility(View.GONE);
        }

    }

    @Override
    protected void setUpData() {

    }


    private void initTabs() {

        // In single-tab mode a type 4 fragment is always created, and a type 5 fragment is added
        // second only for listener accounts.
        if (isSingleTab()) {
            fragments.add(ContactGroupFragment.newInstance(4, getMode()));
            if (Account.getInstance().isListener()) {
                tabLayout.setVisibility(View.VISIBLE);
                fragments.add(ContactGroupFragment.newInstance(5, getMode()));
            } else {
                tabLayout.setVisibility(View.GONE);
            }

            sgTab.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.GONE);

            // When titles are shown, a type 1 page goes first. The last page is type 2 if the
            // listener extra is true or missing, and type 1 otherwise. For example, with titles
            // off and the extra set to false, the pager holds a single type 1 page.
            if (showTabTitles()) {
                fragments.add(ContactGroupFragment.newInstance(1, getMode()));
                sgTab.setVisibility(View.VISIBLE);
            } else {
                sgTab.setVisibility(View.GONE);
            }
            fragments.add(ContactGroupFragment.newInstance(getIntent().getBooleanExtra(AddContactToGroupActivity.PARAM_IS_LISTENER, true) ?
                    2 : 1, getMode()));
        }

        vpContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
            @Override
            public CharSequence getPageTitle(int position) {
                // Titles come from TITLES by position, and TITLES has two entries.
                return showTabTitles() ? getArrayTitle()[position] : null;
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping the pager checks the matching radio button, which keeps it in step with
                // the clicks handled in onViewClicked.
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The TabLayout is tied to the pager only for listener accounts, because only they get a
        // second page in single-tab mode.
        if (isSingleTab()) {
            if (Account.getInstance().isListener()) {
                tabLayout.setupWithViewPager(vpContent);
                tabLayout.setVisibility(View.VISIBLE);
            }
            sgTab.setVisibility(View.GONE);
        }
    }

    /**
     * Position 0 maps to the customer button and any other position to the listener button. In
     * single-tab mode nothing is checked.
     */
    private void selectTab(int position) {
        if (!isSingleTab())
            switch (position) {
                case 0:
                    sgTab.check(R.id.rb_customer);
                    break;
                default:
                    sgTab.check(R.id.rb_listener);
                    break;
            }

    }

    public String[] getArrayTitle() {
        return TITLES;
    }


    @OnClick({R.id.action_send_tv, R.id.rb_customer, R.id.rb_listener})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_send_tv:
                onCancel();
                break;
            case R.id.rb_customer:
                // Radio clicks move the pager to page 0 or page 1.
                vpContent.setCurrentItem(0);
                break;
            case R.id.rb_listener:
                vpContent.setCurrentItem(1);
                break;
        }
    }

    /**
     * Called from setUpView before the pages are built.
     */
    protected abstract void setUpToolbar2();

    /**
     * Returning true shows the search bar and returning false hides it.
     */
    protected abstract boolean setUpSearch(TextView tvSearch, FrameLayout flSearch);

    protected abstract boolean isSingleTab();

    protected abstract boolean showTabTitles();

    protected abstract int getMode();

    protected abstract void onCancel();


}
