package com.app.pinealgland.ui.base.widgets.pull.layoutmanager;

import android.content.Context;

/**
 * The linear layout manager of a PullRecyclerExtends; it also tells the first visible row.
 */
public class CustomLineaLayoutManagerEx extends CustomLineaLayoutManager {

    public CustomLineaLayoutManagerEx(Context context) {
        super(context);
    }

    public CustomLineaLayoutManagerEx(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public int getFirstVisiblePosition() {
        return findFirstVisibleItemPosition();
    }
}
