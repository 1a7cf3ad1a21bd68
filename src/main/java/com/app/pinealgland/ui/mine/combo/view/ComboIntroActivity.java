/*
 * Lets the user edit a combo introduction and hands it back to the screen that opened this one. A
 * counter shows the trimmed length out of 1000 as the text changes. Saving accepts only a trimmed
 * text of 100 to 1000 characters and asks for confirmation first. On confirm it returns the text
 * as the "intro" extra with RESULT_OK, while the back icon finishes without setting a result.
 */
package com.app.pinealgland.ui.mine.combo.view;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.widget.dialog.PromptDialog;
import com.base.pinealgland.util.toast.ToastHelper;

public class ComboIntroActivity extends RBaseActivity implements ComboIntroView {
    @BindView(com.michael.xx.msg_call.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_intro)
    EditText etIntro;
    @BindView(com.base.mitarix.R.id.tv_num)
    TextView tvNum;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_combo_intro);
    }

    @Override
    protected void setUpView() {
        this.getActivityComponent().injectComboIntroActivity(this);
        tvTitle.setText("添加套餐介绍");
        tvRight.setVisibility(View.VISIBLE);
        etIntro.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the trimmed text, so leading and trailing spaces are left out, the same
                // way the save check counts. The setText below also fires this, so a prefilled
                // intro shows its count at once.
                tvNum.setText(s.toString().trim().length() + "/1000");
            }
        });

        String text = getIntent().getStringExtra("intro");
        if (!TextUtils.isEmpty(text)) {
            etIntro.setText(text);
        }
        // Places the cursor after any prefilled text. With no text the length is 0 and the cursor
        // stays at the start.
        etIntro.setSelection(etIntro.length());
    }

    @Override
    protected void setUpData() {

    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();

                break;
            case R.id.tv_right:
                // Trimmed so the length rules agree with the counter. The trimmed text is also
                // what gets returned.
                final String text = etIntro.getText().toString().trim();

                if (TextUtils.isEmpty(text)) {
                    ToastHelper.show("请添加套餐介绍");
                } else if (text.length() > 1000) {
                    ToastHelper.show("套餐介绍最多1000字");
                } else if (text.length() < 100) {
                    ToastHelper.show("套餐介绍字数不能少于100字哦");
                } else {
                    // The result is set only on confirm. Cancelling leaves the screen open with
                    // the edit intact.
                    new PromptDialog(this, new PromptDialog.CallBack() {
                        @Override
                        public void onConfirm() {
                            Intent intent = new Intent();
                            intent.putExtra("intro", text);
                            setResult(RESULT_OK, intent);
                            finish();
                        }

                        @Override
                        public void onCancel() {
                        }
                    }).setTitle("提示").setMessage((CharSequence) "保存本次编辑").setCancelText("不保存").setConfirmText("保存").show();

                }
                break;
        }
    }
}
