/*
 * Stand-in for TimeUtils of a private "coco" base module that no registry serves.
 */
package com.coco.base.utils;

import java.text.DateFormat;
import java.util.Date;

public final class TimeUtils {

    private TimeUtils() {
    }

    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }
}
