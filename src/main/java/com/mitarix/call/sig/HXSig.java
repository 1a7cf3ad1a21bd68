/*
 * Sends call requests through IM messages instead of a signalling service. startCall keeps the
 * CallModel, starts a ten-second timer and sends the base command; each timer tick posts to a
 * handler that sends text invite messages with push attributes to the callee and every invitee,
 * until the timer finishes or release cancels it. Hang-up and refuse send a closeAgoraCallInView
 * command, video toggling sends closeOneToOneVideo, and the remaining operations such as
 * joinChannel and answerCall do nothing here.
 */
package com.mitarix.call.sig;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.base.pinealgland.AccountBase;
import com.base.pinealgland.entity.MessageCallOrder;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.Const;
import com.mitarix.call.CCPHelper;
import com.mitarix.call.entity.model.CallModel;
import com.mitarix.msg.ImHelper;
import com.mitarix.msg.SGMessage;
import com.mitarix.msg.SG_HX_Message;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 用环信方式发起通话请求
 */

public class HXSig extends CallSig {

    private static final String TAG2 = "HXSig";
    /**
     * Ticks roughly every two seconds over ten seconds; each tick resends the invite messages.
     */
    private CountDownTimer timer;
    /**
     * Created with the constructing thread's Looper, so HXSig must be built on a thread that has
     * one; the timer's messages are handled there.
     */
    private LocalHandler handler = new LocalHandler(this);
    private static final int HANDLER_TIME_OUT = 101;
    private static final int HANDLER_SEND_NOTIFICATION = 102;
    /**
     * Set by startCall and read by the handler, so the timer must not run before it is set.
     */
    private CallModel callModel;

