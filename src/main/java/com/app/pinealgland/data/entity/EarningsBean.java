/*
 * Holds one earnings record as text fields, filled either from a JSON object through parse or from
 * a Parcel through the protected constructor. writeToParcel and that constructor must list the
 * nine fields in the same order, since a Parcel carries no keys. parse returns the same instance,
 * so a new bean can be built and filled in one expression.
 */
package com.app.pinealgland.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * One earnings line.
 */
public class EarningsBean implements Parcelable {
    private String id;
    private String uid;
    private String username;
    private String type;
    private String salesType;
    private String money;
    private String detail;
    private String detail2;
    private String time;

    public EarningsBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Swapping two lines here or there would
     * shift every later field into the wrong slot.
     */
    protected EarningsBean(Parcel in) {
        id = in.readString();
        uid = in.readString();
        username = in.readString();
        type = in.readString();
        salesType = in.readString();
        money = in.readString();
        detail = in.readString();
        detail2 = in.readString();
        time = in.readString();
    }

    public static final Creator<EarningsBean> CREATOR = new Creator<EarningsBean>() {
        @Override
        public EarningsBean createFromParcel(Parcel in) {
            return new EarningsBean(in);
        }

        @Override
        public EarningsBean[] newArray(int size) {
            return new EarningsBean[size];
        }
    };

    /**
     * No file descriptors are written, so the flags value is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(uid);
        dest.writeString(username);
        dest.writeString(type);
        dest.writeString(salesType);
        dest.writeString(money);
        dest.writeString(detail);
        dest.writeString(detail2);
        dest.writeString(time);
    }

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
        // Each key is read with optString, so a missing key gives an empty string rather than
        // null. The fields are overwritten in place, and money stays text with no number parsing.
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
