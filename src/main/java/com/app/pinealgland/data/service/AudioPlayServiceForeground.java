/*
 * Extends the audio service so that, after the parent's onCreate has injected the bus, it makes
 * itself a foreground service with a fixed notification. On API 26 and later it first creates a
 * low-importance channel for that notification. onDestroy removes the notification before the
 * parent releases the player.
 */
package com.app.pinealgland.data.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

/**
 * The audio service kept in the foreground, with a notification, so playing goes on while the
 * app is in the background.
 */
public class AudioPlayServiceForeground extends AudioPlayService {
    private static final String CHANNEL_ID = "audio_play";
    private static final int NOTIFICATION_ID = 1001;

    @Override
    public void onCreate() {
        super.onCreate();
        // Notification channels exist only from API 26; on older versions the channel id passed to
        // NotificationCompat is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "播放", NotificationManager.IMPORTANCE_LOW));
        }
        startForeground(NOTIFICATION_ID, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle("正在播放")
                .build());
    }

    @Override
    public void onDestroy() {
        // true also removes the notification; the parent's onDestroy then releases the player.
        stopForeground(true);
        super.onDestroy();
    }
}
