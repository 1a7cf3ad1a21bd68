/*
 * Edits the listener's rest schedule: an on/off switch, a start and end time, and seven day
 * checkboxes. setUpView fills the widgets from the Account singleton. The save button gathers them
 * into one presenter call, with the days encoded as seven "1"/"0" flags joined by "_", and finish
 * as the callback. getWeekText builds a readable summary of the saved schedule, also from Account.
 */
package com.app.pinealgland.ui.mine.view;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.app.pinealgland.R;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.TimeSettingPresenter;
import com.base.pinealgland.util.StringUtils;
import com.base.pinealgland.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The listener's rest time: whether it is on, from when to when ("HHmm") and on which days.
 */
public class TimeSettingActivity extends RBaseActivity {
    /**
     * Labels for the seven day boxes, Monday first; the flag string uses the same order.
     */
    private static final String[] DAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    @Inject
    TimeSettingPresenter presenter;

    /**
     * The saved rest schedule in words, e.g. "工作日 22:00-次日08:00". The argument is the caller's
     * fixed request code; the text always comes from the account.
     */
    public static String getWeekText(int requestCode) {
        Account account = Account.getInstance();
        return TimeUtils.getWeekState(account.getRestWeek()) + " "
                + TimeUtils.buildTime(account.getRestStartTime(), account.getRestEndTime());
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_time_setting);
        setTitle("休息时间");
    }

    @Override
    protected void setUpView() {
        // The presenter is injected here, before the save listener that uses it is set.
        getActivityComponent().injectTimeSettingActivity(this);
        Account account = Account.getInstance();
        CheckBox cbRest = (CheckBox) findViewById(R.id.cb_rest);
        EditText etStart = (EditText) findViewById(R.id.et_start);
        EditText etEnd = (EditText) findViewById(R.id.et_end);
        LinearLayout llDays = (LinearLayout) findViewById(R.id.ll_days);
        cbRest.setChecked(account.isRestOn());
        etStart.setText(account.getRestStartTime());
        etEnd.setText(account.getRestEndTime());
        // An empty stored week gives no flags, so every day starts unchecked.
        String[] flags = TextUtils.isEmpty(account.getRestWeek()) ? new String[0] : StringUtils.splitString(account.getRestWeek());
        List<CheckBox> dayBoxes = new ArrayList<>();
        for (int i = 0; i < DAYS.length; i++) {
            CheckBox day = new CheckBox(this);
            day.setText(DAYS[i]);
            // The i < flags.length check covers a stored value with fewer than seven parts: the
            // missing days start unchecked, and anything but "1" counts as off.
            day.setChecked(i < flags.length && "1".equals(flags[i]));
            llDays.addView(day);
            dayBoxes.add(day);
        }
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            // Example: Monday and Friday checked gives "1_0_0_0_1_0_0".
            List<String> weekFlags = new ArrayList<>();
            for (CheckBox day : dayBoxes) {
                weekFlags.add(day.isChecked() ? "1" : "0");
            }
            // Both time fields pass through TimeUtils.removeChar before they go to the presenter.
            // this::finish is handed over as the callback, so closing the screen is left to the
            // presenter.
            addToSubscriptions(presenter.saveRestTime(cbRest.isChecked(), TimeUtils.removeChar(etStart.getText().toString()),
                    TimeUtils.removeChar(etEnd.getText().toString()), TextUtils.join("_", weekFlags), this::finish));
        });
    }
}
