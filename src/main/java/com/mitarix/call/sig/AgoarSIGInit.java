/*
 * Holds one process-wide Agora signalling client, logs it in with the current account, and turns
 * its callbacks into app events. The constructor injects dependencies, creates the client and
 * registers this object as its callback, so signalling events arrive in the overridden methods
 * below. Login is driven by checkLogin and login2, with at most one pending ImHelper callback kept
 * in imCallBack and answered from the login callbacks; logout and reconnect callbacks start a new
 * login. Incoming invites become a CallModel handed to SGCall_V2, while peer and channel events
 * are posted on EventBus or dispatched through AgoraOnCallhandler under numeric codes.
 */
package com.mitarix.call.sig;

import android.text.TextUtils;

import com.base.pinealgland.AccountBase;
import com.base.pinealgland.BaseEnv;
import com.base.pinealgland.eventbus.otto.EventPosterHelper;
import com.base.pinealgland.network.BaseDataManager;
import com.base.pinealgland.util.MathUtils;
import com.mitarix.MsgCallEnv;
import com.mitarix.call.CCPHelper;
import com.mitarix.call.SGCall_V2;
import com.mitarix.call.agora.AgoraConfig;
import com.mitarix.call.agora.AgoraOnCallhandler;
import com.mitarix.call.entity.model.CallModel;
import com.mitarix.call.event.CallEvents;
import com.mitarix.msg.ImHelper;
import com.tencent.mars.xlog.Log;

import io.agora.AgoraAPI;
import io.agora.AgoraAPIOnlySignal;
import io.agora.IAgoraAPI;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rx.Observer;

public class AgoarSIGInit implements IAgoraAPI.ICallBack {

    private static final String TAG = "AgoarSIGInit";
    /**
     * volatile so that a thread reading it outside the lock in getInstance sees a fully
     * constructed object.
     */
    private static volatile AgoarSIGInit instance;
    private AgoraAPIOnlySignal signalApi;
    @Inject
    EventPosterHelper eventPosterHelper;
    @Inject
    BaseDataManager dataManager;
    @Inject
    SGCall_V2 sgCall;
    /**
     * The one callback waiting on a login result, set only by checkLogin. Each place that answers
     * it copies and clears it first, so it is answered once, and a callback newly stored from
     * inside that answer is not wiped.
     */
    private ImHelper.IMCallBack imCallBack;

    private AgoarSIGInit() {
        // Injection must run first, since listenSignaling and onInviteReceived use the injected
        // dataManager and sgCall.
        MsgCallEnv.getComponent().inject(this);
        signalApi = AgoraAPI.getInstance(BaseEnv.getContext(), AgoraConfig.getAppId());
        // From here on the client delivers its events to this object's ICallBack methods.
        signalApi.callbackSet(this);
    }

