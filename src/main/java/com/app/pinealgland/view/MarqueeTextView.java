/*
 * Forces single-line text with an endlessly repeating marquee, and always reports focus so that
 * the marquee keeps running without real focus.
 */
package com.app.pinealgland.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * One-line text that scrolls sideways all the time, focused or not.
 */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    /**
     * TextView runs a marquee only while focused or selected; always answering true starts it
     * without either.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
