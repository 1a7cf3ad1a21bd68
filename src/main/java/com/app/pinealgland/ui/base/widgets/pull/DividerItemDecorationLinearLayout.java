/*
 * The constructor picks the divider drawable, and size() gives its thickness along the list axis.
 * getItemOffsets reserves that space after every row, below it or to its right, and onDraw paints
 * the divider into that gap for each attached child, across the parent's inner width or height.
 * With no drawable, the offset is 0 and nothing is drawn.
 */
package com.app.pinealgland.ui.base.widgets.pull;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a divider drawable between the rows of a linear list (orientation as in
 * LinearLayoutManager: 1 vertical, 0 horizontal); the theme's list divider unless one is given.
 */
public class DividerItemDecorationLinearLayout extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int orientation;

    public DividerItemDecorationLinearLayout(Context context, int orientation) {
        // Reads the theme's list divider, and the TypedArray is recycled straight after so it goes
        // back to the system pool.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
        this.orientation = orientation;
    }

    public DividerItemDecorationLinearLayout(Context context, int drawableId, int orientation) {
        divider = ContextCompat.getDrawable(context, drawableId);
        this.orientation = orientation;
    }

    private int size() {
        if (divider == null) {
            return 0;
        }
        // A vertical list uses the drawable's height and a horizontal one its width; for example,
        // a divider 2 px high gives each row 2 px of space below it.
        return orientation == LinearLayoutManager.VERTICAL ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // The gap goes after every row, the last one included.
            outRect.set(0, 0, 0, size());
        } else {
            outRect.set(0, 0, size(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        // Only attached children are visited, so dividers are drawn just for rows on screen,
        // beneath the row content.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The divider starts below the child's bottom margin so it lands in the reserved
                // gap; for example, a bottom of 200 with an 8 px margin draws from 208 to 208 +
                // size().
                int top = child.getBottom() + params.bottomMargin;
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size());
            } else {
                // The horizontal case works the same way: the divider starts past the right margin
                // and spans the parent's inner height.
                int left = child.getRight() + params.rightMargin;
                divider.setBounds(left, parent.getPaddingTop(), left + size(), parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
