/*
 * Converts dp to pixels and reads the screen width from the given context's display metrics.
 */
package com.base.pinealgland.util;

import android.content.Context;
import android.util.TypedValue;

public class Dimension {
    /**
     * Avatars in lists are drawn 50dp wide.
     */
    private static final int AVATAR_SIZE_DP = 50;

    private Dimension() {
    }

    public static int dpToPx(float dp, Context context) {
        // Adding 0.5 before the cast rounds positive results to the nearest pixel: 1dp at density
        // 1.5 is 1.5, plus 0.5, giving 2.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getAvatarSize(Context context) {
        return dpToPx(AVATAR_SIZE_DP, context);
    }
}
