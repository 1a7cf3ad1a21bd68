package com.app.pinealgland.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Picks a day of the week, numbered as Calendar does (1 Sunday .. 7 Saturday); it starts on today.
 */
public class WeekPicker extends NumberPicker {

    private static final String[] NAMES = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public WeekPicker(Context context) {
        this(context, null);
    }

    public WeekPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinValue(Calendar.SUNDAY);
        setMaxValue(Calendar.SATURDAY);
        setDisplayedValues(NAMES);
        setValue(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
    }

    public int getWeek() {
        return getValue();
    }
}
