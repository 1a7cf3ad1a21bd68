package com.base.pinealgland.util.file;

import android.content.Context;
import android.util.Log;

import com.base.pinealgland.util.AppInfoUtils;
import com.base.pinealgland.util.encrypt.MD5;
import com.bumptech.glide.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;

/**
 * Server lists cached on disk: one value per key, 30 MiB at most, emptied when the app's
 * version changes.
 */
public class DiskLruCacheUtils {
    private static final String TAG = "DiskLruCacheUtils";
    private static final long MAX_SIZE = 30 * 1024 * 1024;

    private DiskLruCacheUtils() {
    }

    /**
     * Null when the directory can't be opened.
     */
    public static DiskLruCache openCache(Context context, File dir) {
        try {
            return DiskLruCache.open(dir, AppInfoUtils.getVersionCode(context), 1, MAX_SIZE);
        } catch (IOException e) {
            Log.w(TAG, "openCache: " + e.getMessage());
            return null;
        }
    }

    /**
     * The key of one page of a topic's list.
     */
    public static String getCacheKey(String topic, int page) {
        return MD5.encode("topic:" + topic + "|page:" + page);
    }

    public static void putString(DiskLruCache cache, String key, String value) {
        if (cache == null || value == null) {
            return;
        }
        DiskLruCache.Editor editor = null;
        try {
            editor = cache.edit(key);
            if (editor == null) {
                return;
            }
            editor.set(0, value);
            editor.commit();
        } catch (IOException e) {
            Log.w(TAG, "putString: " + e.getMessage());
            if (editor != null) {
                editor.abortUnlessCommitted();
            }
        }
    }
}
