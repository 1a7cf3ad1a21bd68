/*
 * Holds a listener's packages. Each entry can travel between Android components as a Parcelable,
 * passing through Gson as a single JSON string.
 */
package com.app.pinealgland.data.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import java.util.List;

/**
 * The listener's packages.
 */
public class MessageComboInfo {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Parcelable {
        private String id;
        private String name;
        private String cateId;
        private String cateName;
        /**
         * Duration, limit and price are all strings, so any arithmetic needs parsing first.
         */
        private String duration;
        private String limitNum;
        private String totalPrice;
        private String introduction;
        private String randPicId;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCateId() {
            return cateId;
        }

        public String getCateName() {
            return cateName;
        }

        public String getDuration() {
            return duration;
        }

        public String getLimitNum() {
            return limitNum;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getRandPicId() {
            return randPicId;
        }

        @Override
        public int describeContents() {
            // Zero, since the parcel carries only a string and no file descriptors.
            return 0;
        }

        /**
         * Travels as its JSON text, the form the server sends.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A new Gson instance writes every non-static field by reflection, so a field added
            // later travels with no change here; CREATOR is static and is left out.
            dest.writeString(new Gson().toJson(this));
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                // Reads back the single string written by writeToParcel; the two must stay in
                // step, since the parcel holds nothing else.
                return new Gson().fromJson(source.readString(), ListBean.class);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
