package com.app.pinealgland.data.other;

import com.app.pinealgland.AppApplication;

import java.io.File;

/**
 * Values kept on disk, one file per key, in the app's cache folder "ACache".
 */
public class ACache {

    private static File file(String key) {
        return new File(new File(AppApplication.getAppContext().getCacheDir(), "ACache"), String.valueOf(key.hashCode()));
    }

    /**
     * Forgets the value of key; false if there was none.
     */
    public static boolean remove(String key) {
        return file(key).delete();
    }
}
