/*
 * Carries a map from string keys to sets of strings, plus a start time and a UI version string,
 * across Android components as a Parcelable. The map is flattened into a count followed by key and
 * set pairs and rebuilt in the same order on read.
 */
package com.base.pinealgland.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class StaticTrackEntity implements Parcelable {

    /**
     * Kept by reference from the caller; writeToParcel needs it non-null because it calls
     * map.size() first.
     */
    private Map<String, HashSet<String>> map;
    private long startTime;
    private String uiVersion = "";

    public StaticTrackEntity(Map<String, HashSet<String>> map, long startTime) {
        this.map = map;
        this.startTime = startTime;
    }

    public String getUiVersion() {
        return uiVersion;
    }

    public void setUiVersion(String uiVersion) {
        this.uiVersion = uiVersion;
    }

    public Map<String, HashSet<String>> getMap() {
        return map;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setMap(Map<String, HashSet<String>> map) {
        this.map = map;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(map.size());
        for (Map.Entry<String, HashSet<String>> entry : map.entrySet()) {
            dest.writeString(entry.getKey());
            // Each set goes through Java serialization, which works because HashSet and String are
            // Serializable.
            dest.writeSerializable(entry.getValue());
        }
        dest.writeLong(startTime);
        dest.writeString(uiVersion);
    }


    /**
     * Mirrors writeToParcel: the count, then that many key and set pairs, then startTime and
     * uiVersion. The restored map is always a HashMap sized to the count, whatever Map type was
     * written.
     */
    protected StaticTrackEntity(Parcel in) {
        int mapSize = in.readInt();
        map = new HashMap<String, HashSet<String>>(mapSize);
        for (int i = 0; i < mapSize; i++) {
            String key = in.readString();
            // Unchecked cast; it holds because writeToParcel only writes HashSet values at this
            // position.
            HashSet<String> value = (HashSet<String>) in.readSerializable();
            map.put(key, value);
        }
        startTime = in.readLong();
        uiVersion = in.readString();
    }

    public static final Parcelable.Creator<StaticTrackEntity> CREATOR = new Parcelable.Creator<StaticTrackEntity>() {
        @Override
        public StaticTrackEntity createFromParcel(Parcel source) {
            return new StaticTrackEntity(source);
        }

        @Override
        public StaticTrackEntity[] newArray(int size) {
            return new StaticTrackEntity[size];
        }
    };
}
