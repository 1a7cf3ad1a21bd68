/*
 * Holds the state of one call or radio session. A few plain fields hold the channel, the peer's
 * uid and name, the phone state and durations. Most order data sits in the MessageCallOrder's
 * order info and is reached through getters and setters that delegate to it. Role checks compare
 * the logged-in uid from AccountBase with the order's buyer, seller and invite list, so their
 * answers change when the account or the order changes. Numeric order fields are kept as strings
 * and parsed on each read, giving 0 on any failure.
 */
package com.mitarix.call.entity.model;

import android.text.TextUtils;

import com.base.pinealgland.AccountBase;
import com.base.pinealgland.entity.MessageCallOrder;
import com.mitarix.call.entity.RadioRoomEntity;
import com.tencent.mars.xlog.Log;

import java.util.List;

/**
 * 通话实体 父类
 * <p>
 * isPopup 等于1的就弹窗 其他状态只打开聊天窗口
 */

public class Call {

    private static final String TAG = "Call";

    /**
     * These values go into phoneState; in this class only STATE_CALLIN is compared, by isCalling.
     */
    public static final String STATE_CALLIN = "1"; // 正在拨打阶段
    public static final String STATE_ANSWER = "2"; // 已接受
    public static final String STATE_BE_INVITED = "3"; // 被邀请的人 没有权限别人接听 相对于逻辑状态
    public static final String STATE_EACH_OTHER_BUSY = "4"; // 双方都在忙线中

    /**
     * order 控制信息
     */
    MessageCallOrder order = new MessageCallOrder();

    /**
     * Room data for radio sessions; setRadioRoomEntity also copies its channel id and key into
     * channel and the order's key.
     */
    RadioRoomEntity radioRoomEntity = new RadioRoomEntity();

    /**
     * 通话频道
     */
    String channel = "";

    /**
     * 第三方交互uid
     */
    String toUid = "";

    /**
     * 服务端通知接收话单信息人uid
     */
    String receiverUid = "";

    /**
     * 第三方用户名称
     */
    String toName = "";

    /**
     * 通话状态，"1" 表示正在拨打
     */
    String phoneState = "";

    /**
     * 通话聊天过的时间
     */
    String callDuration = "";

    boolean isPlayer = false;

    /**
     * Set for radio room calls; when true, checkCallInvite ignores the invite list.
     */
    boolean isRadio;

    /**
     * default type
     * songYu.call.communication_HX
     * songYu.call.communication_AGORA
     */
    String sigType = "songYu.call.communication_AGORA";

    /**
     * Integer state kept apart from phoneState; in this class it is only stored, read and printed.
     */
    int mState = 0;

    String remarkToMe = "";

    /**
     * 备注
     *
     * @return
     */
    public String getRemarkToMe() {
        return remarkToMe;
    }

    public void setRemarkToMe(String remarkToMe) {
        this.remarkToMe = remarkToMe;
    }

    public Call() {

    }

    public boolean isRadio() {
        return isRadio;
    }

    public void setRadio(boolean radio) {
        isRadio = radio;
    }

    /**
     * 接听类型
     */
    public String getAudioType() {
        return order.getOrderInfo().getAudioType();
    }

    public void setAudioType(String order_AudioType) {
        order.getOrderInfo().setAudioType(order_AudioType);
    }

    /**
     * Recomputed from the order's isSignalling flag on every read: "1" selects the AGORA-suffixed
     * value, any other value, including null, selects the HX-suffixed one, so a value given to
     * setSigType is replaced by the next call to this getter.
     */
    public String getSigType() {
        if (!"1".equals(order.getOrderInfo().getIsSignalling())) {
            sigType = "songYu.call.communication_HX";
        } else {
            sigType = "songYu.call.communication_AGORA";
        }

        return sigType;
    }

    public void setSigType(String sigType) {
        this.sigType = sigType;
    }

    public void setIsSignalling(String is) {
        order.getOrderInfo().setIsSignalling(is);
    }

    public int getmState() {
        return mState;
    }

    public void setmState(int mState) {
        this.mState = mState;
    }

    public boolean isSignalling() {
        // Only the exact string "1" counts as signalling; getSigType makes the same test.
        return "1".equals(order.getOrderInfo().getIsSignalling());
    }

