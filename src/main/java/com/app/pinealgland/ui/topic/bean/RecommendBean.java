/*
 * Holds one recommended listener's uid, username, picture and introduction as Gson fills them. It
 * is Parcelable so that a list of them can travel in an Intent, carried as a single JSON string.
 * writeToParcel and CREATOR have to stay symmetric, with one writeString matched by one
 * readString.
 */
package com.app.pinealgland.ui.topic.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

/**
 * A listener recommended after posting a topic.
 */
public class RecommendBean implements Parcelable {
    /**
     * There are no setters. Only Gson writes these fields, by reflection, so each field name has
     * to match its JSON key exactly.
     */
    private String uid;
    private String username;
    private String pic;
    private String introduce;

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getPic() {
        return pic;
    }

    public String getIntroduce() {
        return introduce;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Travels as its JSON text, the form the server sends.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new Gson is built on each call. With Gson's defaults, null fields are left out of the
        // JSON and come back null after reading.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<RecommendBean> CREATOR = new Creator<RecommendBean>() {
        @Override
        public RecommendBean createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), RecommendBean.class);
        }

        @Override
        public RecommendBean[] newArray(int size) {
            return new RecommendBean[size];
        }
    };
}
