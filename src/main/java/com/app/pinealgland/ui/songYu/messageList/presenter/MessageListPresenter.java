/*
 * Builds the conversation list for MessageListFragment and keeps it current. Attaching registers
 * on the default EventBus and refreshes, each SGMessage.ChatMsg event refreshes on the main
 * thread, and detaching unregisters. refresh rebuilds the list from ImHelper's conversations,
 * pushes it into the adapter it shares with the fragment, and tells an attached view whether the
 * list is empty.
 */
package com.app.pinealgland.ui.songYu.messageList.presenter;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.songYu.messageList.view.MessageListView;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.mitarix.msg.ImHelper;
import com.mitarix.msg.SGMessage;
import com.squareup.otto.Bus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the conversations that hold messages, the latest first, and lists them again when a
 * message arrives.
 */
public class MessageListPresenter extends BasePresenter<MessageListView> {
    private final MessageListAdapter adapter;

    @Inject
    public MessageListPresenter(MessageListAdapter adapter, Bus bus, DataManager dataManager) {
        this.adapter = adapter;
    }

    public MessageListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onAttachView(MessageListView view) {
        // Attach and detach must alternate, because the default EventBus rejects registering the
        // same subscriber twice.
        EventBus.getDefault().register(this);
        refresh();
    }

    @Override
    public void onDetachView() {
        EventBus.getDefault().unregister(this);
    }

    public void refresh() {
        List<EMConversation> list = new ArrayList<>();
        for (EMConversation conversation : ImHelper.getInstance().getAllConversations()) {
            // Conversations with no messages are left out, so they never appear as rows or count
            // against emptiness.
            if (conversation.getLastMessage() != null) {
                list.add(conversation);
            }
        }
        // b is compared against a, so later times come first. For example, last messages at 100
        // and 200 sort as 200, then 100.
        Collections.sort(list, (a, b) -> Long.compare(timeOf(b), timeOf(a)));
        adapter.setConversations(list);
        // The adapter is updated even with no view attached; only the empty state needs one.
        if (isViewAttached()) {
            getMvpView().showEmpty(list.isEmpty());
        }
    }

    private static long timeOf(EMConversation conversation) {
        EMMessage last = conversation.getLastMessage();
        return last == null ? 0 : last.getMsgTime();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessage(SGMessage.ChatMsg chatMsg) {
        refresh();
    }
}
