/*
 * Lets the user change the gesture pattern by first drawing the current one. onCreate reads the
 * stored pattern from SharePref under "my_gesturelock_key", and the drawing view hands each
 * finished pattern to getPassword, which compares it with that value. On a match the stored key
 * and Const.GESTURELOCK_TYPE are cleared, GuestureLockActivity is opened and this screen closes.
 * On a mismatch a toast appears and the screen is rebuilt through reload.
 */
package com.app.pinealgland.ui.mine.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.pinealgland.R;
import com.base.pinealgland.activity.GuestureLockActivity;
import com.base.pinealgland.ui.widget.Drawl;
import com.base.pinealgland.ui.widget.GuestureLockView;
import com.base.pinealgland.util.Const;
import com.base.pinealgland.util.file.SharePref;

public class ResetPwdActivity extends Activity {
    private TextView tvHint;
    private RelativeLayout rootLayout;
    private GuestureLockView gestureLockView;
    private String gesturePassword;
    private SharePref sharePref;
    private TextView tvTitle;

    public static Intent newIntent(Context context) {
        return new Intent(context, ResetPwdActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guesture_lock);
        sharePref = SharePref.getInstance();
        // Read once per onCreate; reload runs onCreate again and so reads it afresh.
        gesturePassword = sharePref.getString("my_gesturelock_key");
        initViews();

    }

    private void initViews() {
        tvTitle = (TextView) findViewById(com.michael.xx.msg_call.R.id.tv_title);
        rootLayout = (RelativeLayout) findViewById(R.id.relativeLayout);
        tvHint = (TextView) findViewById(R.id.textview);
        // The hint asks for the original pattern, and the title reads change gesture password.
        tvHint.setText("请输入原密码");
        tvTitle.setText("修改手势密码");
        findViewById(com.michael.xx.msg_call.R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A new lock view is built on every initViews; setParentView then places it inside
        // rootLayout.
        gestureLockView = new GuestureLockView(this, new Drawl.GestureCallBack() {

            @Override
            public void getPassword(String password) {

                // An exact string comparison between the drawn pattern and the stored value.
                if (gesturePassword.equals(password)) {
                    // The old pattern is emptied before GuestureLockActivity starts with this
                    // screen's name and false.
                    sharePref.saveString("my_gesturelock_key", "");
                    startActivity(GuestureLockActivity.newIntent(ResetPwdActivity.this, "ResetPwdActivity", false));
                    Const.GESTURELOCK_TYPE = "";
                    finish();
                } else {
                    Toast.makeText(ResetPwdActivity.this, "密码输入不正确，请重新输入", Toast.LENGTH_SHORT).show();
                    reload();
                }

            }

            @Override
            public void onGestureEnd() {

            }
        });
        gestureLockView.setParentView(rootLayout);
    }

    private void reload() {
        // Reruns the whole onCreate with no saved state: the layout is set again, the stored
        // pattern is reread and a fresh lock view replaces the drawn one.
        onCreate(null);
    }
}
