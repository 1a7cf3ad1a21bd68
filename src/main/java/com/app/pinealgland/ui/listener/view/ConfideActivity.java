package com.app.pinealgland.ui.listener.view;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.listener.presenter.ConfidePresenter;
import com.base.pinealgland.ui.MvpView;
import com.base.pinealgland.util.toast.ToastHelper;

import javax.inject.Inject;

/**
 * 我想倾诉: the talker says what they want to talk about and how (text or voice); the first
 * listener on duty who takes it gets the order.
 */
public class ConfideActivity extends RBaseActivity implements MvpView {
    @Inject
    ConfidePresenter confidePresenter;

    private EditText contentEt;
    private RadioGroup typeRg;

    @Override
    protected void setUpContentView() {
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_confide);
    }

    @Override
    protected void setUpView() {
        contentEt = findViewById(R.id.et_content);
        typeRg = findViewById(R.id.rg_type);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
        confidePresenter.attachView(this);
    }

    private void submit() {
        String content = contentEt.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastHelper.show(getString(R.string.confide_empty));
            return;
        }
        confidePresenter.confide(content, typeRg.getCheckedRadioButtonId() == R.id.rb_voice ? "2" : "1");
    }

    /**
     * The order is offered to the listeners: wait for one to take it.
     */
    public void onOrderCreated(String orderId, int type, long waitMillis) {
        startActivity(ConfideLoadingActivity.getStartIntent(this, orderId, type, 0, waitMillis, true));
        finish();
    }

    @Override
    protected void onDestroy() {
        confidePresenter.detachView();
        super.onDestroy();
    }
}
