/*
 * Drives one call session by handing UI actions, signaling callbacks and audio-engine events to
 * the current SGCall_State object, which decides how to respond. Most entry points post their work
 * through ThreadHelper before touching the state. A few call it directly on the caller's thread,
 * such as onOtherLeaveRoom, hangUpByMsg, timeOut and onHxConnected. The shared CallModel, the
 * audio SDK, the timer and the Rx subscriptions form the per-call state that reset() tears down
 * and rebuilds. Two Rx timers watch the call: a 20-second wait for the peer to join and a
 * 10-second wait after a failed reconnect. Incoming events arrive as EventBus CallEvents or as
 * Android Messages, each routed by its numeric type to a handler.
 */
package com.mitarix.call;

import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.base.pinealgland.AccountBase;
import com.base.pinealgland.BaseEnv;
import com.base.pinealgland.eventbus.event.BusEvent;
import com.base.pinealgland.util.file.FileUtils;
import com.base.pinealgland.util.file.SharePref;
import com.base.pinealgland.util.thread.ThreadHelper;
import com.base.pinealgland.util.toast.ToastHelper;
import com.mitarix.MsgCallEnv;
import com.mitarix.call.agora.AudioFactroyManager;
import com.mitarix.call.entity.model.CallModel;
import com.mitarix.call.event.CallEvents;
import com.mitarix.call.event.CallStateEvent;
import com.mitarix.call.event.CallStateSmallEvent;
import com.mitarix.call.event.CallStatusLableEvent;
import com.mitarix.call.event.MuteVideoEvent;
import com.mitarix.call.event.SGCallEvent;
import com.mitarix.call.sig.CallSig;
import com.mitarix.call.state.SGCall_State;
import com.mitarix.call.state.SGCall_State_Idle;
import com.mitarix.socket.SocketUtil;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SGCall_V2 implements ISGCall {
    private static final String TAG = "SGCALLv2";
    /**
     * Current state. Read it through getState(), which falls back to an idle state so callers
     * never get null.
     */
    SGCall_State state;
    @Inject
    CallSig callSig;
    /**
     * Null until initAudioSDK() runs; leaveChannel and reset skip it while null.
     */
    IAudioSDK audioSDK;
    /**
     * Pending peer-join watchdog, or null when none is armed; spyOnOtherJoinIn checks for null so
     * it never arms a second one.
     */
    private Subscription spySubscription;
    /**
     * Holds per-call Rx subscriptions such as the reconnect timeout, so reset() can cancel them
     * together.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    private CallModel callModel = new CallModel();
    /**
     * Cleared when a reconnect fails and set again on reconnect; onReconnectTimeout reads it 10
     * seconds later to decide whether the failure still stands.
     */
    public boolean channelConneted = false;

    /**
     * Built lazily by getTimerUtils from the callModel current at that moment; clearTimer stops it
     * and sets it to null.
     */
    private TimerUtils timerUtils;

    /**
     * Gets callSig through the component's inject call; this constructor does not register with
     * EventBus itself.
     */
    public SGCall_V2() {
        MsgCallEnv.getComponent().inject(this);
    }

    /**
     * Registers with the default EventBus so timeOut, receiveInvite and onCallEvents(CallEvents)
     * receive posted events.
     */
    public SGCall_V2(CallSig callSig) {
        Log.i(TAG, "SGCall_V2() called with: callSig = [" + callSig + "]");
        this.callSig = callSig;
        EventBus.getDefault().register(this);
    }

    @Override
    public CompositeSubscription getCompositeSubscription() {
        return compositeSubscription;
    }


    @Override
    public TimerUtils getTimerUtils() {
        // After clearTimer sets the field to null, the next call here builds a new TimerUtils tied
        // to whatever callModel is current then.
        if (timerUtils == null){
            timerUtils = new TimerUtils(callModel);
        }
        return timerUtils;
    }

    @Override
    public void setTimerUtils(TimerUtils timerUtils) {
        this.timerUtils = timerUtils;
    }

    /**
     * Timers, subscriptions and the join watchdog are stopped before the SDK is released and
     * before callModel is replaced, so none of their callbacks fire against the next call's model.
     */
    @Override
    public void reset() {
        /* 开始重置之前要先停止当前正在进行 的操作*/
        if (!callModel.isRadio()) {
            clearTimer();
        }
        if (compositeSubscription != null) {

            compositeSubscription.unsubscribe();
        }
        // A new container is needed because an unsubscribed CompositeSubscription in RxJava 1
        // immediately unsubscribes anything added to it later. Without it, the reconnect timer in
        // onReConnectFailed would never fire.
        compositeSubscription = new CompositeSubscription();
        cancelSpy();

        if (audioSDK != null) {
            audioSDK.release();
        }
        callModel = new CallModel();
    }

    @Override
    public void clearTimer() {
        if(timerUtils != null) {
            timerUtils.stop();
        }
        timerUtils = null;
    }


    /**
     * The old state's onStop always runs. The switch itself happens only while the account is not
     * logged out; otherwise the old state stays current. CallStateEvent is posted only when the
     * numeric state really changes, and CallStateSmallEvent as well when the new state is 0.
     * Example: going from 11 to 0 posts both events but keeps the saved radio_reason. Going from
     * any other state to 0 also clears it.
     */
    @Override
    public void changeState(SGCall_State state) {
        getState().onStop();
        if (!AccountBase.getInstance().getLoginBean().isLogout()) {
            // Read before the assignment below, so the checks compare against the previous state.
            int old = getState().getCallState();
            if (state.getCallState() == 0 && old != 11) {
                //切换到状态0的时候清空理由
                SharePref.getInstance().saveString("radio_reason", "");
            }
            this.state = state;


            if (old != state.getCallState()) {
                EventBus.getDefault().post(new CallStateEvent());
                if (state.getCallState() == 0) {

                    EventBus.getDefault().post(new CallStateSmallEvent());
                }

            }

            com.tencent.mars.xlog.Log.i(TAG, "changeState: " + state.getCallState());
        }
    }

    @Override
    public IAudioSDK getAudioSDK() {
        return audioSDK;
    }

    @Override
    public int getCallState() {
        return getState().getCallState();
    }

    @Override
    public SGCall_State getState() {
        // A fresh instance starts idle without going through changeState, so no onStop runs for
        // this first state.
        if (state == null) {
            state = new SGCall_State_Idle();

        }
        return state;
    }

    CallSig getCallSig() {
        return callSig;
    }

    @Override
    public CallModel getCallModel() {
        return callModel;
    }

    @Override
    public void clickCall(CallModel callModel) {
        com.tencent.mars.xlog.Log.i(TAG, "clickCall: ");
        // The socket report "16" is sent before the state handles the click, both on the
        // ThreadHelper thread.
        ThreadHelper.post(() -> {
            callModel.sendToSocket("16");
            getState().clickCall(callModel);
        });
    }

    @Override
    public CallSig getSig() {
        return callSig;

    }

    @Override
    public void radioOtherComeIn(CallModel callModel) {
        com.tencent.mars.xlog.Log.i(TAG, "radioOtherComeIn: ");
        ThreadHelper.post(() -> getState().radioOtherComeIn(callModel, true));
    }

    @Override
    public void setCallModel(CallModel callModel) {
        com.tencent.mars.xlog.Log.i(TAG, "setCallModel: ");
        this.callModel = callModel;
    }

    /**
     * The SDK is obtained for the callModel held at this moment, so a model set later is not the
     * one passed here.
     */
    @Override
    public void initAudioSDK() {
        com.tencent.mars.xlog.Log.i(TAG, "initAudioSDK() called");
        audioSDK = AudioFactroyManager.getInstance(callModel);
    }

    @Override
    public void leaveChannel() {
        if (audioSDK != null) {
            audioSDK.leaveChannel(callModel);
        }
    }

    @Override
    public void clickAnswer() {
        com.tencent.mars.xlog.Log.i(TAG, "clickAnswer: ");
        ThreadHelper.post(() -> getState().clickAnswer());
    }

    /**
     * Runs on the caller's thread and ignores hang-up messages for any channel other than the
     * current call's. The socket report "51" follows the state's hang-up handling.
     */
    public void hangUpByMsg(String channelName) {
        if (callModel != null && callModel.getChannel().equals(channelName)) {
            getState().clickHangUp();
            callModel.sendToSocket("51");
        }
    }

    @Override
    public void clickHangUp() {
        com.tencent.mars.xlog.Log.i(TAG, "clickHangUp:  ");
        ThreadHelper.post(() -> getState().clickHangUp());

    }

    @Override
    public void autoHangUp() {
        com.tencent.mars.xlog.Log.i(TAG, "autoHangUp:  ");
        ThreadHelper.post(() -> getState().autoHangUp());
    }

    /**
     * Type 1 goes to the state's timeOut and type 0 to timeOutWarn; any other type is dropped. No
     * thread mode is given, so this runs on the thread that posted the event.
     */
    @Subscribe
    public void timeOut(SGCallEvent.TimeOutEvent event) {

        if (event.getType() == 1) {
            getState().timeOut();

        } else if (event.getType() == 0) {
            getState().timeOutWarn();
        }

    }

    /**
     * Arms a one-shot 20-second watchdog; onOtherJoinedRoom cancels it when the peer joins,
     * otherwise onSpyTimeout stops the call. Calls made while it is armed do nothing, so the
     * deadline is never pushed back.
     */
    public void spyOnOtherJoinIn() {
        com.tencent.mars.xlog.Log.i(TAG, "spyOnOtherJoinIn: ");

        if (spySubscription == null) {
            spySubscription = Observable.timer(20L, TimeUnit.SECONDS).subscribe(this::onSpyTimeout);
        }


    }

    /**
     * The invite reaches the state only if this side is in state 0, 119 or 15, or the invite has
     * the same target uid as the current call, and the model allows calling. In any other state,
     * "11" is reported on the current model and the invite is refused through callSig. Example: in
     * state 0, an invite whose isCanCall is false is dropped, neither handled nor refused.
     */
    @Override
    public void receiveInvite(CallModel callModel) {
        com.tencent.mars.xlog.Log.i(TAG, "receiveInvite() called with: model = [" + callModel + "]");

        ThreadHelper.post(() -> {
            if (getCallState() == 0 || getCallState() == 119 || getCallState() == 15 || callModel.getToUid().equals(this.callModel.getToUid())) {

                if (callModel.isCanCall()) {

                    getState().invitedFromOther(callModel);
                }
            } else {

                this.callModel.sendToSocket("11");

                callSig.refuseCall2(callModel);
                com.tencent.mars.xlog.Log.i(TAG, "Refuse model: " + String.valueOf(callModel));

            }
        });

    }

    /**
     * EventBus entry point; it delegates so both paths share the same posted check.
     */
    @Subscribe
    public void receiveInvite(SGCallEvent.InviteEvent event) {

        receiveInvite(event.getCallModel());
    }

    @Override
    public void onRadioListenerAgree(String channelName) {
        com.tencent.mars.xlog.Log.i(TAG, "onRadioListenerAgree() called with: roomId = [" + channelName + "]");
        ThreadHelper.post(() -> getState().onRadioListenerAgree(channelName));
    }

    @Override
    public void onRadioListenerRejected(String channelName) {
        com.tencent.mars.xlog.Log.i(TAG, "onRadioListenerRejected: ");
        ThreadHelper.post(() -> getState().onRadioListenerRejected(channelName));
    }

    @Override
    public void onSendMessage(final String userData, String userId, String userNick, String userFrom, String poster, String channelId, String chatId, String groupId, String playVoice) {
        com.tencent.mars.xlog.Log.i(TAG, "onSendMessage() called with: content = [" + userData + "]");
        ThreadHelper.post(() -> getState().onSendMessage(userData, userId, userNick, userFrom, poster, channelId, chatId, groupId, playVoice));
    }

    @Override
    public void onOtherJoinedRoom(final String uid) {
        com.tencent.mars.xlog.Log.i(TAG, "onOtherJoinedRoom: ");
        // The state first learns the dial was accepted and the label is updated. The watchdog is
        // then cancelled so onSpyTimeout cannot stop the connected call, and only after that does
        // the state handle the join.
        ThreadHelper.post(() -> {
            getState().otherAcceptedDial();
            EventBus.getDefault().post(new CallStatusLableEvent("通话进行中"));
            cancelSpy();
            getState().onOtherJoinChannel(uid);

        });

    }

    /**
     * Does nothing when no watchdog is armed; setting the field to null lets spyOnOtherJoinIn arm
     * a new one.
     */
    protected void cancelSpy() {
        if (spySubscription != null) {
            spySubscription.unsubscribe();
            spySubscription = null;
        }
    }

    /**
     * Not posted through ThreadHelper, so the state runs on the caller's thread.
     * onConnectionInterrupted reuses this with the account's own uid.
     */
    @Override
    public void onOtherLeaveRoom(String uid) {
        com.tencent.mars.xlog.Log.i(TAG, "onOtherLeaveRoom: ");
        getState().otherLeaveChannel(uid);

    }

    @Override
    public void onSelfJoinedRoom() {
        com.tencent.mars.xlog.Log.i(TAG, "onSelfJoinedRoom: ");
        // Reports "31", then applies the model's voice type to the SDK, which relies on
        // initAudioSDK having run.
        callModel.sendToSocket("31");
        changerVoice(callModel.getmState());

    }

    @Override
    public void changerVoice(int type) {

        audioSDK.setVoiceType(type);
        com.tencent.mars.xlog.Log.i(TAG, "changerVoice: " + type);

    }

    @Override
    public void onSelfLeaveRoom() {
        com.tencent.mars.xlog.Log.i(TAG, "onSelfLeaveRoom: ");
        callModel.sendToSocket("30");

    }

    /**
     * Treats a local connection drop like a leave by passing this account's own uid to
     * onOtherLeaveRoom. It first updates the status label and sends "32".
     */
    @Override
    public void onConnectionInterrupted() {
        com.tencent.mars.xlog.Log.i(TAG, "onConnectionInterrupted: ");
        EventBus.getDefault().post(new CallStatusLableEvent("通话中断，正在重新连接"));

        callModel.sendToSocket("32");
        onOtherLeaveRoom(AccountBase.getInstance().getUid());

    }

    /**
     * Schedules onReconnectTimeout for 10 seconds. Adding it to compositeSubscription lets reset()
     * cancel it. If onReConnected sets the flag back in the meantime, the timeout does nothing. A
     * successful reconnect does not cancel the timer.
     */
    @Override
    public void onReConnectFailed() {
        com.tencent.mars.xlog.Log.i(TAG, "onReConnectFailed: ");
        channelConneted = false;
        compositeSubscription.add(Observable.timer(10L, TimeUnit.SECONDS).subscribe(this::onReconnectTimeout));

    }

    @Override
    public void onHxConnected() {
        getState().onHxConnected();
    }

    @Override
    public void onChatroomDestroyed(String chatroomId, String chatroomName) {
        getState().onChatRoomDestroyed(chatroomId, chatroomName);
    }

    @Override
    public void onError() {
        com.tencent.mars.xlog.Log.i(TAG, "onError: ");
    }

    @Override
    public void onNetworkQuality() {
        com.tencent.mars.xlog.Log.i(TAG, "onNetworkQuality: ");
    }

    /**
     * The flag is set before the post, so a pending reconnect timeout sees the recovery. The
     * string passed on is whatever the caller supplies; the Message path builds it from arg1.
     */
    @Override
    public void onReConnected(String channel) {
        com.tencent.mars.xlog.Log.i(TAG, "onReConnected: ");
        EventBus.getDefault().post(new CallStatusLableEvent("通话进行中"));
        channelConneted = true;
        ThreadHelper.post(() -> getState().onOtherJoinChannel(channel));

    }

    /**
     * Reports "47", shows a failure label, then asks the state on the ThreadHelper thread to stop
     * with code 20.
     */
    @Override
    public void onJoinRoomFailed() {
        com.tencent.mars.xlog.Log.i(TAG, "onJoinRoomFailed: ");
        callModel.sendToSocket("47");
        EventBus.getDefault().post(new CallStatusLableEvent("通话失败，请重试!"));
        ThreadHelper.post(() -> getState().stopCall(20));

    }

    @Override
    public void onInviteReceivedByOther() {
        com.tencent.mars.xlog.Log.i(TAG, "onInviteReceivedByOther: ");
        // Called directly rather than posted, so the state runs on the thread that delivered the
        // event, the main thread when it comes from onCallEvents.
        getState().onInviteReceivedByOther();
    }

    @Override
    public void onInviteFailed() {
        com.tencent.mars.xlog.Log.i(TAG, "onInviteFailed: ");

    }

    @Override
    public void onInviteAcceptedByOther() {
        com.tencent.mars.xlog.Log.i(TAG, "onInviteAcceptedByOther: ");
        ThreadHelper.post(() -> getState().otherAcceptedDial());
    }

    @Override
    public void onInviteEndByOther() {
        com.tencent.mars.xlog.Log.i(TAG, "onInviteEndByOther: ");
        ThreadHelper.post(() -> getState().otherHangupCall());
    }

    @Override
    public void onInviteEndBySelf() {
        EventBus.getDefault().post(new CallStatusLableEvent("正在退出通话"));
        com.tencent.mars.xlog.Log.i(TAG, "onInviteEndBySelf: ");
    }

    @Override
    public void onInviteRefusedByOther() {
        com.tencent.mars.xlog.Log.i(TAG, "onInviteRefusedByOther: ");
        ThreadHelper.post(() -> getState().otherRefusedDial());
    }

    @Override
    public void onUserAttrResult() {
        com.tencent.mars.xlog.Log.i(TAG, "onUserAttrResult: ");
    }

    @Override
    public void onChannelAttrUpdate() {
        com.tencent.mars.xlog.Log.i(TAG, "onChannelAttrUpdate: ");
    }

    @Override
    public void onChannelQueryUserNumResult() {
        com.tencent.mars.xlog.Log.i(TAG, "onChannelQueryUserNumResult: ");

    }

    @Override
    public void onUserMutedVideo() {
        com.tencent.mars.xlog.Log.i(TAG, "onUserMutedVideo: ");
    }

    @Override
    public void onReveiverGiftVideo() {
        com.tencent.mars.xlog.Log.i(TAG, "onReveiverGiftVideo: ");
    }

    @Override
    public void onAudioVolumeInfo(String uid) {
        ThreadHelper.post(() -> getState().onAudioVolumeInfo(uid));

    }


    /**
     * Observable.timer emits on RxJava's computation scheduler by default, so this calls the state
     * from that thread. It stops with code 18, then reports "23".
     */
    private void onSpyTimeout(Long aLong) {
        com.tencent.mars.xlog.Log.i(TAG, "spy on other leave time out: ");
        getState().stopCall(18);
        callModel.sendToSocket("23");
    }


    /**
     * If onReConnected set the flag within the 10 seconds, nothing happens. Otherwise a dialog
     * action is posted, the state is told the reconnect failed, and "20" is reported.
     */
    private void onReconnectTimeout(Long aLong) {
        com.tencent.mars.xlog.Log.i(TAG, "reconnect failed time out");
        if (!channelConneted) {
            EventBus.getDefault().post(new BusEvent.UpdateTimeAction("ACTION_SHOW_DIALOG"));
            getState().onReconnectFailed();
            callModel.sendToSocket("20");
        }
    }

    /**
     * Returns false for null or empty input, else true only on an exact match with the current
     * call's channel. Example: "room1" against a model channel of "room1" gives true; "room2"
     * gives false.
     */
    private boolean checkChannelValid2(String channel) {
        Log.i(TAG, "checkChannelValid() called with: channel = [" + channel + "] callModel channel = " + callModel.getChannel());
        if (TextUtils.isEmpty(channel)) {
            return false;
        }
        return channel.equals(callModel.getChannel());
    }

    /**
     * Delivered on the main thread. Each handled type is dropped when callModel.checkCallInvite
     * returns true for the sender, and types not listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallEvents(CallEvents event) {
        Log.i(TAG, "onCallEvents() called with: event = [" + event + "]");
        switch (event.eventType) {
            case 8217:
                com.tencent.mars.xlog.Log.i(TAG, "onCallEvents: user joined");
                if (!callModel.checkCallInvite(event.getFromUid())) {

                    // Reports "5" before the join itself is handled.
                    callModel.sendToSocket("5");
                    onOtherJoinedRoom(event.getFromUid());
                }
                break;
            case 8224:
                com.tencent.mars.xlog.Log.i(TAG, "onCallEvents: user left");
                if (!callModel.checkCallInvite(event.getFromUid())) {
                    onOtherLeaveRoom(event.getFromUid());

                }
                break;
            case 8245:
                com.tencent.mars.xlog.Log.i(TAG, "onCallEvents: inviter received by peer");
                if (!callModel.checkCallInvite(event.getFromUid())) {
                    onInviteReceivedByOther();

                }
                break;
            case 8246:
                com.tencent.mars.xlog.Log.i(TAG, "onCallEvents: invite accepted by peer");
                if (!callModel.checkCallInvite(event.getFromUid())) {
                    onInviteAcceptedByOther();

                }
                break;
            case 8247:
                com.tencent.mars.xlog.Log.i(TAG, "onCallEvents: invite refused by other");
                if (!callModel.checkCallInvite(event.getFromUid())) {
                    onInviteRefusedByOther();
                }
                break;
            case 8249:
                com.tencent.mars.xlog.Log.i(TAG, "onCallEvents: invite end" + event.getFromUid());

                if (!callModel.checkCallInvite(event.getFromUid())) {
                    // An end notice is acted on only if it names the current call's channel, so
                    // one for another channel cannot end this call.
                    if (checkChannelValid2(event.getChannel())) {
                        onInviteEndByOther();
                    }
                }
                break;
        }
    }

    /**
     * Dispatches on message.what, with payloads specific to each case: an Integer error in obj for
     * 8228, tx and rx quality in arg1 and arg2 for 8241, a Map for 8248, a flag in arg1 for 8260,
     * and text in obj for 8261 to 8264. Unlisted values are ignored.
     */
    @Override
    public void onCallEvents(Message message) {


        switch (message.what) {
            case 8225:
                onSelfLeaveRoom();
                break;
            case 8226:
                onSelfJoinedRoom();
                break;
            case 8227:
                onConnectionInterrupted();
                break;
            case 8228:
                com.tencent.mars.xlog.Log.i(TAG, "onCallEvents: agora errer : " + message.obj);
                // Expects obj to be an Integer. The code is sent as text along with the order id
                // and channel.
                int err = (int) message.obj;
                SocketUtil.getInstance().send("21", callModel.getOrderId(), callModel.getChannel(), err + "");

                break;
            case 8241:
                com.tencent.mars.xlog.Log.i(TAG, "onCallEvents: last miile queality ,tx ->" + message.arg1 + "/ rx ->" + message.arg2);

                getState().onNetworkQuality(message.arg1, message.arg2);
                break;
            case 8242:
                com.tencent.mars.xlog.Log.i(TAG, "onCallEvents: rejoin channel");
                // The rejoined value arrives in arg1 and is passed on as a decimal string; "33" is
                // reported after the state update is posted.
                onReConnected(message.arg1 + "");
                callModel.sendToSocket("33");
                break;
            case 8243:
                Log.i(TAG, "onCallEvents: reconnetted failed");
                onReConnectFailed();
                break;
            case 8244:
                com.tencent.mars.xlog.Log.i(TAG, "onCallEvents: joined failed");
                onJoinRoomFailed();
                break;
            case 8248:
                com.tencent.mars.xlog.Log.i(TAG, "onCallEvents: invited failed");
                // Acts only when obj is a Map whose "channel" equals the current channel and whose
                // "ecode" is non-empty. Then "21" is reported; "700" and "703" go back to
                // callSig.onCallEvent, "704" only writes a log file, and other codes stop there.
                // Example: ecode "703" on the current channel reports "21", then calls
                // callSig.onCallEvent(callModel).
                if (message.obj instanceof Map) {
                    // The unchecked cast assumes String keys and values.
                    Map<String, String> map = (Map<String, String>) message.obj;

                    String ecode = map.get("ecode");
                    String channelid = map.get("channel");
                    com.tencent.mars.xlog.Log.i(TAG, "Call failure code: " + ecode + " channel: " + channelid);
                    if (!TextUtils.isEmpty(channelid)) {
                        if (channelid.equals(callModel.getChannel())) {
                            if (!TextUtils.isEmpty(ecode)) {
                                callModel.sendToSocket("21");


                                switch (ecode) {
                                    case "700":
                                    case "703":
                                        callSig.onCallEvent(callModel);

                                        break;
                                    case "704":
                                        FileUtils.writeLog(BaseEnv.getContext(), "发生错误退出房间操作");
                                        break;
                                }
                            }
                        }
                    }
                }

                break;
            case 8256:
                com.tencent.mars.xlog.Log.i(TAG, "onCallEvents: invite end by self");
                onInviteEndBySelf();
                break;
            case 8257:
                com.tencent.mars.xlog.Log.i(TAG, "onCallEvents: user attri result");
                onUserAttrResult();
                break;
            case 8258:
                com.tencent.mars.xlog.Log.i(TAG, "onCallEvents: channel attri update");
                onChannelAttrUpdate();
                break;
            case 8259:
                com.tencent.mars.xlog.Log.i(TAG, "onCallEvents: channel query user num result : " + message.obj);
                onChannelQueryUserNumResult();
                break;
            case 8260:
                com.tencent.mars.xlog.Log.i(TAG, "onCallEvents: user mute video");
                onUserMutedVideo();
                // arg1 equal to 1 yields true in the posted MuteVideoEvent; any other value yields
                // false.
                MuteVideoEvent event = new MuteVideoEvent(message.arg1 == 1);
                EventBus.getDefault().post(event);
                break;
            case 8261:
                com.tencent.mars.xlog.Log.i(TAG, "onCallEvents: receive gift video");
                // The toast text is taken straight from obj, which must be a CharSequence.
                ToastHelper.show((CharSequence) message.obj);
                break;
            case 8262:
                // obj is cast to String; the state handles it on the ThreadHelper thread.
                onAudioVolumeInfo((String) message.obj);
                break;
            case 8263:
                com.tencent.mars.xlog.Log.i(TAG, "onCallEvents: listener agree live : " + message.obj);


                onRadioListenerAgree((String) message.obj);
                break;
            case 8264:
                com.tencent.mars.xlog.Log.i(TAG, "onCallEvents: listener reject live : " + message.obj);
                onRadioListenerRejected((String) message.obj);
                break;
        }
    }
}
