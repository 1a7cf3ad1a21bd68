/*
 * Singleton that signs the account in to the socket-borne second IM channel and sends single-chat
 * messages through it. login needs a uid, the socket's client id and no ban; it fetches a talk
 * token, logs in with that token and the client id, and sets loggedIn only when the reply has code
 * 0. sendMessage does not check loggedIn: it sends only chat messages on a connected socket,
 * records success or failure on the message, stores it and reports to the callback.
 */
package com.mitarix.msg.tuohn;

import android.text.TextUtils;

import com.base.pinealgland.AccountBase;
import com.base.pinealgland.network.BaseDataManager;
import com.mitarix.MsgCallEnv;
import com.mitarix.msg.SGIMdatabaseHelper;
import com.mitarix.msg.SGMessage;
import com.mitarix.msg.SG_HX_Message;
import com.mitarix.msg.SendMsgCallBack;
import com.mitarix.socket.SocketUtil;
import com.tencent.mars.xlog.Log;

import java.util.UUID;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * The second IM channel, carried by the app's socket: the account signs in with a token from the
 * server bound to the socket's client id; single-chat messages then go out as socket frames and
 * come back through TuohnMessageHandle. An account banned from it (disableHuntTalk "1") stays out.
 */
public class TuohnIMClient {
    private static final String TAG = "TuohnIMClient";
    private static TuohnIMClient instance;
    @Inject
    BaseDataManager dataManager;
    /**
     * Volatile because the Rx result callback writes it, while isLoggedIn may read it from another
     * thread.
     */
    private volatile boolean loggedIn;

    public static synchronized TuohnIMClient getInstance() {
        if (instance == null) {
            instance = new TuohnIMClient();
        }
        return instance;
    }

    private TuohnIMClient() {
        MsgCallEnv.getComponent().inject(this);
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void login() {
        // Cleared first, so a skipped or failed attempt leaves the client signed out; an empty
        // client id, for example, returns here with loggedIn false.
        loggedIn = false;
        final String clientId = SocketUtil.getInstance().getClientId();
        if (TextUtils.isEmpty(AccountBase.getInstance().getUid()) || TextUtils.isEmpty(clientId)
                || "1".equals(AccountBase.getInstance().getLoginBean().getDisableHuntTalk())) {
            return;
        }
        dataManager.requestTalkHuntToken().flatMap(new Func1<JSONObject, Observable<JSONObject>>() {
            @Override
            public Observable<JSONObject> call(JSONObject data) {
                // A missing token becomes an error, so the error action logs it and loggedIn stays
                // false.
                if (data == null || TextUtils.isEmpty(data.optString("token"))) {
                    return Observable.error(new IllegalStateException("no talk token"));
                }
                return dataManager.loginWithToken(data.optString("token"), clientId);
            }
        }).subscribe(new Action1<JSONObject>() {
            @Override
            public void call(JSONObject result) {
                loggedIn = result != null && result.optInt("code", -1) == 0;
                Log.i(TAG, "login: " + loggedIn);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Log.i(TAG, "login failed: " + throwable.getMessage());
            }
        });
    }

    /**
     * Sends a single-chat message over the socket and keeps it like any sent message.
     */
    public void sendMessage(SG_HX_Message message, SendMsgCallBack callback) {
        // An id is generated only when absent, so a message that already has an SG id keeps it.
        if (TextUtils.isEmpty(message.getStringAttribute(SG_HX_Message.ATTR_SG_ID, ""))) {
            message.setAttribute(SG_HX_Message.ATTR_SG_ID, UUID.randomUUID().toString());
        }
        message.setAttribute("receiver", "tuohn");
        // Group and room messages are never written to the socket; they are stored with
        // STATUS_FAIL.
        boolean sent = message.isChat() && SocketUtil.getInstance().isConnected();
        if (sent) {
            message.sendSocket("");
        }
        message.setStatus(sent ? SGMessage.STATUS_SUCCESS : SGMessage.STATUS_FAIL);
        // Stored whether or not it was sent, with the status just set.
        SGIMdatabaseHelper.backUpSGMessage(message);
        if (callback != null) {
            if (sent) {
                callback.onSuccess();
            } else {
                callback.onError("socket not connected");
            }
        }
    }
}
