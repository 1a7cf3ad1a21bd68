/*
 * Stand-in for the YouMe voice engine SDK (com.youme.voiceengine.mgr.YouMeManager), a vendor SDK
 * that no registry serves. The SDK loads its native engine here; this stand-in has none to load.
 */
package com.youme.voiceengine.mgr;

import android.content.Context;

public final class YouMeManager {

    private YouMeManager() {
    }

    public static void Init(Context context) {
    }
}
