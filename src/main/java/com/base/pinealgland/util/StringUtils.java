package com.base.pinealgland.util;

import android.text.TextUtils;

import java.util.Collection;

public class StringUtils {
    private static final String SEPARATOR = "_";

    private StringUtils() {
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static String notNull(String text) {
        return text == null ? "" : text;
    }

    /**
     * Splits "1_1_1_1_1_0_0" into its flags.
     */
    public static String[] splitString(String text) {
        return splitString(text, SEPARATOR);
    }

    public static String[] splitString(String text, String separator) {
        if (TextUtils.isEmpty(text)) {
            return new String[0];
        }
        return text.split(java.util.regex.Pattern.quote(separator));
    }

    /**
     * Joins the parts with the separator; the reverse of splitString.
     */
    public static String parseString(String[] parts, String separator) {
        if (parts == null) {
            return "";
        }
        return TextUtils.join(separator, parts);
    }

    /**
     * True when no day of the week flags is selected ("1").
     */
    public static boolean selectNon(String[] flags) {
        if (flags != null) {
            for (String flag : flags) {
                if ("1".equals(flag)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The text after the last separator, e.g. the file name of a url.
     */
    public static String getLastwords(String text, String separator) {
        if (text == null) {
            return "";
        }
        int index = text.lastIndexOf(separator);
        return index < 0 ? text : text.substring(index + separator.length());
    }

    public static boolean startWithHttp(String text) {
        return text != null && (text.startsWith("http://") || text.startsWith("https://"));
    }

    /**
     * Keeps the first keepStart and the last keepEnd characters and hides the rest with '*':
     * ("张三", 1, 0) gives "张*", ("王小明", 1, 1) gives "王*明".
     */
    public static String replaceString2Star(String text, int keepStart, int keepEnd) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        int length = text.length();
        int start = Math.max(0, Math.min(keepStart, length));
        int end = Math.max(start, length - Math.max(0, keepEnd));
        StringBuilder builder = new StringBuilder(text.substring(0, start));
        for (int i = start; i < end; i++) {
            builder.append('*');
        }
        return builder.append(text.substring(end)).toString();
    }

    /**
     * Lets a TextView fill each line: ordinary spaces become no-break spaces, so a line of mixed
     * Chinese and Latin text is not broken early at a space.
     */
    public static String autoSplitText(String text) {
        if (text == null) {
            return "";
        }
        return text.replace("\r\n", "\n").replace(' ', '\u00A0');
    }
}
