package com.mitarix.msg;

/**
 * Result of sending one IM message.
 */
public interface SendMsgCallBack {
    void onSuccess();

    void onError(String error);
}
