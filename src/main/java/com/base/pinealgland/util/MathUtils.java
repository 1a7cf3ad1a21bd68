package com.base.pinealgland.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;

/**
 * Numbers as the server sends them: strings that may be empty, null or malformed. Every parse
 * falls back to zero (or the given default) instead of throwing.
 */
public class MathUtils {
    /**
     * One yuan buys this many gold coins (果币).
     */
    private static final int GOLD_PER_YUAN = 6;
    /**
     * One shared generator serves every randomInt call.
     */
    private static final Random RANDOM = new Random();

    private MathUtils() {
    }

    public static int parseInt(String value, int defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        String s = value.trim();
        try {
            // The trimmed string first gets an exact integer parse; if that fails, the double
            // parse accepts decimals, so " 12.7 " gives 12 by truncation.
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            try {
                // The cast saturates out-of-range values: "3000000000" fails Integer.parseInt,
                // parses as a double and becomes Integer.MAX_VALUE.
                return (int) Double.parseDouble(s);
            } catch (NumberFormatException e2) {
                // Text that neither parse accepts, such as "abc", yields the default.
                return defaultValue;
            }
        }
    }

    public static int parseInt(String value) {
        return parseInt(value, 0);
    }

    public static int toInt(String value) {
        return parseInt(value, 0);
    }

    public static int toIntOrDefault(String value, int defaultValue) {
        return parseInt(value, defaultValue);
    }

    public static int parseNumber(String value) {
        return parseInt(value, 0);
    }

    public static int toNumber(String value) {
        return parseInt(value, 0);
    }

    public static long parseLong(String value, long defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        String s = value.trim();
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            try {
                // As in parseInt, "1500000000.0" fails the long parse and is truncated through
                // Double to 1500000000.
                return (long) Double.parseDouble(s);
            } catch (NumberFormatException e2) {
                return defaultValue;
            }
        }
    }

    public static long parseLong(String value) {
        return parseLong(value, 0L);
    }

    public static long toLong(String value) {
        return parseLong(value, 0L);
    }

    public static double toDouble(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            // Trimming lets padded values parse; empty, null and malformed input all give 0.
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static double parseDouble(String value) {
        return toDouble(value);
    }

    public static float toFloat(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0f;
        }
        try {
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    public static float parseFloat(String value) {
        return toFloat(value);
    }

    public static float parseDecimal(String value) {
        return toFloat(value);
    }

    public static float parseMoney(String value) {
        return toFloat(value);
    }

    /**
     * Server flags: "1" (or "true") is on; anything else, empty and null included, is off.
     */
    public static boolean toBoolean(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        String s = value.trim();
        // Any numeric string equal to 1 counts, so "1.0" is true while "2" is false; "TRUE"
        // matches because case is ignored.
        return "true".equalsIgnoreCase(s) || toDouble(s) == 1;
    }

    public static boolean isTrue(String value) {
        return toBoolean(value);
    }

    public static boolean parseBoolean(String value) {
        return toBoolean(value);
    }

    public static boolean parseFlag(String value) {
        return toBoolean(value);
    }

    public static boolean isZeroOrEmpty(String value) {
        // Malformed text parses to 0 here, so "abc" also counts as zero.
        return TextUtils.isEmpty(value) || toDouble(value) == 0;
    }

    public static String formatDecimal(double value, int scale) {
        // BigDecimal.valueOf goes through the double's shortest decimal string, so 2.675 rounds
        // half up to "2.68" and not by its binary value.
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String format(float value, int scale) {
        // Float.toString gives the float's short decimal form, for example "0.1" for 0.1f, so
        // rounding works on that form and not on the longer exact binary expansion.
        return new BigDecimal(Float.toString(value)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Two decimals, as money is shown.
     */
    public static String format(float value) {
        return format(value, 2);
    }

    /**
     * A price string without trailing zeros: "12.50" gives "12.5", "8.00" gives "8".
     */
    public static String formatPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            return "0";
        }
        try {
            // toPlainString keeps whole numbers plain: "100" strips to 1E+2 but prints as "100".
            return new BigDecimal(price.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return price;
        }
    }

    /**
     * A whole-number string, e.g. a server time "1500000000.0" gives "1500000000".
     */
    public static String formatNumber(String value) {
        return String.valueOf(parseLong(value));
    }

    public static String goldToYuan(String gold) {
        return toYuan(toDouble(gold));
    }

    public static String toYuan(String gold) {
        return toYuan(toDouble(gold));
    }

    public static String toYuan(double gold) {
        // For example, 100 gold divided by 6 is 16.666…, shown as "16.67".
        return formatDecimal(gold / GOLD_PER_YUAN, 2);
    }

    public static String add(String a, String b) {
        // Each side parses leniently, so a malformed operand counts as 0; "1.1" plus "2.2" gives
        // "3.3", where double addition gives 3.3000000000000003.
        return toDecimal(a).add(toDecimal(b)).toPlainString();
    }

    public static float multiply(float a, float b) {
        // Both floats enter as their short decimal strings before multiplying, and the exact
        // product is then narrowed back to float.
        return new BigDecimal(Float.toString(a)).multiply(new BigDecimal(Float.toString(b))).floatValue();
    }

    public static float subtract(float a, float b) {
        return subtractDecimal(a, b).floatValue();
    }

    public static double subtract(double a, double b) {
        return BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).doubleValue();
    }

    public static BigDecimal subtractDecimal(float a, float b) {
        // Subtracting the decimal forms keeps a result such as 0.3f minus 0.1f at exactly 0.2
        // before any narrowing.
        return new BigDecimal(Float.toString(a)).subtract(new BigDecimal(Float.toString(b)));
    }

    public static BigDecimal subtractToDecimal(float a, float b) {
        return subtractDecimal(a, b);
    }

    public static double round(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static float round(float value, int scale) {
        return new BigDecimal(Float.toString(value)).setScale(scale, RoundingMode.HALF_UP).floatValue();
    }

    /**
     * A random number from min to max, both included.
     */
    public static int randomInt(int min, int max) {
        // An empty or reversed range gives min.
        if (max <= min) {
            return min;
        }
        // The nextInt bound is the range size: min 1 and max 6 give nextInt(6), which returns 0 to
        // 5, shifted to 1 to 6.
        return min + RANDOM.nextInt(max - min + 1);
    }

    private static BigDecimal toDecimal(String value) {
        return BigDecimal.valueOf(toDouble(value));
    }
}
