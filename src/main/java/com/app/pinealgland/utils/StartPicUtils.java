package com.app.pinealgland.utils;

import android.app.Activity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.pinealgland.activity.loading.LoadingPresenter;
import com.base.pinealgland.ui.PicUtils;

/**
 * The picture shown on the start screen while the app loads.
 */
public class StartPicUtils {

    /** A start picture, as stored in the "start" preferences. */
    public static class StartImage {
        private String path;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

    /**
     * Fades the picture in and shows the skip button, which skips the wait. May be called from
     * any thread; an image without a path shows nothing.
     */
    public static void showStartImage(final ImageView imageView, final TextView skipView, final StartImage image,
                                      final LoadingPresenter presenter, final Activity activity) {
        if (image == null || image.getPath() == null || image.getPath().isEmpty()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing()) {
                    return;
                }
                PicUtils.loadPic(imageView, image.getPath());
                imageView.setVisibility(View.VISIBLE);
                AlphaAnimation animation = new AlphaAnimation(0, 1);
                animation.setDuration(1000);
                imageView.startAnimation(animation);
                skipView.setVisibility(View.VISIBLE);
                skipView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.skip();
                    }
                });
            }
        });
    }
}