    public boolean isPlayer() {
        return isPlayer;
    }

    public void setPlayer(boolean player) {
        isPlayer = player;
    }

    public boolean isCalling() {
        return STATE_CALLIN.equals(phoneState);
    }

    /**
     * 是不是购买方
     *
     * @return
     */
    public boolean isBuyer() {
        // Returns false when no uid is logged in, and so does isSeller, which makes isInvited true
        // in that case.
        return !TextUtils.isEmpty(AccountBase.getInstance().getUid()) && AccountBase.getInstance().getUid().equals(order.getOrderInfo().getBuy_uid());
    }

    /**
     * 是不是卖方
     *
     * @return
     */
    public boolean isSeller() {
        return !TextUtils.isEmpty(AccountBase.getInstance().getUid()) && AccountBase.getInstance().getUid().equals(order.getOrderInfo().getSell_uid());
    }

    /**
     * is inviterd men
     *
     * @return
     */
    public boolean isInvited() {
        // True for any participant who is neither buyer nor seller, and also when no one is logged
        // in.
        return !isBuyer() && !isSeller();
    }

    /**
     * check if has inviterd men
     *
     * @return
     */
    public boolean hasInviteList() {
        return order.getInviteList() != null && getOrder().getInviteList().size() > 0;
    }

    /**
     * 是否有人邀请了我们
     *
     * @return
     */
    public boolean checkCallInvite(String uid) {
        // Radio sessions never count as invited, whatever the invite list holds.
        if (isRadio) {
            return false;
        }
        if (TextUtils.isEmpty(uid)) {
            return false;
        }
        List<MessageCallOrder.InviteUser> inviteUserList = getOrder().getInviteList();
        if (inviteUserList != null && inviteUserList.size() > 0) {
            // Linear scan by uid: the first match returns true, and a null or empty list falls
            // through to false.
            for (int i = 0; i < inviteUserList.size(); i++) {
                if (uid.equals(inviteUserList.get(i).getUid())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是不是视频语音通话
     *
     * @param is
     */
    public void setIsVideo(String is) {
        order.getOrderInfo().setIsVideo(is);
    }

    public boolean isVideo() {
        // Only the exact string "1" means video; empty or null means a voice call.
        return "1".equals(order.getOrderInfo().getIsVideo());
    }

    /**
     * 设置买者uid
     *
     * @param buy_uid
     */
    public void setBuy_uid(String buy_uid) {
        order.getOrderInfo().setBuy_uid(buy_uid);
    }

    /**
     * 获得单次时长
     *
     * @return
     */
    public int getAgoraDuration() {
        int agoraDuration = 0;
        try {
            // A missing or non-numeric value is caught below, and the method then returns 0.
            agoraDuration = Integer.parseInt(order.getOrderInfo().getAgoraDuration());
        } catch (Exception ex) {

        }

        return agoraDuration;
    }

    public void setAgoraDuration(String agoraDuration) {
        order.getOrderInfo().setAgoraDuration(agoraDuration);
    }

    public String getCallDuration() {
        return callDuration;
    }

    public void setCallDuration(String callDuration) {
        this.callDuration = callDuration;
    }

    /**
     * 获取服务时长
     * 分钟乘以60换算，方便倒计时
     *
     * @return
     */
    public int getServiceDuration() {
        int serviceDuration = 0;
        try {
            // The stored value is in minutes: "30" gives 1800 seconds for the countdown, and an
            // empty or non-numeric value gives 0.
            serviceDuration = Integer.parseInt(order.getOrderInfo().getServiceDuration()) * 60;
        } catch (Exception ex) {

        }

        return serviceDuration;
    }

    public void setServiceDuration(String serviceDuration) {
        order.getOrderInfo().setServiceDuration(serviceDuration);
    }

    /**
     * 获取已服务时间
     *
     * @return
     */
    public int getActualDuration() {
        int serviceDuration = 0;
        try {
            // Parsed as stored, with no unit conversion unlike getServiceDuration; an unparsable
            // value gives 0.
            serviceDuration = Integer.parseInt(order.getOrderInfo().getActualDuration());
        } catch (Exception ex) {

        }

        return serviceDuration;
    }

    public void setActualDuration(String actualDuration) {
        order.getOrderInfo().setActualDuration(actualDuration);
    }


    /**
     * 获取agora token
     *
     * @return
     */
    public String getFromAgoraKey() {
        // Invited participants carry their own key in the invite list, found by the logged-in uid.
        // Buyers, sellers, and invited users without a matching entry get the order-level key; the
        // invited case logs an error first.
        List<MessageCallOrder.InviteUser> inviterList = getOrder().getInviteList();
        if (isInvited() && inviterList != null && inviterList.size() >= 0) {
            String uid = AccountBase.getInstance().getUid();
            for (int i = 0; i < inviterList.size(); i++) {
                if (uid != null && uid.equals(inviterList.get(i).getUid())) {
                    return inviterList.get(i).getKey();
                }
            }
            //应该有的
            Log.e(TAG, "getFromAgoraKey: could not find invite key");
        }
        return order.getFromAgoraKey();
    }

    public void setFromAgoraKey(String fromAgoraKey) {
        order.setFromAgoraKey(fromAgoraKey);
    }

    public MessageCallOrder getOrder() {
        return order;
    }

    public void setOrder(MessageCallOrder order) {
        // Replaces the whole order, so the order id, video flag, durations and keys set earlier
        // through the delegating setters are lost.
        Log.i(TAG, "setOrder() called with: order = [" + order + "]");
        this.order = order;
    }

    public RadioRoomEntity getRadioRoomEntity() {
        return radioRoomEntity;
    }

    public void setRadioRoomEntity(RadioRoomEntity radioRoomEntity) {
        // Dereferences the argument at once, so it must not be null. The room's channel id becomes
        // this call's channel, and its channel key becomes the order key that getFromAgoraKey
        // falls back to.
        android.util.Log.i(TAG, "setRadioRoomEntity: room = [" + radioRoomEntity + "]");
        this.radioRoomEntity = radioRoomEntity;
        setChannel(radioRoomEntity.getChannelId());
        setFromAgoraKey(radioRoomEntity.getChannelKey());
    }

    public void setOrderInfo(MessageCallOrder.OrderBean orderInfo) {
        Log.i(TAG, "setOrderInfo() called with: orderInfo = [" + orderInfo + "]");
        // Replaces the order info as a whole, so values written into the old one through the
        // delegating setters are dropped.
        order.setOrderInfo(orderInfo);
    }

    /**
     * 通话订单id
     * entity 内部orderid 解析过程中置入
     *
     * @return
     */
    public String getOrderId() {
        // CallModel's parsers fill this with the part of the channel before the first underscore.
        return order.getOrderInfo().getId();
    }

    /**
     * 获取时间戳 用来判断是否过期
     *
     * @return
     */
    public long getTimestamp() {
        return order.getTimestamp();
    }

    public void setOrderId(String orderId) {
        order.getOrderInfo().setId(orderId);
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getToUid() {
        return toUid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public boolean isPopup() {
        return "1".equals(order.getOrderInfo().getIsPopup());
    }

    public String getToName() {
        // Falls back to the order's username when no name is set and caches it in toName, so later
        // changes to the order's username are not seen once a name is stored.
        if (TextUtils.isEmpty(toName)) {
            toName = order.getOrderInfo().getUsername();
        }

        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public void setUsername(String name) {
        order.getOrderInfo().setUsername(name);
    }

    public String getPhoneState() {
        return phoneState;
    }

    public void setPhoneState(String phoneState) {
        this.phoneState = phoneState;
    }

    public boolean isOrderEmpty() {
        // True when there is no order, no order info, or an empty service duration, so an order
        // that has info but no service duration still counts as empty.
        return order == null || order.getOrderInfo() == null || TextUtils.isEmpty(order.getOrderInfo().getServiceDuration());
    }

    @Override
    public String toString() {
        return "Call{" +
                "order=" + order +
                ", channel='" + channel + '\'' +
                ", toUid='" + toUid + '\'' +
                ", toName='" + toName + '\'' +
                ", phoneState='" + phoneState + '\'' +
                ", callDuration='" + callDuration + '\'' +
                ", isPlayer=" + isPlayer +
                ", sigType='" + sigType + '\'' +
                ", mState=" + mState +
                '}';
    }
}
