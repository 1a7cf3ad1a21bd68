/*
 * Item decoration that gives every item of a RecyclerView the same inset on all four sides, so
 * neighbouring cells end up one interval apart.
 */
package com.app.pinealgland.reservation.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even gaps of the given dp between the cells of a grid.
 */
public class GridLayoutInterval extends RecyclerView.ItemDecoration {
    private final int intervalDp;

    public GridLayoutInterval(int intervalDp) {
        this.intervalDp = intervalDp;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each side gets half the interval, so two neighbours add up to one full gap while the
        // list's outer edge gets only half. For example, 10 dp at density 3 gives 15 px per side
        // and 30 px between cells.
        int half = Math.round(intervalDp * view.getResources().getDisplayMetrics().density / 2);
        outRect.set(half, half, half, half);
    }
}
