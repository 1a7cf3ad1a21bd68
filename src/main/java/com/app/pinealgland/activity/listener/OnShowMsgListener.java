package com.app.pinealgland.activity.listener;

public interface OnShowMsgListener {
    void onSuccess(String msg);

    void onFailure(String msg);
}
