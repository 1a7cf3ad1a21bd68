/*
 * Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud.InitListener), a vendor SDK that no
 * registry serves.
 */
package com.iflytek.cloud;

public interface InitListener {

    void onInit(int code);
}
