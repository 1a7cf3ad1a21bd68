package com.base.pinealgland.util;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Times of day travel as "HHmm" ("2200"); pickers show them as "HH:mm". Week flags are seven
 * "0"/"1" values from Monday to Sunday joined with '_' ("1_1_1_1_1_0_0").
 */
public class TimeUtils {
    public static final DateFormat date_Formater_3 = new SimpleDateFormat("HH:mm", Locale.getDefault());

    private static final String[] WEEK_NAMES = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private TimeUtils() {
    }

    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    public static long string2Millis(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    public static String formatTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
    }

    /**
     * A timestamp in milliseconds as month, day and time ("03-12 18:30"); 0 gives "".
     */
    public static String format2(long millis) {
        if (millis <= 0) {
            return "";
        }
        return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Seconds as "mm:ss".
     */
    public static String convertTime_M(long seconds) {
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * A time in seconds as a message list shows it (刚刚, 5分钟前, 18:30, 昨天 18:30, 03-12).
     */
    public static String getStandardDate(long seconds) {
        return getStandardDate(seconds * 1000L, true);
    }

    /**
     * A time in milliseconds; relative gives the message-list form, else "yyyy-MM-dd HH:mm".
     */
    public static String getStandardDate(long millis, boolean relative) {
        if (!relative) {
            return formatTime(new Date(millis));
        }
        long span = System.currentTimeMillis() - millis;
        if (span >= 0 && span < MINUTE) {
            return "刚刚";
        }
        if (span >= 0 && span < HOUR) {
            return span / MINUTE + "分钟前";
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long midnight = today.getTimeInMillis();
        String clock = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(millis));
        if (millis >= midnight && millis < midnight + DAY) {
            return clock;
        }
        if (millis >= midnight - DAY && millis < midnight) {
            return "昨天 " + clock;
        }
        return new SimpleDateFormat("MM-dd", Locale.getDefault()).format(new Date(millis));
    }

    public static String getFriendlyTimeSpanByNow(long millis) {
        long span = System.currentTimeMillis() - millis;
        if (span < 0) {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
        }
        if (span < MINUTE) {
            return "刚刚";
        }
        if (span < HOUR) {
            return span / MINUTE + "分钟前";
        }
        if (span < DAY) {
            return span / HOUR + "小时前";
        }
        if (span < 30 * DAY) {
            return span / DAY + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * 0 for Monday up to 6 for Sunday, the order of the week flags.
     */
    public static int getCurrentWeekIndex(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
    }

    /**
     * A Calendar day (1 = Sunday to 7 = Saturday; 8 wraps to Sunday) as its name.
     */
    public static String getStringDayInWeek(int calendarDay) {
        return WEEK_NAMES[((calendarDay + 5) % 7 + 7) % 7];
    }

    /**
     * The week flags in words: 每天, 工作日, 周末, or the chosen days.
     */
    public static String getWeekState(String flags) {
        String[] days = StringUtils.splitString(flags);
        if ("1_1_1_1_1_1_1".equals(flags)) {
            return "每天";
        }
        if ("1_1_1_1_1_0_0".equals(flags)) {
            return "工作日";
        }
        if ("0_0_0_0_0_1_1".equals(flags)) {
            return "周末";
        }
        List<String> names = new ArrayList<>();
        for (int i = 0; i < days.length && i < WEEK_NAMES.length; i++) {
            if ("1".equals(days[i])) {
                names.add(WEEK_NAMES[i]);
            }
        }
        return TextUtils.join("、", names);
    }

    /**
     * Whether now (weekday index and "HHmm") falls in the period from start to end on a flagged
     * day. A period whose end is not after its start runs past midnight.
     */
    public static boolean isInAutoTime(String[] weekFlags, int weekIndex, String now, String start, String end) {
        if (weekFlags == null || weekIndex < 0 || weekIndex >= weekFlags.length || !"1".equals(weekFlags[weekIndex])) {
            return false;
        }
        int current = MathUtils.parseInt(now);
        int from = MathUtils.parseInt(start);
        int to = MathUtils.parseInt(end);
        if (from < to) {
            return current >= from && current < to;
        }
        return current >= from || current < to;
    }

    /**
     * "22:00" gives "2200".
     */
    public static String removeChar(String time) {
        return time == null ? "" : time.replace(":", "");
    }

    /**
     * Puts ':' before the given index: ("2200", 2) gives "22:00".
     */
    public static String addCharByIndex(String time, int index) {
        if (time == null || time.length() < index) {
            return time;
        }
        return time.substring(0, index) + ":" + time.substring(index);
    }

    /**
     * Two "HHmm" times as "22:00-次日08:00" (the second is on the next day when not after the first).
     */
    public static String buildTime(String start, String end) {
        String from = addCharByIndex(removeChar(start), 2);
        String to = addCharByIndex(removeChar(end), 2);
        boolean nextDay = MathUtils.parseInt(removeChar(end)) <= MathUtils.parseInt(removeChar(start));
        return from + "-" + (nextDay ? "次日" : "") + to;
    }

    /**
     * Whole hours of a day, "00:00" to "23:00".
     */
    public static List<String> getPickerData() {
        return buildClock(60);
    }

    /**
     * Quarters of an hour, "00:00" to "23:45".
     */
    public static List<String> getPickerDataQuarter() {
        return buildClock(15);
    }

    public static int getIndexByStr(String time) {
        return Math.max(0, getPickerData().indexOf(time));
    }

    public static int getPickerDataQuarterIndexByStr(String time) {
        return Math.max(0, getPickerDataQuarter().indexOf(time));
    }

    private static List<String> buildClock(int stepMinutes) {
        List<String> data = new ArrayList<>();
        for (int minutes = 0; minutes < 24 * 60; minutes += stepMinutes) {
            data.add(String.format(Locale.getDefault(), "%02d:%02d", minutes / 60, minutes % 60));
        }
        return data;
    }
}
