/*
 * Runs the screen where distribution is switched on or off with a checkbox and further adjusted
 * through a row that opens SellModifyActivity. The checkbox starts from the status string passed
 * to newIntent. Turning it on first checks the "pref_sell_protocol" preference: if it is true the
 * presenter gets the new state at once, otherwise SellProtocolActivity is opened and
 * onActivityResult reads the preference again. Turning it off needs confirmation in a
 * TrueFalseDialog. selectedCheckBox remembers which box a pending change is about, so
 * recoverCheckBox can flip it back when the change is refused.
 */
package com.app.pinealgland.ui.mine.listenerSettings.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.listenerSettings.presenter.SellModifyPresenter;
import com.app.pinealgland.ui.mine.listenerSettings.view.SellModifyParentView;
import com.app.pinealgland.window.TrueFalseDialog;
import com.base.pinealgland.util.file.SharePref;
import com.tencent.mars.xlog.Log;

import javax.inject.Inject;

/**
 * 分销设置
 */

public class SellSettingActivity extends RBaseActivity implements SellModifyParentView {
    /**
     * Request code for SellProtocolActivity; onActivityResult uses it to re-check agreement before
     * sending the update.
     */
    public static final int REQ_PROTOCAL = 1000;//协议页
    /**
     * Request code for SellModifyActivity; that result may carry a boolean "sellStatus" that can
     * uncheck the box here.
     */
    public static final int REQ_UPDATE_CB = 2000;//分销修改页
    /**
     * Intent extra key written by newIntent and read in setUpView; only the value "1" counts as
     * enabled.
     */
    public static final String PARAM_DISTRIBUTION = "param_distribution";//分销状态

    @BindView(R.id.btn_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cb_sell)
    CheckBox cbSell;
    @BindView(R.id.cl_set_sell)
    View clSellSet;
    @BindView(R.id.tv_tip_title)
    TextView tvTipTitle;

    /**
     * Checkbox that the current change refers to, set on a checkbox click or on a
     * SellModifyActivity result; until then it is null and recoverCheckBox does nothing.
     */
    private CheckBox selectedCheckBox;
    public static String TAG = "SellSettingActivity_DIALOG";


    @Inject
    SellModifyPresenter presenter;

