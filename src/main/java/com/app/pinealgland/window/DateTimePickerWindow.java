/*
 * Bottom picker for a start time and a day of the week, reported through Callback when the user
 * confirms. show() sets the time picker to the current time plus 15 minutes and takes the default
 * day from that same moment. The week row opens a day dialog that can override weekDay before
 * confirm.
 */
package com.app.pinealgland.window;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.widget.WeekPicker;
import com.app.pinealgland.widget.dialog.DayInWeekDialog;
import com.base.pinealgland.ui.TimePicker;
import com.base.pinealgland.ui.popupwindow.BottomWindow;
import com.base.pinealgland.util.TimeUtils;

import java.util.Calendar;

public class DateTimePickerWindow extends BottomWindow implements View.OnClickListener {
    public TextView tvWeek, tvConfirm, tvCancel;
    public LinearLayout llWeek;
    public TextView tvTip;
    public FrameLayout flTip;
    public TimePicker from;
    /**
     * Defaults to 30 minutes and is changed by setDuration; show() adds it to the start time to
     * compute a deadline.
     */
    private int durationMinutes = 30;
    private int weekDay;
    private Callback callback;
    public WeekPicker wp;


    public DateTimePickerWindow(Context act, Callback callback) {
        super(act);
        this.callback = callback;
    }

    @Override
    public void show(View attchView) {
        long now = System.currentTimeMillis();
        // For example, at 23:50 on a Saturday the start becomes 00:05 on Sunday, so the default
        // day is Sunday (1), not the day the window was opened.
        now = now + 15 * 60 * 1000;
        long deadline = now + durationMinutes * 60 * 1000;

        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(now);
        Calendar d = Calendar.getInstance();
        d.setTimeInMillis(deadline);

        from.setTime(c);
        // Calendar numbers days 1 = Sunday to 7 = Saturday. weekDay drives the label, the day
        // dialog's preselection and the day onConfirm reports.
        weekDay = c.get(Calendar.DAY_OF_WEEK);

        tvWeek.setText(TimeUtils.getStringDayInWeek(weekDay));

        super.show(attchView);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.window_date_time_picker;
    }

    public void setDuration(int duration) {
        this.durationMinutes = duration;
    }

    @Override
    public void setView(View mPopWindowView) {
        tvWeek = ((TextView) mPopWindowView.findViewById(R.id.tv_week));
        llWeek = ((LinearLayout) mPopWindowView.findViewById(R.id.ll_week));
        tvConfirm = ((TextView) mPopWindowView.findViewById(R.id.tv_confirm));
        tvCancel = ((TextView) mPopWindowView.findViewById(R.id.tv_cancel));
        from = ((TimePicker) mPopWindowView.findViewById(R.id.tp_left));
        wp = (WeekPicker) mPopWindowView.findViewById(R.id.wp_week);
        tvTip = ((TextView) mPopWindowView.findViewById(R.id.tv_tip));
        flTip = ((FrameLayout) mPopWindowView.findViewById(R.id.fl_tip));
        flTip.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        llWeek.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                dismiss();
                if (callback != null) {
                    // The second argument is always 0; the first is whatever the time picker
                    // returns.
                    callback.onConfirm(from.getTime(), 0, weekDay);
                }
                break;
            case R.id.ll_week:
                // The dialog opens on the current weekDay, and the pick replaces both the stored
                // day and its label.
                new DayInWeekDialog(getContext(), weekDay, new DayInWeekDialog.CallBack() {
                    @Override
                    public void onDaySelected(int day, String name) {
                        weekDay = day;
                        tvWeek.setText(name);
                    }
                }).show();
                break;
            case R.id.fl_tip:
                // Hides the tip for the rest of this window's life; show() does not bring it back.
                flTip.setVisibility(View.GONE);
                break;
        }
    }

    public interface Callback {
        void onConfirm(int began, int to,int week);
    }
}
