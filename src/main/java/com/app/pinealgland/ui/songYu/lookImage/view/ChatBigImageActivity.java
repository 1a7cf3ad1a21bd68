/*
 * Full-screen viewer for one chat picture. getStartIntent stores the path or url under
 * PARAM_IMAGE, and setUpView injects the presenter and attaches. The presenter then calls
 * showImage with that string, and tapping the picture finishes the activity.
 */
package com.app.pinealgland.ui.songYu.lookImage.view;

import android.content.Context;
import android.content.Intent;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.songYu.lookImage.presenter.ChatBigImagePresenter;
import com.base.pinealgland.ui.PicUtils;

import java.io.File;

import javax.inject.Inject;

/**
 * A chat picture on the whole screen; a tap closes it.
 */
public class ChatBigImageActivity extends RBaseActivity implements ImageView {
    public static final String PARAM_IMAGE = "com.app.pinealgland.ui.songYu.lookImage.view.ChatBigImageActivity.PARAM_IMAGE";

    android.widget.ImageView ivBigImage;

    @Inject
    ChatBigImagePresenter presenter;

    public static Intent getStartIntent(Context context, String image) {
        return new Intent(context, ChatBigImageActivity.class).putExtra(PARAM_IMAGE, image);
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_chat_big_image);
    }

    @Override
    protected void setUpView() {
        ivBigImage = (android.widget.ImageView) findViewById(R.id.iv_big_image);
        // Injection must come before attachView below, since presenter is null until this call.
        getActivityComponent().injectChatBigImageActivity(this);
        ivBigImage.setOnClickListener(v -> finish());
        presenter.attachView(this);
    }

    @Override
    public void showImage(String image) {
        // A string naming an existing file, such as the path of an image already saved on the
        // device, loads as a File. Anything else, including a url or null, goes to the String
        // overload.
        if (image != null && new File(image).exists()) {
            PicUtils.loadPic(ivBigImage, new File(image));
        } else {
            PicUtils.loadPic(ivBigImage, image);
        }
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
