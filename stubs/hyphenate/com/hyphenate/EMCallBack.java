/*
 * Stand-in for the Hyphenate IM SDK (com.hyphenate.EMCallBack): the served hyphenate-chat 3.9.2
 * needs its native libraries and the vendor's server, so it cannot run here.
 */
package com.hyphenate;

public interface EMCallBack {

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
