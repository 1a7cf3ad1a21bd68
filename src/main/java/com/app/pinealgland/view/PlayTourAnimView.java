package com.app.pinealgland.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Area of the live room where reward animations play.
 */
public class PlayTourAnimView extends FrameLayout {

    public PlayTourAnimView(Context context) {
        super(context);
    }

    public PlayTourAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
