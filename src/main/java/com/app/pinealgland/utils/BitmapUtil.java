package com.app.pinealgland.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saving, compressing and turning the pictures the user picks.
 */
public class BitmapUtil {

    private static final int MAX_COMPRESSED_BYTES = 200 * 1024;

    /** Writes the bitmap as a JPEG into the app's cache; returns the file's path, or null. */
    public static String saveBitmap(Context context, Bitmap bitmap) {
        File file = new File(context.getCacheDir(), "pic_" + System.currentTimeMillis() + ".jpg");
        return write(bitmap, 100, file) ? file.getPath() : null;
    }

    /**
     * Writes the bitmap as a JPEG of at most about 200 KB, lowering the quality step by step;
     * returns the new file's path, or null.
     */
    public static String compressBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File file;
        try {
            file = File.createTempFile("compressed_", ".jpg");
        } catch (IOException e) {
            return null;
        }
        int quality = 90;
        do {
            if (!write(bitmap, quality, file)) {
                return null;
            }
            quality -= 10;
        } while (file.length() > MAX_COMPRESSED_BYTES && quality > 10);
        return file.getPath();
    }

    private static boolean write(Bitmap bitmap, int quality, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            return false;
        }
    }

    /** The rotation (0, 90, 180 or 270) that the file's EXIF data asks for. */
    public static int readPictureDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        if (bitmap == null || degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
