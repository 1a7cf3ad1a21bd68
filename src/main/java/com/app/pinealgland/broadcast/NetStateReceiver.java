package com.app.pinealgland.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.app.pinealgland.utils.NetworkStatusHelper;
import com.tencent.mars.xlog.Log;

/**
 * Hears the device's connectivity changes and logs whether the network is up.
 */
public class NetStateReceiver extends BroadcastReceiver {
    private static final String TAG = "NetStateReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(TAG, "network " + (NetworkStatusHelper.isNetworkAvailable(context) ? "up" : "down"));
    }
}
