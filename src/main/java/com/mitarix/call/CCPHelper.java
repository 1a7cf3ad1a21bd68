/*
 * A single lazily built helper whose CallEntity holds this device's current CallData, with static
 * helpers that recognise an invite text and split a channel name. CallData carries three strings
 * (channel, order id and key). It is built from a CallModel or rebuilt from a Parcel in the same
 * order writeToParcel writes the strings.
 */
package com.mitarix.call;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.base.pinealgland.util.Const;
import com.mitarix.call.entity.model.CallModel;

/**
 * Helpers for call invites that travel as IM messages, and the call this device is in.
 */
public class CCPHelper {
    private static CCPHelper instance;
    /**
     * One CallEntity lives as long as the helper, so clearing the current call means
     * setCurrentCall(null) rather than replacing the entity.
     */
    private final CallEntity callEntity = new CallEntity();

    /**
     * Synchronized, so concurrent first calls still share one instance.
     */
    public static synchronized CCPHelper getInstance() {
        if (instance == null) {
            instance = new CCPHelper();
        }
        return instance;
    }

    public CallEntity getCallEntity() {
        return callEntity;
    }

    /**
     * An invite sent as a text message carries exactly one of the two invite texts.
     */
    public static boolean isCallMsg(String msg) {
        // The constants are on the left, so a null msg gives false instead of throwing.
        return Const.SPECIAL_WORD_INVITE_CALL.equals(msg) || Const.SPECIAL_VIDEO_INVITE_CALL.equals(msg);
    }

    /**
     * "<order>_<time>_<key>" into its parts; null for an empty channel.
     */
    public static String[] callSplit(String channelAndKey) {
        if (TextUtils.isEmpty(channelAndKey)) {
            return null;
        }
        // For example "12_34_ab" gives ["12","34","ab"]; text without "_" gives a one-element
        // array, extra underscores give more parts, and trailing empty parts are dropped.
        return channelAndKey.split("_");
    }

    /**
     * The call in progress on this device, null when there is none.
     */
    public static class CallEntity {
        private CallData currentCall;

        public CallData getCurrentCall() {
            return currentCall;
        }

        public void setCurrentCall(CallData currentCall) {
            this.currentCall = currentCall;
        }
    }

    public static class CallData implements Parcelable {
        private String channel;
        private String orderId;
        private String agoraDynamickey;

        public CallData() {
        }

        /**
         * The key comes from the model's from-key; a null callModel throws NullPointerException.
         */
        public static CallData from(CallModel callModel) {
            CallData data = new CallData();
            data.setChannel(callModel.getChannel());
            data.setOrderId(callModel.getOrderId());
            data.setAgoraDynamickey(callModel.getFromAgoraKey());
            return data;
        }

        /**
         * The reads must stay in the same order as the writes in writeToParcel, or the fields are
         * swapped when the object is rebuilt.
         */
        protected CallData(Parcel in) {
            channel = in.readString();
            orderId = in.readString();
            agoraDynamickey = in.readString();
        }

        /**
         * Android rebuilds parcelled CallData through this CREATOR, so it must stay public static
         * and named CREATOR.
         */
        public static final Creator<CallData> CREATOR = new Creator<CallData>() {
            @Override
            public CallData createFromParcel(Parcel in) {
                return new CallData(in);
            }

            @Override
            public CallData[] newArray(int size) {
                return new CallData[size];
            }
        };

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getAgoraDynamickey() {
            return agoraDynamickey;
        }

        public void setAgoraDynamickey(String agoraDynamickey) {
            this.agoraDynamickey = agoraDynamickey;
        }

        @Override
        public int describeContents() {
            // 0 because the parcel holds only strings and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(channel);
            dest.writeString(orderId);
            dest.writeString(agoraDynamickey);
        }
    }
}
