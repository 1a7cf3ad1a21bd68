package com.app.pinealgland.view;

import android.content.Context;
import android.util.AttributeSet;

import com.app.pinealgland.ui.base.widgets.FlowLayout;

/**
 * Tag row that wraps onto new lines, showing at most {@link #setMaxLine(int)} lines.
 */
public class AutoLinesView extends FlowLayout {

    public AutoLinesView(Context context) {
        super(context);
    }

    public AutoLinesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxLine(int maxLine) {
        maxLines = maxLine;
        requestLayout();
    }
}
