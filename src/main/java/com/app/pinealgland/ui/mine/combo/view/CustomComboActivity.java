/*
 * Edits one custom combo: a name, a price, a duration in minutes, and an introduction written on a
 * separate screen. It saves through an injected presenter, either as a new combo or as an update
 * of an existing one. Four flags track which inputs are filled and together enable the save
 * button. The save tap then applies stricter rules: a non-blank name, at least 60 minutes, at
 * least 1 per minute, and an intro. The presenter is attached after the watchers are set and
 * before existing values are filled in, and it is detached on destroy.
 */
package com.app.pinealgland.ui.mine.combo.view;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.ComboInfoBean;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.combo.presenter.CustomComboPresenter;
import com.app.pinealgland.widget.dialog.PromptDialog;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.toast.ToastHelper;

import javax.inject.Inject;

public class CustomComboActivity extends RBaseActivity implements CustomComboView {

    @Inject
    CustomComboPresenter presenter;

    @BindView(com.michael.xx.msg_call.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_time)
    EditText etTime;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_save)
    TextView tvSave;


    /**
     * Duration and price start as filled while name and intro start as empty. A blank new form
     * therefore keeps save disabled until a name and an intro are given.
     */
    private boolean hasName = false;
    private boolean hasIntro = false;
    private boolean hasTime = true;
    private boolean hasPrice = true;
    private String comboId;

    @Override
    protected void setUpContentView() {
        // Resize mode shrinks the layout above the soft keyboard so the lower fields and the save
        // button stay reachable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.activity_custom_combo);
    }

    @Override
    protected void setUpView() {
        getActivityComponent().injectCustomComboActivity(this);
    }

    @Override
    protected void setUpData() {
        tvTitle.setText("添加成长套餐");

        // A position extra other than -1 reveals the delete button. Without that extra, the button
        // keeps whatever visibility the layout gives it.
        int position = getIntent().getIntExtra("position", -1);
        if (position != -1) {//修改
            tvRight.setText(getResources().getString(R.string.delete));
            tvRight.setVisibility(View.VISIBLE);
        }

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = s.toString();
                // Cuts the name to 18 characters. The setText call re-enters this watcher with the
                // shorter text, which passes and updates the flag, so the outer call's own update
                // only repeats that work.
                if (name.length() > 18) {
                    etName.setText(name.substring(0, 18));
                    etName.setSelection(etName.length());
                    ToastHelper.show("套餐名称不能超过18个字");
                }
                hasName = etName.length() > 0;
                updateSaveButton();
            }
        });

        etTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only presence is tracked here. The 60-minute floor and the per-minute price are
                // checked on save.
                hasTime = s.length() > 0;
                updateSaveButton();
            }
        });

        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                hasPrice = s.length() > 0;
                updateSaveButton();
            }
        });
        // The watchers are in place before fillCustomInfo runs, so setting the saved name, price
        // and duration fires them and sets the matching flags.
        presenter.attachView(this);
        fillCustomInfo();
    }

    /**
     * 填充自定义套餐信息
     */
    private void fillCustomInfo() {
        Intent it = getIntent();
        ComboInfoBean.Custom custom = it.getParcelableExtra("custom");
        // Without a custom extra the form stays blank and comboId stays null, which makes save
        // submit a new combo.
        if (custom != null) {
            etName.setText(custom.getName());
            etPrice.setText(custom.getTotalPrice());
            etTime.setText(custom.getDuration());
            // The intro field has no watcher, so its flag and the save button are updated here by
            // hand.
            if (!TextUtils.isEmpty(custom.getIntroduction())) {
                tvIntro.setText(custom.getIntroduction());
                hasIntro = true;
                updateSaveButton();
            }
            comboId = custom.getId();
        }
    }

    private void updateSaveButton() {
        // Enabled only when all four flags hold. The checks in onClick still run when the button
        // is tapped.
        tvSave.setEnabled(hasName && hasTime && hasPrice && hasIntro);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @OnClick({R.id.iv_left, R.id.tv_intro, R.id.tv_right, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:

                // Only here is the name trimmed, so a name made only of spaces sets the flag yet
                // is rejected on save.
                final String name = etName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastHelper.show("套餐名称不能为空");
                    return;
                }

                final String minutes = etTime.getText().toString();
                int time = MathUtils.toInt(minutes);
                // Checked before the price, so the division below always has a time of 60 or more
                // and never divides by zero.
                if (time < 60) {
                    ToastHelper.show("服务时长不能低于60分钟");
                    return;
                }

                String price = etPrice.getText().toString();
                float p = MathUtils.toFloat(price);
                // Price per minute. For example, 59 over 60 minutes gives about 0.98 and is
                // rejected, while 60 over 60 gives exactly 1 and passes.
                if (p / time < 1) {
                    ToastHelper.show("价格不能低于1元/分钟");
                    return;
                }
                String intro = tvIntro.getText().toString();
                if (TextUtils.isEmpty(intro)) {
                    ToastHelper.show("套餐简介不能为空");
                    return;
                }

                // comboId is set only from the custom extra. Its presence, not the position extra,
                // chooses update over submit.
                if (TextUtils.isEmpty(comboId)) {
                    presenter.submitCustomCombo(name, minutes, price, intro);
                } else {
                    presenter.updateCustomCombo(name, minutes, price, intro, comboId);
                }
                break;
            case R.id.tv_right:
                // Deletion runs only on confirm, and the presenter is called with no arguments.
                new PromptDialog(this, new PromptDialog.CallBack() {
                    @Override
                    public void onConfirm() {
                        presenter.deleteCustomCombo();
                    }

                    @Override
                    public void onCancel() {

                    }
                }).setTitle("提示").setMessage((CharSequence) "确定删除该套餐吗?").setConfirmText("确定").setCancelText("取消").show();
                break;
            case R.id.tv_intro:
                // Sends the current intro so the editor opens prefilled. Request code 31 is the
                // one matched in onActivityResult.
                startActivityForResult(new Intent(this, ComboIntroActivity.class).putExtra("intro", tvIntro.getText().toString()), 31);
                break;
            case R.id.iv_left:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result, such as leaving the intro screen by its back icon, leaves the current
        // intro and the flag as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 31:
                    String intro = data.getStringExtra("intro");
                    if (!TextUtils.isEmpty(intro)) {
                        tvIntro.setText(intro);
                        hasIntro = true;
                        updateSaveButton();
                    }
                    break;
            }
        }
    }

}
