package com.app.pinealgland.data.guard;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.app.pinealgland.data.service.ReceiveMsgService;

/**
 * Keeps the message service alive: on each wake-up (the activate broadcast, or the device
 * finishing boot) it starts ReceiveMsgService if it is not running and sets the next wake-up.
 */
public class AlarmReceiver extends BroadcastReceiver {
    public static final String ACTION_ACTIVATE = "com.app.pinealgland.data.guard.AlarmReceiver.ACTION_ACTIVATE";
    private static final long INTERVAL = 5 * 60 * 1000;

    public static Intent buildActivateIntent(Context context) {
        return new Intent(context, AlarmReceiver.class).setAction(ACTION_ACTIVATE);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ReceiveMsgService.isServiceRunning(context, ReceiveMsgService.class)) {
            context.startService(ReceiveMsgService.getStartIntent(context));
        }
        PendingIntent next = PendingIntent.getBroadcast(context, 0, buildActivateIntent(context),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + INTERVAL, next);
    }
}
