package com.app.pinealgland.ui.base.widgets.pull;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing between the cells of a grid of spanCount columns: horizontalSpacing between columns and
 * verticalSpacing between rows, none at the outer edges.
 */
public class DividerItemDecorationGridLayout extends RecyclerView.ItemDecoration {

    private final int horizontalSpacing;
    private final int spanCount;
    private final int verticalSpacing;

    public DividerItemDecorationGridLayout(int horizontalSpacing, int spanCount, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.spanCount = spanCount;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        // Each cell gives up the same total width, so the columns stay equally wide.
        outRect.left = column * horizontalSpacing / spanCount;
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        outRect.top = position >= spanCount ? verticalSpacing : 0;
    }
}
