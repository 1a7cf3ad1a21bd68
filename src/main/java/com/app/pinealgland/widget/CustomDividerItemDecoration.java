package com.app.pinealgland.widget;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;

/**
 * The list divider of the recommend screens (a DividerItemDecoration given their own drawable).
 */
public class CustomDividerItemDecoration extends DividerItemDecoration {

    public CustomDividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
