/*
 * Operations a live-room message screen offers: resetting call state, input mode, unread count and
 * scrolling, the two audience counts, and its ListView.
 */
package com.app.pinealgland.ui.discover.speech.view;

import android.widget.ListView;

import com.base.pinealgland.ui.MvpView;

public interface LiveRoomMsgView extends MvpView {
    void resetCallState();

    void setInputMode(boolean inputMode);

    void scrollToBottomAndClearUnread();

    void showUnreadCount(int unReadNum);

    ListView getListView();

    void updatePersonNum(int watchNum, int playTourNum);
}
