/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize.UMShareAPI), which no registry serves. It
 * would take back the result of a platform app; as no platform app is reached from here, there is
 * never one to take.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
