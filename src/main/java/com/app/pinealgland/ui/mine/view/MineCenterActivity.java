/*
 * Lets the user edit nickname and introduction. setUpView injects the presenter, fills the head
 * image and both fields from the Account singleton, and wires the save button, which checks the
 * name and passes both trimmed texts to presenter.saveProfile.
 */
package com.app.pinealgland.ui.mine.view;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import com.app.pinealgland.R;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.MineCenterPresenter;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.toast.ToastHelper;

import javax.inject.Inject;

/**
 * Editing the user's own profile: nickname and introduction.
 */
public class MineCenterActivity extends RBaseActivity {

    @Inject
    MineCenterPresenter presenter;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_mine_center);
        setTitle("编辑资料");
    }

    @Override
    protected void setUpView() {
        getActivityComponent().injectMineCenterActivity(this);
        Account account = Account.getInstance();
        PicUtils.loadCircleHead((ImageView) findViewById(R.id.iv_head), 2, account.getUid());
        EditText etName = (EditText) findViewById(R.id.et_name);
        EditText etIntroduce = (EditText) findViewById(R.id.et_introduce);
        etName.setText(account.getUsername());
        etIntroduce.setText(account.getLoginBean().getIntroduce());
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            String name = etName.getText().toString().trim();
            // The name is trimmed first, so a name of only spaces such as "   " becomes "" and is
            // rejected here with a toast, without a request.
            if (TextUtils.isEmpty(name)) {
                ToastHelper.show("昵称不能为空");
                return;
            }
            // The introduction has no such check and may be sent empty.
            addToSubscriptions(presenter.saveProfile(name, etIntroduce.getText().toString().trim()));
        });
    }
}