    /**
     * The status is stored as given; passing null leaves the checkbox in its layout default state.
     */
    public static Intent newIntent(Context packageContext, String sellStatus) {
        Intent intent = new Intent(packageContext, SellSettingActivity.class);
        intent.putExtra(PARAM_DISTRIBUTION, sellStatus);
        return intent;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_setting_sell);
    }

    @Override
    protected void setUpView() {
        // Injection has to run before onAttachView, because the presenter field stays null until
        // the component fills it.
        getActivityComponent().injectSellSettingActivity(this);
        presenter.onAttachView(this);
        tvTitle.setText("我要开通");
        String sellStatus = getIntent().getStringExtra(PARAM_DISTRIBUTION);

        // Html.fromHtml lets markup inside the string resource show as styled text.
        CharSequence text = Html.fromHtml(getString(R.string.sell_tip_title));
        tvTipTitle.setText(text);


        //“1”代表已开通，其他值为未开通
        if (sellStatus != null) {
            // For example "1" checks the box, while "0" or "" leaves it unchecked.
            cbSell.setChecked("1".equals(sellStatus));
        }
    }

    @Override
    protected void setUpData() {
        super.setUpData();

    }

    @OnClick({ R.id.btn_back,R.id.cb_sell,R.id.cl_set_sell})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.cl_set_sell:
                // No state changes here; the outcome is applied in onActivityResult under
                // REQ_UPDATE_CB.
                startActivityForResult(new Intent(this, SellModifyActivity.class), REQ_UPDATE_CB);
                break;
            case R.id.cb_sell:
                // Recorded before any branch so the dialog callbacks, recoverCheckBox and
                // onActivityResult all read or flip the same box.
                selectedCheckBox = cbSell;
                // A CheckBox has already toggled by the time its click listener runs, so unchecked
                // here means the user has just tried to turn distribution off.
                if (!cbSell.isChecked()) {
                    showModifyConfirmDialog();
                } else {
                    //判断用户是否同意过协议
                    Boolean isSellProtocolAgree = SharePref.getInstance().getBoolean("pref_sell_protocol", false);
                    // After earlier agreement the new checked state goes to the presenter straight
                    // away; otherwise the box stays checked while the protocol page is shown.
                    if (isSellProtocolAgree) {
                        //更新数据
                        presenter.updateSelect(null, 4, selectedCheckBox.isChecked());

                        Log.i(TAG, "用户操作开通分销 状态: " + selectedCheckBox.isChecked());
                    } else {
                        startActivityForResult(new Intent(this, SellProtocolActivity.class), REQ_PROTOCAL);
                    }
                }
                break;
        }
    }

    /**
     * 确定关闭分销对话框
     */
    private void showModifyConfirmDialog() {
        // Title, message and both button labels all come from string resources.
        final TrueFalseDialog dialog = TrueFalseDialog.newInstance(
                getString(R.string.sell_modify_dialog_title),
                getString(R.string.sell_modify_dialog_content),
                getString(R.string.sell_modify_dialog_confirm),
                getString(R.string.sell_modify_dialog_cancel)
        );
        // Confirm sends the now-unchecked state to the presenter; cancel flips the box back to
        // checked.
        dialog.setCallBack(new TrueFalseDialog.CallBack() {
            @Override
            public void confirm() {
                //确定关闭 更新数据
                presenter.updateSelect(null, 4, selectedCheckBox.isChecked());

                Log.i(TAG, "用户操作开通分销 状态: " + selectedCheckBox.isChecked());
            }

            @Override
            public void cancel() {
                //取消 需要恢复原状态
                recoverCheckBox();
            }
        });
        // TAG also serves as the fragment tag of the dialog.
        dialog.show(getSupportFragmentManager(), TAG);
    }

    @Override
    public void showDataLoading() {
        showLoading();
    }

    @Override
    public void hideDataLoading() {
        hideLoading();
    }

    /**
     * 恢复CheckBox状态
     */
    @Override
    public void recoverCheckBox() {
        // Flips the box instead of setting a fixed value, so it assumes the box still shows the
        // refused state; for example a box checked by a turn-on click becomes unchecked.
        if (selectedCheckBox != null) {
            selectedCheckBox.setChecked(!selectedCheckBox.isChecked());

            Log.i(TAG, "用户操作开通分销 状态: " + selectedCheckBox.isChecked());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result code skips both branches, so the box keeps whatever state it currently
        // shows and no update is sent.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQ_PROTOCAL) {
                // The protocol page decides agreement through the preference, so it is read again
                // here; if it is still false the check is undone.
                Boolean isSellProtocolAgree = SharePref.getInstance().getBoolean("pref_sell_protocol", false);
                if (!isSellProtocolAgree) {
                    recoverCheckBox();
                } else {
                    //更新数据
                    presenter.updateSelect(null, 4, selectedCheckBox.isChecked());

                    Log.i(TAG, "用户操作开通分销 状态: " + selectedCheckBox.isChecked());
                }
            }


            if (requestCode == REQ_UPDATE_CB) {
                if (data != null) {
                    // A missing extra reads as false, meaning off.
                    boolean sell = data.getBooleanExtra("sellStatus", false);
                    selectedCheckBox = cbSell;
                    // Acts only when the result says off and the box is still checked: sell=false
                    // with a checked box unchecks it and sends false, while sell=true leaves
                    // everything as it is.
                    if (!sell && selectedCheckBox.isChecked()){
                        //分销已关闭 取消勾选CheckBox
                        selectedCheckBox.setChecked(false);

                        //更新数据
                        presenter.updateSelect(null, 4, selectedCheckBox.isChecked());
                    }

                }
            }

        }
    }
}
