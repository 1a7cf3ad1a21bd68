/*
 * Full-screen viewer that loads whatever string the "url" intent extra holds and finishes on tap.
 * It has no presenter, and its injector sets only dataManager.
 */
package com.app.pinealgland.ui.songYu.lookImage.view;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.base.pinealgland.ui.PicUtils;

/**
 * A picture ("url") on the whole screen; a tap closes it.
 */
public class SeeImageActivity extends RBaseActivity {
    android.widget.ImageView ivBigImage;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_chat_big_image);
    }

    @Override
    protected void setUpView() {
        ivBigImage = (android.widget.ImageView) findViewById(R.id.iv_big_image);
        getActivityComponent().injectSeeImageActivity(this);
        ivBigImage.setOnClickListener(v -> finish());
        // A missing extra gives null, which is passed to loadPic as is.
        PicUtils.loadPic(ivBigImage, getIntent().getStringExtra("url"));
    }
}
