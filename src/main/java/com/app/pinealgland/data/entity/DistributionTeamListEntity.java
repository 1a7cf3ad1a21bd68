/*
 * Holds the team list and the news ticker lines as Gson reads them; either list is null when the
 * JSON lacks it. TrendsEntity is Parcelable and stores itself as one JSON string, which Gson turns
 * back into a new object on the other side.
 */
package com.app.pinealgland.data.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import java.util.List;

/**
 * The distribution team and its news ticker.
 */
public class DistributionTeamListEntity {
    private List<TeamDistributionEntity> list;
    private List<TrendsEntity> trends;

    public List<TeamDistributionEntity> getList() {
        return list;
    }

    public List<TrendsEntity> getTrends() {
        return trends;
    }

    /**
     * A line of the team's news ticker.
     */
    public static class TrendsEntity implements Parcelable {
        private String uid;
        private String content;

        public String getUid() {
            return uid;
        }

        public String getContent() {
            return content;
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
            // Both fields travel in this one string; flags is not used.
            dest.writeString(new Gson().toJson(this));
        }

        public static final Creator<TrendsEntity> CREATOR = new Creator<TrendsEntity>() {
            @Override
            public TrendsEntity createFromParcel(Parcel source) {
                // Reads the string that writeToParcel put at this position and builds a new
                // TrendsEntity from it.
                return new Gson().fromJson(source.readString(), TrendsEntity.class);
            }

            @Override
            public TrendsEntity[] newArray(int size) {
                return new TrendsEntity[size];
            }
        };
    }
}
