package com.app.pinealgland.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;

/**
 * App version: whether the upgrade service offers a newer one, and the notification that keeps
 * the message service in the foreground.
 */
public class UpdateHelper {

    private static final String CHANNEL_ID = "service";

    /** true when the upgrade service offers a version newer than the installed one. */
    public static boolean hasNewVersion() {
        UpgradeInfo info;
        try {
            info = Beta.getUpgradeInfo();
        } catch (NullPointerException e) {
            // the upgrade service was not started, so it offers nothing
            return false;
        }
        if (info == null) {
            return false;
        }
        Context context = com.app.pinealgland.AppApplication.getAppContext();
        try {
            return info.versionCode > context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static Notification createForegroundNotification(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息服务", NotificationManager.IMPORTANCE_MIN));
        }
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText("正在后台运行")
                .build();
    }
}
