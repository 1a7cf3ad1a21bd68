package com.app.pinealgland.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Image button of the chat input bar (emoji, more).
 */
public class MultiClickableImageView extends AppCompatImageView {

    public MultiClickableImageView(Context context) {
        super(context);
    }

    public MultiClickableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
