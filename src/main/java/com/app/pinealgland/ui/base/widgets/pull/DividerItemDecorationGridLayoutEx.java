package com.app.pinealgland.ui.base.widgets.pull;

/**
 * The grid spacing that the PullRecyclerExtends lists and plain RecyclerViews are given.
 */
public class DividerItemDecorationGridLayoutEx extends DividerItemDecorationGridLayout {

    public DividerItemDecorationGridLayoutEx(int horizontalSpacing, int spanCount, int verticalSpacing) {
        super(horizontalSpacing, spanCount, verticalSpacing);
    }
}
