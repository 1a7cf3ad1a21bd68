/*
 * Decides whether the app is in the background by looking for its main process among the running
 * app processes and checking that process's importance.
 */
package com.base.pinealgland.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class AppStateUtil {
    private AppStateUtil() {
    }

    /**
     * True unless a process of this app is in the foreground.
     */
    public static boolean isBackground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return true;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // Only the process named after the package counts, and a missing service, a null list
            // or no matching entry all count as background.
            if (info.processName.equals(context.getPackageName())) {
                return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return true;
    }
}
