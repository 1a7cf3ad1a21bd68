package com.app.pinealgland.entity;

import org.json.JSONObject;

/**
 * A user on the white list.
 */
public class WhiteListEntity {
    private String id;
    private String uid;
    private String username;

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Reads the fields from the object's keys.
     */
    public WhiteListEntity parse(JSONObject json) {
        id = json.optString("id");
        uid = json.optString("uid");
        username = json.optString("username");
        return this;
    }
}
