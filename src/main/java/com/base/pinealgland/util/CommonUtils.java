package com.base.pinealgland.util;

import android.content.Context;
import android.os.Vibrator;
import android.text.TextUtils;

import com.base.pinealgland.BaseEnv;

import java.util.Map;

public class CommonUtils {
    private CommonUtils() {
    }

    /**
     * Puts the value only when it is not empty.
     */
    public static void putHashMap(Map<String, String> map, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            map.put(key, value);
        }
    }

    public static String boolToStr(boolean value) {
        return value ? "1" : "0";
    }

    /**
     * Vibrates in the pattern (off/on millis); repeat is the index to loop from, -1 for once.
     */
    public static void vibrator(long[] pattern, int repeat) {
        Vibrator vibrator = getVibrator();
        if (vibrator != null) {
            vibrator.vibrate(pattern, repeat);
        }
    }

    public static void cancelVibartor() {
        Vibrator vibrator = getVibrator();
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    private static Vibrator getVibrator() {
        Context context = BaseEnv.getContext();
        return context == null ? null : (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }
}
