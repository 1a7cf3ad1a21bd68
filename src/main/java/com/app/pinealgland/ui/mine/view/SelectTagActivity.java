/*
 * Lets the user confirm the tags shown in a list whose adapter comes from the injected presenter.
 * Confirming goes straight to presenter.confirmTag unless TagUtil.getTagMapKey() contains "心理"
 * (psychology). In that case showPsychologyDialog asks for a counselor certificate first. The
 * dialog either starts UploadCertificateActivity for a result or, on cancel, confirms anyway.
 * onActivityResult stores whether that upload returned RESULT_OK, and once it has, the next
 * confirm skips the dialog. A prompt bar shows text passed to isShowPrompt and hides through its
 * close button.
 */
package com.app.pinealgland.ui.mine.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.MyLinearLayoutManager;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.listener.view.UploadCertificateActivity;
import com.app.pinealgland.ui.mine.presenter.SelectTagPresenter;
import com.app.pinealgland.utils.TagUtil;
import com.base.pinealgland.ui.DialogBuilder;
import com.base.pinealgland.ui.DialogCallBack;

import javax.inject.Inject;

public class SelectTagActivity extends RBaseActivity implements SelectTagActivityView {
    @Inject
    SelectTagPresenter presenter;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(com.base.pinealgland.R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.ll_prompt)
    LinearLayout llPrompt;

    public int check_count = 0;

    @BindView(R.id.backBtn)
    ImageView backIV;

    private Dialog psychologyDialog;

    /**
     * Lets onActivityResult tell the certificate upload's result apart from other results.
     */
    private static final int REQUEST_CODE_UPLOAD = 154;

    /**
     * False until the upload returns RESULT_OK; a later non-OK result for the same request sets it
     * back to false.
     */
    private boolean certificateUploaded;

    @OnClick({com.michael.xx.msg_call.R.id.tv_confirm, R.id.iv_close})
    public void onClick(View v) {
        switch (v.getId()) {
            case com.michael.xx.msg_call.R.id.tv_confirm:
                if (TagUtil.getTagMapKey().contains("心理")) {
                    showPsychologyDialog();
                } else {
                    presenter.confirmTag();
                }
                break;
            case R.id.iv_close:
                // INVISIBLE keeps the bar's space in the layout, unlike GONE.
                llPrompt.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void isShowPrompt(String info) {
        // A null or empty message leaves the bar in its current state; it is never hidden here.
        if (!TextUtils.isEmpty(info)) {
            llPrompt.setVisibility(View.VISIBLE);
            tvPrompt.setText(info);
        }
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_select_tag);
    }

    @Override
    protected void setUpView() {
        backIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void setUpData() {
        // Injection must come before attachView and getAdapter, because presenter is null until
        // then.
        getActivityComponent().injectSelectTagActivity(this);
        presenter.attachView(this);
        rvContent.setLayoutManager(new MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvContent.setAdapter(presenter.getAdapter());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void showPsychologyDialog() {
        // Three cases: after a successful upload the tags are confirmed at once; an existing
        // hidden dialog is simply shown again; otherwise, including when the dialog is already
        // showing, a new one is built.
        if (certificateUploaded) {
            presenter.confirmTag();
        } else if (psychologyDialog != null && !psychologyDialog.isShowing()) {
            psychologyDialog.show();
        } else {
            psychologyDialog = DialogBuilder.createConfirmDialog(this, "您自定义的标签含有与\"心理\"关键字,请上传[心理咨询师]从业资格证书。", "去上传", "取消", new DialogCallBack() {
                @Override
                public void onConfirm(String object) {
                    Intent intent = new Intent(SelectTagActivity.this, UploadCertificateActivity.class);
                    // The "102" type value is passed to the upload screen unchanged.
                    intent.putExtra("type", "102");
                    startActivityForResult(intent, REQUEST_CODE_UPLOAD);
                }

                @Override
                public void onCancel() {
                    // Cancelling still confirms the tags, just without a certificate.
                    presenter.confirmTag();
                }
            });
            // A newly built dialog is skipped after a successful upload. After an upload the first
            // branch above confirms the tags instead.
            if (!certificateUploaded) {
                psychologyDialog.show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_UPLOAD) {
            // Any resultCode other than RESULT_OK, such as a cancelled upload, records false.
            certificateUploaded = Activity.RESULT_OK == resultCode;
        }
    }
}
