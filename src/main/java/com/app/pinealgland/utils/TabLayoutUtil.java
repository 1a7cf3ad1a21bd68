package com.app.pinealgland.utils;

import android.support.design.widget.TabLayout;

/**
 * Common set-up of the topic tab bars: many tabs, so they scroll.
 */
public class TabLayoutUtil {

    public static void setUpTabLayout(TabLayout tabLayout) {
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }
}
