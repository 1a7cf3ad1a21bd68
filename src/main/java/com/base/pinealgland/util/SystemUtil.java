package com.base.pinealgland.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.base.pinealgland.util.file.SharePref;

import java.util.UUID;

public class SystemUtil {
    private static final String PREF_LOGIN_TOKEN = "loginToken";
    private static final String PREF_DEVICE_TOKEN = "mtoken";

    private SystemUtil() {
    }

    /**
     * The login token of the signed-in account, which web pages take as "token".
     */
    public static String getToken(Context context) {
        return SharePref.getInstance().getString(PREF_LOGIN_TOKEN);
    }

    /**
     * A token made once per installation, which names this device to the server.
     */
    public static String getMToken(Context context) {
        String token = SharePref.getInstance().getString(PREF_DEVICE_TOKEN);
        if (TextUtils.isEmpty(token)) {
            token = UUID.randomUUID().toString().replace("-", "");
            SharePref.getInstance().saveString(PREF_DEVICE_TOKEN, token);
        }
        return token;
    }

    /**
     * The IMEI, or null where the phone state may not be read.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return manager == null ? null : manager.getDeviceId();
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Some makers' phones bring the previous screen back before a result is delivered; there a
     * finishing screen waits a moment first.
     */
    public static boolean shouldDelay() {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        return maker.contains("oppo") || maker.contains("vivo");
    }
}
