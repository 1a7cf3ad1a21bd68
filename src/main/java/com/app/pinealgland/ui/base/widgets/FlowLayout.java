/*
 * Measures and places its visible children in rows, wrapping when the next child plus its margins
 * would pass the width left after padding. onMeasure and onLayout use the same wrap rule and the
 * same limit from lineLimit(), so the measured height matches the rows that are placed. Children
 * past the last allowed line are laid out at zero size. The more view's visibility is decided in
 * onMeasure and applied in a posted runnable. Clicking it sets maxLines to 0 and lays out again,
 * so every line shows.
 */
package com.app.pinealgland.ui.base.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right, starting a new line when one does not fit. With a more
 * view set, only the first maxLines lines show and the more view appears while lines are cut;
 * clicking it shows all lines and tells the listener.
 */
public class FlowLayout extends ViewGroup {

    /**
     * This class sets the more view's visibility and click listener but never adds it as a child
     * or lays it out.
     */
    private View moreView;
    /** Lines shown at most, 0 for all. */
    protected int maxLines;
    /**
     * Overrides maxLines without changing it, so turning it off again restores the earlier limit.
     */
    private boolean skipMoreView;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** true: never cut lines nor show a more view. */
    public void setmSkipMoreView(boolean skipMoreView) {
        this.skipMoreView = skipMoreView;
        requestLayout();
    }

    public void setMoreView(final View moreView, int maxLines, final LocalListener listener) {
        this.moreView = moreView;
        this.maxLines = maxLines;
        moreView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 means no limit, so the new layout shows all lines. The more view is hidden
                // right away rather than waiting for onMeasure.
                FlowLayout.this.maxLines = 0;
                moreView.setVisibility(GONE);
                requestLayout();
                if (listener != null) {
                    listener.onMoreClick();
                }
            }
        });
        requestLayout();
    }

    private int lineLimit() {
        return skipMoreView ? 0 : maxLines;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Room for one line: the spec's width minus horizontal padding.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an unbounded width nothing wraps, and all children share one line.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int limit = lineLimit();
        int lineWidth = 0;
        int lineHeight = 0;
        int height = 0;
        int width = 0;
        // Starts at 1 even with no children; height then stays 0 because lineHeight is 0.
        int lines = 1;
        boolean cut = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the full spec with no space used, so it is not shrunk
            // to fit what is left of its line.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (!unbounded && lineWidth > 0 && lineWidth + childWidth > maxWidth) {
                // At the limit, the child that would open a new line ends measuring: it and all
                // later children add no width or height, and the more view is needed.
                if (limit > 0 && lines == limit) {
                    cut = true;
                    break;
                }
                height += lineHeight;
                lines++;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            width = Math.max(width, lineWidth);
        }
        // Adds the last line's height, which the wrap step never adds.
        height += lineHeight;
        // Compares first, so a pass only queues a change when the visibility really differs.
        if (moreView != null && moreView.getVisibility() != (cut ? VISIBLE : GONE)) {
            final int visibility = cut ? VISIBLE : GONE;
            // Posted so the visibility change, which itself requests layout, happens after this
            // measure pass.
            post(new Runnable() {
                @Override
                public void run() {
                    moreView.setVisibility(visibility);
                }
            });
        }
        // resolveSize keeps the content size unless the spec caps it (AT_MOST) or fixes it
        // (EXACTLY).
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right edge available to children, in this view's own coordinates.
        int maxRight = r - l - getPaddingRight();
        int limit = lineLimit();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int lines = 1;
        boolean hidden = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            // Same wrap rule as onMeasure, tracked with x from the left padding instead of a line
            // width.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                if (limit > 0 && lines == limit) {
                    // Once set, hidden stays true, so this child and every later one are hidden,
                    // matching the break in onMeasure.
                    hidden = true;
                }
                lines++;
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            if (hidden) {
                // lines past the limit are not shown
                child.layout(0, 0, 0, 0);
                continue;
            }
            // Margins shift the child inside its slot; x then advances by the full width including
            // margins.
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children get MarginLayoutParams from XML, which the casts in onMeasure and onLayout
        // need. checkLayoutParams and the other generators keep that true for views added in code.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /**
     * Called after a click on the more view has expanded the layout.
     */
    public interface LocalListener {
        void onMoreClick();
    }
}
