/*
 * Holds the listener's packages as Gson reads them; only the custom package is kept. Custom is
 * Parcelable so it can be handed to another screen. It parcels itself as one JSON string, which
 * Gson turns back into a new Custom on the other side.
 */
package com.app.pinealgland.data.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

/**
 * The listener's packages; custom is the one being edited.
 */
public class ComboInfoBean {
    /**
     * Null when the JSON has no custom field, so callers check it before use.
     */
    private Custom custom;

    public Custom getCustom() {
        return custom;
    }

    /**
     * A custom package.
     */
    public static class Custom implements Parcelable {
        private String id;
        private String name;
        private String duration;
        private String totalPrice;
        private String introduction;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDuration() {
            return duration;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getIntroduction() {
            return introduction;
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
            // All five fields go into one string, so a new field needs no parcel code as long as
            // Gson serializes it.
            dest.writeString(new Gson().toJson(this));
        }

        public static final Creator<Custom> CREATOR = new Creator<Custom>() {
            @Override
            public Custom createFromParcel(Parcel source) {
                // Must read the string at the same position where writeToParcel put it.
                return new Gson().fromJson(source.readString(), Custom.class);
            }

            @Override
            public Custom[] newArray(int size) {
                return new Custom[size];
            }
        };
    }
}
