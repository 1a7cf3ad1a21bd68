package com.app.pinealgland.activity.listener;

public interface OnShowMsgListener {
    void onSuccess(String msg);

    void onFailure(String msg);

    /** GroupDetailPresenter reports a failure under this name. */
    default void onError(String msg) {
        onFailure(msg);
    }
}
