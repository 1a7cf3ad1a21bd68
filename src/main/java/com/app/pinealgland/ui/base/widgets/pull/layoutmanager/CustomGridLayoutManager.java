package com.app.pinealgland.ui.base.widgets.pull.layoutmanager;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * The grid layout manager that the pull lists are given.
 */
public class CustomGridLayoutManager extends GridLayoutManager {

    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
