/*
 * Shows the recommendation tab as one pull-to-refresh list of mixed sections. After the layout is
 * created, the fragment binds its views, receives its injected presenter, registers one view
 * binder per section entity class and starts a refresh that the presenter, acting as refresh
 * listener, serves. The presenter fills the recycler's data set and calls back into
 * refreshItemDecoration. Pause, resume and hide events are passed to the focus binder. The add
 * button opens topic creation for talkers and a popup of publishing actions for everyone else.
 */
package com.app.pinealgland.ui.find.recommend;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.pinealgland.activity.ApplyLiveActivity;
import com.app.pinealgland.data.entity.GrowthFocusEntity;
import com.app.pinealgland.data.entity.GrowthGrowUpEntity;
import com.app.pinealgland.data.entity.GrowthGuessEntity;
import com.app.pinealgland.data.entity.GrowthHotEntity;
import com.app.pinealgland.data.entity.GrowthSetMealEntity;
import com.app.pinealgland.data.entity.GrowthTopicEntity;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.maidian.FocusMaiDian;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.core.RBaseFragment;
import com.app.pinealgland.ui.base.widgets.pull.DividerItemDecorationLinearLayout;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.app.pinealgland.ui.base.widgets.pull.layoutmanager.CustomLineaLayoutManagerEx;
import com.app.pinealgland.ui.discover.speech.view.UploadRadioResourceActivity;
import com.app.pinealgland.ui.find.recommend.content.GrowthFocusItemViewBinder;
import com.app.pinealgland.ui.find.recommend.content.GrowthGrowUpItemViewBinder;
import com.app.pinealgland.ui.find.recommend.content.GrowthGuessItemViewBinder;
import com.app.pinealgland.ui.find.recommend.content.GrowthHotInnerItemViewBinder;
import com.app.pinealgland.ui.find.recommend.content.GrowthHotItemViewBinder;
import com.app.pinealgland.ui.find.recommend.content.GrowthTopicViewBinder;
import com.app.pinealgland.ui.listener.view.ActivityApplyListener;
import com.app.pinealgland.ui.songYu.record.view.PublishVoiceActivity;
import com.app.pinealgland.ui.topic.article.view.CompileArticleActivity;
import com.app.pinealgland.ui.topic.view.ActivityAddTopic;
import com.app.pinealgland.utils.StatisticsUtils;
import com.app.pinealgland.widget.dialog.SysAlertDialog;
import com.app.pinealgland.window.MoodMoreWindow;
import com.base.pinealgland.R;
import com.base.pinealgland.util.toast.ToastHelper;

import javax.inject.Inject;

/**
 * 推荐
 */

public class RecommendFragment extends RBaseFragment implements RecommendFragmentView{
    private static final String TAG = RecommendFragment.class.getSimpleName();
    /**
     * Kept as a field so the pause, resume and hidden-state callbacks can tell this binder when
     * the list becomes visible or hidden.
     */
    private GrowthFocusItemViewBinder focusBinder;
    /**
     * Comes from ButterKnife.bind in afterCreate and is released in onDestroyView.
     */
    private Unbinder unbinder;
    @BindView(R.id.pullRecycler)
    PullRecyclerExtends pullRecycler;
    @Inject
    RecommendFragmentPresenter presenter;

    /**
     * Holds the current divider so refreshItemDecoration can remove it before adding a new one.
     */
    private DividerItemDecorationLinearLayout itemDecoration;
    /**
     * Built once in afterCreate and shown by onAddClick for users who are not talkers.
     */
    private MoodMoreWindow moodMoreWindow;

    // reports a click on a focus item to the statistics service
    private FocusMaiDian statisticsListener = (type, detail, eventId) -> {
        // Types 0 to 2 replace the event id with a fixed name and clear the detail. Type 3 sends
        // the caller's event id and detail unchanged. Any other type sends an empty event id and
        // an empty detail.
        switch (type) {
            case 0:
                eventId = "公开课";
                detail = "";
                break;
            case 1:
                eventId = "每日一测";
                detail = "";
                break;
            case 2:
                eventId = "文章";
                detail = "";
                break;
            case 3:
                break;
            default:
                detail = "";
                eventId = "";
                break;
        }
        StatisticsUtils.getInstance().onEvent(eventId, detail, "推荐_成长套餐");
    };

