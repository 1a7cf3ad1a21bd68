package com.app.pinealgland.nimingban.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.app.pinealgland.event.CancelPayEvent;
import com.base.pinealgland.util.toast.ToastHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives the result of a WeChat payment (error code 0: paid). An unpaid result is passed on as
 * CancelPayEvent, so the pay screen lets the user pay again; a paid one is left to the pay screen,
 * which asks the server for the order's state. The screen closes at once.
 */
public class WXPayEntryActivity extends Activity {

    static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";
    private static final int ERR_OK = 0;
    private static final int ERR_USER_CANCEL = -2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int errCode = getIntent().getIntExtra(EXTRA_ERR_CODE, ERR_USER_CANCEL);
        if (errCode != ERR_OK) {
            ToastHelper.show(errCode == ERR_USER_CANCEL ? "支付已取消" : "支付失败");
            EventBus.getDefault().post(new CancelPayEvent());
        }
        finish();
    }
}
