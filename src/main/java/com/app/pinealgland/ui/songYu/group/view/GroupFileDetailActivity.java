/*
 * Shows one group file and opens it. getStartIntent puts the file's JSON text under PARAM_FILE,
 * and the injected presenter is attached in setUpData. The presenter then calls showFile with the
 * name and info text, and the open button asks it for the url to load in SimpleWebActivity. The
 * presenter exists only after the inject call in setUpView, so setUpData and onOpen rely on
 * setUpView having run first.
 */
package com.app.pinealgland.ui.songYu.group.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.songYu.group.presenter.GroupFileDetailActivityPresenter;

import javax.inject.Inject;

/**
 * A file shared in a group: its name, size and uploader; it opens in the web page.
 */
public class GroupFileDetailActivity extends RBaseActivity implements GroupFileDetailView {
    public static final String PARAM_FILE = "com.app.pinealgland.ui.songYu.group.view.GroupFileDetailActivity.PARAM_FILE";

    TextView tvFileName;
    TextView tvFileInfo;

    @Inject
    GroupFileDetailActivityPresenter presenter;

    /**
     * @param fileJson the file as the group's file list gives it
     */
    public static Intent getStartIntent(Context context, String fileJson) {
        return new Intent(context, GroupFileDetailActivity.class).putExtra(PARAM_FILE, fileJson);
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_group_file_detail, R.string.group_file_title, MODE_BACK);
    }

    @Override
    protected void setUpView() {
        tvFileName = (TextView) findViewById(R.id.tv_file_name);
        tvFileInfo = (TextView) findViewById(R.id.tv_file_info);
        findViewById(R.id.tv_open).setOnClickListener(v -> onOpen());
        // Injection comes after the views are found. The presenter stays null until this line, and
        // the click listener set above reads it only when tapped.
        getActivityComponent().inject(this);
    }

    @Override
    protected void setUpData() {
        presenter.attachView(this);
    }

    @Override
    public void showFile(String name, String info) {
        tvFileName.setText(name);
        tvFileInfo.setText(info);
    }

    public void onOpen() {
        // An empty or null url shows a toast and stays on this page instead of starting the web
        // page with no address.
        if (TextUtils.isEmpty(presenter.getUrl())) {
            showToast("文件地址有误");
            return;
        }
        startActivity(SimpleWebActivity.getStartIntent(this, presenter.getUrl()));
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy stops the presenter from calling showFile on a page
        // that is going away.
        presenter.detachView();
        super.onDestroy();
    }
}
