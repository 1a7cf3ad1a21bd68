/*
 * Lets the user pick one of the next seven days, starting today, and hands back that day's value
 * and label on confirm. The constructor reads today's DAY_OF_WEEK, fills the parallel dayValues
 * and dayNames arrays, then builds one row per day. selectedDay is shared state: row clicks update
 * it and refreshChecks mirrors it onto each row's check icon. Confirm dismisses and passes
 * selectedDay and selectedName to the CallBack; cancel only dismisses.
 */
package com.app.pinealgland.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.base.pinealgland.util.TimeUtils;

import java.util.Calendar;

public class DayInWeekDialog extends Dialog implements View.OnClickListener {

    private static final int DAYS_IN_WEEK = 7;

    private CallBack callBack;

    private LinearLayout groupLayout;
    private TextView cancelView;
    private TextView confirmView;

    /**
     * Calendar DAY_OF_WEEK at the moment the dialog was built, from 1 for Sunday through 7 for
     * Saturday.
     */
    private int today;

    /**
     * Parallel arrays indexed by row position 0 to 6, where row 0 is today.
     */
    private View[] itemViews = new View[DAYS_IN_WEEK];
    private String[] dayNames = new String[DAYS_IN_WEEK];
    private int[] dayValues = new int[DAYS_IN_WEEK];
    private int selectedDay;
    private String selectedName;

    public DayInWeekDialog(Context context, int selectedDay, CallBack callBack) {
        super(context, R.style.DialogStyles);
        this.callBack = callBack;
        Calendar instance = Calendar.getInstance();
        today = instance.get(Calendar.DAY_OF_WEEK);
        this.selectedDay = selectedDay;
        initDays();
        initView(LayoutInflater.from(context).inflate(R.layout.dialog_day_in_week, null));
    }

    /**
     * Row i gets today+i; values above 8 wrap with %7 and get the 下 prefix, so today 5 with i 4
     * gives 9, which is stored as 2. selectedName stays null unless selectedDay equals one of the
     * seven values.
     */
    private void initDays() {
        int day;

        for (int i = 0; i < DAYS_IN_WEEK; i++) {
            day = today + i;
            if (day > 8) {
                day = day%7;
                dayValues[i] = day;
                dayNames[i] = "下" + TimeUtils.getStringDayInWeek(day);
            } else {
                dayValues[i] = day;
                dayNames[i] = TimeUtils.getStringDayInWeek(day);
            }

            if (selectedDay == dayValues[i]) {
                selectedName = dayNames[i];
            }
        }
    }

    /**
     * The row whose value equals today gets a (今天) suffix; the click handler captures index, so
     * each row writes its own value and name into the selection.
     */
    private View createItemView(final int index) {
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_day_in_week, null);
        TextView view = (TextView) itemView.findViewById(R.id.tv_day);
        if (today == dayValues[index]) {
            view.setText(dayNames[index] + "(今天)");
        } else {
            view.setText(dayNames[index]);
        }

        itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                selectedDay = dayValues[index];
                selectedName = dayNames[index];
                refreshChecks();
            }
        });

        return itemView;
    }

    private void refreshChecks() {
        ImageView view;
        int i;

        // Exactly the rows whose value equals selectedDay get a selected check; itemViews must be
        // fully built first.
        for (i = 0; i < DAYS_IN_WEEK; i++) {
            view = (ImageView) itemViews[i].findViewById(R.id.iv_check);
            view.setSelected((selectedDay == dayValues[i]));
        }
    }

    private void initView(View rootView) {
        groupLayout = (LinearLayout) rootView.findViewById(R.id.ll_group);
        cancelView = (TextView) rootView.findViewById(R.id.tv_cancel);
        confirmView = (TextView) rootView.findViewById(R.id.tv_confirm);

        for (int i = 0; i < DAYS_IN_WEEK; i++) {
            itemViews[i] = createItemView(i);
            groupLayout.addView(itemViews[i]);

            // Hides the divider under the last row.
            if (i ==  (DAYS_IN_WEEK - 1) ) {
                itemViews[i].findViewById(R.id.divider).setVisibility(View.INVISIBLE);
            }
        }

        confirmView.setOnClickListener(this);

        cancelView.setOnClickListener(this);

        setContentView(rootView);

        // Runs after all rows exist, so the initial selectedDay shows as checked.
        refreshChecks();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;

            case R.id.tv_confirm:
                // Dismisses before calling back; name can be null if no row matched and none was
                // clicked.
                dismiss();
                if (callBack != null) {
                    callBack.onDaySelected(selectedDay, selectedName);
                }
                break;

            default:
                break;
        }
    }

    public static interface CallBack {
        void onDaySelected(int day, String name);
    }
}
