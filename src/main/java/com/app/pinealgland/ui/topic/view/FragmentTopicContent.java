/*
 * Shows the mood topic feed in a pull-to-refresh list with category tabs and a newest/hottest
 * toggle, acting as the view for the injected FeelingActivityPresenter, which loads the pages. The
 * presenter reads the sort through getSelectType (1 newest, 2 hottest) and the category through
 * getSelectTopicType, which maps the selected tab index into topicTypeValues. Tab changes, the
 * toggle and switchNew each end in refresh. EventBus events for article refreshes, comments and
 * red packets are passed to the presenter, and results come back through notifyData, the
 * red-packet navigation methods and the promotion calls.
 */
package com.app.pinealgland.ui.topic.view;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.pinealgland.data.entity.AddMoodCommentEvent;
import com.app.pinealgland.data.entity.AddTopicBean;
import com.app.mitarix.data.entity.GetRedPacketEvent;
import com.app.mitarix.data.entity.RedPacketBean;
import com.app.mitarix.data.entity.RefreshArticleEvent;
import com.app.mitarix.data.entity.TopicBean;
import com.app.pinealgland.data.entity.TopicPacketsBean;
import com.app.pinealgland.maidian.TopicMaiDian;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.core.RBaseFragment;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.app.pinealgland.ui.base.widgets.pull.layoutmanager.CustomLineaLayoutManagerEx;
import com.app.pinealgland.ui.redpacket.view.RedPacketDetailActivity;
import com.app.pinealgland.ui.redpacket.view.RedPacketRobDetailActivity;
import com.app.pinealgland.ui.topic.binder.AddTopicViewBinder;
import com.app.pinealgland.ui.topic.binder.TopicPacketsViewBinder;
import com.app.pinealgland.ui.topic.binder.TopicViewBinder;
import com.app.pinealgland.ui.topic.presenter.FeelingActivityPresenter;
import com.app.mitarix.utils.AiPaiReportUtil;
import com.app.pinealgland.utils.BinGoUtils;
import com.base.pinealgland.R;
import com.base.pinealgland.util.Const;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.file.SharePref;
import com.base.pinealgland.util.toast.ToastHelper;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 热门、最新话题
 */
public class FragmentTopicContent extends RBaseFragment implements TabLayout.OnTabSelectedListener, TopicMaiDian.ConnectToListener, FeelingActivityView {
    public static final String PARAM_TYPE = "com.app.pinealgland.ui.topic.view.FragmentTopicContent.PARAM_TYPE";


    @Inject
    FeelingActivityPresenter presenter;

    @BindView(R.id.pullRecycler)
    PullRecyclerExtends pullRecycler;
    @BindView(com.app.pinealgland.R.id.tl_type)
    TabLayout tlType;
    @BindView(com.app.pinealgland.R.id.tv_topic_type)
    TextView tvTopicType;
    private final String[] sortLabels = new String[]{
            "最新",
            "最热"
    };
    /**
     * Sort mode: 1 is newest and 2 is hottest, as set by onClick and switchNew. setType can change
     * it before the view is built.
     */
    private int selectType = 2;
    /**
     * Topic type ids indexed by tab position, where index 0 belongs to the first, all-topics tab.
     */
    private String[] topicTypeValues = Const.TOPIC_TYPES_VALUE_ALL;
    private Unbinder unbinder;
    private TopicViewBinder topicBinder;
    private TopicMaiDian maiDianListener;
    private AddTopicViewBinder addTopicBinder;
    /**
     * Maps a promotion group id to its position, as a string, in the order added since the last
     * clearPromotions. refreshPromotions hands it to topicBinder.
     */
    private final SparseArray<String> promotionNames = new SparseArray<>();