    /**
     * The outer null check skips locking once the instance exists; the inner one stops two threads
     * that both saw null from each building a client.
     */
    public static AgoarSIGInit getInstance() {
        if (instance == null) {
            synchronized (AgoarSIGInit.class) {
                if (instance == null) {
                    synchronized (AgoarSIGInit.class) {
                        instance = new AgoarSIGInit();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * With an empty signalling key this only logs an error and makes no login attempt. In that
     * case a callback stored by checkLogin is failed and cleared.
     */
    public void login2() {
        if (TextUtils.isEmpty(AccountBase.getInstance().getAgoraSingupKey())) {
            Log.e(TAG, "agora singupKey is null");
            if (imCallBack != null) {
                ImHelper.IMCallBack pending = imCallBack;
                imCallBack = null;
                pending.onFailure();
            }
        } else
            signalApi.login2(
                    AgoraConfig.getAppId(),
                    AccountBase.getInstance().getUid(),
                    AccountBase.getInstance().getAgoraSingupKey(), 0,
                    null, 60, 5);
    }

    /**
     * imCallBack is left as it is, so a callback stored by an unanswered checkLogin stays pending.
     */
    public void logout() {
        signalApi.logout();
        Log.i(TAG, "agora sig logout");

    }

    /**
     * AgoraSig passes the channel name joined to the callee's key with an underscore and the order
     * JSON as extra; the receiving side reads both in onInviteReceived.
     */
    public void inviteUser(String channelName, String toUid, String orderJsonStr) {
        signalApi.channelInviteUser2(channelName, toUid, orderJsonStr);
    }

    public AgoraAPIOnlySignal getSignalApi() {
        return signalApi;
    }

    /**
     * Returns true when already online, and the callback is answered at once. Otherwise it starts
     * a login, keeps the callback and returns false. The callback is then answered from
     * onLoginSuccess or onLoginFailed, or failed at once by login2 when there is no signalling
     * key. Only the latest callback is kept, so a second offline call
     * replaces the first.
     */
    public boolean checkLogin(ImHelper.IMCallBack callBack)//返回false表示要去登录
    {
        boolean canUse = true;
        // The username attribute is pushed before the online check; setUsernameAttr itself skips
        // the write when the client reports state 0.
        setUsernameAttr();
        Log.e(TAG, "agora sig checklogin");
        // Any state other than 1 counts as offline, so a login is started and the answer is
        // deferred to the login callbacks.
        if (signalApi.isOnline() != 1) {
            Log.e(TAG, "agora sig offline");
            this.imCallBack = callBack;
            login2();
            canUse = false;
        } else {
            Log.e(TAG, "agora sig online");
            if (callBack != null)
                callBack.onSuccess();
        }
        return canUse;
    }

    public void listenSignaling() {
        // Each JSON reply from the server goes to handleSignaling; errors and completion are
        // dropped without logging.
        dataManager.requestJson("app/newUser/listenerSignaling", null)
                .subscribe(new Observer<JSONObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(JSONObject jsonObject) {
                        handleSignaling(jsonObject);
                    }

                    private void handleSignaling(JSONObject jsonObject) {

                    }

                });
    }

    @Override
    public void onReconnecting(int i) {
        //断线重连中
        Log.e(TAG, "agora sig link loss");
        if (!TextUtils.isEmpty(AccountBase.getInstance().getAgoraSingupKey()))//为空直接未登录过
            login2();

    }

    @Override
    public void onReconnected(int i) {
        //这里不做处理
    }

    /**
     * The stored callback is cleared once answered, so a later successful login, such as one
     * started from onLogout or onReconnecting, does not call it again.
     */
    @Override
    public void onLoginSuccess(int uid, int i) {
        Log.e(TAG, "agora sig login Success");

        // An empty username is not written, so the attribute is only set when there is a name to
        // send.
        if (!TextUtils.isEmpty(AccountBase.getInstance().getUsername())) {
            signalApi.setAttr("username", AccountBase.getInstance().getUsername());
        }
        if (imCallBack != null) {
            ImHelper.IMCallBack pending = imCallBack;
            imCallBack = null;
            pending.onSuccess();
        }
    }

    @Override
    public void onLogout(int ecode) {
        // Any other code immediately tries login2 again, which only logs if the signalling key is
        // empty.
        if (ecode == 101 || ecode == 103)// 注销掉线，不再登录
            Log.e(TAG, "agora sig Login in other equipment or manual exit ");
        else//默认重连机制
            login2();

    }

    /**
     * The pending checkLogin callback is failed and cleared, except for 204. For 204 the account
     * login is redone and login2 is retried, and the stored callback is failed only if the
     * account login fails.
     */
    @Override
    public void onLoginFailed(int ecode) {
        Log.e(TAG, "agora sig Login Failed " + ecode);
        if (ecode != 204 && imCallBack != null) {
            ImHelper.IMCallBack pending = imCallBack;
            imCallBack = null;
            pending.onFailure();
        }

        if (ecode == 204) {
            // Redoes the account login so the retried login2 reads the signalling key from
            // AccountBase again; the retry's outcome then answers the stored callback through
            // onLoginSuccess or onLoginFailed.
            AccountBase.getInstance().login(new AccountBase.LoginCallBack() {
                @Override
                public void onSuccess() {
                    Log.d(TAG, "agora sig get new token to login success");
                    login2();
                }

                @Override
                public void onFailure(String error) {
                    Log.d(TAG, "agora sig get new token to login failed " + error);
                    if (imCallBack != null) {
                        ImHelper.IMCallBack pending = imCallBack;
                        imCallBack = null;
                        pending.onFailure();
                    }
                }
            });
        }


    }


    @Override
    public void onChannelJoined(String channelID) {
    }

    @Override
    public void onChannelJoinFailed(String channelID, int ecode) {
        Log.i(TAG, "onChannelJoinFailed: " + channelID + "  i:" + ecode);
    }

    @Override
    public void onChannelLeaved(String channelID, int ecode) {
        android.util.Log.i(TAG, "onChannelLeaved: ");
    }

    @Override
    public void onChannelUserJoined(String userName, int uid) {
        android.util.Log.i(TAG, "onChannelUserJoined() called with: userName = [" + userName + "], uid = [" + uid + "]");
        // Only the joined user's name is forwarded, as fromUid; the numeric uid is not passed on.
        CallEvents callEvents = new CallEvents(8217);
        callEvents.setFromUid(userName);
        EventBus.getDefault().post(callEvents);
    }

    @Override
    public void onChannelUserLeaved(String userID, int ecode) {
        android.util.Log.i(TAG, "onChannelUserLeaved: ");
    }

    @Override
    public void onChannelUserList(String[] users, int[] uids) {
        android.util.Log.i(TAG, "onChannelUserList: " + users);

    }

    @Override
    public void onChannelQueryUserNumResult(String channelID, int ecode, int num) {
        android.util.Log.i(TAG, "onChannelQueryUserNumResult: " + num);
        // Only a successful query (ecode 0) is dispatched, with the user count as payload; other
        // results are just logged.
        if (ecode == 0) {
            AgoraOnCallhandler.getInstance().dispatch(8259, num);
        }
    }

    @Override
    public void onChannelAttrUpdated(String channelID, String name, String value, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("channel", channelID);
        // The attribute is stored under its own name beside channel, so an attribute named channel
        // would replace the channel id in the map.
        map.put(name, value);
        AgoraOnCallhandler.getInstance().dispatch(8258, map);
    }

    @Override
    public void onInviteReceived(String channelID, String account, int uid, String extra) {
        Log.i(TAG, "onInviteReceived() called with: channelID = [" + channelID + "], account = [" + account + "], uid = [" + uid + "], extra = [" + extra + "]");

        // Fast path: an extra JSON with status 0, a non-empty roomId and a start_time under two
        // minutes (120000 ms) old dispatches roomId and ends here. A start_time 30000 ms before
        // now gives 30000 < 120000 and dispatches; 150000 ms before now falls through to the
        // channel path.
        if (!TextUtils.isEmpty(extra)) {
            try {
                JSONObject jsonObject = new JSONObject(extra);
                String status = jsonObject.optString("status", "");
                String startTime = jsonObject.optString("start_time", "");
                String roomId = jsonObject.optString("roomId", "");
                if (!TextUtils.isEmpty(status)
                        && !TextUtils.isEmpty(startTime)
                        && !TextUtils.isEmpty(roomId)
                        && MathUtils.parseInt(status, 0) == 0
                        && (System.currentTimeMillis() - MathUtils.parseLong(startTime) < 2 * 60 * 1000)) {
                    AgoraOnCallhandler.getInstance().dispatch(8263, roomId);
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A channel name that splits into at least three parts is a call: the CallModel is filled
        // from those parts plus the inviter account and extra, marked as signalling, reported to
        // the socket with code 6 and handed to SGCall_V2.
        String[] parseStr = CCPHelper.callSplit(channelID);
        if (parseStr != null && parseStr.length >= 3) {
            CallModel callModel = new CallModel();
            callModel.agoraParse(parseStr, account, extra);
            callModel.setIsSignalling("1");
            callModel.sendToSocket("6");
            android.util.Log.e("info", "我是信令");
            sgCall.receiveInvite(callModel);
        } else {//推送
            // Any other channel name makes this side fetch pending signalling data from the server
            // instead.
            listenSignaling();
        }
    }

    @Override
    public void onInviteReceivedByPeer(String channelID, String account, int uid) {
        android.util.Log.i(TAG, "onInviteReceivedByPeer() called with: channelID = [" + channelID + "], account = [" + account + "], uid = [" + uid + "]");
        // Peer invite progress is posted as CallEvents with one code per callback (8245 received,
        // 8246 accepted, 8247 refused, 8249 ended by peer), each carrying the channel and the peer
        // account.
        CallEvents callEvents = new CallEvents(8245);
        callEvents.setChannel(channelID);
        callEvents.setFromUid(account);
        EventBus.getDefault().post(callEvents);
    }

    @Override
    public void onInviteAcceptedByPeer(String channelID, String account, int uid, String extra) {
        android.util.Log.i(TAG, "onInviteAcceptedByPeer() called with: channelID = [" + channelID + "], account = [" + account + "], uid = [" + uid + "], extra = [" + extra + "]");
        CallEvents callEvents = new CallEvents(8246);
        callEvents.setChannel(channelID);
        callEvents.setFromUid(account);
        EventBus.getDefault().post(callEvents);
    }

    @Override
    public void onInviteRefusedByPeer(String channelID, String account, int uid, String extra) {
        android.util.Log.i(TAG, "onInviteRefusedByPeer() called with: channelID = [" + channelID + "], account = [" + account + "], uid = [" + uid + "], extra = [" + extra + "]");
        CallEvents callEvents = new CallEvents(8247);
        callEvents.setChannel(channelID);
        callEvents.setFromUid(account);
        EventBus.getDefault().post(callEvents);
    }

    @Override
    public void onInviteFailed(String channelID, String account, int uid, int ecode, String extra) {
        // Failures go through AgoraOnCallhandler rather than EventBus, as a map of channel,
        // account and the error code turned into a string.
        Map<String, String> map = new HashMap<>();
        map.put("channel", channelID);
        map.put("account", account);
        map.put("ecode", ecode + "");
        AgoraOnCallhandler.getInstance().dispatch(8248, map);
    }

    @Override
    public void onInviteEndByPeer(String channelID, String account, int uid, String extra) {
        android.util.Log.i(TAG, "onInviteEndByPeer() called with: channelID = [" + channelID + "], account = [" + account + "], uid = [" + uid + "], extra = [" + extra + "]");
        CallEvents callEvents = new CallEvents(8249);
        callEvents.setChannel(channelID);
        callEvents.setFromUid(account);
        EventBus.getDefault().post(callEvents);
    }

    @Override
    public void onInviteEndByMyself(String channelID, String account, int uid) {
        AgoraOnCallhandler.getInstance().dispatch(8256, channelID);
    }

    @Override
    public void onInviteMsg(String channelID, String account, int uid, String msgID, String msgType, String msgData) {

    }

    @Override
    public void onMessageSendError(String messageID, int ecode) {

    }

    @Override
    public void onMessageSendProgress(String account, String messageID, String status, String type) {

    }

    @Override
    public void onMessageSendSuccess(String messageID) {

    }

    @Override
    public void onMessageAppReceived(String msg) {

    }

    @Override
    public void onMessageInstantReceive(String account, int uid, String msg) {

    }

    @Override
    public void onMessageChannelReceive(String channelID, String account, int uid, String msg) {
    }

    @Override
    public void onLog(String txt) {
    }

    @Override
    public void onMsg(String from, String to, String msg) {
    }

    @Override
    public void onUserAttrResult(String account, String name, String value) {
        // Reply to AgoraSig.getUserAttr2; the value is keyed by its attribute name beside uid, so
        // an attribute named uid would overwrite the account in the map.
        Map<String, String> map = new HashMap<>();
        map.put("uid", account);
        map.put(name, value);
        AgoraOnCallhandler.getInstance().dispatch(8257, map);
    }

    @Override
    public void onUserAttrAllResult(String account, String value) {
    }

    @Override
    public void onError(String name, int ecode, String desc) {
    }

    @Override
    public void onQueryUserStatusResult(String name, String status) {
    }

    @Override
    public void onChannelQueryUserIsIn(String channelID, String account, int ret) {
    }

    @Override
    public void onInvokeRet(String err, String name, String action) {
    }

    @Override
    public void onDbg(String title, byte[] buf) {

    }

    @Override
    public void onBCCall_result(String err, String account, String action) {
    }

    /**
     * Writes the username whenever isOnline returns a non-zero state; checkLogin calls this before
     * each online check.
     */
    public void setUsernameAttr(){
        if (signalApi.isOnline() != 0) {
            signalApi.setAttr("username", AccountBase.getInstance().getUsername());
        }
    }

}
