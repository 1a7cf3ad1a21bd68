/*
 * Splits the raw result at ';' and, for each of the two keys it keeps, takes the text between
 * "key={" and the closing "}". A missing key or empty input gives "".
 */
package com.app.pinealgland.alipay;

import android.text.TextUtils;

/**
 * An Alipay pay result, e.g. resultStatus={6001};memo={用户取消};result={}: its status code and
 * message.
 */
public class Result {

    private final String resultStatus;
    private final String memo;

    public Result(String rawResult) {
        resultStatus = value(rawResult, "resultStatus");
        memo = value(rawResult, "memo");
    }

    private static String value(String raw, String key) {
        if (TextUtils.isEmpty(raw)) {
            return "";
        }
        for (String part : raw.split(";")) {
            if (part.startsWith(key + "={") && part.endsWith("}")) {
                // key.length() + 2 skips the key, "=" and "{". Example: "resultStatus={6001}" is
                // cut from 14 to its length minus 1, giving "6001".
                return part.substring(key.length() + 2, part.length() - 1);
            }
        }
        return "";
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }
}
