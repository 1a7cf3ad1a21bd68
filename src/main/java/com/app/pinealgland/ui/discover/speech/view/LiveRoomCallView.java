package com.app.pinealgland.ui.discover.speech.view;

import com.base.pinealgland.ui.MvpView;

/**
 * The call-in screen of a live room; its presenter drives it through the screen's own members.
 */
public interface LiveRoomCallView extends MvpView {
}
