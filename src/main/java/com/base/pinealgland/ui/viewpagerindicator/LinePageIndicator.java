/*
 * Draws a centred row of short horizontal lines, one per page of the attached ViewPager, with the
 * current page's line in the selected paint. setViewPager registers this view as the pager's
 * page-change listener, and onPageSelected then updates currentPage and redraws. The page count is
 * read from the pager's adapter on every draw, so it is never stored here. Nothing is drawn for
 * zero or one page.
 */
package com.base.pinealgland.ui.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * One short line per page of a ViewPager, the current page's line coloured.
 */
public class LinePageIndicator extends View implements ViewPager.OnPageChangeListener {
    /**
     * Line length, gap and stroke are in dp and go through dp() where they are used, so they scale
     * with the display density.
     */
    private static final float LINE_WIDTH_DP = 12;
    private static final float GAP_DP = 4;
    private static final float STROKE_DP = 2;

    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int currentPage;

    public LinePageIndicator(Context context) {
        this(context, null);
    }

    public LinePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectedPaint.setColor(Color.parseColor("#2abbb4"));
        normalPaint.setColor(Color.parseColor("#DDDDDD"));
        selectedPaint.setStrokeWidth(dp(STROKE_DP));
        normalPaint.setStrokeWidth(dp(STROKE_DP));
    }

    /**
     * Follows the pager from its current page on.
     */
    public void setViewPager(ViewPager pager) {
        // Unregisters from the previous pager first, so its page changes no longer move
        // currentPage.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        // pager must not be null, since it is dereferenced here.
        viewPager.addOnPageChangeListener(this);
        // Clamps the kept page into the new pager's range: with 3 pages a currentPage of 5 becomes
        // 2, and with no adapter or no pages it becomes 0.
        currentPage = Math.min(currentPage, Math.max(0, pageCount() - 1));
        invalidate();
    }

    public int getCurrentPage() {
        return currentPage;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = pageCount();
        if (count <= 1) {
            return;
        }
        float lineWidth = dp(LINE_WIDTH_DP);
        float gap = dp(GAP_DP);
        // At density 1, 4 pages take 4 * 12 + 3 * 4 = 60 px, so in a 100 px wide view the first
        // line starts at (100 - 60) / 2 = 20.
        float total = count * lineWidth + (count - 1) * gap;
        float left = (getWidth() - total) / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            float start = left + i * (lineWidth + gap);
            // If currentPage matches no index, every line is drawn in the normal paint.
            canvas.drawLine(start, y, start + lineWidth, y, i == currentPage ? selectedPaint : normalPaint);
        }
    }

    /**
     * Only page selection moves the indicator; scroll progress and scroll state are ignored.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private int pageCount() {
        // A missing pager or adapter counts as zero pages.
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
