package com.app.pinealgland.data.entity;

import org.json.JSONObject;

/**
 * One earnings line.
 */
public class EarningsBean {
    private String id;
    private String uid;
    private String username;
    private String type;
    private String salesType;
    private String money;
    private String detail;
    private String detail2;
    private String time;

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getType() {
        return type;
    }

    public String getSalesType() {
        return salesType;
    }

    public String getMoney() {
        return money;
    }

    public String getDetail() {
        return detail;
    }

    public String getDetail2() {
        return detail2;
    }

    public String getTime() {
        return time;
    }

    /**
     * Reads the line's keys; a null object leaves every field null.
     */
    public EarningsBean parse(JSONObject json) {
        if (json != null) {
            id = json.optString("id");
            uid = json.optString("uid");
            username = json.optString("username");
            type = json.optString("type");
            salesType = json.optString("salesType");
            money = json.optString("money");
            detail = json.optString("detail");
            detail2 = json.optString("detail2");
            time = json.optString("time");
        }
        return this;
    }
}
