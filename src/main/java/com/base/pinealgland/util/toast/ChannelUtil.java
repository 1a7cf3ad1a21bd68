/*
 * Reads the build's channel name from the manifest meta-data under UMENG_CHANNEL and returns
 * "official" in three cases: the meta-data block is missing, the value is empty or not stored as a
 * string, or the package lookup fails. The manifest is read again on every call.
 */
package com.base.pinealgland.util.toast;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * The store channel the app was built for, from the manifest's UMENG_CHANNEL meta-data.
 */
public class ChannelUtil {
    private static final String META_CHANNEL = "UMENG_CHANNEL";
    private static final String DEFAULT_CHANNEL = "official";

    private ChannelUtil() {
    }

    public static String getChannel(Context context) {
        try {
            // GET_META_DATA is required, because without it metaData is left null and the default
            // is always returned.
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                // Bundle.getString returns null when the value is stored as another type, such as
                // a number, so that case also ends in the default.
                String channel = info.metaData.getString(META_CHANNEL);
                if (!TextUtils.isEmpty(channel)) {
                    return channel;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return DEFAULT_CHANNEL;
    }
}
