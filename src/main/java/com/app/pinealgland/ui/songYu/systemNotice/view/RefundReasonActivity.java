/*
 * Shows one text box and one submit button whose hint and label follow the accept flag from the
 * start intent, then passes that flag, the refund id, the message id, the quick flag and the
 * trimmed reason to the presenter. The presenter calls back onAnswered, which sets RESULT_OK and
 * closes the screen so the caller can react to the result. The extras are read from the intent
 * again on every submit rather than kept in fields.
 */
package com.app.pinealgland.ui.songYu.systemNotice.view;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.songYu.systemNotice.presenter.RefundReasonActivityPresenter;

import javax.inject.Inject;

/**
 * Agrees to or refuses a refund request from a system notice, with the reason the buyer sees.
 */
public class RefundReasonActivity extends RBaseActivity implements RefundReasonView {
    /**
     * Each key is the full class path plus a name, keeping these extras apart from other screens'
     * keys.
     */
    private static final String PARAM_IS_ACCEPT = "com.app.pinealgland.ui.songYu.systemNotice.view.RefundReasonActivity.PARAM_IS_ACCEPT";
    private static final String PARAM_REFUND_ID = "com.app.pinealgland.ui.songYu.systemNotice.view.RefundReasonActivity.PARAM_REFUND_ID";
    private static final String PARAM_MSG_ID = "com.app.pinealgland.ui.songYu.systemNotice.view.RefundReasonActivity.PARAM_MSG_ID";
    private static final String PARAM_IS_QUICK = "com.app.pinealgland.ui.songYu.systemNotice.view.RefundReasonActivity.PARAM_IS_QUICK";

    EditText etReason;
    TextView tvSubmit;

    @Inject
    RefundReasonActivityPresenter presenter;

    /**
     * @param isQuick a quick refund (notice 225) rather than a refund request (notice 202)
     */
    public static Intent getStartIntent(Context context, boolean isAccept, String refundId, String msgId, boolean isQuick) {
        return new Intent(context, RefundReasonActivity.class)
                .putExtra(PARAM_IS_ACCEPT, isAccept)
                .putExtra(PARAM_REFUND_ID, refundId)
                .putExtra(PARAM_MSG_ID, msgId)
                .putExtra(PARAM_IS_QUICK, isQuick);
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_refund_reason, R.string.refund_reason_title, MODE_BACK);
    }

    @Override
    protected void setUpView() {
        etReason = (EditText) findViewById(R.id.et_reason);
        tvSubmit = (TextView) findViewById(R.id.tv_submit);
        // The listener is set before injection, but both happen in this same call, so presenter is
        // already set before any tap can reach onSubmit.
        findViewById(R.id.tv_submit).setOnClickListener(v -> onSubmit());
        getActivityComponent().injectRefundReasonActivity(this);
        presenter.attachView(this);
        // A missing extra counts as refuse, so the screen then shows the reject hint and label.
        boolean accept = getIntent().getBooleanExtra(PARAM_IS_ACCEPT, false);
        etReason.setHint(accept ? "请填写同意退款的说明" : "请填写拒绝退款的理由");
        tvSubmit.setText(accept ? "同意退款" : "拒绝退款");
    }

    public void onSubmit() {
        // A blank or whitespace-only reason is passed on as an empty string; this screen does not
        // stop the submit.
        presenter.answer(getIntent().getBooleanExtra(PARAM_IS_ACCEPT, false),
                getIntent().getStringExtra(PARAM_REFUND_ID),
                getIntent().getStringExtra(PARAM_MSG_ID),
                getIntent().getBooleanExtra(PARAM_IS_QUICK, false),
                etReason.getText().toString().trim());
    }

    @Override
    public void onAnswered() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
