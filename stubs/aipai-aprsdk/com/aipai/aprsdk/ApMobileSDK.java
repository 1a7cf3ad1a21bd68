/*
 * Stand-in for the Aipai report SDK (com.aipai.aprsdk.ApMobileSDK), a private SDK that no registry
 * serves and whose report server cannot be reached from here. The callers use its shrunk names: a()
 * gives the one instance, b(String) records one report (to android.util.Log).
 */
package com.aipai.aprsdk;

import android.util.Log;

public final class ApMobileSDK {

    private static final ApMobileSDK INSTANCE = new ApMobileSDK();

    private ApMobileSDK() {
    }

    public static ApMobileSDK a() {
        return INSTANCE;
    }

    public void b(String report) {
        Log.i("ApMobileSDK", "report: " + report);
    }
}
