/*
 * Text field that adds nothing to AppCompatEditText: both constructors pass their arguments
 * straight through, so it looks and behaves as the support library's field.
 */
package com.app.pinealgland.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * The app's text field.
 */
public class XEditText extends AppCompatEditText {

    public XEditText(Context context) {
        super(context);
    }

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
