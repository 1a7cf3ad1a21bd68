/*
 * Shows a two-page pager with the topic feed on page 0 and the need plaza on page 1, along with
 * tab headers, a publish button and a filter checkbox whose state is stored in SharePref. Taps and
 * swipes both go through selectTab, which keeps currentTab, the pager position and the header
 * styling in step. The publish button opens the add-topic screen or the add-need screen, depending
 * on the current tab, and onActivityResult matches the request code to show a recommend dialog or
 * a release-success dialog. The view is bound in afterCreate and released in onDestroyView, and
 * lastRefreshTime is static, so every instance reads and writes the same refresh time.
 */
package com.app.pinealgland.ui.topic.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.MainActivity;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.maidian.InteractiveMaiDian;
import com.app.pinealgland.maidian.TopicMaiDian;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.core.RBaseFragment;
import com.app.pinealgland.ui.discover.needPlaza.view.AddNeedActivity;
import com.app.pinealgland.ui.discover.needPlaza.view.MineNeedActivity;
import com.app.pinealgland.ui.discover.needPlaza.view.NeedPlazaFragment;
import com.app.pinealgland.ui.topic.article.view.CompileArticleActivity;
import com.app.pinealgland.ui.topic.bean.RecommendBean;
import com.app.pinealgland.ui.topic.presenter.FragmentTopicPresenter;
import com.app.pinealgland.utils.BinGoUtils;
import com.app.pinealgland.utils.NetworkStatusHelper;
import com.app.pinealgland.utils.StatisticsUtils;
import com.app.pinealgland.widget.ControlScrollViewPager;
import com.app.pinealgland.widget.dialog.RecommendDialog;
import com.app.pinealgland.widget.dialog.ReleaseSuccessDialog;
import com.base.pinealgland.eventbus.event.BusEvent;
import com.base.pinealgland.util.file.SharePref;
import com.base.pinealgland.util.toast.ToastHelper;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class TopicFragment extends RBaseFragment implements FragmentTopicContent.onHotNewChangeListener, TopicView {

    /**
     * Result-intent extra whose string becomes the text of the release-success dialog; it may be
     * absent, in which case null is passed.
     */
    public static final String ARG_CONTENT = "arg_content";

    /**
     * Stores whether the filter checkbox is checked; it is written on each toggle and read back in
     * afterCreate.
     */
    public static final String PREF_FILTER = "com.app.pinealgland.ui.topic.view.TopicFragment.PREF_FILTER";
    private static final String PREF_POPUP_WINDOW = "com.app.pinealgland.ui.topic.view.TopicFragment.PREF_POPUP_WINDOW";
    /**
     * Set to true only when the user taps away the guide overlay, which keeps it from being shown
     * on later launches.
     */
    private static final String PREF_GUIDE_KEY = "com.app.pinealgland.ui.topic.view.TopicFragment.PREF_GUIDE";
    /**
     * Argument key for the int passed to newInstance(int); only the value 92 changes behaviour, in
     * afterCreate.
     */
    private static final String ARG_TYPE_KEY = "com.app.pinealgland.ui.topic.view.TopicFragment.ARG_TYPE";

    /**
     * The two request codes let onActivityResult tell a published need from a published topic; the
     * article editor also uses the topic code, so its result is handled like a topic.
     */
    private static final int REQUEST_CODE_ADD_NEED = 155;
    private static final int REQUEST_CODE_ADD_TOPIC = 154;
    public static final String RECOMMEND_DIALOG_TAG = "TopicFragment_DIALOG";

    /**
     * Static, so the time is shared by every instance and kept while the process lives; it starts
     * at 0, which means the first autoRefresh always passes the five-minute check.
     */
    private static AtomicLong lastRefreshTime = new AtomicLong(0);

    private FragmentTopicContent topicContent;
    private NeedPlazaFragment needPlazaFragment;

    @BindView(R.id.content_vp)
    ControlScrollViewPager contentVp;
    @BindView(R.id.iv_tab_topic)
    ImageView ivTabTopic;
    @BindView(R.id.iv_need_plaza)
    ImageView ivNeedPlaza;
    @BindView(R.id.iv_fabu)
    ImageView ivFabu;
    @BindView(R.id.tv_tab_topic)
    TextView tvTabTopic;
    @BindView(R.id.tv_tab_need_plaza)
    TextView tvTabNeedPlaza;
    @BindView(R.id.iv_tab_need_plaza)
    ImageView ivTabNeedPlaza;


    @BindView(R.id.action_filter_listener)
    CheckBox actionFilterListener;
    @Inject
    FragmentTopicPresenter presenter;
    @Inject
    Bus eventBus;

    /**
     * 0 is the topic page and 1 is the need plaza; only selectTab writes it, and its default of 0
     * matches the pager's first page.
     */
    private int currentTab;
    private MoodMoreWindowFee moodMoreWindow;
    /**
     * Only type 92 has any effect; afterCreate turns it into topicType 1 and shows the filter
     * checkbox.
     */
    public static TopicFragment newInstance(int type) {

        TopicFragment fragment = new TopicFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE_KEY, type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * An empty bundle makes getInt return 0, so topicType keeps its default of 2 and the filter
     * stays hidden.
     */
    public static TopicFragment newInstance() {

        TopicFragment fragment = new TopicFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Read from PREF_GUIDE_KEY after layout; set to true once the overlay has been added, so this
     * instance adds it at most once.
     */
    private boolean tipsShown;

    private Unbinder unbinder;
    private MainActivity mainActivity;
    private ReleaseSuccessDialog releaseSuccessDialog;
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * 1 shows the filter checkbox on the topic page; it starts at 2, becomes 1 for argument 92,
     * and is overwritten by onChange.
     */
    private int topicType = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topic;
    }

    /**
     * The order is required: injection comes before any use of the presenter and eventBus, views
     * are bound before actionFilterListener is touched, and the fragments are created before the
     * pager adapter returns them.
     */
    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ((RBaseActivity) getActivity()).getActivityComponent().injectTopicFragment(this);
        mainActivity = (MainActivity) getActivity();
        warnIfNotWifi(getActivity());
        unbinder = ButterKnife.bind(this, mRootView);
        presenter.attachView(this);
        eventBus.register(this);
        if (getArguments() != null && getArguments().getInt(ARG_TYPE_KEY) == 92) {
            topicType = 1;
            actionFilterListener.setVisibility(View.VISIBLE);
        }
        initFragments();
        initViewPager();
        // Posted so it runs after layout, when ivFabu has its final position and height for the
        // guide overlay offset.
        mRootView.post(new Runnable() {
            @Override
            public void run() {
                tipsShown = SharePref.getInstance().getBoolean(PREF_GUIDE_KEY);
                showTipsDialog();
            }
        });
        // The saved state is restored before the listener is attached, so restoring it does not
        // trigger the toast, the tracking or a refresh.
        actionFilterListener.setChecked(SharePref.getInstance().getBoolean(PREF_FILTER));
        // Each toggle shows a toast, records a tracking event, saves the new state and reloads the
        // topic feed, which applies the filter.
        actionFilterListener.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ToastHelper.show(isChecked ? "不看倾听者心情" : "查看所有人心情");
                BinGoUtils.getInstances().track("心情", isChecked ? "不看倾听者心情" : "查看所有人心情");
                SharePref.getInstance().setBoolean(PREF_FILTER, isChecked);
                checkFeeling();
            }
        });

    }


    private void initViewPager() {
        // With only two pages, a limit of 1 keeps both fragments alive when switching between
        // them.
        contentVp.setOffscreenPageLimit(1);
        contentVp.setAdapter(new LocalPageAdapter(getChildFragmentManager()));
        contentVp.setScrollable(true);
        contentVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initFragments() {
        topicContent = FragmentTopicContent.newInstance();
        topicContent.setType(topicType);
        topicContent.setMaiDianListener(maiDianListener);
        topicContent.setOnHotNewChangeListener(this);
        needPlazaFragment = NeedPlazaFragment.newInstance();
        // The popup's article action opens the article editor under the topic request code; its
        // mood action does nothing.
        moodMoreWindow=new MoodMoreWindowFee(getActivity(), new MoodMoreWindowFee.CallBack() {
            @Override
            public void onMoodClick() {
            }

            @Override
            public void onArticleClick() {
                startActivityForResult(new Intent(getActivity(),CompileArticleActivity.class),REQUEST_CODE_ADD_TOPIC);
            }
        });
    }


    /**
     * The publish button opens the topic editor on page 0 and the need editor on page 1; header
     * taps switch pages only when the tab actually changes.
     */
    @OnClick({R.id.iv_fabu, R.id.iv_need_plaza,R.id.bg_tab_topic, R.id.bg_tab_need_plaza})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_fabu:
                if(currentTab == 0) {
                    BinGoUtils.getInstances().track("心情", "发布");
                    // Type 0 makes maiDianListener blank the content, so the event name is the
                    // type-0 label alone, sent with an empty source.
                    interactiveMaiDianListener.onClick(0, "", "", maiDianListener);
                    startActivityForResult(ActivityAddTopic.getStartIntent(getContext(), "1"), REQUEST_CODE_ADD_TOPIC);

                }else{
                    BinGoUtils.getInstances().track("心情_求助", "发布求助");
                    startActivityForResult(AddNeedActivity.newIntent(getContext()), REQUEST_CODE_ADD_NEED);
                }
                break;
            case R.id.iv_need_plaza:
                BinGoUtils.getInstances().track("心情_求助", "我发布的");
                // Writes an empty string under the user id plus "isComment" before the user's own
                // needs are opened.
                SharePref.getInstance().saveString(Account.getInstance().getUid() + "isComment", "");
                startActivity(MineNeedActivity.newIntent(getContext()));
                break;
            case R.id.bg_tab_topic:
                if(currentTab!=0) {
                    selectTab(0);
                }
                break;
            case R.id.bg_tab_need_plaza:
                if(currentTab!=1) {
                    selectTab(1);
                }
                break;
        }
    }
    /**
     * The selected label becomes 16sp in the dark color with its indicator shown; the other label
     * becomes 14sp in the secondary color with its indicator hidden.
     */
    private void selectTab(int tab) {
        currentTab=tab;
        contentVp.setCurrentItem(tab);
        if(tab==0){
            ivNeedPlaza.setVisibility(View.GONE);
            // On the topic page the filter is shown only for type 1; for other types its
            // visibility is left as onChange last set it.
            if (topicType == 1) {
                actionFilterListener.setVisibility(View.VISIBLE);
            }
            tvTabTopic.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tvTabTopic.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_black_dark));
            ivTabTopic.setVisibility(View.VISIBLE);
            tvTabNeedPlaza.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvTabNeedPlaza.setTextColor(ContextCompat.getColor(getContext(), R.color.color_8cc4c1));
            ivTabNeedPlaza.setVisibility(View.GONE);
        }else {
            ivNeedPlaza.setVisibility(View.VISIBLE);
            // The filter is always hidden on the need plaza page, whatever topicType is.
            actionFilterListener.setVisibility(View.GONE);
            tvTabNeedPlaza.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tvTabNeedPlaza.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_black_dark));
            ivTabNeedPlaza.setVisibility(View.VISIBLE);
            tvTabTopic.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvTabTopic.setTextColor(ContextCompat.getColor(getContext(), R.color.color_8cc4c1));
            ivTabTopic.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the toast once each time the view is created, whenever the device is not on Wi-Fi.
     */
    private void warnIfNotWifi(Activity context) {
        if (!NetworkStatusHelper.isWifi(context)) {
            ToastHelper.show("您正在使用移动网络，可在设置开启省流量模式");
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mainActivity = null;
    }

    /**
     * Undoes afterCreate's binding, presenter attach and bus registration, so bus events delivered
     * after this never reach views that are now null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        presenter.detachView();
        subscriptions.unsubscribe();
        eventBus.unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so a cancelled editor shows no dialog.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_CODE_ADD_TOPIC:
                    switchNew();
                    // When the editor returns a topic extra, the recommend dialog is shown;
                    // otherwise a release-success dialog is shown with the content extra, or with
                    // null when data is null.
                    if (data != null && data.hasExtra("ActivityAddTopicPresenter_PARAM_TOPIC")) {
                        showRecommendDialog(data.getStringExtra("ActivityAddTopicPresenter_PARAM_TOPIC"),
                                data.getParcelableArrayListExtra("ActivityAddTopicPresenter_PARAM_LIST"));
                    } else {
                        // Any earlier success dialog is dismissed first, so at most one of them is
                        // on screen.
                        if (null != releaseSuccessDialog) {
                            releaseSuccessDialog.dismiss();
                        }
                        releaseSuccessDialog = ReleaseSuccessDialog.newInstance(data == null ? null : data.getStringExtra(ARG_CONTENT));
                        releaseSuccessDialog.show(getChildFragmentManager(), ReleaseSuccessDialog.class.getSimpleName());
                    }
                    break;
                case REQUEST_CODE_ADD_NEED:
                    if (null != releaseSuccessDialog) {
                        releaseSuccessDialog.dismiss();
                    }
                    releaseSuccessDialog = ReleaseSuccessDialog.newInstance(data == null ? null : data.getStringExtra(ARG_CONTENT));
                    releaseSuccessDialog.show(getChildFragmentManager(), ReleaseSuccessDialog.class.getSimpleName());
                    break;
            }
        }
    }

    /**
     * Moves to page 0 and tells the feed to switch; the isAdded check skips the feed when it is
     * not attached.
     */
    public void switchNew() {
        if (null != contentVp) {
            contentVp.setCurrentItem(0);
        }
        if (null != topicContent && topicContent.isAdded()) {
            topicContent.switchNew();
        }
    }

    public void showRecommendDialog(String result, ArrayList<RecommendBean> data) {
        RecommendDialog dialog = RecommendDialog.newInstance(result, data);
        dialog.show(getChildFragmentManager(), RECOMMEND_DIALOG_TAG);
    }

    public void showTipsDialog() {
        // Returns early once the guide has been shown or when the fragment is detached from its
        // context.
        if (tipsShown || getContext() == null || getActivity() == null) { // 已经显示过
            return;
        }

        final RelativeLayout tipsView = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_topic_guide, null);
        final ViewGroup contentView = (ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content);

        View guide = tipsView.findViewById(R.id.guide_iv);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) guide.getLayoutParams();
        // Puts the guide's top at the vertical middle of the publish button, measured inside the
        // window content. For example, a button with a top of 140 and a height of 60 gives a top
        // margin of 170.
        layoutParams.setMargins(0, computeTopOffset(ivFabu, contentView) + ivFabu.getHeight() / 2, 0, 0);

        // The overlay is added only while the main activity's current item is the discover tab;
        // tapping it removes the overlay and stores the flag.
        if (R.id.rb_discover == mainActivity.getCurrentItem()) {
            contentView.addView(tipsView);
            tipsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    contentView.removeView(tipsView);
                    SharePref.getInstance().setBoolean(PREF_GUIDE_KEY, true);
                }
            });
            tipsShown = true;
        } else {
            contentView.removeView(tipsView);
        }
    }

    /**
     * Adds up each ancestor's layout top until parentView is reached. It only stops at parentView,
     * so view must be a descendant of it. Scroll offsets and translation are not included.
     */
    private int computeTopOffset(View view, ViewGroup parentView) {
        if (view.getParent() == parentView) { //如果给定的view的parent是要算的view，则不计算
            return view.getTop();
        } else {
            return view.getTop() + computeTopOffset((View) view.getParent(), parentView); // 递归
        }
    }

    @Override
    public ControlScrollViewPager getContentVp() {
        return contentVp;
    }

    @Override
    public void autoRefresh() {
        // 5 * 60 * 1000 = 300000 ms. The feed's list refreshes only when at least that long has
        // passed since the stored time, the pager shows item 1 and the feed and its list exist.
        if (System.currentTimeMillis() - lastRefreshTime.get() >= 5 * 60 * 1000  // 上次刷新距今已超过5min
                && topicContent != null && contentVp != null && 1 == contentVp.getCurrentItem() && topicContent.getPullRecycler() != null) {
            topicContent.getPullRecycler().setRefreshing();
        }
    }

    @Override
    public void setRefreshTimeStamp(long timeStamp) {
        // Because the field is static, a time stamp stored by any instance also delays autoRefresh
        // in every other instance.
        lastRefreshTime.set(timeStamp);
    }


    /**
     * Reloads the feed; used after a filter toggle and after a refresh event from the bus.
     */
    public void checkFeeling() {
        if (null != topicContent) {
            topicContent.refresh();
        }
    }

    public void switchNeedPlazaFragment() {
        contentVp.setCurrentItem(1);
    }

    /**
     * Receives events only between registration in afterCreate and unregistration in
     * onDestroyView.
     */
    @Subscribe
    public void refreshFeeling(BusEvent.ActionRefreshFeelingEvent event) {
        checkFeeling();
    }

    /**
     * Called by the topic feed; type 1 shows the filter checkbox and any other type hides it,
     * whichever page is showing.
     */
    @Override
    public void onChange(int type) {
        topicType = type;
        if (topicType == 1) {
            actionFilterListener.setVisibility(View.VISIBLE);
        } else {
            actionFilterListener.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * Maps an action type to a label and records an event named content plus label, with the given
     * source, under one fixed category. Type 0 and unknown types blank the content, so a type 2
     * call with content "x" records "x" followed by the type-2 label.
     */
    private TopicMaiDian maiDianListener = (type, source, content) -> {
        String way;
        switch (type) {
            case 0:
                content = "";
                way = "发布";
                break;
            case 1:
                way = "心情卡片_分享";
                break;
            case 2:
                way = "私信TA";
                break;
            case 3:
                way = "私信评论者";
                break;
            default:
                content = "";
                way = "";
                break;
        }
        StatisticsUtils.getInstance().onEvent(content + way, source, "心情");
    };

    /**
     * Forwards to the given listener only when it is not null, so a null listener records nothing.
     */
    private InteractiveMaiDian interactiveMaiDianListener = (type, source, content, timeMaidian) -> {
        if (null != timeMaidian) {
            timeMaidian.maidian(type, source, content);
        }
    };

    /**
     * Returns the two fragments created in initFragments rather than new ones; any position other
     * than 0 or 1 gives null, but getCount never reports more than two pages.
     */
    private class LocalPageAdapter extends FragmentPagerAdapter {

        public LocalPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            RBaseFragment fragment = null;
            switch (position) {
                case 0:
                    fragment = topicContent;
                    break;
                case 1:
                    fragment = needPlazaFragment;
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    /**
     * Scrolls the feed to the top only while page 0 is showing and the feed's list exists.
     */
    public void smoothTop() {
        if (contentVp != null && contentVp.getCurrentItem() == 0 && topicContent != null && topicContent.getPullRecycler() != null) {
            topicContent.getPullRecycler().smoothToTop();
        }
    }
}
