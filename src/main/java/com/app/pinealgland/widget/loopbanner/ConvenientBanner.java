/*
 * Puts a ViewPager and a LinearLayout of dots inside a RelativeLayout. setPages and setCanLoop
 * rebuild the adapter through refresh, which also rebuilds the dots when ids were given; a
 * page-change listener repaints the dots on every selection. With looping on, the adapter reports
 * many copies of the data and maps each position back with a modulo. Auto-turning is a Runnable
 * that reposts itself on the view; it is removed on detach and reposted on attach.
 */
package com.app.pinealgland.widget.loopbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.app.pinealgland.widget.loopbanner.holder.CBViewHolderCreator;
import com.app.pinealgland.widget.loopbanner.holder.Holder;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner of pages that can loop (after the last page comes the first again) and turn by
 * themselves, with a row of dots telling the current page.
 */
public class ConvenientBanner<T> extends RelativeLayout {

    /** Pages of the looping adapter on each side of the start, so the user never reaches an end. */
    private static final int LOOP_ROUNDS = 1000;

    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    /**
     * setPages copies the pages into this list, so later changes to the caller's list do not reach
     * the banner.
     */
    private final List<T> data = new ArrayList<>();
    /**
     * One dot per page, in page order.
     */
    private final List<ImageView> dots = new ArrayList<>();
    private CBViewHolderCreator creator;
    private int[] indicatorIds;
    private boolean canLoop = true;
    /**
     * Set by startTurning. The runnable stops reposting itself once this is false.
     */
    private boolean turning;
    private long turningTime;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // The chain stops when turning is off, there is no adapter, or there is at most one
            // page. Otherwise it moves one page ahead and wraps to 0 at the end. Without looping,
            // three pages go 0, 1, 2, 0; with looping, the end is thousands of pages away.
            if (turning && viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(next < viewPager.getAdapter().getCount() ? next : 0);
                postDelayed(this, turningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        // The pager fills the banner. The indicator is added after it, so the dots draw above the
        // pager, bottom-centred by default.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        addView(indicator, params);
        // Fires for programmatic page changes as well as swipes, so the dots follow auto-turning
        // too.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateDots();
            }
        });
    }

    public ConvenientBanner<T> setPages(CBViewHolderCreator creator, List<T> pages) {
        this.creator = creator;
        data.clear();
        // pages must not be null, because addAll throws on null.
        data.addAll(pages);
        refresh();
        return this;
    }

    public ConvenientBanner<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        refresh();
        return this;
    }

    /** Dots drawn with ids[0] for the other pages and ids[1] for the current one. */
    public ConvenientBanner<T> setPageIndicator(int[] ids) {
        indicatorIds = ids;
        dots.clear();
        indicator.removeAllViews();
        // Dots are created from the data size at the time of the call, so calling this before
        // setPages makes none. refresh calls it again with the stored ids to match the new page
        // count.
        for (int i = 0; i < data.size(); i++) {
            ImageView dot = new ImageView(getContext());
            // Padding is in raw pixels, not dp.
            dot.setPadding(5, 0, 5, 0);
            indicator.addView(dot);
            dots.add(dot);
        }
        updateDots();
        return this;
    }

    public ConvenientBanner<T> setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams params = (LayoutParams) indicator.getLayoutParams();
        // addRule with 0 clears a rule, so only the chosen alignment remains. This also removes
        // the CENTER_HORIZONTAL rule the constructor set.
        params.addRule(ALIGN_PARENT_LEFT, align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? TRUE : 0);
        params.addRule(ALIGN_PARENT_RIGHT, align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? TRUE : 0);
        params.addRule(CENTER_HORIZONTAL, align == PageIndicatorAlign.CENTER_HORIZONTAL ? TRUE : 0);
        indicator.setLayoutParams(params);
        return this;
    }

    public ConvenientBanner<T> setPageIndicatorMargin(int left, int top, int right, int bottom) {
        LayoutParams params = (LayoutParams) indicator.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        indicator.setLayoutParams(params);
        return this;
    }

    public boolean isTurning() {
        return turning;
    }

    /** Turns to the next page every turningTime milliseconds. */
    public ConvenientBanner<T> startTurning(long turningTime) {
        this.turningTime = turningTime;
        turning = true;
        // Removing any pending post first means a second call neither runs two chains nor keeps
        // the old interval.
        removeCallbacks(turn);
        postDelayed(turn, turningTime);
        return this;
    }

    private boolean looping() {
        // With one page, looping is off: the count equals the page count and no wrapping is
        // needed.
        return canLoop && data.size() > 1;
    }

    private int realPosition(int position) {
        // Folds an adapter position back onto the data. For example, with 3 pages, 3001 becomes 1.
        // Empty data returns 0 so the modulo never divides by zero.
        return data.isEmpty() ? 0 : position % data.size();
    }

    private void refresh() {
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // For example, 3 pages with looping give a count of 6000.
                return looping() ? data.size() * LOOP_ROUNDS * 2 : data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @SuppressWarnings("unchecked")
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page gets a fresh holder from the creator. With empty data the count is 0,
                // so no page is created and the creator is not needed yet.
                Holder<T> holder = (Holder<T>) creator.createHolder();
                View view = holder.createView(container.getContext());
                int real = realPosition(position);
                holder.UpdateUI(container.getContext(), real, data.get(real));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removed pages are discarded; views are not reused.
                container.removeView((View) object);
            }
        });
        if (looping()) {
            // Starts in the middle: for 3 pages, position 3000. That is a multiple of the page
            // count, so it maps to page 0 and leaves 3000 pages in each direction.
            viewPager.setCurrentItem(data.size() * LOOP_ROUNDS, false);
        }
        if (indicatorIds != null) {
            setPageIndicator(indicatorIds);
        }
    }

    private void updateDots() {
        // Both ids are needed. With fewer than two, the dots stay without an image.
        if (indicatorIds == null || indicatorIds.length < 2) {
            return;
        }
        int current = realPosition(viewPager.getCurrentItem());
        for (int i = 0; i < dots.size(); i++) {
            dots.get(i).setImageResource(i == current ? indicatorIds[1] : indicatorIds[0]);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending turn so pages do not change while the banner is off screen.
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the chain after reattaching, waiting a full interval before the first turn.
        if (turning) {
            removeCallbacks(turn);
            postDelayed(turn, turningTime);
        }
    }
}
