package com.app.pinealgland.service.call.module;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.app.pinealgland.utils.UpdateHelper;

/**
 * Started with a call screen: it keeps the app in the foreground so the call goes on while the
 * user leaves the screen, and ends when the app's task is removed.
 */
public class SGCallService extends Service {
    private static final int NOTIFICATION_ID = 0x5347;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(NOTIFICATION_ID, UpdateHelper.createForegroundNotification(this));
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        stopForeground(true);
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
