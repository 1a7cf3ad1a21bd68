/*
 * Stand-in for the Umeng push SDK (com.umeng.message.UTrack): the callback of alias requests.
 */
package com.umeng.message;

public class UTrack {

    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
