/*
 * Reads the installed app's version name from the package manager.
 */
package com.base.pinealgland.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class DownLoadHelper {
    private DownLoadHelper() {
    }

    /**
     * This installation's versionName, "" if it can't be read.
     */
    public static String getAppVersion(Context context) {
        try {
            // Flags 0 requests no extra details, and a null versionName gets the same empty result
            // as a failed lookup.
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
