/*
 * Stand-in for bilibili Boxing (com.bilibili.boxing.utils.ImageCompressor), which no registry
 * serves. Re-encodes an image as JPEG into the cache folder, scaled down to fit MAX_SIDE.
 */
package com.bilibili.boxing.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageCompressor {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    private final File outDir;

    public ImageCompressor(Context context) {
        this.outDir = new File(context.getCacheDir(), "boxing");
    }

    /** The compressed copy of file; throws when file cannot be read as an image. */
    public File compress(File file) throws IOException {
        Bitmap bitmap;
        try (InputStream in = new FileInputStream(file)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("not an image: " + file);
        }
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest > MAX_SIDE) {
            float scale = MAX_SIDE / (float) longest;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        if (!outDir.isDirectory() && !outDir.mkdirs()) {
            throw new IOException("cannot create " + outDir);
        }
        File out = new File(outDir, "compress-" + System.currentTimeMillis() + "-" + file.getName() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream)) {
                throw new IOException("cannot encode " + file);
            }
        }
        return out;
    }
}
