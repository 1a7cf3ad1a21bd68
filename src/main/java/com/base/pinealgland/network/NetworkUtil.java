/*
 * Builds what requests send. buildParams fills in the signed-in uid and hands off to signParams,
 * which adds token, platform, version and a timestamp in seconds, then hashes everything into
 * "sign". buildMultipartParams wraps those values as text parts beside the file parts. Web page
 * urls instead get uid, token, platform and version as plain query parameters through Uri.Builder,
 * unsigned. The MAC lookup and the network check are standalone helpers.
 */
package com.base.pinealgland.network;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.base.pinealgland.AccountBase;
import com.base.pinealgland.BaseEnv;
import com.base.pinealgland.util.DownLoadHelper;
import com.base.pinealgland.util.SystemUtil;
import com.base.pinealgland.util.encrypt.MD5;
import com.base.pinealgland.util.file.SharePref;

import java.io.File;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The parameters every request carries and the signature that covers them.
 */
public class NetworkUtil {
    /**
     * Sent both in signed params and in web page urls.
     */
    private static final String PLATFORM = "android";
    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");
    private static final MediaType STREAM = MediaType.parse("application/octet-stream");

    private NetworkUtil() {
    }

    /**
     * The params plus the signed-in uid (unless given), the login token, platform, app version,
     * time and the signature.
     */
    public static Map<String, String> buildParams(Map<String, String> params) {
        // A uid in params wins; when it is absent or empty, the signed-in uid is used instead.
        String uid = params.get("uid");
        return signParams(params, TextUtils.isEmpty(uid) ? currentUid() : uid);
    }

    public static Map<String, String> getRequestParams(Map<String, String> params) {
        return buildParams(params);
    }

    /**
     * A copy of params with the common parameters for uid and "sign": the MD5 of every other
     * "key=value" joined with '&' in key order.
     */
    public static Map<String, String> signParams(Map<String, String> params, String uid) {
        TreeMap<String, String> signed = new TreeMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Null values and any old sign are dropped, so re-signing an already signed map gives
            // a fresh sign rather than hashing the stale one.
            if (entry.getValue() != null && !"sign".equals(entry.getKey())) {
                signed.put(entry.getKey(), entry.getValue());
            }
        }
        if (!TextUtils.isEmpty(uid)) {
            signed.put("uid", uid);
        }
        if (!signed.containsKey("token")) {
            signed.put("token", SharePref.getInstance().getString("loginToken"));
        }
        signed.put("platform", PLATFORM);
        signed.put("version", DownLoadHelper.getAppVersion(BaseEnv.getContext()));
        // ts is in whole seconds and is covered by the sign, so the sign changes from one second
        // to the next.
        signed.put("ts", String.valueOf(System.currentTimeMillis() / 1000));
        // With params {a=2} and uid 7, the TreeMap orders keys as a, platform, token, ts, uid,
        // version, giving "a=2&platform=android&token=…&ts=…&uid=7&version=…". Values go in
        // unencoded.
        StringBuilder source = new StringBuilder();
        for (Map.Entry<String, String> entry : signed.entrySet()) {
            if (source.length() > 0) {
                source.append('&');
            }
            source.append(entry.getKey()).append('=').append(entry.getValue());
        }
        // Copied into a HashMap after signing, so the key order used for the sign is not kept in
        // the result.
        Map<String, String> result = new HashMap<>(signed);
        result.put("sign", MD5.encode(source.toString()));
        return result;
    }

    /**
     * Multipart parts: the signed params as text and each file under its key.
     */
    public static Map<String, RequestBody> buildMultipartParams(Map<String, String> params, Map<String, File> files) {
        // params and files must not be null. Text values pass through buildParams, so they carry
        // the same sign as a plain request, while file contents take no part in it.
        Map<String, RequestBody> parts = new HashMap<>();
        for (Map.Entry<String, String> entry : buildParams(params).entrySet()) {
            parts.put(entry.getKey(), RequestBody.create(TEXT, entry.getValue()));
        }
        for (Map.Entry<String, File> entry : files.entrySet()) {
            File file = entry.getValue();
            // Retrofit names a PartMap part by its key; the file name rides in the same header.
            parts.put(entry.getKey() + "\"; filename=\"" + file.getName(), RequestBody.create(STREAM, file));
        }
        return parts;
    }

    public static boolean isNetworkAvailable() {
        return SystemUtil.isNetworkAvailable(BaseEnv.getContext());
    }

    /**
     * The Wi-Fi MAC address as "aa:bb:...", or "" when it can't be read.
     */
    public static String getMacAddress() {
        try {
            for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Only the wlan0 interface is read. If it has no hardware address, the search ends
                // with "" rather than trying the other interfaces.
                if (!"wlan0".equalsIgnoreCase(face.getName())) {
                    continue;
                }
                byte[] mac = face.getHardwareAddress();
                if (mac == null) {
                    return "";
                }
                StringBuilder builder = new StringBuilder();
                for (byte b : mac) {
                    if (builder.length() > 0) {
                        builder.append(':');
                    }
                    // Formatter prints a negative byte as its unsigned value, so -1 gives "ff",
                    // and each byte is always two digits.
                    builder.append(String.format("%02x", b));
                }
                return builder.toString();
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }

    public static String appendParam(String url, String key, String value) {
        return Uri.parse(url).buildUpon().appendQueryParameter(key, value).build().toString();
    }

    public static String addUrlParam(String url, String key, String value) {
        return appendParam(url, key, value);
    }

    /**
     * A web page's url with who is asking: uid, token, platform and version.
     */
    public static String buildUserUrl(String url, String uid, Context context) {
        // Unlike signParams, this adds no ts or sign, and the token comes from SystemUtil.getToken
        // rather than the stored loginToken preference.
        Uri.Builder builder = Uri.parse(url).buildUpon()
                .appendQueryParameter("uid", uid)
                .appendQueryParameter("token", SystemUtil.getToken(context))
                .appendQueryParameter("platform", PLATFORM)
                .appendQueryParameter("version", DownLoadHelper.getAppVersion(context));
        return builder.build().toString();
    }

    public static String appendCommonParams(String url, Context context) {
        return buildUserUrl(url, currentUid(), context);
    }

    /**
     * Gives "" when no account instance exists.
     */
    private static String currentUid() {
        AccountBase account = AccountBase.getInstance();
        return account == null ? "" : account.getUid();
    }
}
