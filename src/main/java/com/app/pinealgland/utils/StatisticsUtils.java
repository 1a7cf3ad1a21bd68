package com.app.pinealgland.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.app.pinealgland.AppApplication;
import com.tencent.mars.xlog.Log;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Records the app's statistics events with the analytics SDK: an event id with its detail and
 * the page (label) it happened on, or a report object whose "eid" names the event.
 */
public class StatisticsUtils {
    private static final String TAG = "StatisticsUtils";
    private static volatile StatisticsUtils instance;

    public static StatisticsUtils getInstance() {
        if (instance == null) {
            synchronized (StatisticsUtils.class) {
                if (instance == null) {
                    instance = new StatisticsUtils();
                }
            }
        }
        return instance;
    }

    /** An empty event id records nothing. */
    public void onEvent(String eventId, String detail, String label) {
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        Map<String, String> attributes = new HashMap<>();
        attributes.put("detail", detail == null ? "" : detail);
        attributes.put("label", label == null ? "" : label);
        record(eventId, attributes);
    }

    /** A report object: its "eid" is the event, every other entry an attribute. */
    public void onEvent(JSONObject report) {
        String eventId = report.getString("eid");
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        Map<String, String> attributes = new HashMap<>();
        for (Map.Entry<String, Object> entry : report.entrySet()) {
            if (!"eid".equals(entry.getKey())) {
                attributes.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        record(eventId, attributes);
    }

    private void record(String eventId, Map<String, String> attributes) {
        Log.i(TAG, "event " + eventId + " " + attributes);
        MobclickAgent.onEvent(AppApplication.getAppContext(), eventId, attributes);
    }
}
