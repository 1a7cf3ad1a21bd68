/*
 * Holds the rating status of an order: noComment, the order and the people involved, and the
 * rating fields, which appear both directly on this class and again inside EncourageBean. Only
 * EncourageBean is Parcelable, so it can be passed alone between Android components; the outer
 * class has no parcel support.
 */
package com.app.pinealgland.data.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

/**
 * Whether the buyer has rated the order yet (noComment 1), and the rating if so.
 */
public class MessageEncourage {
    /**
     * An int, unlike the other fields, which are strings.
     */
    private int noComment;
    private String orderId;
    /**
     * These direct rating fields repeat those in EncourageBean, and nothing here keeps the two
     * copies equal.
     */
    private String level;
    private String uid;
    private String sell_uid;
    private String username;
    private String detail;
    private String tag;
    private EncourageBean encourage;

    public int getNoComment() {
        return noComment;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getLevel() {
        return level;
    }

    public String getUid() {
        return uid;
    }

    public String getSell_uid() {
        return sell_uid;
    }

    public String getUsername() {
        return username;
    }

    public String getDetail() {
        return detail;
    }

    public String getTag() {
        return tag;
    }

    public EncourageBean getEncourage() {
        return encourage;
    }

    /**
     * The rating given.
     */
    public static class EncourageBean implements Parcelable {
        private String uid;
        private String username;
        private String level;
        private String detail;
        private String tag;

        public String getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public String getLevel() {
            return level;
        }

        public String getDetail() {
            return detail;
        }

        public String getTag() {
            return tag;
        }

        @Override
        public int describeContents() {
            // Zero, since only a string is written.
            return 0;
        }

        /**
         * Travels as its JSON text, the form the server sends.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A new Gson instance writes each non-static field by reflection; CREATOR is static
            // and is left out.
            dest.writeString(new Gson().toJson(this));
        }

        public static final Creator<EncourageBean> CREATOR = new Creator<EncourageBean>() {
            @Override
            public EncourageBean createFromParcel(Parcel source) {
                // Must read the one string that writeToParcel wrote, since the parcel holds
                // nothing else.
                return new Gson().fromJson(source.readString(), EncourageBean.class);
            }

            @Override
            public EncourageBean[] newArray(int size) {
                return new EncourageBean[size];
            }
        };
    }
}
