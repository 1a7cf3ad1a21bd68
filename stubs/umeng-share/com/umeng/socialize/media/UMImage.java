/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize.media.UMImage), which no registry serves:
 * an image to share, given by url or as a bitmap.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    private final String url;
    private final Bitmap bitmap;

    public UMImage(Context context, String url) {
        this.url = url;
        this.bitmap = null;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.url = null;
        this.bitmap = bitmap;
    }

    @Override
    public String toString() {
        return "UMImage(" + (url != null ? url : "bitmap " + bitmap) + ")";
    }
}
