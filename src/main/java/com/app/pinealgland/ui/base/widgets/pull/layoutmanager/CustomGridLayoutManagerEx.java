package com.app.pinealgland.ui.base.widgets.pull.layoutmanager;

import android.content.Context;

/**
 * The grid layout manager of a PullRecyclerExtends.
 */
public class CustomGridLayoutManagerEx extends CustomGridLayoutManager {

    public CustomGridLayoutManagerEx(Context context, int spanCount) {
        super(context, spanCount);
    }
}
