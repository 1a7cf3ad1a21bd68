/*
 * Methods a presenter calls to update the outgoing-call screen; only setCallView takes a value, a
 * status string.
 */
package com.mitarix.call.ui;

import com.base.pinealgland.ui.MvpView;

/**
 * The simple outgoing-call screen.
 */
public interface CallVoiceView extends MvpView {
    void callRelased();

    void setPlayerView();

    void setCallView(String status);

    void setCallInView();
}
