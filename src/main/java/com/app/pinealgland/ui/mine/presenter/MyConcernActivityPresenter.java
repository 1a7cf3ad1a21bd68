/*
 * Drives a pull-to-refresh list of followed users. Attaching the view installs a row binder on the
 * adapter; the binder fills the avatar, name and introduction and opens the tapped user's zone.
 * Each refresh posts a uid to the follow-list endpoint and replaces the adapter's data with the
 * result. It then stops the refresh spinner and tells the view whether the list is empty. A uid
 * given through setUid is sent as is; while it is null, the signed-in account's uid is sent
 * instead.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.MessageMyFollow;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.mine.activity.NewZoneActivity;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.mine.view.MyConcernFragment;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Loads the users a user follows (the user's own when no uid is given); a tap opens the zone.
 */
public class MyConcernActivityPresenter extends BasePresenter<MyConcernFragment> implements PullRecycler.OnRecycleRefreshListener {

    /**
     * Set by the constructor and then set again by the members injector, so the field ends up
     * holding the injector provider's value.
     */
    @Inject
    MyConcernAdapter<MessageMyFollow.ListBean> adapter;
    @Inject
    DataManager dataManager;

    private final Activity activity;
    private String uid;

    @Inject
    public MyConcernActivityPresenter(DataManager dataManager, Activity activity, MyConcernAdapter<MessageMyFollow.ListBean> adapter) {
        this.dataManager = dataManager;
        this.activity = activity;
        this.adapter = adapter;
    }

    public MyConcernAdapter<MessageMyFollow.ListBean> getAdapter() {
        return adapter;
    }

    /**
     * Call this before the first refresh; a later change takes effect on the next onRefresh.
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public void onAttachView(MyConcernFragment mvpView) {
        adapter.setRowBinder(new MyConcernAdapter.RowBinder<MessageMyFollow.ListBean>() {
            @Override
            public void bind(MessageMyFollow.ListBean item, ImageView headView, TextView nameView, TextView introView) {
                PicUtils.loadCircleHead(headView, 1, item.getUid());
                nameView.setText(item.getUsername());
                introView.setText(item.getIntroduce());
            }

            @Override
            public void onClick(MessageMyFollow.ListBean item) {
                activity.startActivity(NewZoneActivity.newStartIntent(activity, item.getUid()));
            }
        });
    }

    @Override
    public void onDetachView() {
    }

    @Override
    public void onRefresh(int action) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid == null ? Account.getInstance().getUid() : uid);
        addToSubscriptions(dataManager.post("app/chat/focusList", params, MessageMyFollow.class).subscribe(follow -> {
            // Results that arrive after the view has detached are dropped, since there would be no
            // view to update.
            if (!isViewAttached()) return;
            getMvpView().getPullRecycler().onRefreshCompleted();
            adapter.setData(follow.getList());
            // Emptiness is read back from the adapter, which turns a null list into an empty one,
            // so a null list from the server still shows the empty state.
            getMvpView().showEmpty(adapter.getData().isEmpty());
        }, throwable -> {
            if (!isViewAttached()) return;
            getMvpView().getPullRecycler().onRefreshCompleted();
            ToastHelper.show("网络错误");
        }));
    }
}
