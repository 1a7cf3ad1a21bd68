/*
 * Lays out a horizontal row of two PickerViews, hours "00" to "23" and minutes "00" to "55", with
 * a colon between them. setTime stores the date in day and selects each picker by index. getTime
 * reads the pickers' text back and joins it to that stored date.
 */
package com.base.pinealgland.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.pinealgland.ui.widget.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Picks an hour and a minute (in steps of 5) of a given day.
 */
public class TimePicker extends LinearLayout {
    private static final int MINUTE_STEP = 5;

    private final PickerView hourPicker;
    private final PickerView minutePicker;
    /**
     * Holds the date of the chosen time. It starts as the moment of construction, so calling
     * getTime before setTime uses that day.
     */
    private final Calendar day = Calendar.getInstance();

    public TimePicker(Context context) {
        this(context, null);
    }

    public TimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        hourPicker = new PickerView(context);
        minutePicker = new PickerView(context);
        hourPicker.setData(numbers(24, 1));
        minutePicker.setData(numbers(60, MINUTE_STEP));
        addView(hourPicker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView colon = new TextView(context);
        colon.setText(":");
        addView(colon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(minutePicker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    /**
     * Shows the time of the calendar (minutes rounded up to the step) on its day.
     */
    public void setTime(Calendar calendar) {
        day.setTimeInMillis(calendar.getTimeInMillis());
        // This is the index of the minute rounded up to the step. For 10:07 it is (7+4)/5 = 2,
        // which is "10". For 10:57 it is 12, i.e. 60 minutes, which rolls over to 11:00.
        int minute = (calendar.get(Calendar.MINUTE) + MINUTE_STEP - 1) / MINUTE_STEP;
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (minute * MINUTE_STEP >= 60) {
            minute = 0;
            hour = (hour + 1) % 24;
            // At 23:58 the hour rolls over to 0, so the stored day moves forward to the next day.
            if (hour == 0) {
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
        // In the lists built by numbers(), hour h sits at index h and minute 5k sits at index k.
        hourPicker.setSelected(hour);
        minutePicker.setSelected(minute);
    }

    /**
     * The chosen time on the day set, in seconds since 1970.
     */
    public int getTime() {
        Calendar chosen = (Calendar) day.clone();
        chosen.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hourPicker.getText()));
        chosen.set(Calendar.MINUTE, Integer.parseInt(minutePicker.getText()));
        chosen.set(Calendar.SECOND, 0);
        chosen.set(Calendar.MILLISECOND, 0);
        // Milliseconds are divided down to seconds and then cast to int.
        return (int) (chosen.getTimeInMillis() / 1000);
    }

    private static List<String> numbers(int end, int step) {
        List<String> values = new ArrayList<>();
        for (int i = 0; i < end; i += step) {
            // Each label has two digits. For example, numbers(60, 5) gives 12 entries, "00", "05"
            // up to "55", which getTime parses back with Integer.parseInt.
            values.add(String.format(Locale.getDefault(), "%02d", i));
        }
        return values;
    }
}