    public HXSig() {
        timer = new CountDownTimer(10 * 1000, 1 * 2000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Message.obtain(handler, HANDLER_TIME_OUT).sendToTarget();
            }

            @Override
            public void onFinish() {
                Message.obtain(handler, HANDLER_SEND_NOTIFICATION).sendToTarget();
            }
        };
    }


    @Override
    public void startCall(CallModel callModel) {
        // The model must be stored before the timer starts, since the first tick can reach
        // sendInviteMessages, which reads it.
        this.callModel = callModel;
        timer.start();
        super.startCall(callModel);
    }

    @Override
    public void joinChannel(CallModel callModel) {

    }

    @Override
    public void getUserAttr2(String fromUid, String attr) {

    }

    @Override
    public void hangupCall(CallModel callModel) {
        // Reason 0 marks a hang-up; refuseCall2 sends 1.
        sendStopVoip2(callModel,"0");
    }

    @Override
    public void refuseCall2(CallModel callModel) {
        Log.i(TAG2, "refuseCall() called with: callModel = [" + callModel + "]");
        sendStopVoip2(callModel,"1");
    }

    @Override
    public void setChannelAttr(String attr, String value) {

    }

    @Override
    public void answerCall(CallModel callModel) {

    }

    @Override
    public void getChannelUserNum(CallModel callModel) {

    }

    @Override
    public void leaveChannel(CallModel callModel) {

    }

    @Override
    public void setVideoClosed(boolean isClose, CallModel callModel) {
        Map<String, String> map = new HashMap<>();
        // The flag is sent as the string 1 for closed and 0 for open, to the callee only.
        map.put("close", isClose ? "1" : "0");
        ImHelper.getInstance().sendCmdMessage(callModel.getToUid(), "closeOneToOneVideo", map, null);
    }

    @Override
    public void release() {
        // Stops further invite resends; without it the ticks continue until the ten seconds end.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Sends one closeAgoraCallInView command, with the channel under close and the reason under
     * isRefuse, to the callee and, when this side started the call and has an invite list, to each
     * invitee.
     */
    public static void sendStopVoip2(CallModel callModel,String reasion) {
        Log.i(TAG2, "sendStopVoip() called with: callModel = [" + callModel + "], isRefuse = [" + reasion + "]");
        Map<String, String> map = new HashMap<>();
        map.put("close", callModel.getChannel());
        map.put("isRefuse",reasion);//等于1 表示拒绝，用来区分不同的行为

        ImHelper.getInstance().sendCmdMessage(callModel.getToUid(), "closeAgoraCallInView", map, null);
        if (!callModel.isInvited() && callModel.hasInviteList()) {
            for (MessageCallOrder.InviteUser inviteUser : callModel.getOrder().getInviteList()) {
                ImHelper.getInstance().sendCmdMessage(inviteUser.getUid(), "closeAgoraCallInView", map, null);
            }
        }
    }

    public static SG_HX_Message attachCallAttributes(CallModel callModel, SG_HX_Message message) {
        JSONObject jsonObject = new JSONObject();

        String name = AccountBase.getInstance().getUsername();
        // An empty username falls back to a fixed label; otherwise every hyphen is removed, so
        // a-b-c becomes abc.
        if (TextUtils.isEmpty(name)) {
            name = "未知联系人";
        } else {
            if (name.contains("-")) {
                name = name.replace("-", "");
            }
        }

        String action;
        if (callModel.isVideo()) {
            action = Const.SPECIAL_VIDEO_INVITE_CALL;
        } else {
            action = Const.SPECIAL_WORD_INVITE_CALL;
        }

        // All message attributes are set inside the try, so if a put throws, the message is
        // returned without any of them.
        try {
            jsonObject.put("em_push_title", name + ":" + action);
            jsonObject.put("agoraCall", "1");
            jsonObject.put("channel", callModel.getChannel());
            jsonObject.put("uid", AccountBase.getInstance().getUid());
            jsonObject.put("username", name);
            jsonObject.put("pic", PicUtils.getHeadUrl(AccountBase.getInstance().getUid(), 3));
            jsonObject.put("agoraDynamicKey", callModel.getOrder().getToAgoraKey());
            jsonObject.put("serviceDuration", callModel.getOrder().getOrderInfo().getServiceDuration());
            jsonObject.put("actualDuration", callModel.getOrder().getOrderInfo().getActualDuration());
            jsonObject.put("agoraTime", callModel.getOrder().getOrderInfo().getAgoraDuration());

            // callconnectType is 1 for video and 0 for voice, matching the action text chosen
            // above.
            if (callModel.isVideo()) {
                jsonObject.put("callconnectType", "1");
            } else {
                jsonObject.put("callconnectType", "0");
            }
            jsonObject.put("isHiddenCloseBtn", "1");
            jsonObject.put("buy_uid", callModel.getOrder().getOrderInfo().getBuy_uid());
            jsonObject.put("sell_uid", callModel.getOrder().getOrderInfo().getSell_uid());
            jsonObject.put("extra", callModel.getOrder().getOrderInfo().toJson());

            message.setAttribute("action", "agoraCall");
            message.setAttribute("em_apns_ext", jsonObject);
            message.setAttribute("name", name);
            message.setAttribute("to_name", name);
            if (!TextUtils.isEmpty(callModel.getRemarkToMe())) {
                message.setAttribute("remarkToMe", callModel.getRemarkToMe());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return message;
    }

    /**
     * Each recipient gets a new message object, since attachCallAttributes writes its attributes
     * into the message it is given.
     */
    private void sendInviteMessages() {
        String action;
        if (callModel.isVideo()) {
            action = Const.SPECIAL_VIDEO_INVITE_CALL;
        } else {
            action = Const.SPECIAL_WORD_INVITE_CALL;
        }
        SG_HX_Message message = SG_HX_Message.createTextMessage(action, callModel.getToUid());
        message.setChatType(SGMessage.CHAT_TYPE_CHAT);
        message.setAttribute(Const.IS_ORDER, "1");
        ImHelper.getInstance().sendMessage(attachCallAttributes(callModel, message), null);
        List<MessageCallOrder.InviteUser> inviteUsers = callModel.getOrder().getInviteList();
        if (inviteUsers != null && inviteUsers.size() > 0) {
            for (int i = 0; i < inviteUsers.size(); i++) {
                MessageCallOrder.InviteUser inviteUser = inviteUsers.get(i);
                SG_HX_Message msg = SG_HX_Message.createTextMessage(action, inviteUser.getUid());
                msg.setChatType(SGMessage.CHAT_TYPE_CHAT);
                msg.setAttribute(Const.IS_ORDER, "1");
                ImHelper.getInstance().sendMessage(attachCallAttributes(callModel, msg), null);
            }
        }
    }

    private static class LocalHandler extends Handler {
        /**
         * A weak reference lets HXSig be collected while timer messages are still queued; messages
         * that arrive after that are dropped.
         */
        private WeakReference<HXSig> sigRef;

        public LocalHandler(HXSig sig) {
            this.sigRef = new WeakReference<>(sig);
        }

        @Override
        public void handleMessage(Message msg) {
            HXSig sig = sigRef.get();
            if (sig != null) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // Each tick sends the full set of invite messages again.
                    case HANDLER_TIME_OUT:
                        sig.sendInviteMessages();
                        break;
                    case HANDLER_SEND_NOTIFICATION:
                        CCPHelper.CallData data = new CCPHelper.CallData();
                        data.setChannel((String) msg.obj);
                        data.setOrderId(sig.callModel.getOrderId());
                        data.setAgoraDynamickey(sig.callModel.getOrder().getToAgoraKey());
                        break;
                }
            }
        }
    }

}
