/*
 * Displays a not-found page whose title and message come from the intent extras "title" and "msg";
 * the presenter is only attached and detached around the activity's life.
 */
package com.app.pinealgland.ui.songYu.chat.view;

import android.text.TextUtils;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.songYu.chat.presenter.NotFoundUserPresenter;
import com.base.pinealgland.ui.MvpView;

import javax.inject.Inject;

/**
 * Shown in place of a chat whose partner no longer exists: the partner's name and why.
 */
public class NotFoundUserActivity extends RBaseActivity implements MvpView {
    TextView tvMsg;

    @Inject
    NotFoundUserPresenter presenter;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_not_found_user, R.string.not_found_user_title, MODE_BACK);
    }

    @Override
    protected void setUpView() {
        tvMsg = (TextView) findViewById(R.id.tv_msg);
        // Injection happens after the view lookup and before attachView, which needs the injected
        // presenter.
        getActivityComponent().injectNotFoundUserActivity(this);
        presenter.attachView(this);
        String title = getIntent().getStringExtra("title");
        // An empty or absent title keeps the default title from the string resource.
        if (!TextUtils.isEmpty(title)) {
            toolbar_title.setText(title);
        }
        // An absent "msg" extra leaves the text empty, since TextView shows null as an empty
        // string.
        tvMsg.setText(getIntent().getStringExtra("msg"));
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
