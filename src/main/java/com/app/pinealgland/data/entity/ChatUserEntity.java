/*
 * Carries the other user of a chat as Gson reads it from JSON, and moves between screens as a
 * Parcelable that stores the whole object as one JSON string. The boolean getters give true only
 * for the exact text "1", so null or any other value reads as false. titleBg is turned into a
 * drawable resource id instead of being returned as text.
 */
package com.app.pinealgland.data.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.app.pinealgland.R;
import com.google.gson.Gson;

/**
 * The other side of a chat, as the chat screen loads it. Flags are "1" or "0".
 */
public class ChatUserEntity implements Parcelable {
    private String uid;
    private String username;
    private String type;
    private String isV;
    private String serviceText;
    private String originalName;
    private String titleType;
    private String status;
    private String isTextBeginConfirm;
    private String titleText;
    private String remarkToMe;
    private String titleBg;
    private String canPlaceOrder;
    private String isFocus;
    private String isMyBlack;
    private String isMyBeBlack;
    private String describe;
    private String memberMedalType;
    private String isJackaroo;
    private String storeId;

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getType() {
        return type;
    }

    public String getIsV() {
        return isV;
    }

    public String getServiceText() {
        return serviceText;
    }

    public String getOriginalName() {
        return originalName;
    }

    public String getTitleType() {
        return titleType;
    }

    public String getStatus() {
        return status;
    }

    public String getTitleText() {
        return titleText;
    }

    public String getRemarkToMe() {
        return remarkToMe;
    }

    /**
     * Pairs with getIsFocus, which reads only "1" as true, so store "1" or "0" here.
     */
    public void setIsFocus(String isFocus) {
        this.isFocus = isFocus;
    }

    public String getIsMyBlack() {
        return isMyBlack;
    }

    public void setIsMyBlack(String isMyBlack) {
        this.isMyBlack = isMyBlack;
    }

    public String getIsMyBeBlack() {
        return isMyBeBlack;
    }

    public String getDescribe() {
        return describe;
    }

    public String getMemberMedalType() {
        return memberMedalType;
    }

    public String getIsJackaroo() {
        return isJackaroo;
    }

    public String getStoreId() {
        return storeId;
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
        // Writes every field Gson serializes into one string; flags is not used.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<ChatUserEntity> CREATOR = new Creator<ChatUserEntity>() {
        @Override
        public ChatUserEntity createFromParcel(Parcel source) {
            // Rebuilds a new object from the string that writeToParcel wrote.
            return new Gson().fromJson(source.readString(), ChatUserEntity.class);
        }

        @Override
        public ChatUserEntity[] newArray(int size) {
            return new ChatUserEntity[size];
        }
    };
    public boolean getIsTextBeginConfirm() {
        // Only "1" gives true; null or "0" gives false.
        return "1".equals(isTextBeginConfirm);
    }

    /**
     * Background of the status line: green for "25ac38", otherwise 0 (keep the background, green text).
     */
    public int getTitleBg() {
        // Only the exact text "25ac38" matches. A value such as "#25ac38" or "25AC38", or null,
        // gives 0.
        return "25ac38".equals(titleBg) ? R.drawable.bg_im_status_25ac38 : 0;
    }

    public boolean isCanPlaceOrder() {
        return "1".equals(canPlaceOrder);
    }

    public boolean getIsFocus() {
        return "1".equals(isFocus);
    }

    public boolean isMyBeBlack() {
        return "1".equals(isMyBeBlack);
    }
}
