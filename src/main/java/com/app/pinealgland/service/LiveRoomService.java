package com.app.pinealgland.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.app.pinealgland.utils.UpdateHelper;

/**
 * Keeps the app in the foreground while a live room runs (AppApplication.liveRoom), so the room's
 * audio goes on with the app in the background.
 */
public class LiveRoomService extends Service {
    private static final int NOTIFICATION_ID = 0x4c52;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification notification = UpdateHelper.createForegroundNotification(this);
        startForeground(NOTIFICATION_ID, notification);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
