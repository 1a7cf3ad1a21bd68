package com.app.pinealgland.utils;

import com.base.pinealgland.network.HttpClient;
import com.base.pinealgland.network.HttpResponseHandler;
import com.base.pinealgland.util.file.SharePref;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the gift catalogue: fetched from the server and stored, with its version, in the
 * preferences the gift window reads.
 */
public class GiftUtil {

    static final String URL_GIFT_LIST = "app/gift/giftList";
    public static final String PREF_GIFT_LIST = "com.app.pinealgland.AppApplication.PREF_APPLICATION_GIFT_LIST";
    static final String PREF_GIFT_VERSION = "com.app.pinealgland.AppApplication.PREF_APPLICATION_GIFT_VERSION";

    /** Fetches the catalogue of this version; onLoaded, if given, runs once it is stored. */
    public static void loadGiftInfo(final Runnable onLoaded, final String version) {
        Map<String, String> params = new HashMap<>();
        params.put("version", version);
        new HttpClient().postAsync(URL_GIFT_LIST, params, new HttpResponseHandler() {
            @Override
            protected void onSuccess(JSONObject response) {
                JSONObject data = response.optJSONObject("data");
                JSONArray list = data == null ? null : data.optJSONArray("list");
                if (list == null) {
                    return;
                }
                SharePref.getInstance().saveString(PREF_GIFT_LIST, list.toString());
                SharePref.getInstance().saveString(PREF_GIFT_VERSION, version);
                if (onLoaded != null) {
                    onLoaded.run();
                }
            }
        });
    }
}
