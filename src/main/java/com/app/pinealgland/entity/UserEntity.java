/*
 * Holds a user's uid and name, read by parse with optString, so absent keys give empty strings;
 * parse returns this for chaining.
 */
package com.app.pinealgland.entity;

import org.json.JSONObject;

public class UserEntity {
    private String uid;
    private String username;

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Reads the fields from the object's keys.
     */
    public UserEntity parse(JSONObject json) {
        uid = json.optString("uid");
        username = json.optString("username");
        return this;
    }
}
