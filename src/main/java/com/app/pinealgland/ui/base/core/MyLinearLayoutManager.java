/*
 * Passes both constructor forms straight to LinearLayoutManager and overrides nothing, so it lays
 * out exactly like one.
 */
package com.app.pinealgland.ui.base.core;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class MyLinearLayoutManager extends LinearLayoutManager {

    public MyLinearLayoutManager(Context context) {
        super(context);
    }

    public MyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
