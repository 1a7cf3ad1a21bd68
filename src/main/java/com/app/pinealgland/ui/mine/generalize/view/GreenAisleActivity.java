/*
 * Screen where the user writes an application text and adds certificate pictures, forwarding both
 * to the injected GreenAislePresenter. That presenter owns the picture list adapter and its count,
 * and turns the submit button on or off through setSubmitEnabled. Picked pictures come back
 * through onActivityResult, and a successful submit returns RESULT_OK to the caller.
 */
package com.app.pinealgland.ui.mine.generalize.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.generalize.presenter.GreenAislePresenter;
import com.base.pinealgland.util.toast.ToastHelper;
import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

/**
 * The green channel application: a statement and up to eight qualification pictures, each
 * uploaded as soon as it is picked. "isCard" in the intent applies for the card promotion.
 */
public class GreenAisleActivity extends RBaseActivity implements GreenAisleView {
    /**
     * Request code that ties the picker's result to this screen in onActivityResult.
     */
    private static final int REQUEST_CODE_PICK = 0x71;
    private static final int MAX_NUM = 8;

    @Inject
    GreenAislePresenter presenter;

    private EditText etContent;
    private View tvSubmit;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_green_aisle);
        setTitle("绿色通道");
    }

    @Override
    protected void setUpView() {
        // Injection must come first: presenter is null until this call, and the lines below attach
        // it and ask it for the adapter.
        getActivityComponent().injectGreenAisleActivity(this);
        presenter.attachView(this);
        etContent = (EditText) findViewById(R.id.et_content);
        tvSubmit = findViewById(R.id.tv_submit);
        // Starts disabled; only the presenter's call to setSubmitEnabled turns it on.
        tvSubmit.setEnabled(false);
        RecyclerView rvCertificate = (RecyclerView) findViewById(R.id.rv_certificate);
        rvCertificate.setLayoutManager(new GridLayoutManager(this, 4));
        rvCertificate.setAdapter(presenter.getAdapter());
        tvSubmit.setOnClickListener(v -> {
            String content = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastHelper.show("请填写申请说明");
            } else {
                presenter.submit(content);
            }
        });
    }

    /**
     * The add row of the list: picks as many pictures as still fit.
     */
    public void onAddCertificateClick() {
        // The picker limit is what is left of MAX_NUM: with 3 certificates already held, up to 5
        // more can be picked.
        BoxingConfig config = new BoxingConfig(BoxingConfig.Mode.MULTI_IMG)
                .withMaxCount(MAX_NUM - presenter.getCertificateCount());
        Boxing.of(config).withIntent(this, BoxingActivity.class).start(this, REQUEST_CODE_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, a cancelled picker or a missing intent are ignored.
        if (requestCode == REQUEST_CODE_PICK && resultCode == Activity.RESULT_OK && data != null) {
            List<BaseMedia> medias = Boxing.getResult(data);
            if (medias != null) {
                for (BaseMedia media : medias) {
                    // Each picked picture is handed over separately, as a file built from its
                    // path.
                    presenter.addCertificate(new File(media.getPath()));
                }
            }
        }
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        tvSubmit.setEnabled(enabled);
    }

    @Override
    public void onSubmitSuccess() {
        ToastHelper.show("提交成功，请等待审核");
        // RESULT_OK lets the launching screen know the application went in.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
