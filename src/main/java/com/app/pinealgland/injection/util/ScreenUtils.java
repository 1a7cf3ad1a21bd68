package com.app.pinealgland.injection.util;

import android.content.Context;

/**
 * Screen size.
 */
public class ScreenUtils {

    /** The screen's width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
