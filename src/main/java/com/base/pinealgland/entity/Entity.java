/*
 * Entity only groups nested types. Extends is filled by Gson under the @SerializedName keys and
 * can also be written to and read back from a Parcel, with its ten fields in one fixed order. Its
 * String fields start as "", so a key missing from the JSON reads as empty, given that Gson builds
 * the object through the public no-argument constructor.
 */
package com.base.pinealgland.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Parts of the login data that have their own JSON object.
 */
public class Entity {

    /**
     * The "extends" object: the listener's rest and peak-time settings and trainee status. Times
     * are "HHmm", weeks seven '_'-joined "0"/"1" flags from Monday.
     */
    public static class Extends implements Parcelable {
        @SerializedName("fastigium")
        private String fastigium = "";
        @SerializedName("isRestOn")
        private boolean isRestOn;
        @SerializedName("fastigium_time_on")
        private boolean fastigium_time_on;
        @SerializedName("isJack")
        private boolean isJack;
        @SerializedName("restStartTime")
        private String restStartTime = "";
        @SerializedName("restEndTime")
        private String restEndTime = "";
        @SerializedName("restWeek")
        private String restWeek = "";
        @SerializedName("fastStartTime")
        private String fastStartTime = "";
        @SerializedName("fastEndTime")
        private String fastEndTime = "";
        @SerializedName("fastWeek")
        private String fastWeek = "";

        public Extends() {
        }

        /**
         * Reads in exactly the order writeToParcel writes: strings and bytes carry no names, so a
         * field added or moved in one method but not the other shifts every later field. Any byte
         * other than 0 reads as true.
         */
        protected Extends(Parcel in) {
            fastigium = in.readString();
            isRestOn = in.readByte() != 0;
            fastigium_time_on = in.readByte() != 0;
            isJack = in.readByte() != 0;
            restStartTime = in.readString();
            restEndTime = in.readString();
            restWeek = in.readString();
            fastStartTime = in.readString();
            fastEndTime = in.readString();
            fastWeek = in.readString();
        }

        /**
         * Each boolean goes as one byte, 1 for true and 0 for false; for example, after the
         * fastigium string, isRestOn true, fastigium_time_on false and isJack true give the bytes
         * 1, 0, 1.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(fastigium);
            dest.writeByte((byte) (isRestOn ? 1 : 0));
            dest.writeByte((byte) (fastigium_time_on ? 1 : 0));
            dest.writeByte((byte) (isJack ? 1 : 0));
            dest.writeString(restStartTime);
            dest.writeString(restEndTime);
            dest.writeString(restWeek);
            dest.writeString(fastStartTime);
            dest.writeString(fastEndTime);
            dest.writeString(fastWeek);
        }

        /**
         * 0 because nothing written here is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Unmarshalling finds this field by its name CREATOR, so it must stay public, static and
         * so named; newArray only allocates an empty array of the given size.
         */
        public static final Creator<Extends> CREATOR = new Creator<Extends>() {
            @Override
            public Extends createFromParcel(Parcel in) {
                return new Extends(in);
            }

            @Override
            public Extends[] newArray(int size) {
                return new Extends[size];
            }
        };

        public String getFastigium() {
            return fastigium;
        }

        public void setFastigium(String fastigium) {
            this.fastigium = fastigium;
        }

        public boolean getIsRestOn() {
            return isRestOn;
        }

        public void setIsRestOn(boolean isRestOn) {
            this.isRestOn = isRestOn;
        }

        public boolean getFastigium_time_on() {
            return fastigium_time_on;
        }

        public void setFastigium_time_on(boolean fastigium_time_on) {
            this.fastigium_time_on = fastigium_time_on;
        }

        public boolean getIsJack() {
            return isJack;
        }

        public void setIsJack(boolean isJack) {
            this.isJack = isJack;
        }

        public String getRestStartTime() {
            return restStartTime;
        }

        /**
         * Stored as given with no check of the "HHmm" form, and parceled the same way.
         */
        public void setRestStartTime(String restStartTime) {
            this.restStartTime = restStartTime;
        }

        public String getRestEndTime() {
            return restEndTime;
        }

        public void setRestEndTime(String restEndTime) {
            this.restEndTime = restEndTime;
        }

        public String getRestWeek() {
            return restWeek;
        }

        /**
         * The seven-flag layout is not checked here; whatever string is set is kept and parceled.
         */
        public void setRestWeek(String restWeek) {
            this.restWeek = restWeek;
        }

        public String getFastStartTime() {
            return fastStartTime;
        }

        public void setFastStartTime(String fastStartTime) {
            this.fastStartTime = fastStartTime;
        }

        public String getFastEndTime() {
            return fastEndTime;
        }

        public void setFastEndTime(String fastEndTime) {
            this.fastEndTime = fastEndTime;
        }

        public String getFastWeek() {
            return fastWeek;
        }

        public void setFastWeek(String fastWeek) {
            this.fastWeek = fastWeek;
        }
    }
}
