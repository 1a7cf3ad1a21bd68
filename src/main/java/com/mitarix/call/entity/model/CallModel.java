/*
 * Extends the call state with Parcelable support, parsing of incoming call data from two
 * signalling paths, and socket messages posted on the EventBus. An outgoing call is built either
 * for an ordinary order or for a radio room; for an order, the constructor makes a unique channel
 * from the order id and the current time. Incoming calls instead go through EmChatParse or
 * agoraParse, which take the order id from the channel. createTelephoneModel ties a call to a
 * stored TelephoneModel record keyed by channel and timestamp, and isCanCall reads the last stored
 * record for the channel to reject stale invites.
 */
package com.mitarix.call.entity.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.base.pinealgland.AccountBase;
import com.base.pinealgland.BaseEnv;
import com.base.pinealgland.entity.MessageCallOrder;
import com.base.pinealgland.greendao.TelephoneModel;
import com.base.pinealgland.socket.SendSocketEvent;
import com.base.pinealgland.util.DownLoadHelper;
import com.tencent.mars.xlog.Log;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 电话通话以及话单 逻辑控制实体
 */
public class CallModel extends Call implements Parcelable {

    private static final String TAG = "CallModel";

    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Creator<CallModel> CREATOR = new Creator<CallModel>() {
        @Override
        public CallModel createFromParcel(Parcel source) {
            return new CallModel(source);
        }

        @Override
        public CallModel[] newArray(int size) {
            return new CallModel[size];
        }
    };
    /**
     * 全局的当前通话
     */
    public static CallModel callModel = new CallModel();

    /**
     * Cached bill record for this call; getTelephoneModel fills it on first access, and it is not
     * written to the parcel.
     */
    private TelephoneModel telephoneModel;

    public CallModel() {
    }

    protected CallModel(Parcel source) {
        // Reads must follow the exact order of writeToParcel; callDuration, receiverUid and
        // radioRoomEntity are not in the parcel, so a restored call keeps their defaults.
        this.order = source.readParcelable(MessageCallOrder.class.getClassLoader());
        this.channel = source.readString();
        this.toUid = source.readString();
        this.toName = source.readString();
        this.phoneState = source.readString();
        this.isPlayer = source.readByte() != 0;
        this.sigType = source.readString();
        this.mState = source.readInt();
        this.isRadio = source.readByte() != 0;
        this.remarkToMe = source.readString();
    }

    public CallModel(boolean isPlayer, String toUid, String toName, String order_id, String order_video, String remarkToMe) {
        this.setPlayer(isPlayer);
        this.toUid = toUid;
        this.toName = toName;
        this.remarkToMe = remarkToMe;
        /**
         * 为了生产唯一的频道
         * 普通型订单
         */
        this.channel = order_id + "_" + System.currentTimeMillis();
        // Both values go into the default order's info, so a later setOrder or setOrderInfo
        // replaces them.
        this.setIsVideo(order_video);
        this.setOrderId(order_id);
    }

    public CallModel(String roomId) {
        // Radio calls keep the room id in radioRoomEntity and set isRadio, which makes
        // checkCallInvite ignore invite lists.
        this.setRoomId(roomId);
        this.isRadio = true;
    }

