package com.app.pinealgland.ui.discover.speech.view;

import com.base.pinealgland.ui.MvpView;

public interface LiveRoomEndView extends MvpView {
    /**
     * The host went live again: open the room.
     */
    void resetLiveRoom(String roomId);
}