    public static FragmentTopicContent newInstance() {
        FragmentTopicContent fragment = new FragmentTopicContent();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return com.app.pinealgland.R.layout.fragment_topic_content;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // Views are bound first and injection follows, so presenter is set before attachView and
        // the binders below can use pullRecycler.
        unbinder = ButterKnife.bind(this, mRootView);

        ((RBaseActivity) getActivity()).getActivityComponent().injectFragmentTopicContent(this);

        presenter.attachView(this);
        EventBus.getDefault().register(this);

        pullRecycler.setLayoutManager(new CustomLineaLayoutManagerEx(getContext()));
        pullRecycler.adapter.register(TopicPacketsBean.class, new TopicPacketsViewBinder());

        topicBinder = new TopicViewBinder();
        // Pushes the current sort mode into topicBinder. notifyData repeats this because the
        // toggle can change selectType afterwards.
        applySelectType();

        pullRecycler.adapter.register(TopicBean.class, topicBinder);
        addTopicBinder = new AddTopicViewBinder();
        pullRecycler.adapter.register(AddTopicBean.class, addTopicBinder);

        // A listener passed to setMaiDianListener before this point is applied here. One passed
        // later is only stored.
        if (maiDianListener != null) {
            topicBinder.setMaiDianListener(maiDianListener);
        }

        pullRecycler.enablePullToRefresh(true);
        pullRecycler.enableLoadMore(true);
        pullRecycler.setRefreshListener(presenter);
        pullRecycler.setVisibleThreshold(5);
        // Starts the first load, with the presenter as the refresh listener.
        pullRecycler.setRefreshing();

        loadTopicTypes();
        // Only newest mode sets the label here. In hottest mode the label keeps the layout's text.
        if (selectType == 1) {
            tvTopicType.setText(sortLabels[0]);
        }
    }

    private void applySelectType() {
        topicBinder.setSelectType(selectType);
    }


    public void setType(int selectType) {
        this.selectType = selectType;
    }

    private void loadTopicTypes() {
        String topicTypes = SharePref.getInstance().getString("pref_topic_types");
        String[] typesArray = Const.TOPIC_TYPES;
        if (!TextUtils.isEmpty(topicTypes)) {
            typesArray = topicTypes.split("_");
        }
        // The all-topics tab is added first so that tab positions line up with topicTypeValues,
        // whose entry 0 is the "0" prefix added below.
        tlType.addTab(tlType.newTab().setText("全部"));

        /**
         * 同步获取需要显示的topictype
         */
        String typeTypes = SharePref.getInstance().getString("pref_topic_types_type");
        if (!TextUtils.isEmpty(typeTypes)) {
            // The "0" prefix keeps index 0 for the all-topics tab. A stored "3_5" gives
            // {"0","3","5"}, so tab 2 selects type 5.
            topicTypeValues = ("0_" + typeTypes).split("_");
        }

        for (String type : typesArray) {
            tlType.addTab(tlType.newTab().setText(type));
        }
        // The listener is added after the tabs, so the automatic selection of the first added tab
        // does not start a second refresh.
        tlType.addOnTabSelectedListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters from EventBus and detaches the presenter, pairing with the register and
        // attach calls in afterCreate.
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        presenter.detachView();
    }

    @Override
    public PullRecyclerExtends getPullRecycler() {
        return pullRecycler;
    }

    @Override
    public void errorLayout() {
        pullRecycler.setEmptyDataArea(com.app.pinealgland.R.layout.error_data_layout, com.app.pinealgland.R.id.reconnect_tv);
    }

    @Override
    public int getSelectType() {
        return selectType;
    }

    @Override
    public int getSelectTopicType() {
        // tabIndex starts at 0, the all-topics tab, until onTabSelected changes it.
        return MathUtils.parseInt(topicTypeValues[tabIndex]);
    }

    @Override
    public void setCurrentRefreshTimeStamp(long refreshTimeStamp) {
        if (getParentFragment() != null) {
        }
    }

    public void refresh() {
        // pullRecycler is null before binding and after unbinding, and then nothing is refreshed.
        if (pullRecycler != null) {
            pullRecycler.setRefreshing();
        }
    }

    @Override
    public boolean getFilterStatus() {
        return SharePref.getInstance().getBoolean(TopicFragment.PREF_FILTER, false);
    }

