/*
 * Gates ViewPager's touch handling behind one flag that setScrollable can change at any time.
 * While the flag is false, both touch methods return false without calling ViewPager, so a swipe
 * never starts and events go on to children or parents. setCurrentItem is unaffected.
 */
package com.app.pinealgland.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose swiping can be turned off; pages can still be changed from code.
 */
public class ControlScrollViewPager extends ViewPager {

    private boolean scrollable = true;

    public ControlScrollViewPager(Context context) {
        super(context);
    }

    public ControlScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }
}
