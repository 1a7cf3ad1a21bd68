/*
 * Lets the user edit a studio introduction of up to 500 characters and return it to the caller.
 * Text passed in the "intro" intent extra seeds the editor. A TextWatcher caps the length and
 * toggles the confirm button's enabled state and color. Confirming puts the trimmed text in a
 * result intent under "intro" with RESULT_OK, while the back arrow finishes without setting a
 * result. The loading methods delegate to LoadingUtils.
 */
package com.app.pinealgland.ui.mine.workroom.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.workroom.view.WorkRoomIntroView;
import com.base.pinealgland.util.LoadingUtils;
import com.base.pinealgland.util.qukan.PublicUtil;
import com.base.pinealgland.util.toast.ToastHelper;
import com.michael.xx.msg_call.R;

public class WorkRoomIntroActivity extends RBaseActivity implements WorkRoomIntroView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_content)
    EditText etContent;

    @Override
    public void showLoading() {
        LoadingUtils.setLoading(true, this);
    }

    @Override
    public void showLoading(String msg) {
        LoadingUtils.setLoading(true, this, msg);
    }

    @Override
    public void hideLoading() {
        LoadingUtils.setLoading(false, this);
    }

    @Override
    protected void setUpContentView() {
        setContentView(com.app.pinealgland.R.layout.activity_organization_intro);
    }

    @Override
    protected void setUpView() {
        // Injection runs here through the activity component, before setUpData uses any views.
        getActivityComponent().injectWorkRoomIntroActivity(this);
    }

    @Override
    protected void setUpData() {
        tvTitle.setText("工作室简介");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("确定");
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // Text longer than 500 characters is cut to its first 500, with a toast; for
                // example, pasting to 520 leaves 500. The setText call re-enters this watcher,
                // which then sees 500 and only updates the button.
                if (content.length() > 500) {
                    ToastHelper.show(String.format("简介最多%d个字", 500));
                    etContent.setText(content.substring(0, 500));
                    // setText resets the cursor, so it is moved back to the end of the truncated
                    // text.
                    etContent.setSelection(etContent.length());
                }
                // Confirm is enabled and shown in its active color only while the field has text.
                // Empty input greys it out and disables it.
                if (etContent.length() > 0) {
                    tvRight.setEnabled(true);
                    tvRight.setTextColor(PublicUtil.parseColor("#2abbb4"));
                } else {
                    tvRight.setEnabled(false);
                    tvRight.setTextColor(PublicUtil.parseColor("#cccccc"));
                }
            }
        });
        String intro = getIntent().getStringExtra("intro");
        // Setting the text here fires the watcher registered above, so the button's state matches
        // the initial intro. A null or empty extra gives an empty field, which the watcher
        // disables.
        etContent.setText(TextUtils.isEmpty(intro) ? "" : intro);
        etContent.setSelection(etContent.length());
    }

    @OnClick({com.app.pinealgland.R.id.iv_left, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                Intent intent = new Intent();
                // The result is trimmed, so text made only of spaces returns an empty string even
                // though confirm was enabled.
                intent.putExtra("intro", etContent.getText().toString().trim());
                setResult(RESULT_OK, intent);
                finish();
                break;
            case com.app.pinealgland.R.id.iv_left:
                finish();
                break;
        }
    }
}
