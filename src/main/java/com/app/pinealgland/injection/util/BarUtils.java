package com.app.pinealgland.injection.util;

import android.content.Context;

/**
 * System bar sizes.
 */
public class BarUtils {

    /** The status bar's height in pixels, 0 where the system tells none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
