package com.app.pinealgland.ui.base.widgets.listener;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

/**
 * Voice-message helpers shared by the listener cards.
 */
public class ListenerInfoViewBinder {

    /**
     * Starts the frame animation in the view's background, or stops it and puts back the resting
     * background resId. Runs once the view is laid out.
     */
    public static void voiceAnimation(final boolean isStart, @DrawableRes final int resId, final ImageView target) {
        target.post(new Runnable() {
            @Override
            public void run() {
                Drawable background = target.getBackground();
                if (isStart) {
                    if (background instanceof AnimationDrawable) {
                        ((AnimationDrawable) background).start();
                    }
                } else {
                    if (background instanceof AnimationDrawable) {
                        ((AnimationDrawable) background).stop();
                    }
                    target.setBackgroundResource(resId);
                }
            }
        });
    }
}
