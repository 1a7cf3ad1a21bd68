/*
 * Reads this app's own versionCode from the PackageManager and falls back to 1 when the package
 * name is not found.
 */
package com.base.pinealgland.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppInfoUtils {
    private AppInfoUtils() {
    }

    /**
     * This installation's versionCode, 1 if it can't be read.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
