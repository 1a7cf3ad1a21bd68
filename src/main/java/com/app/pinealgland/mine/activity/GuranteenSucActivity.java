package com.app.pinealgland.mine.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.app.pinealgland.R;

/**
 * The deposit is paid. "refundToThird" is "1" when part of it came from a payment channel, where a
 * refund then goes back.
 */
public class GuranteenSucActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guranteen_suc);
        setTitle("支付成功");
        ((TextView) findViewById(R.id.tv_refund)).setText("1".equals(getIntent().getStringExtra("refundToThird"))
                ? "保证金退还时将原路退回您的支付账户" : "保证金退还时将退回您的余额");
        findViewById(R.id.tv_done).setOnClickListener(v -> finish());
    }
}
