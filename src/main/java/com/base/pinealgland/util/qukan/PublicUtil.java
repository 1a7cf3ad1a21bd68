package com.base.pinealgland.util.qukan;

import android.graphics.Color;
import android.text.TextUtils;

public class PublicUtil {
    /**
     * The colour shown when the server sends none or an unreadable one.
     */
    private static final int DEFAULT_COLOR = Color.parseColor("#333333");

    private PublicUtil() {
    }

    /**
     * "#rrggbb" or "#aarrggbb" (the '#' may be missing) as a colour int.
     */
    public static int parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return DEFAULT_COLOR;
        }
        String value = color.trim();
        if (!value.startsWith("#")) {
            value = "#" + value;
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return DEFAULT_COLOR;
        }
    }

    public static int getColor(String color) {
        return parseColor(color);
    }
}