    @Override
    protected int getLayoutId() {
        return com.app.pinealgland.R.layout.fragment_recommend;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // Binding has to run first so that pullRecycler is set before the register calls below use
        // it.
        unbinder = ButterKnife.bind(this, mRootView);
        ((RBaseActivity) getActivity()).getActivityComponent().injectRecommendFragment(this);
        presenter.attachView(this);
        focusBinder = new GrowthFocusItemViewBinder();
        // Each entity class is mapped to the binder that draws it. The presenter adds instances of
        // exactly these classes to the data set, and hot items are added one row at a time as
        // HotListEntity.
        pullRecycler.register(GrowthFocusEntity.class, focusBinder);
        pullRecycler.register(GrowthTopicEntity.class, new GrowthTopicViewBinder());
        pullRecycler.register(GrowthGrowUpEntity.class, new GrowthGrowUpItemViewBinder());
        pullRecycler.register(GrowthHotEntity.class, new GrowthHotItemViewBinder());
        pullRecycler.register(GrowthSetMealEntity.HotListEntity.class, new GrowthHotInnerItemViewBinder());
        pullRecycler.register(GrowthGuessEntity.class, new GrowthGuessItemViewBinder());
        CustomLineaLayoutManagerEx customLineaLayoutManager = new CustomLineaLayoutManagerEx(getActivity());
        pullRecycler.setLayoutManager(customLineaLayoutManager);
        // Only pull-to-refresh is used, because the presenter loads the whole page in one request.
        pullRecycler.enableLoadMore(false);
        // The presenter implements the refresh listener, so its onRefresh runs for each pull.
        pullRecycler.setRefreshListener(presenter);
        // Puts the list into its refreshing state for the first load.
        pullRecycler.setRefreshing();
        initMoodMoreWindow();
    }

    private void initMoodMoreWindow() {
        moodMoreWindow = new MoodMoreWindow(getActivity(), new MoodMoreWindow.CallBack() {
            @Override
            public void onPublishTopic() {
                // Passes the same "1" argument that onAddClick uses on the talker path.
                startActivity(ActivityAddTopic.getStartIntent(getContext(), "1"));
            }

            @Override
            public void onPublishArticle() {// 发表文章
                startActivity(new Intent(getActivity(), CompileArticleActivity.class));
            }

            @Override
            public void onJoinPackage() {// 加入套餐
                // The presenter asks the server for package state and opens the matching screen.
                presenter.checkPackage();
            }

            @Override
            public void onApplyLive() {// 申请公开课
                // Verified listeners go straight to the application screen. Users whose
                // verification is pending get a toast. Anyone else gets a dialog whose listener
                // opens listener verification.
                if (Account.getInstance().isListener()) {
                    Intent i = new Intent(getActivity(), ApplyLiveActivity.class);
                    startActivity(i);
                } else if (Account.getInstance().isApplying()) {
                    ToastHelper.show("倾听者认证中，请耐心等候...");
                } else {
                    SysAlertDialog.create(getActivity(), "成为青禾倾听者才能申请公开课哦", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            getActivity().startActivity(new Intent(getActivity(), ActivityApplyListener.class));
                        }
                    }, "返回", "认证倾听者").show();
                }
            }

            @Override
            public void onUploadRadio() { // 上传听啊
                startActivity(UploadRadioResourceActivity.getStartIntent(getContext()));
            }

            @Override
            public void onPublishVoice() {//发表心声
                Intent intent = new Intent(getActivity(), PublishVoiceActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static RecommendFragment newInstance() {

        Bundle args = new Bundle();
        RecommendFragment fragment = new RecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Together with onResume and onHiddenChanged, this tells the focus binder about visibility
        // whether the activity pauses or a transaction hides the fragment.
        focusBinder.onHide();
    }

    @Override
    public void onResume() {
        super.onResume();
        focusBinder.onShow();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            focusBinder.onShow();
        }else {
            focusBinder.onHide();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching first makes isViewAttached false, so a response that arrives late no longer
        // touches the recycler that unbind is about to clear.
        presenter.detachView();
        // The unbinder is still null if afterCreate never ran.
        if (unbinder != null)
        unbinder.unbind();
    }

    @Override
    public PullRecyclerExtends getPullRecycler() {
        return this.pullRecycler;
    }

    @Override
    public void refreshItemDecoration() {
        // Removing the old decoration before adding a new one keeps a single divider; without
        // this, each refresh would stack another divider.
        pullRecycler.removeItemDecoration(itemDecoration);
        itemDecoration = new DividerItemDecorationLinearLayout(getContext(), com.app.pinealgland.R.drawable.divider_theme, 1);
        pullRecycler.addItemDecoration(itemDecoration);
    }

    public void onAddClick() {
        // Talkers skip the popup and go straight to topic creation.
        if (Account.getInstance().isTalker()) {
            startActivity(ActivityAddTopic.getStartIntent(getContext(), "1"));
        } else {
            if (null != moodMoreWindow) {
                moodMoreWindow.show(mRootView);
            }
        }
    }

    public void scrollToTop() {
        // pullRecycler becomes null once the view binding is unbound.
        if(pullRecycler!=null) {
            pullRecycler.smoothToTop();
        }
    }
}
