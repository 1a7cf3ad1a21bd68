/*
 * Hosts the pull-to-refresh notice list for one chat uid, falling back to 10000 when the intent
 * carries none, and hands itself to the presenter, which reads the uid and the list through the
 * view interface. A media play service is bound at setup, and once bound its audio service is
 * passed to the presenter. A RESULT_OK answer under the refund request code makes the presenter
 * refresh the list, and teardown detaches the presenter before unbinding the service.
 */
package com.app.pinealgland.ui.songYu.systemNotice.view;

import android.content.Intent;
import android.text.TextUtils;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.songYu.systemNotice.presenter.SystemMessageActivityPresenter;
import com.base.pinealgland.util.LoadingUtils;

import javax.inject.Inject;

/**
 * 系统通知: the notices of a system account (10000 system notices, 30000 browse notices), newest
 * last, each with the actions its type offers.
 */
public class SystemMessageActivity extends RBaseActivity implements SystemMessageView {
    public static final String PARAM_UID = "com.app.pinealgland.ui.communicate.view.SystemMessageActivity.PARAM_UID";
    /**
     * The refund reason screen answers under this request code; its result changes a row's state.
     */
    private static final int REQUEST_REFUND_REASON = 21930;

    PullRecycler pullRecycler;

    @Inject
    SystemMessageActivityPresenter presenter;

    private String chatUid;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_system_message, R.string.system_message_title, MODE_BACK);
    }

    @Override
    protected void setUpView() {
        pullRecycler = (PullRecycler) findViewById(R.id.pull_recycler);
        chatUid = getIntent().getStringExtra(PARAM_UID);
        if (TextUtils.isEmpty(chatUid)) {
            // An empty extra is treated like a missing one; both open the notices of 10000.
            chatUid = "10000";
        }
        // The title extra uses the plain key "title", unlike PARAM_UID; without it the title given
        // to setContentView stays.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            toolbar_title.setText(title);
        }
        getActivityComponent().injectSystemMessageActivity(this);
        bindMediaPlayService();
    }

    @Override
    protected void setUpData() {
        presenter.attachView(this);
    }

    @Override
    public void bindSucceed() {
        // Called back once the media service binding succeeds; mAudioService is handed to the
        // presenter only at that point, not in setUpData.
        presenter.setPlayer(mAudioService);
    }

    public void showLoading(String message) {
        LoadingUtils.setLoadingWithMessage(true, this, message);
    }

    public SystemMessageActivityPresenter getPresenter() {
        return presenter;
    }

    @Override
    public String getChatUid() {
        return chatUid;
    }

    @Override
    public PullRecycler getRecyclerView() {
        return pullRecycler;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REFUND_REASON && resultCode == RESULT_OK) {
            presenter.refresh();
        }
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        unBindMediaPlayService();
        super.onDestroy();
    }
}
