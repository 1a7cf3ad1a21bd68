/*
 * Helpers the presenters share for reading replies. ok tests a reply's code field against "0", and
 * parse turns one array of the data object into beans through a single shared Gson.
 */
package com.app.pinealgland.ui.dispatch.presenter;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a list of beans out of a reply's data.
 */
final class JsonLists {
    private static final Gson GSON = new Gson();

    private JsonLists() {
    }

    static <T> List<T> parse(JSONObject data, String key, Class<T> type) {
        List<T> list = new ArrayList<>();
        JSONArray array = data == null ? null : data.optJSONArray(key);
        // A null data object, a missing key or a non-array value gives an empty list, never null.
        for (int i = 0; array != null && i < array.length(); i++) {
            // Each element is read back as its JSON text and parsed by Gson into the requested
            // type.
            list.add(GSON.fromJson(array.optString(i), type));
        }
        return list;
    }

    static boolean ok(JSONObject reply) {
        return "0".equals(reply.optString("code"));
    }
}
