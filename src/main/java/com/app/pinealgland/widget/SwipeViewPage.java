package com.app.pinealgland.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ViewPager whose swiping can be turned off; pages can still be changed from code.
 */
public class SwipeViewPage extends ControlScrollViewPager {

    public SwipeViewPage(Context context) {
        super(context);
    }

    public SwipeViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean scrollable) {
        setScrollable(scrollable);
    }
}
