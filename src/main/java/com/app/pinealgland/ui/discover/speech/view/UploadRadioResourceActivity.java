/*
 * Collects a title and an audio file picked from the phone and hands both to the presenter, which
 * reports back through showUploading and onUploaded. The picked file is held in audio between the
 * picker result and the submit tap. The presenter receives it as given, null when nothing was
 * picked.
 */
package com.app.pinealgland.ui.discover.speech.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.discover.speech.presenter.UploadRadioResourceActivityPresenter;
import com.base.pinealgland.util.toast.ToastHelper;

import javax.inject.Inject;

/**
 * 上传电台录音: a title and an audio file of the phone, uploaded to the radio.
 */
public class UploadRadioResourceActivity extends RBaseActivity implements UploadRadioResourceActivityPresenter.UploadRadioView {
    /**
     * Request code that ties the picker's result back to onActivityResult; any other code is
     * ignored there.
     */
    private static final int REQUEST_AUDIO = 1;

    @Inject
    UploadRadioResourceActivityPresenter presenter;

    private EditText etTitle;
    private TextView tvAudio;
    private Uri audio;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, UploadRadioResourceActivity.class);
    }

    @Override
    protected void setUpContentView() {
        getActivityComponent().injectUploadRadioResourceActivity(this);
        setContentView(R.layout.activity_upload_radio_resource);
    }

    @Override
    protected void setUpView() {
        presenter.attachView(this);
        etTitle = (EditText) findViewById(R.id.et_title);
        tvAudio = (TextView) findViewById(R.id.tv_audio);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tvAudio.setOnClickListener(v -> {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("audio/*");
            startActivityForResult(pick, REQUEST_AUDIO);
        });
        // The title is trimmed first, so a title of only spaces reaches the presenter as an empty
        // string.
        findViewById(R.id.tv_submit).setOnClickListener(v -> presenter.upload(etTitle.getText().toString().trim(), audio));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data leaves any earlier choice and its label
        // unchanged.
        if (requestCode == REQUEST_AUDIO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            audio = data.getData();
            // The label is only the Uri's last path segment, not a name looked up for the file.
            tvAudio.setText(audio.getLastPathSegment());
        }
    }

    @Override
    public void showUploading(boolean uploading) {
        showMainLoading(uploading);
    }

    @Override
    public void onUploaded() {
        // The toast reads "upload succeeded", and the screen closes right after.
        ToastHelper.show("上传成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
