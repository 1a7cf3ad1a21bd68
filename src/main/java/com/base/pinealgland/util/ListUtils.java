package com.base.pinealgland.util;

import java.util.Collection;

public class ListUtils {
    private ListUtils() {
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * The array itself when it holds at least length values, else a copy padded with zeros.
     */
    public static int[] ensureLength(int[] values, int length) {
        if (values != null && values.length >= length) {
            return values;
        }
        int[] result = new int[length];
        if (values != null) {
            System.arraycopy(values, 0, result, 0, values.length);
        }
        return result;
    }
}
