/*
 * Shows a user's zone message board. setUpView injects the presenter and wires the send button.
 * setUpData attaches this screen as the presenter's view, gives the PullRecycler the presenter's
 * adapter and refresh listener, and starts a refresh. A screen that returns RESULT_OK for
 * REQUEST_REPLY triggers another refresh, and onDestroy detaches the presenter.
 */
package com.app.pinealgland.ui.mine.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.mine.presenter.ActivityCommentPresenter;
import com.base.pinealgland.util.toast.ToastHelper;

import javax.inject.Inject;

/**
 * The message board of a user's zone: the messages left there, and a box to leave one.
 */
public class ActivityComment extends RBaseActivity implements ActivityCommentView {
    /**
     * Extra key under which getStartIntent stores the board owner's uid.
     */
    public static final String PARAM_UID = "com.app.pinealgland.ui.mine.view.ActivityComment.PARAM_UID";
    private static final int REQUEST_REPLY = 122;

    @Inject
    ActivityCommentPresenter presenter;

    private PullRecycler pullRecycler;
    private View emptyView;
    private EditText etContent;

    public static Intent getStartIntent(Context context, String uid) {
        return new Intent(context, ActivityComment.class).putExtra(PARAM_UID, uid);
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_comment_board);
        setTitle("留言板");
    }

    @Override
    protected void setUpView() {
        getActivityComponent().injectActivityComment(this);
        pullRecycler = (PullRecycler) findViewById(R.id.pullRecycler);
        emptyView = findViewById(R.id.tv_empty);
        etContent = (EditText) findViewById(R.id.et_content);
        // The input is trimmed before the empty check, so a message of only spaces is refused with
        // a toast and nothing is sent.
        findViewById(R.id.tv_send).setOnClickListener(v -> {
            String content = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastHelper.show("留言不能为空");
            } else {
                presenter.addComment("", content);
            }
        });
    }

    @Override
    protected void setUpData() {
        // The view is attached before the recycler gets the presenter as its refresh listener and
        // setRefreshing is called, so the first load already has a view to report to.
        presenter.attachView(this);
        pullRecycler.setLayoutManager(new LinearLayoutManager(this));
        pullRecycler.setAdapter(presenter.getAdapter());
        pullRecycler.setRefreshListener(presenter);
        pullRecycler.setRefreshing();
    }

    @Override
    public PullRecycler getRecycleController() {
        return pullRecycler;
    }

    @Override
    public void showEmptyView(boolean empty) {
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void clearEditFocus(boolean clear) {
        // With clear false the text stays, but focus and the soft keyboard still go.
        if (clear) {
            etContent.setText("");
        }
        etContent.clearFocus();
        closeSoftKeyboard();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a REQUEST_REPLY result with RESULT_OK reloads the list; a cancelled reply or any
        // other request leaves the list as it is.
        if (requestCode == REQUEST_REPLY && resultCode == RESULT_OK) {
            pullRecycler.setRefreshing();
        }
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
