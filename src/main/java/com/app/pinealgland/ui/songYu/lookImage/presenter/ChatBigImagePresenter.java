/*
 * Reads the image path or url from the activity's PARAM_IMAGE extra when the view attaches and
 * passes it straight to showImage. Detaching does nothing.
 */
package com.app.pinealgland.ui.songYu.lookImage.presenter;

import android.app.Activity;

import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.songYu.lookImage.view.ChatBigImageActivity;
import com.app.pinealgland.ui.songYu.lookImage.view.ImageView;

import javax.inject.Inject;

/**
 * Shows the picture of a chat message the page was opened for.
 */
public class ChatBigImagePresenter extends BasePresenter<ImageView> {
    private final Activity activity;

    @Inject
    public ChatBigImagePresenter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAttachView(ImageView view) {
        // getStringExtra yields null when the extra is absent, and that null reaches showImage
        // unchanged.
        view.showImage(activity.getIntent().getStringExtra(ChatBigImageActivity.PARAM_IMAGE));
    }

    @Override
    public void onDetachView() {
    }
}
