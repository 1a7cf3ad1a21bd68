/*
 * Collects a remark text and a tag string for a client and hands both to RemarkPresenter to save.
 * Tags come back from AddTagActivity through startActivityForResult and are kept as the "_"-joined
 * string it returns. The presenter reports success through onRemarkChanged, which closes the
 * screen with RESULT_OK.
 */
package com.app.pinealgland.ui.songYu.remark.view;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.songYu.remark.presenter.RemarkPresenter;

import javax.inject.Inject;

/**
 * 备注: a remark about a client after an order - text and up to five tags (AddTagActivity).
 */
public class RemarkActivity extends RBaseActivity implements RemarkView {
    private static final int REQUEST_TAGS = 0x721;

    EditText etRemark;
    TextView tvTags;

    @Inject
    RemarkPresenter presenter;

    /**
     * Starts empty, so the first tag pick opens with nothing chosen. onActivityResult replaces it
     * with the picker's joined result.
     */
    private String tags = "";

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_remark, R.string.remark_title, MODE_BACK);
    }

    @Override
    protected void setUpView() {
        etRemark = (EditText) findViewById(R.id.et_remark);
        tvTags = (TextView) findViewById(R.id.tv_tags);
        findViewById(R.id.tv_tags).setOnClickListener(v -> onChooseTags());
        findViewById(R.id.tv_submit).setOnClickListener(v -> onSubmit());
        getActivityComponent().injectRemarkActivity(this);
        presenter.attachView(this);
        String username = getIntent().getStringExtra("username");
        if (!TextUtils.isEmpty(username)) {
            toolbar_title.setText(getString(R.string.remark_title) + "-" + username);
        }
    }

    public void onChooseTags() {
        startActivityForResult(AddTagActivity.getStartIntent(this, tags), REQUEST_TAGS);
    }

    public void onSubmit() {
        String remark = etRemark.getText().toString().trim();
        // At least one of the two is required. Text made only of spaces trims to empty, so spaces
        // with no tags are refused.
        if (TextUtils.isEmpty(remark) && TextUtils.isEmpty(tags)) {
            showToast("请填写备注或选择标签");
            return;
        }
        presenter.saveRemark(getIntent().getStringExtra("uid"), getIntent().getStringExtra("orderId"), remark, tags);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TAGS && resultCode == RESULT_OK && data != null) {
            tags = data.getStringExtra(AddTagActivity.RES_TAGS);
            // An empty result shows the add-tag hint again. Otherwise each separator becomes two
            // spaces, so "A_B" shows as "A  B".
            tvTags.setText(TextUtils.isEmpty(tags) ? "添加标签" : tags.replace("_", "  "));
        }
    }

    @Override
    public void onRemarkChanged() {
        // RESULT_OK is set only here, so a caller that waits for it reloads only after a
        // successful save.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
