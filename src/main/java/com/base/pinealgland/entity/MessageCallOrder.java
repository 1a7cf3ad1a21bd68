/*
 * Holds the state of a call order that is passed between Android components as a Parcelable and,
 * for its nested OrderBean, converted to and from JSON with Gson. The outer object carries paging
 * data, two party keys, a room string and a timestamp string, and wraps one OrderBean that holds
 * the order's fields and its invitee list. Parceling works only while each writeToParcel writes
 * values in the exact order its Parcel constructor reads them. Several fields are left out of both
 * parcel paths, so after a parcel round trip they hold their field initializer values.
 */
package com.base.pinealgland.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.base.pinealgland.util.MathUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class MessageCallOrder implements Parcelable {
    /**
     * Starts as an empty string, so a fresh object never returns null from getCount; a parcel can
     * still restore null here, because readString gives back null when null was written.
     */
    private String count = "";
    private int page;
    /**
     * Starts as an empty OrderBean, so getInviteList works on a fresh object; setOrderInfo or the
     * Parcel constructor can put null here, after which getInviteList throws NullPointerException.
     */
    private OrderBean orderInfo = new OrderBean();

    public MessageCallOrder() {
    }

    /**
     * Reads five values in the order writeToParcel writes them: count, page, orderInfo,
     * fromAgoraKey, toAgoraKey. inCallRoom and timestamp are not in the parcel, so they keep their
     * initializer value "".
     */
    protected MessageCallOrder(Parcel in) {
        this.count = in.readString();
        this.page = in.readInt();
        // The OrderBean class loader is passed so the parcel can load OrderBean and find its
        // CREATOR.
        this.orderInfo = in.readParcelable(OrderBean.class.getClassLoader());
        this.fromAgoraKey = in.readString();
        this.toAgoraKey = in.readString();
    }

    @Override
    public String toString() {
        return "MessageCallOrder{" +
                "count='" + count + '\'' +
                ", page=" + page +
                ", orderInfo=" + orderInfo +
                ", fromAgoraKey='" + fromAgoraKey + '\'' +
                ", toAgoraKey='" + toAgoraKey + '\'' +
                ", inCallRoom='" + inCallRoom + '\'' +
                ", timestamp='" + timestamp + '\'' +
                '}';
    }

    /**
     * Not written to the parcel; in this class only its accessors and toString use it.
     */
    private String inCallRoom = "";

    public String getInCallRoom() {
        return inCallRoom;
    }

    public void setInCallRoom(String inCallRoom) {
        this.inCallRoom = inCallRoom;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public OrderBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderBean orderInfo) {
        // Logs every assignment at info level; a null argument prints as "null" because string
        // concatenation turns it into that text.
        Log.i(TAG, "setOrderInfo() called with: orderInfo = [" + orderInfo + "]");
        this.orderInfo = orderInfo;
    }


    /**
     * Kept as the raw string; getTimestamp converts it on each call instead of storing a long.
     */
    private String timestamp = "";

    /**
     * Converts the stored string with MathUtils.parseLong, passing 0L as the default argument, so
     * the string given to setTimestamp comes back as a long.
     */
    public long getTimestamp() {
        return MathUtils.parseLong(timestamp, 0l);
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    private static final String TAG = "MessageCallOrder";
    //消息发起者的key
    private String fromAgoraKey = "";
    //被邀请者的key
    private String toAgoraKey = "";

    public String getFromAgoraKey() {
        return fromAgoraKey;
    }

    public void setFromAgoraKey(String fromAgoraKey) {
        this.fromAgoraKey = fromAgoraKey;
    }

    public String getToAgoraKey() {
        return toAgoraKey;
    }

    public void setToAgoraKey(String toAgoraKey) {
        this.toAgoraKey = toAgoraKey;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the read order of the Parcel constructor; a new field must go at the
        // same position in both.
        dest.writeString(this.count);
        dest.writeInt(this.page);
        dest.writeParcelable(this.orderInfo, flags);
        dest.writeString(this.fromAgoraKey);
        dest.writeString(this.toAgoraKey);
    }

    /**
     * Order fields, all strings except timestamp and invite_list. Gson binds JSON keys to these
     * field names, so renaming a field changes the key it reads and writes, e.g. sell_uid binds to
     * the key sell_uid.
     */
    public static class OrderBean implements Parcelable {
        private String id = "";
        private String agoraDuration = "";
        private String serviceDuration = "";
        private String sell_uid = "";
        private String actualDuration = "";
        private String serviceType = "";
        private String buy_uid = "";
        private String isPopup = "";
        private String actualSLDuration = "";
        private String isSignalling = "";
        private String username = "";
        private String isVideo = "";
        /**
         * engineType and the next three fields start with non-empty defaults; Gson creates the
         * bean through the no-argument constructor, so these defaults remain when the JSON lacks
         * the key.
         */
        private String engineType = "0";
        private String sigType = "songYu.call.communication_AGORA"; //signaling type
        private String soundVolume = "0";
        private String isAppointment = "0";
        private String toUsername = "";
        private String fromUsername = "";
        private String receiveUid = "";
        /**
         * The only primitive field; it is not parceled, so an unparceled bean has timestamp 0.
         */
        private long timestamp;

        /**
         * Read through the outer class's getInviteList; it is neither parceled nor shown in
         * toString, so it only travels through the JSON path and is an empty list after
         * unparceling.
         */
        private List<InviteUser> invite_list = new ArrayList<>();

        public String getToUsername() {
            return toUsername;
        }

        public String getFromUsername() {
            return fromUsername;
        }

        public String getReceiveUid() {
            return receiveUid;
        }

        public void setReceiveUid(String receiveUid) {
            this.receiveUid = receiveUid;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public OrderBean() {
        }

        /**
         * Creates a new Gson on each call; Gson returns null for a null json argument and throws
         * JsonSyntaxException on malformed input.
         */
        public static OrderBean fromJson(String json) {
            return new Gson().fromJson(json, OrderBean.class);
        }

        /**
         * Accessor pair under another name for engineType; JSON and toString still use the name
         * engineType.
         */
        public String getAudioType() {
            return engineType;
        }

        public void setAudioType(String audioType) {
            this.engineType = audioType;
        }


        public String getIsAppointment() {
            return isAppointment;
        }

        public void setIsAppointment(String isAppointment) {
            this.isAppointment = isAppointment;
        }

        public String getSigType() {
            return sigType;
        }

        public void setSigType(String sigType) {
            this.sigType = sigType;
        }

        public String getIsVideo() {
            return isVideo;
        }

        public void setIsVideo(String isVideo) {
            this.isVideo = isVideo;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getSoundVolume() {
            return soundVolume;
        }

        public void setSoundVolume(String soundVolume) {
            this.soundVolume = soundVolume;
        }

        public String getActualSLDuration() {
            return actualSLDuration;
        }

        public void setActualSLDuration(String actualSLDuration) {
            this.actualSLDuration = actualSLDuration;
        }

        public String getIsSignalling() {
            return isSignalling;
        }

        public void setIsSignalling(String isSignalling) {
            this.isSignalling = isSignalling;
        }

        /**
         * Serializes every non-static field, including those left out of the parcel and toString
         * such as invite_list and receiveUid; Gson skips the static CREATOR by default.
         */
        public String toJson() {
            return new Gson().toJson(this);
        }

        public String getIsPopup() {
            return isPopup;
        }

        public void setIsPopup(String isPopup) {
            this.isPopup = isPopup;
        }


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAgoraDuration() {
            return agoraDuration;
        }

        public void setAgoraDuration(String agoraDuration) {
            this.agoraDuration = agoraDuration;
        }

        public String getServiceDuration() {
            return serviceDuration;
        }

        public void setServiceDuration(String serviceDuration) {
            this.serviceDuration = serviceDuration;
        }

        public String getSell_uid() {
            return sell_uid;
        }

        public void setSell_uid(String sell_uid) {
            this.sell_uid = sell_uid;
        }

        public String getActualDuration() {
            return actualDuration;
        }

        public void setActualDuration(String actualDuration) {
            this.actualDuration = actualDuration;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getBuy_uid() {
            return buy_uid;
        }

        public void setBuy_uid(String buy_uid) {
            this.buy_uid = buy_uid;
        }

        /**
         * Omits soundVolume, toUsername, fromUsername, receiveUid and invite_list, so the log line
         * in setOrderInfo does not show them.
         */
        @Override
        public String toString() {
            return "OrderBean{" +
                    "id='" + id + '\'' +
                    ", agoraDuration='" + agoraDuration + '\'' +
                    ", serviceDuration='" + serviceDuration + '\'' +
                    ", sell_uid='" + sell_uid + '\'' +
                    ", actualDuration='" + actualDuration + '\'' +
                    ", serviceType='" + serviceType + '\'' +
                    ", buy_uid='" + buy_uid + '\'' +
                    ", isPopup='" + isPopup + '\'' +
                    ", actualSLDuration='" + actualSLDuration + '\'' +
                    ", isSignalling='" + isSignalling + '\'' +
                    ", username='" + username + '\'' +
                    ", isVideo='" + isVideo + '\'' +
                    ", engineType='" + engineType + '\'' +
                    ", sigType='" + sigType + '\'' +
                    ", isAppointment='" + isAppointment + '\'' +
                    ", timestamp=" + timestamp +
                    '}';
        }

        /**
         * Writes exactly 15 strings; soundVolume, toUsername, fromUsername, receiveUid, timestamp
         * and invite_list are not written.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.agoraDuration);
            dest.writeString(this.serviceDuration);
            dest.writeString(this.sell_uid);
            dest.writeString(this.actualDuration);
            dest.writeString(this.serviceType);
            dest.writeString(this.buy_uid);
            dest.writeString(this.isPopup);
            dest.writeString(this.actualSLDuration);
            dest.writeString(this.isSignalling);
            dest.writeString(this.username);
            dest.writeString(this.isVideo);
            dest.writeString(this.engineType);
            dest.writeString(this.sigType);
            dest.writeString(this.isAppointment);
        }

        /**
         * Reads the 15 strings in write order. Unwritten fields keep their initializers, so
         * soundVolume is "0" again, timestamp 0 and invite_list an empty list; a string written as
         * null comes back as null and replaces its default.
         */
        protected OrderBean(Parcel in) {
            this.id = in.readString();
            this.agoraDuration = in.readString();
            this.serviceDuration = in.readString();
            this.sell_uid = in.readString();
            this.actualDuration = in.readString();
            this.serviceType = in.readString();
            this.buy_uid = in.readString();
            this.isPopup = in.readString();
            this.actualSLDuration = in.readString();
            this.isSignalling = in.readString();
            this.username = in.readString();
            this.isVideo = in.readString();
            this.engineType = in.readString();
            this.sigType = in.readString();
            this.isAppointment = in.readString();
        }

        /**
         * Android looks up this public static CREATOR by name when readParcelable meets an
         * OrderBean; it only delegates to the Parcel constructor.
         */
        public static final Parcelable.Creator<OrderBean> CREATOR = new Parcelable.Creator<OrderBean>() {
            @Override
            public OrderBean createFromParcel(Parcel source) {
                return new OrderBean(source);
            }

            @Override
            public OrderBean[] newArray(int size) {
                return new OrderBean[size];
            }
        };
    }

    /**
     * Plain holder with public fields and getters; it is not Parcelable, and in this class it is
     * filled only through Gson from the invite_list entries.
     */
    public static class InviteUser {
        public String getUid() {
            return uid;
        }

        public String uid = "";

        public String getUsername() {
            return username;
        }

        public String username = "";

        public String getKey() {
            return key;
        }

        public String key = "";
    }

    /**
     * Found by name when a MessageCallOrder is read from a parcel; delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<MessageCallOrder> CREATOR = new Parcelable.Creator<MessageCallOrder>() {
        @Override
        public MessageCallOrder createFromParcel(Parcel source) {
            return new MessageCallOrder(source);
        }

        @Override
        public MessageCallOrder[] newArray(int size) {
            return new MessageCallOrder[size];
        }
    };

    /**
     * Returns the bean's own list, not a copy, so changes made through it also change what
     * OrderBean.toJson writes.
     */
    public List<InviteUser> getInviteList() {
        return orderInfo.invite_list;
    }
}
