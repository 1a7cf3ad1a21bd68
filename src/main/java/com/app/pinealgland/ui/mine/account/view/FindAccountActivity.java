package com.app.pinealgland.ui.mine.account.view;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.account.presenter.FindAccountActivityPresenter;

import javax.inject.Inject;

/**
 * Shown when the signed-in account has been logged out (cancelled): the user may ask to get it
 * back.
 */
public class FindAccountActivity extends RBaseActivity {
    private static final String EXTRA_UID = "uid";

    @Inject
    FindAccountActivityPresenter presenter;

    /**
     * May be started from the application context, so it runs in a task of its own.
     */
    public static Intent getStartIntent(Context context, String uid) {
        return new Intent(context, FindAccountActivity.class)
                .putExtra(EXTRA_UID, uid)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_find_account);
        setTitle("找回账号");
    }

    @Override
    protected void setUpView() {
        getActivityComponent().inject(this);
        String uid = getIntent().getStringExtra(EXTRA_UID);
        ((TextView) findViewById(R.id.tv_uid)).setText("账号ID：" + uid);
        findViewById(R.id.tv_find).setOnClickListener(v -> addToSubscriptions(presenter.findAccount(uid)));
    }
}
