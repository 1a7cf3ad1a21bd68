/*
 * On attach, builds a ChatModel for the uid the view supplies and puts a SystemMessageAdapter over
 * it into the view's PullRecycler. It then loads the first page and marks the conversation read.
 * The refresh gesture is reused to load older messages through loadMore, and each load redraws the
 * whole adapter. The audio player is set from outside and stopped on detach.
 */
package com.app.pinealgland.ui.songYu.systemNotice.presenter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.service.AudioPlayService;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.songYu.systemNotice.view.SystemMessageView;
import com.base.pinealgland.util.toast.ToastHelper;
import com.hyphenate.chat.EMConversation;
import com.mitarix.msg.ChatModel;
import com.mitarix.msg.ImHelper;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Loads the notices of the system account from its conversation into SystemMessageAdapter;
 * pulling loads older ones. Opening the list marks the notices read.
 */
public class SystemMessageActivityPresenter extends BasePresenter<SystemMessageView> {
    private final DataManager dataManager;
    private final Activity activity;
    /**
     * Both chatModel and adapter are created in onAttachView. refresh guards against being called
     * before that, and loadMore is reached only through the listener registered there.
     */
    private ChatModel chatModel;
    private SystemMessageAdapter adapter;
    private AudioPlayService player;

    @Inject
    public SystemMessageActivityPresenter(DataManager dataManager, Activity activity, Bus bus) {
        this.dataManager = dataManager;
        this.activity = activity;
    }

    @Override
    public void onAttachView(SystemMessageView view) {
        String uid = view.getChatUid();
        chatModel = new ChatModel(uid, "chat", new ChatModel.InitCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError() {
                ToastHelper.show("消息加载失败");
            }
        });
        adapter = new SystemMessageAdapter(activity, dataManager, chatModel);
        PullRecycler recycler = view.getRecyclerView();
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(adapter);
        // Bottom load-more is switched off, and the refresh listener loads older pages instead.
        recycler.enableLoadMore(false);
        recycler.setRefreshListener(action -> loadMore());
        addToSubscriptions(chatModel.loadFirstPage().subscribe(messages -> {
            adapter.notifyDataSetChanged();
            // After the first page loads, the list jumps to the last row; for example, 20 rows
            // scroll to position 19. An empty page leaves the position alone.
            if (adapter.getItemCount() > 0) {
                recycler.getmRecycleView().scrollToPosition(adapter.getItemCount() - 1);
            }
        }, throwable -> ToastHelper.show("消息加载失败")));
        // Marking read happens at once, whether or not the first page loads, and a null
        // conversation is skipped.
        EMConversation conversation = ImHelper.getInstance().getConversation(uid, "chat");
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
        }
    }

    private void loadMore() {
        addToSubscriptions(chatModel.loadMore().subscribe(ignored -> {
            // Both outcomes stop the refresh indicator only while the view is attached, and only
            // success redraws the rows.
            if (isViewAttached()) {
                getMvpView().getRecyclerView().onRefreshCompleted();
                adapter.notifyDataSetChanged();
            }
        }, throwable -> {
            if (isViewAttached()) {
                getMvpView().getRecyclerView().onRefreshCompleted();
            }
        }));
    }

    /**
     * A row's action finished on another screen: the rows show the states they store.
     */
    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setPlayer(AudioPlayService player) {
        this.player = player;
    }

    /**
     * The player of the voice notices (bound when the screen opens).
     */
    public AudioPlayService getPlayer() {
        return player;
    }

    @Override
    public void onDetachView() {
        // Stopping playback here keeps a voice notice from playing on after detach; the player
        // reference itself is kept.
        if (player != null) {
            player.stopPlayer();
        }
    }
}