    @Override
    public void notifyData(boolean hasRedPacket) {
        // Reapplies the sort mode and the red-packet flag to the binders before redrawing, so rows
        // bound after a toggle reflect the current state.
        applySelectType();
        topicBinder.setHasRedPacket(hasRedPacket);
        addTopicBinder.setHasRedPacket(hasRedPacket);
        pullRecycler.adapter.notifyDataSetChanged();
    }

    @Override
    public void setMaiDianListener(TopicMaiDian listener) {
        this.maiDianListener = listener;
    }

    private onHotNewChangeListener changeListener;

    public void setOnHotNewChangeListener(onHotNewChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public interface onHotNewChangeListener {
        void onChange(int type);
    }

    @OnClick(com.app.pinealgland.R.id.tv_topic_type)
    public void onClick(View v) {
        switch (v.getId()) {
            case com.app.pinealgland.R.id.tv_topic_type:
                // The label names the current mode, so showing newest switches to hottest and the
                // other way round. Each branch reports the choice to both analytics services,
                // passes the new mode to changeListener and reloads.
                if (sortLabels[0].equals(tvTopicType.getText().toString())) {
                    selectType = 2;
                    tvTopicType.setText(sortLabels[1]);
                    AiPaiReportUtil.getInstance().simpleUpload(AiPaiReportUtil.EID_MOOD_HOSTEST);
                    BinGoUtils.getInstances().track("心情", "最热");
                    if (changeListener != null) {
                        changeListener.onChange(2);
                    }
                    refresh();
                } else {
                    selectType = 1;
                    tvTopicType.setText(sortLabels[0]);
                    AiPaiReportUtil.getInstance().simpleUpload(AiPaiReportUtil.EID_MOOD_NEWEST_CLICK);
                    BinGoUtils.getInstances().track("心情", "最新");
                    if (changeListener != null) {
                        changeListener.onChange(1);

                    }
                    refresh();
                }
                break;
        }
    }

    private int tabIndex;

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Stores the position that getSelectTopicType reads before the reload asks the presenter
        // for data.
        tabIndex = tab.getPosition();
        refresh();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Selecting tab 0 refreshes through onTabSelected. If tab 0 is already selected,
     * onTabReselected would do nothing, so the refresh is started directly.
     */
    public void switchNew() {
        selectType = 1;
        tvTopicType.setText(sortLabels[0]);
        TabLayout.Tab tab = tlType.getTabAt(0);
        if (tab != null) {
            if (tab.isSelected()) {
                refresh();
            } else {
                tab.select();
            }
        }

    }

    /**
     * All three handlers run on the main thread and hand the event data to the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshArticleEvent(RefreshArticleEvent event) {
        presenter.refreshArticle(event.getListBean());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddMoodCommentEvent(AddMoodCommentEvent event) {
        presenter.addMoodComment(event.getTopicId(), event.getContent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetRedPacketEvent(GetRedPacketEvent event) {
        presenter.getPacketDetail(event.getPacketId());
    }


    @Override
    public void showLoading(boolean show) {
        if (show) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    @Override
    public void goRedPacketDetail(RedPacketBean bean) {
        if (getContext() != null) {
            startActivity(RedPacketDetailActivity.getIntent(getContext(), bean));
        }
    }

    @Override
    public void goRobRedPacket(RedPacketBean bean) {
        if (getContext() != null) {
            startActivity(RedPacketRobDetailActivity.getIntent(getContext(), bean.getPacketId()));
        }
    }

    @Override
    public void showToast(String s) {
        ToastHelper.show(s);
    }

    @Override
    public void clearPromotions() {
        promotionNames.clear();
    }

    @Override
    public void addPromotion(int groupId) {
        // Each id gets the map's size before insertion as its value. After a clear, adding 7 and
        // then 3 gives 7→"0" and 3→"1".
        promotionNames.put(groupId, String.valueOf(promotionNames.size()));
    }

    @Override
    public void refreshPromotions() {
        topicBinder.refreshPromotions(promotionNames);
    }

}
