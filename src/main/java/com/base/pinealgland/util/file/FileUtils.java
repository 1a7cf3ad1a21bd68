/*
 * Places app files in the private files directory or a cache directory, reads and writes text as
 * UTF-8, and appends timestamped lines to two local logs. Every write goes through write, which
 * makes missing parent directories, truncates or appends, and reports failure as false instead of
 * throwing; readFile lets IOException through. The cache directory is the external one when
 * storage is mounted and it exists, otherwise the internal one.
 */
package com.base.pinealgland.util.file;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Files of the app: caches, saved data and the local logs that can be uploaded on request.
 */
public class FileUtils {
    private static final String TAG = "FileUtils";
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final String TIMER_LOG_DIR = "timerLog";
    private static final String APP_LOG_DIR = "log";

    private FileUtils() {
    }

    public static boolean hasExternalStorage() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * A file kept in the app's private files directory.
     */
    public static File getFile(Context context, String name) {
        return new File(context.getFilesDir(), name);
    }

    /**
     * A file in the cache directory, which the system may clear.
     */
    public static File getCacheFile(Context context, String name) {
        return new File(getCacheDir(context), name);
    }

    /**
     * A named directory in the cache (external when mounted), made if missing.
     */
    public static File getDiskCacheDir(Context context, String name) {
        File dir = new File(getCacheDir(context), name);
        // A directory that can't be made is only logged; the path is returned anyway.
        if (!dir.exists() && !dir.mkdirs()) {
            Log.w(TAG, "getDiskCacheDir: can't make " + dir);
        }
        return dir;
    }

    public static File getTimerLogDir(Context context) {
        File dir = new File(context.getFilesDir(), TIMER_LOG_DIR);
        if (!dir.exists() && !dir.mkdirs()) {
            Log.w(TAG, "getTimerLogDir: can't make " + dir);
        }
        return dir;
    }

    /**
     * Where the zipped call-timer logs are put before upload (outside the log directory).
     */
    public static File getTimerLogZipFile(Context context) {
        // Kept in the cache, so zipping the log directory can't take in its own zip.
        return new File(getCacheDir(context), TIMER_LOG_DIR + ".zip");
    }

    /**
     * Reads the whole file as UTF-8 in 4096-char chunks; the reader is closed in a finally, and a
     * missing file throws.
     */
    public static StringBuilder readFile(File file) throws IOException {
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), UTF_8));
        try {
            char[] buffer = new char[4096];
            int read;
            while ((read = reader.read(buffer)) != -1) {
                builder.append(buffer, 0, read);
            }
        } finally {
            reader.close();
        }
        return builder;
    }

    /**
     * Replaces the file's content with the text; false when it can't be written.
     */
    public static boolean writeString(String content, File file) {
        // The three write names all truncate through write with append false.
        return write(content, file, false);
    }

    public static boolean writeFile(String content, File file) {
        return write(content, file, false);
    }

    public static boolean writeToFile(String content, File file) {
        return write(content, file, false);
    }

    /**
     * Appends a timed line to today's call-timer log.
     */
    public static void writeLog(Context context, String content) {
        // A null context drops the line silently.
        if (context == null) {
            return;
        }
        // A fresh formatter per call, since SimpleDateFormat can't be shared safely between
        // threads.
        String day = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
        write(timeStamp() + " " + content + "\n", new File(getTimerLogDir(context), day + ".log"), true);
    }

    /**
     * Appends a timed line to the app's error log.
     */
    public static void saveLog(Context context, String content) {
        if (context == null) {
            return;
        }
        File dir = new File(context.getFilesDir(), APP_LOG_DIR);
        if (!dir.exists() && !dir.mkdirs()) {
            // When the log directory can't be made the line is dropped.
            return;
        }
        write(timeStamp() + " " + content + "\n", new File(dir, "app.log"), true);
    }

    private static boolean write(String content, File file, boolean append) {
        File parent = file.getParentFile();
        // A parent that can't be made gives false; a bare name has no parent and skips this.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        Writer writer = null;
        try {
            writer = new OutputStreamWriter(new FileOutputStream(file, append), UTF_8);
            // Null content writes nothing, so with append false the file ends up empty.
            writer.write(content == null ? "" : content);
            return true;
        } catch (IOException e) {
            Log.w(TAG, "write " + file + ": " + e.getMessage());
            return false;
        } finally {
            if (writer != null) {
                try {
                    // A failure while closing is only logged and doesn't change the result.
                    writer.close();
                } catch (IOException e) {
                    Log.w(TAG, "close " + file + ": " + e.getMessage());
                }
            }
        }
    }

    private static File getCacheDir(Context context) {
        // getExternalCacheDir can return null even when mounted, hence the internal fallback.
        File external = hasExternalStorage() ? context.getExternalCacheDir() : null;
        return external != null ? external : context.getCacheDir();
    }

    private static String timeStamp() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(new Date());
    }
}
