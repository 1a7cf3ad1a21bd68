package com.mitarix.call.agora;

/**
 * Settings of the signalling service.
 */
public class AgoraConfig {
    private static final String APP_ID = "YOUR_AGORA_APP_ID";

    public static String getAppId() {
        return APP_ID;
    }
}
