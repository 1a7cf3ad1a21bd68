package com.app.pinealgland.activity.listener;

/**
 * A group's detail has loaded (read it from GroupModel.getGroupDetail()), or failed to.
 */
public interface OnGroupInfoListener {
    void onLoaded(String msg);

    void onFailed(String msg);
}
