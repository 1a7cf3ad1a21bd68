package com.app.pinealgland.weex;

import com.app.pinealgland.AppApplication;

import java.io.File;

/**
 * Weex page bundles kept on the device (files/weex/&lt;name&gt;.js).
 */
public class WeexFileUtils {

    /** The local bundle of that page as a file URL, or "" when the device has none. */
    public static String getLocalBundlePath(String name) {
        File bundle = new File(new File(AppApplication.getAppContext().getFilesDir(), "weex"), name + ".js");
        return bundle.isFile() ? "file://" + bundle.getAbsolutePath() : "";
    }
}
