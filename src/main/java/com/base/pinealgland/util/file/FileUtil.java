package com.base.pinealgland.util.file;

import android.os.Environment;

import com.base.pinealgland.BaseEnv;
import com.base.pinealgland.util.ZipUtils;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

/**
 * Where the IM, voice-engine and xlog logs lie, for upload when the server asks for them.
 */
public class FileUtil {
    private static final String ROOT = Environment.getExternalStorageDirectory() + "/MitaRix";
    public static final String IM_LOG = ROOT + "/im";
    public static final String YOUME_LOG = ROOT + "/youme/youme.log";
    private static final String XLOG_DIR = ROOT + "/xlog";
    /**
     * The prefix Log.initXlog gives the day files.
     */
    private static final String XLOG_PREFIX = "xlog";

    private FileUtil() {
    }

    public static File getFilePath(String path) {
        return new File(path);
    }

    /**
     * A file as it is; a directory zipped into "<dir>.zip" beside it, so it travels as one file.
     * Null when the directory can't be zipped.
     */
    public static File getAllFile(String path) {
        File file = new File(path);
        if (!file.isDirectory()) {
            return file;
        }
        File zip = new File(file.getParentFile(), file.getName() + ".zip");
        File[] children = file.listFiles();
        try {
            if (children != null && ZipUtils.zipFiles(Arrays.asList(children), zip)) {
                return zip;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The IM database of the account, "<uid>.db".
     */
    public static File getIMDBPath(String uid) {
        return BaseEnv.getContext().getDatabasePath(uid + ".db");
    }

    /**
     * The xlog file of one day ("yyyyMMdd").
     */
    public static String getXlogPath(String day, String uid) {
        return XLOG_DIR + "/" + XLOG_PREFIX + "_" + day + ".xlog";
    }

    /**
     * A new file for a picture being taken or cropped, in the external cache.
     */
    public static File getTempJPGFile(String suffix) {
        File dir = BaseEnv.getContext().getExternalCacheDir();
        if (dir == null) {
            dir = BaseEnv.getContext().getCacheDir();
        }
        return new File(dir, "IMG_" + System.currentTimeMillis() + suffix);
    }
}
