/*
 * Keeps the gesture-lock check box and the change-gesture row in step with the PREF_CHECK
 * preference, reread on every resume. Turning the box on does not write the preference: it
 * unchecks the box and opens GuestureLockActivity. Turning it off writes false and refreshes at
 * once. Feedback, about and change-gesture just open their screens.
 */
package com.app.pinealgland.mine.activity;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.feedback.view.FeedbackActivity;
import com.app.pinealgland.ui.mine.view.AboutUsActivity;
import com.app.pinealgland.ui.mine.view.ResetPwdActivity;
import com.base.pinealgland.activity.GuestureLockActivity;
import com.base.pinealgland.network.NetworkBase;
import com.base.pinealgland.util.file.SharePref;

import javax.inject.Inject;

/**
 * Settings: the privacy lock (a gesture asked for when the app comes back), changing the gesture,
 * feedback and about.
 */
public class SettingActivity extends RBaseActivity {
    /**
     * Request code for drawing a gesture; no result handler is defined here, since onResume
     * rereads the preference after the lock screen closes.
     */
    private static final int REQUEST_SET_GESTURE = 0x61;

    @Inject
    NetworkBase networkBase;

    private CheckBox cbLock;
    private TextView tvChangeGesture;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_setting);
        setTitle("设置");
    }

    @Override
    protected void setUpView() {
        getActivityComponent().injectSettingActivity(this);
        cbLock = (CheckBox) findViewById(R.id.cb_lock);
        tvChangeGesture = (TextView) findViewById(R.id.tv_change_gesture);
        // A click listener, unlike a change listener, does not fire on the setChecked calls in
        // showLockState, so refreshing the box cannot loop back here.
        cbLock.setOnClickListener(v -> {
            if (cbLock.isChecked()) {
                // The lock is on once a gesture has been drawn; the lock screen records that.
                cbLock.setChecked(false);
                startActivityForResult(GuestureLockActivity.newIntent(this, "", false), REQUEST_SET_GESTURE);
            } else {
                SharePref.getInstance().setBoolean(GuestureLockActivity.PREF_CHECK, false);
                showLockState();
            }
        });
        tvChangeGesture.setOnClickListener(v -> startActivity(ResetPwdActivity.newIntent(this)));
        findViewById(R.id.tv_feedback).setOnClickListener(v -> startActivity(new Intent(this, FeedbackActivity.class)));
        findViewById(R.id.tv_about).setOnClickListener(v -> startActivity(new Intent(this, AboutUsActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereading on every resume, including the return from the lock screen, makes the box show
        // whatever that screen stored.
        showLockState();
    }

    private void showLockState() {
        boolean locked = SharePref.getInstance().getBoolean(GuestureLockActivity.PREF_CHECK);
        cbLock.setChecked(locked);
        // The change-gesture row shows only while the lock is on; e.g. PREF_CHECK false hides it.
        tvChangeGesture.setVisibility(locked ? TextView.VISIBLE : TextView.GONE);
    }
}
