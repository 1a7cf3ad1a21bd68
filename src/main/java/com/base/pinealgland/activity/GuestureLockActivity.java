package com.base.pinealgland.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.pinealgland.R;
import com.base.pinealgland.ui.widget.Drawl;
import com.base.pinealgland.ui.widget.GuestureLockView;
import com.base.pinealgland.util.Const;
import com.base.pinealgland.util.file.SharePref;
import com.base.pinealgland.util.toast.ToastHelper;

/**
 * The gesture lock (手势密码). With a gesture saved it asks for it and lets the user on only when
 * it matches; without one it has a new gesture drawn twice and saves it, turning the lock on.
 */
public class GuestureLockActivity extends Activity {
    public static final String PREF_KEY = "my_gesturelock_key";
    public static final String PREF_CHECK = "my_gesturelock_check";
    private static final String EXTRA_FROM = "from";
    private static final String EXTRA_TO_MAIN = "toMain";
    private static final String MAIN_ACTIVITY = "com.app.pinealgland.activity.MainActivity";
    private static final String FROM_RESET = "ResetPwdActivity";
    /**
     * A gesture links at least this many points.
     */
    private static final int MIN_POINTS = 4;

    private TextView tvHint;
    private GuestureLockView lockView;
    private String savedPassword;
    /**
     * The first drawing while a new gesture is set, null before it.
     */
    private String firstDrawing;

    /**
     * @param from   the screen asking ("ResetPwdActivity" when the gesture is being changed)
     * @param toMain whether the main screen opens once the gesture matched
     */
    public static Intent newIntent(Context context, String from, boolean toMain) {
        return new Intent(context, GuestureLockActivity.class)
                .putExtra(EXTRA_FROM, from)
                .putExtra(EXTRA_TO_MAIN, toMain);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guesture_lock);
        savedPassword = SharePref.getInstance().getString(PREF_KEY);
        tvHint = (TextView) findViewById(R.id.textview);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        View back = findViewById(R.id.iv_back);
        if (isSetting()) {
            tvTitle.setText("设置手势密码");
            tvHint.setText("请绘制手势密码");
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else {
            tvTitle.setText("手势密码");
            tvHint.setText("请输入手势密码");
            back.setVisibility(View.GONE);
        }
        lockView = new GuestureLockView(this, new Drawl.GestureCallBack() {
            @Override
            public void getPassword(String password) {
                if (isSetting()) {
                    onNewGesture(password);
                } else {
                    onCheckGesture(password);
                }
            }

            @Override
            public void onGestureEnd() {
            }
        });
        lockView.setParentView((RelativeLayout) findViewById(R.id.relativeLayout));
    }

    private boolean isSetting() {
        return TextUtils.isEmpty(savedPassword);
    }

    private void onCheckGesture(String password) {
        if (savedPassword.equals(password)) {
            Const.GESTURELOCK_TYPE = "";
            if (getIntent().getBooleanExtra(EXTRA_TO_MAIN, false)) {
                startActivity(new Intent().setClassName(getPackageName(), MAIN_ACTIVITY));
            }
            finish();
        } else {
            tvHint.setText("密码错误，请重新输入");
            lockView.clearDrawl();
        }
    }

    private void onNewGesture(String password) {
        lockView.clearDrawl();
        if (password.length() < MIN_POINTS) {
            tvHint.setText("至少连接" + MIN_POINTS + "个点，请重新绘制");
            return;
        }
        if (firstDrawing == null) {
            firstDrawing = password;
            tvHint.setText("请再次绘制手势密码");
            return;
        }
        if (!firstDrawing.equals(password)) {
            firstDrawing = null;
            tvHint.setText("两次绘制不一致，请重新绘制");
            return;
        }
        SharePref.getInstance().saveString(PREF_KEY, password);
        SharePref.getInstance().setBoolean(PREF_CHECK, true);
        ToastHelper.show(FROM_RESET.equals(getIntent().getStringExtra(EXTRA_FROM)) ? "手势密码修改成功" : "手势密码设置成功");
        finish();
    }

    /**
     * While it guards the app, back leaves the app instead of passing the lock.
     */
    @Override
    public void onBackPressed() {
        if (isSetting()) {
            super.onBackPressed();
        } else {
            moveTaskToBack(true);
        }
    }
}
