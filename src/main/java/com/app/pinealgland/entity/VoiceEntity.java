/*
 * Holds one voice recording read from a JSONObject: the flat keys go through optString, and the
 * nested userInfo object goes through Gson into the static UserInfo class. Only status has a
 * setter, so it alone can change after parsing.
 */
package com.app.pinealgland.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import org.json.JSONObject;

/**
 * A recorded voice signature; status "1" is the one in use.
 */
public class VoiceEntity {
    private String id;
    private String url;
    private String total;
    private String date;
    private String status;
    private UserInfo userInfo;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getTotal() {
        return total;
    }

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Reads the fields from the object's keys.
     */
    public VoiceEntity parse(JSONObject json) {
        id = json.optString("id");
        url = json.optString("url");
        total = json.optString("total");
        date = json.optString("date");
        status = json.optString("status");
        // When the key is absent, userInfo keeps its earlier value, which is null for a new
        // instance, so callers must handle a missing author.
        if (json.has("userInfo")) {
            // Gson maps the nested object's JSON text onto uid, name and sex by field name; this
            // TypeToken gives the same result as UserInfo.class.
            userInfo = new Gson().fromJson(json.opt("userInfo").toString(), new TypeToken<UserInfo>() {}.getType());
        }
        return this;
    }

    public static class UserInfo {
        private String uid;
        private String name;
        private String sex;

        public String getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }
    }
}
