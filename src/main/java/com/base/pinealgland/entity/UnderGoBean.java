/*
 * Holds one experience or topic entry with its praise state and passes it between Android
 * components as a Parcelable. It writes type first and then the five strings, in the order the
 * Parcel constructor reads them back.
 */
package com.base.pinealgland.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An experience (经历) or topic a listener shows on his card.
 */
public class UnderGoBean implements Parcelable {
    /**
     * ListenerExperienceFragment.TYPE_UNDERGO (0) or TYPE_TOPIC (1).
     */
    public int type;
    private String id;
    private String title;
    private String content;
    private String praiseNum;
    /**
     * setIsPraise is the only setter among the strings, so this can change in place while the
     * others stay as parsed.
     */
    private String isPraise;

    public UnderGoBean() {
    }

    /**
     * Field order must match writeToParcel exactly; a new field goes in the same slot in both.
     */
    protected UnderGoBean(Parcel in) {
        type = in.readInt();
        id = in.readString();
        title = in.readString();
        content = in.readString();
        praiseNum = in.readString();
        isPraise = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(praiseNum);
        dest.writeString(isPraise);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UnderGoBean> CREATOR = new Creator<UnderGoBean>() {
        @Override
        public UnderGoBean createFromParcel(Parcel in) {
            return new UnderGoBean(in);
        }

        @Override
        public UnderGoBean[] newArray(int size) {
            return new UnderGoBean[size];
        }
    };

    /**
     * The only setter for type; the public field can also be written directly.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public String getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(String isPraise) {
        this.isPraise = isPraise;
    }
}
