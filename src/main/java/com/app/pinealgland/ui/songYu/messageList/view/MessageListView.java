package com.app.pinealgland.ui.songYu.messageList.view;

import com.base.pinealgland.ui.MvpView;

/**
 * The messages tab as its presenter sees it.
 */
public interface MessageListView extends MvpView {

    void showEmpty(boolean empty);
}
