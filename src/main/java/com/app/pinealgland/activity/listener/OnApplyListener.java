/*
 * Outcome callback of a group application, with each side carrying the message to show.
 */
package com.app.pinealgland.activity.listener;

public interface OnApplyListener {
    void onSuccess(String msg);

    void onFailure(String msg);
}
