/*
 * Stand-in for CacheUtils of a private "coco" base module that no registry serves: a cache of
 * Parcelables in memory, each kept as its marshalled bytes.
 */
package com.coco.base.utils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public final class CacheUtils {

    private static final CacheUtils INSTANCE = new CacheUtils();

    private final Map<String, byte[]> entries = new HashMap<>();

    private CacheUtils() {
    }

    public static CacheUtils getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String key, Parcelable value) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            entries.put(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    /** A new copy of the value put under key, or null when there is none. */
    public synchronized <T> T getParcelable(String key, Parcelable.Creator<T> creator) {
        byte[] bytes = entries.get(key);
        if (bytes == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    public synchronized boolean remove(String key) {
        return entries.remove(key) != null;
    }
}
