/*
 * A Glide target that sets the loaded drawable on the ImageView itself and reports success or
 * failure through an optional CallBack.
 */
package com.base.pinealgland.ui.core;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Puts a loaded picture into an ImageView and tells whether it could be loaded.
 */
public class SimpleTargetImpl extends SimpleTarget<GlideDrawable> {
    private final ImageView view;
    private final CallBack callBack;

    public SimpleTargetImpl(ImageView view, CallBack callBack) {
        this.view = view;
        this.callBack = callBack;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
        view.setImageDrawable(resource);
        if (callBack != null) {
            callBack.onLoadSuccess();
        }
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        // On failure the view is left as it was. callBack may be null in both methods.
        if (callBack != null) {
            callBack.onLoadFailed();
        }
    }

    public interface CallBack {
        void onLoadSuccess();

        void onLoadFailed();
    }
}
