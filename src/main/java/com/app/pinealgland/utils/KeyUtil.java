package com.app.pinealgland.utils;

/**
 * Keys that tell notices apart.
 */
public class KeyUtil {

    /** One key per notice: its system type and log id, e.g. "12_3456". */
    public static String buildKey(String systemType, String logId) {
        return systemType + "_" + logId;
    }
}