    public void sendToSocket(String ct) {
        // The message is posted as a SendSocketEvent with type "3" rather than written to a socket
        // here. Field "lu" carries the peer uid for ct "29" and the current user's uid for ct
        // "30"; for any other ct it is absent.
        JSONObject jso = new JSONObject();
        try {
            jso.put("ct", ct);
            jso.put("t", "3");
            jso.put("u", AccountBase.getInstance().getUid());
            jso.put("o", getOrderId());

            if ("29".equals(ct)) {
                jso.put("lu", getToUid());
            } else if ("30".equals(ct)) {
                jso.put("lu", AccountBase.getInstance().getUid());
            }

            // With order id "88" and timestamp 5, field "c" becomes "88_5"; without a timestamp
            // the stored channel name is sent.
            if (getTimestamp() > 0) {
                //加入时间戳区分邀请每一次连接
                jso.put("c", getOrderId() + "_" + getTimestamp());
            } else {
                jso.put("c", getChannel());
            }

            jso.put("version", DownLoadHelper.getAppVersion(BaseEnv.getContext()));
            jso.put("way", getAudioType());
            jso.put("role", isPlayer() ? "1" : "2");
            jso.put("d", getCallDuration());
            jso.put("ts", System.currentTimeMillis() + "");
            // "ots" carries the parsed actual duration, which is 0 if that field is empty or not
            // numeric.
            jso.put("ots", getActualDuration());
            EventBus.getDefault().post(new SendSocketEvent(jso.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the same fields as sendToSocket but with type "4" and no "lu", and it always sends the
     * channel unchanged as "c".
     */
    public void sendCallChannelKeep(String ct) {
        JSONObject jso = new JSONObject();
        try {
            jso.put("ct", ct);
            jso.put("t", "4");
            jso.put("u", AccountBase.getInstance().getUid());

            // 没有订单id时取频道名下划线前的部分
            if (!TextUtils.isEmpty(getOrderId())) {
                jso.put("o", getOrderId());
            } else if (!TextUtils.isEmpty(getChannel())) {
                // A channel "88_5" with no order id gives "88"; when there is neither an order id
                // nor a channel, "o" is left out.
                jso.put("o", getChannel().split("_")[0]);
            }
            jso.put("c", getChannel());

            jso.put("version", DownLoadHelper.getAppVersion(BaseEnv.getContext()));
            jso.put("way", getAudioType());
            jso.put("role", isPlayer() ? "1" : "2");
            jso.put("d", getCallDuration());
            jso.put("ts", System.currentTimeMillis() + "");
            jso.put("ots", getActualDuration());
            EventBus.getDefault().post(new SendSocketEvent(jso.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置房间id
     *
     * @param roomId
     */
    public void setRoomId(String roomId) {
        radioRoomEntity.setRoomId(roomId);
    }

    public String getRoomId() {
        return radioRoomEntity.getRoomId();
    }

    @Override
    public boolean isPlayer() {
        return isPlayer;
    }

    @Override
    public void setPlayer(boolean player) {
        isPlayer = player;
    }

    public void setTelephoneModel(TelephoneModel telephoneModel) {
        Log.i(TAG, "setTelephoneModel() called with: telephoneModel = [" + telephoneModel + "]");
        this.telephoneModel = telephoneModel;
    }

    public TelephoneModel getTelephoneModel() {
        Log.i(TAG, "getTelephoneModel: ");
        // createTelephoneModel stores the record in this field through setTelephoneModel, so the
        // return below is then filled.
        if (telephoneModel == null) {
            createTelephoneModel(this);
        }
        return telephoneModel;
    }

    /**
     * 创建通话帐单
     *
     * @param callModel
     * @return
     */
    public static TelephoneModel createTelephoneModel(CallModel callModel) {
        Log.i(TAG, "createTelephoneModel() called with: callModel = [" + callModel + "]");
        TelephoneModel telephoneModel = null;

        // Reuses a stored record with the same channel and timestamp, so repeated calls for one
        // call do not insert duplicate rows.
        telephoneModel = TelephoneModel.getByChannelAndTimestamp(callModel.getChannel(), callModel.getTimestamp());

        if (telephoneModel == null) {
            telephoneModel = new TelephoneModel();
            telephoneModel.setChannel(callModel.getChannel());
            telephoneModel.setStartTime(System.currentTimeMillis());
            // Role 0 marks the player side and 1 the other side, unlike the "1"/"2" role codes
            // sent to the socket.
            telephoneModel.setRole(callModel.isPlayer() ? 0 : 1);
            telephoneModel.setOrderId(callModel.getOrderId());
            telephoneModel.setToUid(callModel.getToUid());
            telephoneModel.setUid(AccountBase.getInstance().getUid());
            telephoneModel.setTimestamp(callModel.getTimestamp());
            // The row id returned by the insert is stored on the record before it is attached to
            // the call.
            telephoneModel.setId(Long.valueOf(TelephoneModel.getDao().insert(telephoneModel)));
            callModel.setTelephoneModel(telephoneModel);
        } else {
            callModel.setTelephoneModel(telephoneModel);
        }

        return telephoneModel;
    }


    /**
     * 环信数据解析
     *
     * @param jso
     */
    public void EmChatParse(JSONObject jso) {

        Log.i(TAG, "EmChatParse() called with: jso = [" + jso + "]");

        try {
            toUid = jso.optString("uid");
            toName = jso.optString("username");
            setActualDuration(jso.optString("actualDuration"));
            setAgoraDuration(jso.optString("agoraTime"));
            setFromAgoraKey(jso.optString("agoraDynamicKey"));
            setServiceDuration(jso.optString("serviceDuration"));
            channel = jso.optString("channel");
            String extra = jso.optString("extra");
            // The order id is the part of the channel before the first underscore; channel "88_5"
            // gives "88".
            if (!TextUtils.isEmpty(channel)) {
                setOrderId(channel.split("_")[0]);
            }
            setBuy_uid(jso.optString("buy_uid"));
            // Parsed after the individual fields, so a valid extra replaces the order info, and
            // with it the durations, buyer uid and order id set above.
            if (!TextUtils.isEmpty(extra)) {
                MessageCallOrder.OrderBean orderInfo = MessageCallOrder.OrderBean.fromJson(extra);
                if (null != orderInfo) {
                    setOrderInfo(orderInfo);
                }
            }
            // The remark is only overwritten when the key is present, so otherwise an earlier
            // remark is kept.
            if (jso.has("remarkToMe")) {
                setRemarkToMe(jso.optString("remarkToMe"));
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * agora sdk数据解析
     *
     * @param channelAndKey
     * @param uid
     * @param extra
     */
    public void agoraParse(String[] channelAndKey, String uid, String extra) {
        android.util.Log.i(TAG, "agoraParse() called with: channelAndKey = [" + channelAndKey + "], uid = [" + uid + "], ext = [" + extra + "]");

        // The order info and its timestamp are applied first, so the order id set below goes into
        // the new order info and wins over the one in extra.
        if (!TextUtils.isEmpty(extra)) {
            MessageCallOrder.OrderBean orderInfo = MessageCallOrder.OrderBean.fromJson(extra);
            if (null != orderInfo) {
                this.setOrderInfo(orderInfo);
                this.getOrder().setTimestamp(orderInfo.getTimestamp() + "");
            }
        }

        toUid = uid;
        // channelAndKey needs at least three entries: channel prefix, channel suffix and key;
        // ["88", "5", "k"] gives channel "88_5", order id "88" and key "k".
        setFromAgoraKey(channelAndKey[2]);
        channel = channelAndKey[0] + "_" + channelAndKey[1];
        setOrderId(channel.split("_")[0]);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes must stay in the same order as the reads in the Parcel constructor, or a restored
        // call gets shifted fields.
        dest.writeParcelable(this.order, flags);
        dest.writeString(this.channel);
        dest.writeString(this.toUid);
        dest.writeString(this.toName);
        dest.writeString(this.phoneState);
        dest.writeByte(this.isPlayer ? (byte) 1 : (byte) 0);
        dest.writeString(this.sigType);
        dest.writeInt(this.mState);
        dest.writeByte(this.isRadio ? (byte) 1 : (byte) 0);
        dest.writeString(remarkToMe);
    }

    /**
     * 是否是再来一次的通话
     *
     * @return
     */
    public boolean isAgainCall() {
        // Compares this call with the static current call, so it is true when this instance shares
        // that call's channel, and also for the static instance itself.
        return callModel != null && channel.equals(callModel.getChannel());
    }

    @Override
    public String toString() {
        // Calls getFromAgoraKey, which can log an error for an invited user with no invite entry.
        return "channel : " + this.channel + " \n uid : " + this.toUid + " \n order : " + this.order + "\n fromKey : " + this.getFromAgoraKey() + " \n ts : " + this.getTimestamp();
    }

    /**
     * 判断订单是是否可以拨出
     *
     * @return
     */
    public boolean isCanCall() {
        // Without a key the call is refused before any timestamp check.
        if (TextUtils.isEmpty(getFromAgoraKey())) {
            Log.i(TAG, "Data is not legal");
            return false;
        } else if (getTimestamp() == 0) {//没有时间戳时直接允许
            return true;
        } else {
            // A stored record with timestamp 7 refuses a call with timestamp 7 or lower and allows
            // one with 8.
            TelephoneModel telephone = TelephoneModel.getLastByChannel(getChannel());
            // Refused when the record stored for this channel has a timestamp at or above this call's
            // timestamp, which the log treats as an old invite. A missing record allows the call.
            if (telephone != null && telephone.getTimestamp() >= getTimestamp()) {
                Log.i(TAG, "receiveInvite: ignore receive invite old time " + telephone.getTimestamp() + " cur t" + getTimestamp());
                return false;
            }
        }
        return true;
    }
}
