/*
 * Builds a one-line row in code: the title, read from the android:text XML attribute, stretches
 * over the free width, and setPrompt fills the text at the right end.
 */
package com.app.pinealgland.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Settings row: its title (android:text) on the left, the current state (prompt) on the right.
 */
public class TextItemView extends LinearLayout {

    private final TextView promptView;

    public TextItemView(Context context) {
        this(context, null);
    }

    public TextItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView titleView = new TextView(context);
        if (attrs != null) {
            // A string resource reference is tried first, and the literal text is read only when
            // no resource is given; without attrs the title stays empty.
            int textRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", 0);
            titleView.setText(textRes != 0 ? context.getText(textRes)
                    : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
        }
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        promptView = new TextView(context);
        addView(promptView);
    }

    public void setPrompt(String prompt) {
        promptView.setText(prompt);
    }
}
