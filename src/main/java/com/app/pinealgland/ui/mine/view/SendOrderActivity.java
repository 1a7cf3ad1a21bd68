/*
 * Lets the user open the order-dispatch service and shows its terms. The caller passes the current
 * on/off state through newIntent. setUpView injects and attaches the presenter and fills in the
 * terms text, and setUpData reads that state and applies it with updateView. Tapping the switch
 * while the service is closed asks for confirmation before calling
 * presenter.switchSendOrder(true). onSendOrderChanged, the SendOrderView callback, saves the new
 * state to Account, opens SendOrderSwitchActivity and finishes. The presenter is detached in
 * onDestroy.
 */
package com.app.pinealgland.ui.mine.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.SendOrderPresenter;
import com.base.pinealgland.ui.DialogBuilder;
import com.base.pinealgland.util.file.SharePref;
import com.michael.xx.msg_call.R;

import javax.inject.Inject;

/**
 * 开通派单页面
 */
public class SendOrderActivity extends RBaseActivity implements SendOrderView {
    private static final String PARAM_STATUS = "param_status";
    @Inject
    SendOrderPresenter presenter;
    @BindView(com.app.pinealgland.R.id.tv_switch)
    TextView tvSwitch;
    @BindView(com.app.pinealgland.R.id.tv_protocol_url)
    TextView tvProtocol;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Current service state. It starts from the intent extra and is replaced by
     * onSendOrderChanged.
     */
    private boolean sendOrderOpen;

    public static Intent newIntent(Context ctx, boolean status) {
        Intent intent = new Intent(ctx, SendOrderActivity.class);
        intent.putExtra(PARAM_STATUS, status);
        return intent;
    }

    @Override
    protected void setUpContentView() {
        setContentView(com.app.pinealgland.R.layout.activity_send_order,
                com.app.pinealgland.R.string.activity_send_order_title, 0);
    }

    @Override
    protected void setUpView() {
        // Injection has to come first, because presenter is an injected field and stays null until
        // this call.
        getActivityComponent().injectSendOrderActivity(this);
        presenter.attachView(this);
        String content = SharePref.getInstance().getString("allocating_order_protocol");
        // The stored text holds a backslash followed by n rather than line breaks. The literal
        // "\\n" matches those two characters and turns them into real newlines.
        content = content.replace("\\n", "\n");
        tvContent.setText(content);
        String protocolStr = "申请开通即表示同意<font color=#2abbb4>《派单服务协议》</font>";
        tvProtocol.setText(Html.fromHtml(protocolStr));
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // Defaults to false when the extra is missing, so a start without newIntent shows the
        // closed state.
        sendOrderOpen = intent.getBooleanExtra(PARAM_STATUS, false);
        updateView();
    }

    @Override
    public void onSendOrderChanged(boolean open) {
        this.sendOrderOpen = open;
        Account.getInstance().setIsSendOrder(open);
        startActivity(new Intent(this, SendOrderSwitchActivity.class));
        finish();
    }

    private void updateView() {
        if (sendOrderOpen) {
            tvSwitch.setText("关闭服务");
            tvProtocol.setVisibility(View.GONE);
            // In the open state the switch is hidden too, so the close text set above is not
            // shown.
            tvSwitch.setVisibility(View.GONE);
        } else {
            tvSwitch.setText("申请开通");
            tvProtocol.setVisibility(View.VISIBLE);
        }
        // Writes the state read from the intent back to Account.
        Account.getInstance().setIsSendOrder(sendOrderOpen);
    }

    private void showOpenDialog() {
        String content = "开通派单服务后，当处于可接单状态，系统随时可能将订单派送给您，届时请您及时处理并做好服务准备。";
        Dialog dialog = DialogBuilder.create(this, "温馨提示", content, "确认开通", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                presenter.switchSendOrder(!sendOrderOpen);
                dialogInterface.dismiss();
            }
        }, null);
        dialog.show();
    }

    @OnClick({com.app.pinealgland.R.id.tv_switch, com.app.pinealgland.R.id.tv_protocol_url})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.app.pinealgland.R.id.tv_switch:
                // Opening goes through the confirmation dialog. In the other case the presenter is
                // called at once with the flipped state.
                if (!sendOrderOpen) {
                    showOpenDialog();
                    return;
                }
                presenter.switchSendOrder(!sendOrderOpen);
                break;
            case com.app.pinealgland.R.id.tv_protocol_url:
                startActivity(SimpleWebActivity.getStartIntent(this, SimpleWebActivity.URLConst.SEND_ORDER_URL));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

}
