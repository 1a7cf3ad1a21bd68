/*
 * Edits the listener's peak price. setUpView injects the presenter and starts a load that fills
 * the price field and the status text. It also wires the submit button to send a new price, and a
 * successful submit sets the status to under review.
 */
package com.app.pinealgland.ui.mine.view;

import android.widget.EditText;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.FastServicePresenter;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.toast.ToastHelper;

import javax.inject.Inject;

/**
 * The fast channel: the price the listener asks in peak hours. A new price is reviewed before
 * peak mode can be turned on.
 */
public class FastServiceActivity extends RBaseActivity {

    @Inject
    FastServicePresenter presenter;

    private TextView tvStatus;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_fast_service);
        setTitle("快速通道");
    }

    @Override
    protected void setUpView() {
        getActivityComponent().injectFastServiceActivity(this);
        tvStatus = (TextView) findViewById(R.id.tv_status);
        EditText etPrice = (EditText) findViewById(R.id.et_price);
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String price = etPrice.getText().toString().trim();
            // A price that the parser reads as zero or less is refused with a toast, and no
            // request is made.
            if (MathUtils.toFloat(price) <= 0) {
                ToastHelper.show("请输入高峰价格");
                return;
            }
            addToSubscriptions(presenter.setFastPrice(price, () -> tvStatus.setText("审核中")));
        });
        addToSubscriptions(presenter.loadFastInfo(data -> {
            etPrice.setText(data.optString("price"));
            // A haveAudit of "1" shows the approved text; otherwise the server's auditText is
            // shown as it is.
            tvStatus.setText("1".equals(data.optString("haveAudit")) ? "已通过审核" : data.optString("auditText"));
        }));
    }
}
