/*
 * Writes files, with whole directory trees, into one zip archive. zipFiles calls add with an empty
 * parent for each given file, so each sits at the archive root under its own name; add recurses
 * into directories, building entry names from the parent path. The archive is closed in a finally
 * even when a file fails.
 */
package com.base.pinealgland.util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtils {
    private ZipUtils() {
    }

    /**
     * Zips the files (directories with their content) into zipFile; false when there is nothing
     * to zip.
     */
    public static boolean zipFiles(Collection<File> files, File zipFile) throws IOException {
        if (files == null || files.isEmpty()) {
            return false;
        }
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile));
        try {
            for (File file : files) {
                add(out, file, "");
            }
        } finally {
            out.close();
        }
        return true;
    }

    private static void add(ZipOutputStream out, File file, String parent) throws IOException {
        String name = parent + file.getName();
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // A directory gets its own entry ending in "/", so empty ones survive: logs holding
            // a.txt gives logs/ and logs/a.txt.
            out.putNextEntry(new ZipEntry(name + "/"));
            out.closeEntry();
            // When listFiles returns null only the directory entry is written.
            if (children != null) {
                for (File child : children) {
                    add(out, child, name + "/");
                }
            }
            return;
        }
        out.putNextEntry(new ZipEntry(name));
        InputStream in = new BufferedInputStream(new FileInputStream(file));
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            in.close();
        }
        out.closeEntry();
    }
}
