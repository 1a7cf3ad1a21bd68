/*
 * Carries a listener's work-room status, deposit flag, money amounts and level, and passes them
 * between Android components as a Parcelable. The Parcel constructor reads fields in exactly the
 * order writeToParcel writes them, so the two lists must change together. CREATOR rebuilds
 * instances through that constructor. storeStatus is compared against the STATUS_ constants by
 * isStoreAllowed and isStoreMember.
 */
package com.base.pinealgland.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The listener's work room (工作室): the JSON object "storeInfo".
 */
public class StoreInfoBean implements Parcelable {
    /**
     * Values of storeStatus; isStoreAllowed and isStoreMember test against these rather than raw
     * numbers.
     */
    public static final int STATUS_NONE = 0;
    public static final int STATUS_AUDITING = 1;
    public static final int STATUS_OWNER = 2;
    public static final int STATUS_MEMBER = 3;

    /**
     * 0 no work room, 1 application under review, 2 owner, 3 member.
     */
    private int storeStatus;
    /**
     * Strings start as "" so a bean from the no-arg constructor shows no nulls, but a null set
     * later survives a parcel round trip as null.
     */
    private String storeId = "";
    private String storeName = "";
    /**
     * Whether the deposit (保证金) was paid.
     */
    private boolean haveRecommend;
    private float recommendMoney;
    private float joinMoney;
    private float surplusMoney;
    private float oweMoney;
    private String storeLevel = "";
    private int storeMemCount;
    private String isHighClassBoss = "";
    private String highClassDepositMoney = "";

    public StoreInfoBean() {
    }

    /**
     * Must mirror writeToParcel: reading one field out of order shifts every later read, e.g.
     * swapping two float reads silently swaps joinMoney and surplusMoney.
     */
    protected StoreInfoBean(Parcel in) {
        storeStatus = in.readInt();
        storeId = in.readString();
        storeName = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false, matching the writeByte
        // call.
        haveRecommend = in.readByte() != 0;
        recommendMoney = in.readFloat();
        joinMoney = in.readFloat();
        surplusMoney = in.readFloat();
        oweMoney = in.readFloat();
        storeLevel = in.readString();
        storeMemCount = in.readInt();
        isHighClassBoss = in.readString();
        highClassDepositMoney = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(storeStatus);
        dest.writeString(storeId);
        dest.writeString(storeName);
        dest.writeByte((byte) (haveRecommend ? 1 : 0));
        dest.writeFloat(recommendMoney);
        dest.writeFloat(joinMoney);
        dest.writeFloat(surplusMoney);
        dest.writeFloat(oweMoney);
        dest.writeString(storeLevel);
        dest.writeInt(storeMemCount);
        dest.writeString(isHighClassBoss);
        dest.writeString(highClassDepositMoney);
    }

    @Override
    public int describeContents() {
        // 0 because the bean holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static field by name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<StoreInfoBean> CREATOR = new Creator<StoreInfoBean>() {
        @Override
        public StoreInfoBean createFromParcel(Parcel in) {
            return new StoreInfoBean(in);
        }

        @Override
        public StoreInfoBean[] newArray(int size) {
            return new StoreInfoBean[size];
        }
    };

    public boolean isStoreAllowed() {
        // Only the owner state (2) counts; a member (3) or an application under review (1) returns
        // false.
        return storeStatus == STATUS_OWNER;
    }

    public boolean isStoreMember() {
        return storeStatus == STATUS_MEMBER;
    }

    public int getStoreStatus() {
        return storeStatus;
    }

    public void setStoreStatus(int storeStatus) {
        this.storeStatus = storeStatus;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public boolean getHaveRecommend() {
        return haveRecommend;
    }

    public void setHaveRecommend(boolean haveRecommend) {
        this.haveRecommend = haveRecommend;
    }

    public float getRecommendMoney() {
        return recommendMoney;
    }

    public void setRecommendMoney(float recommendMoney) {
        this.recommendMoney = recommendMoney;
    }

    public float getJoinMoney() {
        return joinMoney;
    }

    public void setJoinMoney(float joinMoney) {
        this.joinMoney = joinMoney;
    }

    public float getSurplusMoney() {
        return surplusMoney;
    }

    public void setSurplusMoney(float surplusMoney) {
        this.surplusMoney = surplusMoney;
    }

    public float getOweMoney() {
        return oweMoney;
    }

    public String getStoreLevel() {
        return storeLevel;
    }

    public int getStoreMemCount() {
        return storeMemCount;
    }

    public String getIsHighClassBoss() {
        return isHighClassBoss;
    }

    public String getHighClassDepositMoney() {
        return highClassDepositMoney;
    }
}
