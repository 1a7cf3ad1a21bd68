/*
 * Receives instant-messaging traffic, both from the EMClient listener callbacks and from event-bus
 * posts, and turns it into local storage changes, system notifications, sounds, dialogs,
 * broadcasts and further bus events. Ordinary messages go from dispatchMessage into
 * processNewMessage, which switches on the chat type: 40 feeds handleChatMessage, 41 feeds
 * handleGroupMessage, and 42 is checked against the radio room sgCall currently holds. Command
 * messages go through handleCmdMessage, which first drops any messageId already recorded and then
 * switches on the command action. Most UI work hops to the UI thread, shows on the activity
 * AppManager reports as current, and gives up when there is none. Shared state includes the static
 * reconnection flags, the shown-dialog keys and the last receipt id.
 */
package com.app.pinealgland.data.service;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.RawRes;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.app.pinealgland.AppApplication;
import com.app.pinealgland.MyLog;
import com.app.pinealgland.R;
import com.app.pinealgland.activity.MainActivity;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.UMengEntity;
import com.app.pinealgland.data.local.UploadLogIntentService;
import com.app.pinealgland.data.other.ACache;
import com.app.pinealgland.event.ApplyRadioEvent;
import com.app.pinealgland.event.BecomeListenerEvent;
import com.app.pinealgland.event.ChangeRestEvent;
import com.app.pinealgland.event.ClickRadioNumEvent;
import com.app.pinealgland.event.ExpertAuditEvent;
import com.app.pinealgland.event.FinishConfideEvent;
import com.app.pinealgland.event.FinishQuickMatchEvent;
import com.app.pinealgland.event.FreeChatEvaluateEvent;
import com.app.pinealgland.event.GeneralizeEvent;
import com.app.pinealgland.event.QuickMatchEvent;
import com.app.pinealgland.event.RadioDestroyEvent;
import com.app.pinealgland.event.RecallReserveEvent;
import com.app.pinealgland.event.RefreshBalanceEvent;
import com.app.pinealgland.event.RefreshNumEvent;
import com.app.pinealgland.event.ShowForbidDialogEvent;
import com.app.pinealgland.event.WeexFinishEvent;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.greendao.CMDMessageModelProxy;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.core.AppKtBaseActivity;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.WindowUtils;
import com.app.pinealgland.ui.listener.view.ConfideActivity;
import com.app.pinealgland.ui.listener.view.ConfideLoadingActivity;
import com.app.pinealgland.ui.mine.view.WriteEncourageActivity;
import com.app.pinealgland.ui.songYu.chat.view.ChatActivity;
import com.app.pinealgland.ui.songYu.radio.view.FragmentApplyRadioDialog;
import com.app.pinealgland.ui.songYu.radio.view.ListenerRadioLiveActivity;
import com.app.pinealgland.ui.songYu.radio.view.RadioPlaybackActivity;
import com.app.pinealgland.utils.KeyUtil;
import com.app.pinealgland.widget.dialog.ConfideListenerDialog;
import com.app.pinealgland.widget.dialog.ConfideTalkerDialog;
import com.app.pinealgland.widget.dialog.CustomConfideListenerDialog;
import com.base.pinealgland.AccountBase;
import com.base.pinealgland.AppManager;
import com.base.pinealgland.BaseEnv;
import com.base.pinealgland.entity.MessageIMExtend;
import com.base.pinealgland.entity.MessageWrapper;
import com.base.pinealgland.entity.StoreInfoBean;
import com.base.pinealgland.eventbus.event.BusEvent;
import com.base.pinealgland.eventbus.event.ShowRadioApplyDialogEvent;
import com.base.pinealgland.eventbus.otto.EventPosterHelper;
import com.base.pinealgland.greendao.CMDMessageModel;
import com.base.pinealgland.greendao.CallMessage;
import com.base.pinealgland.greendao.MessageModel;
import com.base.pinealgland.network.HttpClient;
import com.base.pinealgland.network.NetworkUtil;
import com.base.pinealgland.ui.DialogBuilder;
import com.base.pinealgland.ui.DialogCallBack;
import com.base.pinealgland.util.AppStateUtil;
import com.base.pinealgland.util.CommonUtils;
import com.base.pinealgland.util.Const;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.TimeUtils;
import com.base.pinealgland.util.UIUtils;
import com.base.pinealgland.util.ZipUtils;
import com.base.pinealgland.util.audio.play.SGMediaPlayer;
import com.base.pinealgland.util.file.FileUtil;
import com.base.pinealgland.util.file.FileUtils;
import com.base.pinealgland.util.file.SharePref;
import com.base.pinealgland.util.thread.ThreadHelper;
import com.base.pinealgland.util.toast.ToastHelper;
import com.coco.base.utils.CacheUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.mitarix.call.CCPHelper;
import com.mitarix.call.SGCall_V2;
import com.mitarix.call.agora.AgoraOnCallhandler;
import com.mitarix.call.entity.AudienceRadioMessage;
import com.mitarix.call.entity.RadioRoomEntity;
import com.mitarix.call.entity.model.CallModel;
import com.mitarix.call.event.CallEvents;
import com.mitarix.call.event.RadioLiveMessageEvent;
import com.mitarix.call.sig.AgoarSIGInit;
import com.mitarix.msg.ImHelper;
import com.mitarix.msg.MediaPlayerHelper;
import com.mitarix.msg.MsgUtils;
import com.mitarix.msg.SGIMdatabaseHelper;
import com.mitarix.msg.SGMessage;
import com.mitarix.msg.SG_HX_Message;
import com.mitarix.msg.SG_TH_MESSGAGE;
import com.mitarix.msg.event.CocoCmdEvent;
import com.mitarix.msg.event.CocoMessageEvent;
import com.mitarix.socket.SocketUtil;
import com.tencent.mars.xlog.Log;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HxMsgHandle implements EMMessageListener {
    private static final String TAG = "ReceiveMsgService";
    /**
     * Action strings matched in handleCmdMessage; CMD_RADIO_GIFTNUM is also the name of the
     * CommonAction it reposts, and PAY_ORDER_TIPS the type of the ChatPrompt it posts.
     */
    public static final String CMD_RADIO_GIFTNUM = "cmd_radio_giftNum";
    public static final String PAY_ORDER_TIPS = "payOrderTips";

    /**
     * Stays false for the first 60 seconds after addConnectionListener runs, and while it is
     * false, disconnect errors 206 and 207 do not reach createSystemDialog. It is public and
     * static, so every instance and outside code see the same value.
     */
    public static boolean isHXreconnection = false;
    private static final int NOTIFY_ID = 1001;
    /**
     * Captured once at construction and used for notifications, the background check in
     * showNotification, and for starting activities and log uploads from command handlers.
     */
    private final Context appContext = AppApplication.getAppContext();

    /**
     * Formats the mention time that saveGroupAtInfo stores, e.g. 3 March at 14:05 becomes "03月03日
     * 14:05".
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日 HH:mm");
    /**
     * Holds the messageId last passed to sendCmdReceipt. It starts empty, so an empty id is
     * skipped, and only a repeat of the immediately previous id is suppressed, not older ones.
     */
    private String lastReceiptId = "";

    public HxMsgHandle() {
        Log.i(TAG, "HxMsgHandle: ");
        AppApplication.getComponent().inject(this);
        EventBus.getDefault().register(this);
    }

    /**
     * Filled by the component injection in the constructor: eventPosterHelper posts SGMessage
     * actions, dataManager makes the server requests, and sgCall supplies the call state, the
     * current radio room and incoming-invite handling.
     */
    @Inject
    EventPosterHelper eventPosterHelper;
    @Inject
    DataManager dataManager;
    @Inject
    SGCall_V2 sgCall;

    static public Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, HxMsgHandle.class);
        return intent;
    }

    /**
     * Keys built from a system type and a log id for apply dialogs already shown. They are only
     * added in this class and never removed, so a key suppresses its dialog for the life of this
     * object.
     */
    private Map<String, Boolean> shownDialogKeys = new HashMap<>();

    /**
     * Null entries in the batch are skipped. Each other message is dispatched before its id is
     * logged, so the log line appears only after processing returns.
     */
    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            if (message != null) {
                dispatchMessage(message);
                Log.i(TAG, "received new message to msgId:" + message.getMsgId());
            }
        }
    }

    /**
     * Every command goes through handleCmdMessage, which de-duplicates by the messageId attribute,
     * so a batch the SDK delivers again is handled once per id.
     */
    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            Log.i("REC", "received cmd to msgId:" + message.getMsgId());
            handleCmdMessage(message);
        }
    }


    /**
     * For each read receipt, posts a "msg_read_ack" ChatPrompt for the recipient and marks the
     * stored copy read through its sgId, so open chat screens and stored state both reflect the
     * receipt.
     */
    @Override
    public void onMessageRead(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            EventBus.getDefault().post(new BusEvent.ChatPrompt("msg_read_ack","",message.getTo()));
            Log.i(TAG, "read to msgId:" + message.getMsgId());
            String sgId = ImHelper.getSgId(message);
            ImHelper.markRead(sgId, message.getTo());
        }
    }

    @Override
    public void onMessageDelivered(List<EMMessage> messages) {}

    /**
     * Only logs. The revoked state of stored messages is set instead in deleteRevokedMessages,
     * when an incoming message carries a msgId attribute.
     */
    @Override
    public void onMessageRecalled(List<EMMessage> messages) {
        Log.i(TAG, "onMessageRecalled: ");
        return;
    }

    /**
     * Reacts only to image messages whose thumbnail download has succeeded, posting a "msg_image"
     * ChatPrompt for the sender so a chat screen can redraw; every other type or status change is
     * ignored.
     */
    @Override
    public void onMessageChanged(EMMessage emMessage, Object change) {
        android.util.Log.i(TAG, "onMessageChanged() called with: message = " + emMessage);
        if (emMessage == null) {
            return;
        }
        if (emMessage.getType() == EMMessage.Type.IMAGE) {
            EMImageMessageBody imageBody = (EMImageMessageBody) emMessage.getBody();
            if (imageBody == null) {
                return;
            }
            if (imageBody.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.SUCCESSED) {
                EventBus.getDefault().post(new BusEvent.ChatPrompt("msg_image","", emMessage.getFrom()));
            }
            return;
        }
    }
    /**
     * Set true by createSystemDialog when a forced disconnect is handled; it is public and static
     * so other code can read it.
     */
    public static boolean isHXEngaged;

    /**
     * Schedules the reconnection flag to turn on after 60 * 1000 = 60000 ms, then adds the
     * connection listener only if the SDK instance and its context exist. The timer is scheduled
     * even when the listener is not added.
     */
    public void addConnectionListener() {
        ThreadHelper.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                isHXreconnection = true;
            }
        }, 60 * 1000);
        android.util.Log.i(TAG, "addConnectionListener() called 1");
        if (EMClient.getInstance() != null && EMClient.getInstance().getContext() != null) {
            android.util.Log.i(TAG, "addConnectionListener() called 2");
            EMClient.getInstance().addConnectionListener(new EMConnectionListener() {

                @Override
                public void onConnected() {
                    // Posts the "msg_list_conn" action for list screens and notifies sgCall that
                    // the chat connection is up.
                    eventPosterHelper.post(new SGMessage.CommonAction("msg_list_conn"));
                    sgCall.onHxConnected();
                }

                @Override
                public void onDisconnected(final int error) {
                    Log.i(TAG, "onDisconnected() called with: error = [" + error + "]");
                    // Errors 206 and 207 both lead to createSystemDialog, but only after the
                    // 60-second window has passed. The work is posted to the UI thread because it
                    // may show a dialog on the current activity.
                    if (isHXreconnection) {
                        ThreadHelper.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //登录失败回调
                                if (error == 207) {
                                    createSystemDialog();
                                } else if (error == 206) {
                                    createSystemDialog();
                                }
                            }
                        });
                    }

                    // Independently of the error code, a missing network posts the
                    // "msg_list_start_conn" action for list screens.
                    if (!NetworkUtil.isNetworkAvailable()) {
                        eventPosterHelper.post(new SGMessage.CommonAction("msg_list_start_conn"));
                    }
                }
            });
        }
    }

    /**
     * Fetches the balance and stores it on Account only when data.money is non-empty, parsed with
     * MathUtils.parseDecimal. A missing data object, an empty money value or a request error
     * leaves the stored balance unchanged.
     */
    @Subscribe
    public void refreshBalanceEvent(RefreshBalanceEvent event) {
        dataManager.refreshUserMoney()
                .subscribe(new Action1<JSONObject>() {
                    @Override
                    public void call(JSONObject jsonObject) {
                        handleBalance(jsonObject);
                    }

                    private void handleBalance(JSONObject jsonObject) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        if (data != null) {
                            String money = data.optString("money");
                            if (!TextUtils.isEmpty(money)) {
                                Account.getInstance().setMoney(MathUtils.parseDecimal(money));
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleBalanceError(throwable);
                    }

                    private void handleBalanceError(Throwable throwable) {
                    }
                });
    }

    /**
     * Commands from this second channel share handleCmdMessage and its messageId check with the
     * SDK callbacks, so a command that arrives over both paths is handled once.
     */
    @Subscribe
    public void receiveCocoCMDMsg(CocoCmdEvent event) {
        handleCmdMessage(event.getMessage());
    }

    /**
     * Overwrites the receiver attribute before processing and passes send_socket false, so
     * messages from this channel are not forwarded by sendSocket in the type 40 branch.
     */
    @Subscribe
    public void receiveCocoMsg(CocoMessageEvent event) {
        //重置一下消息的接收者
        event.getMessage().setAttribute("receiver", "tuohn");
        processNewMessage(event.getMessage(), false);
    }

    /**
     * The saved uid and login token are cleared, and isHXEngaged is set, before anything is
     * decided, so the session is dropped whichever branch follows.
     */
    public void createSystemDialog() throws IllegalArgumentException {

        SharePref.getInstance().saveString("current_uid","");
        SharePref.getInstance().saveString("loginToken","");
        isHXEngaged = true;

        // With no current activity, or with the app in the background, there is no screen to ask
        // on. The login flag is cleared, the chat client logged out, and the process ended with
        // status -1.
        if (AppManager.getInstance().current() == null || AppStateUtil.isBackground(AppApplication.getAppContext())) {
            SharePref.getInstance().setBoolean("login_status",false);
            ImHelper.getInstance().logout((ImHelper.IMCallBack) null);
            System.exit(-1);
        } else {
            // In the foreground the server is asked whether an alert is needed. A request error, a
            // non-zero code, or a needAlert other than "1" all fall back to logging the chat
            // client back in.
            dataManager.checkLoginState().
                    subscribe(new Subscriber<JSONObject>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            ImHelper.getInstance().login((ImHelper.IMCallBack) null);
                        }

                        @Override
                        public void onNext(JSONObject object) {
                            handleLoginState(object);
                        }

                        private void handleLoginState(JSONObject jsonObject) {
                            try {
                                int status = jsonObject.getInt("code");
                                if (status == 0) {
                                    JSONObject dataObj = jsonObject.getJSONObject("data");
                                    // Only needAlert "1" shows the confirm dialog. Confirming logs
                                    // out and hands over to
                                    // AppApplication.handleUncaughtException; cancelling does
                                    // nothing further, and the uid and token stay cleared.
                                    if ("1".equals(dataObj.getString("needAlert"))) {
                                        Activity activity = AppManager.getInstance().current();
                                        if (activity == null) {
                                            Log.i(TAG, "onNext: AppManager.getInstance().current() activity is null");
                                            return;
                                        }
                                        DialogBuilder.showConfirmDialog(AppManager.getInstance().current(), "", "您的账号在其他设备登录，是否重新登录", "重新登录",
                                                new DialogCallBack() {
                                                    @Override
                                                    public void onCancel() {
                                                    }

                                                    @Override
                                                    public void onConfirm(String result) {
                                                        Log.e(TAG, "Be quit");
                                                        ImHelper.getInstance().logout((ImHelper.IMCallBack) null);
                                                        AppApplication.handleUncaughtException();
                                                    }
                                                });
                                    } else {
                                        ImHelper.getInstance().login((ImHelper.IMCallBack) null);
                                    }
                                } else {
                                    ImHelper.getInstance().login((ImHelper.IMCallBack) null);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });

            //          上报账号在其它设备登录
            dataManager.uploadErrorLog("您的账号在其他设备登录，是否重新登录", "3000")
                    .subscribe(new Action1<JSONObject>() {
                        // This runs only in the foreground branch: the error log with code "3000"
                        // is uploaded alongside the login check, and its result, success or
                        // failure, is only logged.
                        @Override
                        public void call(JSONObject jsonObject) {
                            handleUploadResult(jsonObject);
                        }

                        private void handleUploadResult(JSONObject jsonObject) {
                            Log.e("AccountChange", "账号在其它设备登陆, 上报成功" + jsonObject.toString());
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            handleUploadError(throwable);
                        }

                        private void handleUploadError(Throwable throwable) {
                            throwable.printStackTrace();
                            Log.e("AccountChange", "账号在其它设备登陆, 上报失败" + android.util.Log.getStackTraceString(throwable));
                        }
                    });
        }
    }


    /**
     * Chat-room messages skip storage and notification checks and go straight to listeners as
     * ACTION_ROOM_MSG.
     */
    private void dispatchMessage(EMMessage message) {
        if (message.getChatType() == EMMessage.ChatType.ChatRoom) {
            Log.i(TAG, "newMessage: message.getType().equals(EMMessage.ChatType.ChatRoom)");
            eventPosterHelper.post(new SGMessage.ChatRoom("ACTION_ROOM_MSG", message));
        } else {

            String sgId = ImHelper.getSgId(message);

            // A non-empty sgId that is already in the local database marks a message as seen
            // before; it is only backed up, not processed again, so no second notification or
            // sound follows. An empty or unknown sgId goes through processNewMessage with
            // send_socket true.
            if (!(TextUtils.isEmpty(sgId) || SGIMdatabaseHelper.getSgMessage(sgId) == null)) {
                Log.i(TAG, "newMessage: sgMsg != null");
                SGIMdatabaseHelper.backUpMessage(message);
            } else {
                SGMessage sgMessage = new SG_HX_Message(message);
                processNewMessage(sgMessage, true);
            }
        }
    }

    /**
     * Chat type 40 and 41 messages run the notification check, backup and handling; type 42 acts
     * only for the current radio room; any other type is just logged.
     */
    private void processNewMessage(SGMessage message, boolean send_socket) {
        Log.i(TAG, "_newMessage: message ChatType: " + message.getChatType());
        switch (message.getChatType()) {
            case 40:
                // checkNotifyState runs first for every type 40 message, including the ones
                // removed further down, so a system notification may already be scheduled. Its
                // returned note is passed later to sendSocket.
                String playVoice = checkNotifyState(message);
                //积分变动,更新提示
                if ("77".equals(message.getInfo().getSystemType())) {
                    // Only a non-empty level is broadcast to the top window as UPDATE_SCORE_LEVEL,
                    // and processing then continues.
                    if (!TextUtils.isEmpty(message.getInfo().getLevel())) {
                        Intent updateScoreLevel = new Intent(WindowUtils.BROADCAST_ACTION_TOP_WINDOW);
                        updateScoreLevel.putExtra(
                                WindowUtils.BROADCAST_ARG_MSG_TYPE,
                                WindowUtils.MSG_TYPE.UPDATE_SCORE_LEVEL);
                        updateScoreLevel.putExtra("level", message.getInfo().getLevel());
                        sendBroadcastIntent(updateScoreLevel);
                    }
                }

                // Types "227" and "230" are handed to handleCardMessage by message id and then
                // continue through the normal path below.
                if ("227".equals(message.getInfo().getSystemType()) || "230".equals(message.getInfo().getSystemType())) {
                    ImHelper.getInstance().handleCardMessage(message.getMsgId());
                    Log.i(TAG, "_newMessage: card msg or one btn chat");
                }
                //订单转让
                if ("235".equals(message.getInfo().getSystemType())) {
                    Log.i(TAG, "_newMessage: Const.APPOINTMENT_TRANSFER");
                    String orderId = message.getInfo().getOrderId();
                    // The underlying EMMessage is cached under "recall_reserve_order_id" plus the
                    // order id, e.g. order 88 gives the key "recall_reserve_order_id88", so
                    // recallReserveMsg can find it later. The message itself still goes through
                    // the normal path.
                    SG_HX_Message hxMessage = (SG_HX_Message) message;

                    //缓存需要撤销的电台预约消息
                    CacheUtils.getInstance().put("recall_reserve_order_id" + orderId, hxMessage.getEmMessage());
                }

                //订单撤销
                if ("237".equals(message.getInfo().getSystemType())) {
                    Log.i(TAG, "_newMessage: Const.APPOINTMENT_MSG_REVOCATION");
                    String orderId = message.getInfo().getOrderId();
                    // A "237" message deletes itself and recalls the cached "235" message for the
                    // same order, then returns before backup, so it never shows as a chat message.
                    message.removeMsg();
                    recallReserveMsg(orderId);
                    return;
                }

                // Types "63" and "34" only bump counters in updateUmengMessage by their newType
                // and are deleted, skipping backup and chat handling.
                if ("63".equals(message.getInfo().getSystemType()) ||
                        "34".equals(message.getInfo().getSystemType())) {
                    Log.i(TAG, "_newMessage: umeng msg");
                    updateUmengMessage(message.getInfo().getNewType());
                    message.removeMsg();
                    return;
                }

                // The message is backed up before handleChatMessage posts it to listeners and
                // updates the message list.
                SGIMdatabaseHelper.backUpSGMessage(message);
                handleChatMessage(message);
                // Only SDK-delivered messages are forwarded with the notification note, because
                // the other channel passes false.
                if (send_socket) {
                    Log.i(TAG, "_newMessage: send_socket");
                    message.sendSocket(playVoice);
                }
                Log.i(TAG, "receive chat message, message from = " + message.getFrom() + " message to = " + message.getTo() + " play prompt  =" + playVoice);
                break;
            case 41:
                // Group messages get the same notification check and backup but are never
                // forwarded to the socket, whatever send_socket says.
                String on = checkNotifyState(message);
                SGIMdatabaseHelper.backUpSGMessage(message);
                handleGroupMessage(message);

                Log.i(TAG, "receive group message, message from = " + message.getFrom() + " message to = " + message.getTo() + " play prompt  =" + on);
                break;
            case 42:
                Log.i(TAG, "_newMessage() called with: message = [" + message + "], send_socket = [" + send_socket + "]");
                // Live messages for any room other than the one sgCall currently holds are
                // ignored. The type attribute defaults to "2" when absent.
                if (message.getTo().equals(sgCall.getCallModel().getRadioRoomEntity().getGroupNo())) {
                    String type = message.getStringAttribute("type", "2");
                    // Type "20" shows the message text as a toast and posts RadioDestroyEvent. Any
                    // other type is repackaged into an AudienceRadioMessage for listeners, with
                    // empty-string defaults, or "0" for isEncourage.
                    if (type.equals("20")) {//直播强制结束
                        ToastHelper.showToast(AppApplication.getAppContext(), ImHelper.getInstance().getMessageContent(message), true);
                        EventBus.getDefault().post(new RadioDestroyEvent());
                    } else {
                        RadioLiveMessageEvent event = new RadioLiveMessageEvent(new AudienceRadioMessage(
                                message.getFrom(),
                                ImHelper.getInstance().getMessageContent(message),
                                type,
                                message.getMsgTime(),
                                message.getStringAttribute("username", ""),
                                message.getStringAttribute("levelType", ""),
                                message.getStringAttribute("pic", ""),
                                message.getStringAttribute("giftName", ""),
                                message.getStringAttribute("giftGoldCount", ""),
                                message.getStringAttribute("giftType", ""),
                                message.getStringAttribute("toUid", ""),
                                message.getStringAttribute("isEncourage", "0"),
                                message.getStringAttribute("timeNode", "")));
                        EventBus.getDefault().post(event);
                    }
                }
                break;
            default:
                Log.i("newMessage", "not chatType, message from = " + message.getFrom() + " message to = " + message.getTo());
        }
    }

    /**
     * Looks up the EMMessage that the "235" branch cached. If it is found, the cache entry is
     * removed first, so a second recall for the same order does nothing; then the message is
     * deleted, the list's last line updated and RecallReserveEvent posted.
     */
    public static void recallReserveMsg(String orderId) {
        EMMessage emMessage = CacheUtils.getInstance().getParcelable("recall_reserve_order_id" + orderId, EMMessage.CREATOR);
        if (emMessage != null) {
            CacheUtils.getInstance().remove("recall_reserve_order_id" + orderId);
            //构建具体的reserve msg
            SGMessage msg = new SG_HX_Message(emMessage);
            msg.removeMsg();
            // 更新列表中的最后一行消息
            MsgUtils.getInstance().updateMessageList(msg, false);
            EventBus.getDefault().post(new RecallReserveEvent(msg));
        }
    }

    /***
     * 主动处理消息通知
     *
     * @param sgMsg 接到的消息
     * @return note
     */
    private String checkNotifyState(final SGMessage sgMsg) {
        // 登出
        if (Account.getInstance().getLoginBean().isLogout()) {
            // While logged out nothing is scheduled and no sound plays. The returned string is
            // only a note for logs and for sendSocket.
            return "user logout";
        }

        String from = sgMsg.getFrom();
        if (from == null) {
            return "from is null";
        }

        // The system notification is scheduled on a worker thread before the open-chat and mute
        // checks, so it is attempted even for the chat on screen; showNotification drops it unless
        // the app is in the background.
        ThreadHelper.runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                showNotification(sgMsg);
            }
        });
        // A message from the chat currently open, or any message while the chat screen is muted,
        // gets no sound; otherwise checkPushStatus decides.
        if (from.equals(ChatActivity.curUid)) {
            return "from equals cur";
        }
        if (ChatActivity.imMute) {
            return "chat activity is mute";
        }
        return checkPushStatus(sgMsg);
    }

    /**
     * Maps each notice type to a per-user counter whose key is the uid followed by a suffix, e.g.
     * uid 42 and type 2001 bump "42like_count". Unlisted types change no counter but still get the
     * broadcast and badge update below.
     */
    public static void updateUmengMessage(int type){
        switch (type){
            case 1101:
            case 1005:
            case 1001:
            case 1105:
                saveDataByKey(AccountBase.getInstance().getUid() + "comment_count");
                break;
            case 2001:
            case 2105:
                saveDataByKey(AccountBase.getInstance().getUid() + "like_count");
                break;
            case 2106:
                // Reply counts are kept as an int preference, unlike the string counters written
                // by saveDataByKey, so this key is read and written with getInt and setInt.
                int replyCount = SharePref.getInstance().getInt(AccountBase.getInstance().getUid() + "com.app.pinealgland.fragment.MineFragment.PREF_REPLY_COUNT");
                replyCount +=1;
                SharePref.getInstance().setInt(AccountBase.getInstance().getUid() + "com.app.pinealgland.fragment.MineFragment.PREF_REPLY_COUNT", replyCount);
                break;
            case 2107:
                saveDataByKey(AccountBase.getInstance().getUid() + "like_count");
                break;
            case 10001:
                saveDataByKey(AccountBase.getInstance().getUid() + "fans_count");
                // Besides the fans counter, the account's fans total is raised by one.
                AccountBase.getInstance().setFansTotal(AccountBase.getInstance().getFansTotal() + 1);
                break;
        }

        // Runs for every type: listeners get the push_msg action, and the launcher badge is set to
        // Const.getUmengMsgCount().
        EventBus.getDefault().post(new SGMessage.CommonAction("com.app.pinealgland.push_msg"));
        ShortcutBadger.applyCount(BaseEnv.getContext(), Const.getUmengMsgCount());
    }

    /**
     * Counters are stored as decimal strings. An absent or empty value counts as 0, so the first
     * call writes "1", and a stored "4" becomes "5". A non-numeric stored value makes
     * Integer.parseInt throw NumberFormatException to the caller.
     */
    public static void saveDataByKey(String key) {
        SharePref sharePref = SharePref.getInstance();
        int count = 0;
        String value = sharePref.getString(key);
        if (!TextUtils.isEmpty(value)) {
            count = Integer.parseInt(sharePref.getString(key));
        }
        count++;
        sharePref.saveString(key, "" + count);
    }

    /***
     * 根据不同的通知情况弹出相应通知，播放相应提示语音
     *
     * @param SGMessage 接到的消息
     * @return note
     */
    private String checkPushStatus(final SGMessage SGMessage) {
        // The checks run in order, and the first match returns a note without sound: muted group,
        // empty sender, empty recipient, call message, type "237", then an ongoing call. Inside
        // this method the parameter name shadows the SGMessage type.
        String msgStr = ImHelper.getInstance().getMessageContent(SGMessage);

        // 群聊消息是否屏蔽消息
        if (isFilter(SGMessage)) {
            return "group chat mute ";
        }

        // 是否正确获取到chat message id
        if (TextUtils.isEmpty(SGMessage.getFrom())) {
            return "from is empty";
        }

        // 是否正确获取到chat message 目标 id
        if (TextUtils.isEmpty(SGMessage.getTo())) {
            return "to is empty";
        }

        // 是否是call message
        if (CCPHelper.isCallMsg(msgStr)) {
            return "is call msg";
        }

        // 是否是预定取消，撤销预定消息
        if ("237".equals(SGMessage.getInfo().getSystemType())) {
            return "is call recall_reserve_msg";
        }

        //是否有电话进来
        if (sgCall.getCallState() != 0 && !"57".equals(SGMessage.getInfo().getSystemType())) {
            return "is in calling";
        }

        //播放声音
        ThreadHelper.runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                if ("1".equals(SGMessage.getStringAttribute("is_text_order",""))){
                    MediaPlayerHelper.getInstance().playAndVibrate(R.raw.wenzidingdan);
                }else {
                    MediaPlayerHelper.getInstance().playAndVibrate(R.raw.umeng_push_notification_default_sound);
                }
            }
        });
        return "play music";
    }

    ///////////////////////////////群消息//////////////////////////////

    private void handleGroupMessage(SGMessage message) {
        // Updates the group conversation, keyed by the group id in getTo, then applies any revoke
        // the message carries before the mention check.
        ImHelper.getInstance().updateConversation(message.getTo(), "group");
        deleteRevokedMessages(message);

        // "All" flags every member. Otherwise the value is split on "_" and the mention is saved
        // only if one piece equals the own uid, e.g. "7_42" splits into 7 and 42 and matches uid
        // 42. An empty attribute skips the check.
        String antanUids = message.getStringAttribute("antanUids", "");
        if (!TextUtils.isEmpty(antanUids)) {
            if ("All".equals(antanUids)) {
                saveGroupAtInfo(message);
            } else {
                String[] uids = antanUids.split("_");
                for (String uid : uids) {
                    if (Account.getInstance().getUid().equals(uid)) {
                        saveGroupAtInfo(message);
                        break;
                    }
                }
            }
        }

        // 通知列表界面刷新
        Intent intent = new Intent().setAction("refresh_group");
        // The group list is told to refresh by broadcast, and listeners then get the message as
        // ChatMsg. updateMessageList is called with true here but with false for single chats.
        sendBroadcastIntent(intent);

        EventBus.getDefault().post(new SGMessage.ChatMsg(message));
        MsgUtils.getInstance().updateMessageList(message, true);
    }

    private void saveGroupAtInfo(SGMessage message) {
        String name = message.getStringAttribute("name", "");
        String groupId = message.getTo();
        String msgTime = String.valueOf(dateFormat.format(new Date(message.getMsgTime())));
        SharePref.getInstance().saveString("@" + groupId + "name", name);
        SharePref.getInstance().saveString("@" + groupId + "msgTime", msgTime);
        SharePref.getInstance().setBoolean("@" + groupId, true);
    }

    /**
     * Every broadcast in this class goes out through Context.sendBroadcast on the application
     * context, so none is tied to an activity's lifetime.
     */
    private void sendBroadcastIntent(Intent intent) {
        AppApplication.getAppContext().sendBroadcast(intent);
    }

    /**
     * 删除消息
     * @param message
     * @return
     */
    private boolean deleteRevokedMessages(SGMessage message) {
        // Returns false and does nothing when the msgId attribute is empty. Otherwise the message
        // named by msgId, and the one named by sgId if given, are marked revoked, the incoming
        // message itself is deleted, and true is returned. Callers keep processing the message
        // after it is removed.
        String revokeMsgId = message.getStringAttribute("msgId", "");
        if (TextUtils.isEmpty(revokeMsgId)) {
            return false;
        }

        // 标记撤销消息为已撤销
        markMessageRevoked(revokeMsgId);

        //本地也有收回消息Id,则处理一下
        String mSgId = message.getStringAttribute("sgId", "");
        if (!TextUtils.isEmpty(mSgId)) {
            markMessageRevoked(mSgId);
        }

        //删除
        message.removeMsg();
        return true;
    }

    private void markMessageRevoked(String revokeMsgId) {
        // Does nothing when no stored MessageModel matches the id. Otherwise it re-saves the
        // message through SG_TH_MESSGAGE with isRevocation set to "1", keeping the rest of the
        // message as loaded.
        MessageModel transMsg = SGIMdatabaseHelper.getMessage2(revokeMsgId);
        if (transMsg != null) {
            SGMessage sgMessage = new SG_TH_MESSGAGE(transMsg);
            sgMessage.setAttribute("isRevocation", "1");
            sgMessage.saveMessage();
        }
    }


    ///////////////////////////////聊天消息//////////////////////////////

    private void handleChatMessage(SGMessage message) {
        Log.i(TAG, "chatMessage() called with: message = [" + message + "]");
        Log.i(TAG, "chatMessage() AppApplication.chatingUid = [" + AppApplication.chatingUid + "] ");
        // Revokes are applied before the sender routing below, so a revoke notice is removed from
        // storage but still routed.
        deleteRevokedMessages(message);

        try {
            // 获得来自哪个用户的消息
            String orderFrom = message.getFrom();
            String msgStr = ImHelper.getInstance().getMessageContent(message);
            // Sender "10000" is treated as the system: its message is posted as ReceiveSysMsg and
            // switched on its system type. Other senders reach chat listeners as ChatMsg unless
            // the text is a call message.
            if ("10000".equals(orderFrom)) {
                Log.i(TAG, "chatMessage: system msg ");
                eventPosterHelper.post(new SGMessage.ReceiveSysMsg(message));
                handleSystemMessage(message);
            } else if (!CCPHelper.isCallMsg(msgStr)) {
                Log.i(TAG, "chatMessage: not call");
                EventBus.getDefault().post(new SGMessage.ChatMsg(message));
            }
            // 看是否是音/视频来电
            if (CCPHelper.isCallMsg(msgStr)) {
                Log.i(TAG, "chatMessage: call msg");
                try {
                    handleCallMessage(message);
                } catch (Exception e) {
                    Log.i("CALL_AGORA", "Call abnormal jump logic Exception:" + e.getMessage());
                    e.printStackTrace();
                }
                message.removeMsg();
            }
        } catch (Exception e) {
            // Any other failure during routing is logged and reported through postErroLogV2, then
            // processing continues with the list update below.
            Log.i(TAG, "chatMessage: error: " + e.getMessage());
            new HttpClient().postErroLogV2(Const.UPLOADE_ERROR_LOGIN, "0", "error : " + e + Log.getStackTraceString(e));
        }
        // 更新MessageList聊天列表最后一条消息的状态
        MsgUtils.getInstance().updateMessageList(message, false);

        //黑名单不走信箱
        if(!Account.getInstance().getLoginBean().isBlack()){
            // The list's last-line update runs for every message, but the in-app new-message
            // prompt is skipped when the logged-in account is marked black.
            showNewMessageDialog(message);
        }
    }

    /**
     * 处理系统消息
     *
     * @param systemMessage
     */
    private void handleSystemMessage(SGMessage systemMessage) {
        // Types "55", "56", "47" and "51" each open their own dialog. "52" runs confideFinish and
        // falls into the default, which only breaks. Any other type opens nothing here.
        switch (systemMessage.getInfo().getSystemType()) {
            case "55":
                showRobOrderDialog(systemMessage);
                break;
            case "56":
                showCustomOrderDialog(systemMessage);
                break;
            case "47":
                String content = systemMessage.getInfo().getContent();
                showSystemDialog(content);
                break;
            case "51":
                showConfideDialog(systemMessage.getMsgTime(), systemMessage);
                break;
            case "52":
                confideFinish();
            default:
                break;
        }
        // Every system message, whatever its type, then gets its send time copied into the local
        // timestamp and goes to postApplyRadioPrompt. There, showApplyRadioFragment uses that time
        // for the two-minute age check, and only type "228" opens a dialog.
        MessageIMExtend.ExtBean.InfoBean infoBean = systemMessage.getInfo();
        infoBean.setLocalTimeStamp(systemMessage.getMsgTime());//手动存一份发送时间进去。用来判断是否过期
        postApplyRadioPrompt(infoBean);
    }

    /**
     * Opens ConfideActivity from the application context, which is why FLAG_ACTIVITY_NEW_TASK is
     * set, unless ConfideLoadingActivity is already on top. It also opens when no activity is
     * current.
     */
    public void confideFinish() {
        ThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Activity topActivity = AppManager.getInstance().current();
                if (topActivity == null || !(topActivity instanceof ConfideLoadingActivity)) {
                    Context context = AppApplication.getAppContext();
                    Intent intent = new Intent(context, ConfideActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * On the UI thread it gives up during any call, when no activity is counted in the foreground,
     * or when the current activity is null or the playback screen. Otherwise it calls
     * showApplyRadioFragment directly, not through the bus.
     */
    private void postApplyRadioPrompt(final MessageIMExtend.ExtBean.InfoBean infoBean) {
        ThreadHelper.runOnUiThread(() -> {
            if (sgCall.getCallState() != 0) {
                return;
            }
            if (AppApplication.getForegroundCount() <= 0) {
                return;
            }
            Activity activity = AppManager.getInstance().current();
            if (activity != null) {
                // The playback screen is matched by simple class name, so renaming that class
                // changes whether this check matches.
                if (activity.getClass() != null && activity.getClass().getSimpleName().equals(RadioPlaybackActivity.class.getSimpleName())) {
                    //回放页不展示
                } else {
                    Log.i(TAG, "环信触发电台接单弹窗");
                    showApplyRadioFragment(new ShowRadioApplyDialogEvent(infoBean, activity));
                }
            }
        });
    }

    /**
     * Holds the last apply dialog shown, so a still visible one can be dismissed before the next
     * is created; only one is tracked at a time.
     */
    private FragmentApplyRadioDialog applyRadioDialog;
    private AlertDialog alertDialog;

    /**
     * Reached both from the bus and directly from postApplyRadioPrompt; every type other than
     * "228" is ignored.
     */
    @Subscribe
    public void showApplyRadioFragment(ShowRadioApplyDialogEvent event) {
        MessageIMExtend.ExtBean.InfoBean infoBean = event.getInfoBean();
        if ("228".equals(infoBean.getSystemType())) {
            long now = System.currentTimeMillis();
            long diff = now - infoBean.getLocalTimeStamp();
            // 2 * 60 * 1000 = 120000 ms, so a prompt whose stored local timestamp is, say, 150000
            // ms old is dropped, while one 90000 ms old goes on.
            if (diff > 1000 * 60 * 2) {
                Log.i(TAG, "时间超出两分钟");
                return;
            }
            //取出类型和logid进行拼装。来作为区分这个弹窗是否已经弹过
            String key = KeyUtil.buildKey(infoBean.getSystemType(), infoBean.getLogId());
            //弹窗判断防止同一个对话框弹出两次
            if (shownDialogKeys.containsKey(key)) {
                Log.i(TAG, "弹窗已弹过。去重处理不弹出");
                return;
            }
            // The key is recorded only when there is an activity to show on, so a prompt that
            // arrives with a null activity can still appear later. Once recorded, that type and
            // log id never show again in this object.
            Activity activity = event.getActivity();
            //给予非null判断
            if (activity != null) {
                //加入等待对话框的状态检测
                if (applyRadioDialog != null) {
                    // A visible earlier dialog is dismissed with state loss allowed, since this
                    // may run after the activity has saved its state.
                    if (applyRadioDialog.isVisible()) {
                        applyRadioDialog.dismissAllowingStateLoss();
                    }
                }
                shownDialogKeys.put(key, true);
                applyRadioDialog = FragmentApplyRadioDialog.newInstance(infoBean);
                // The dialog is not cancellable, so the user must act through its own controls.
                // Failures in show(), such as an IllegalStateException after the activity saved
                // its state, are caught and only printed.
                applyRadioDialog.setCancelable(false);
                try {
                    applyRadioDialog.show(activity.getFragmentManager(),
                            FragmentApplyRadioDialog.TAG);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.i(TAG, "弹出电台接单弹窗");
            }
        }
    }

    /**
     * A tapped prompt goes through the same gating as a fresh system message: the call,
     * foreground, age and duplicate checks.
     */
    @Subscribe
    public void clickRadioNumEvent(ClickRadioNumEvent event) {
        postApplyRadioPrompt(event.getInfoBean());
    }

    /**
     * Accepting a prompt sends its logId to the server through auditApplyLive2.
     */
    @Subscribe
    public void applyRadioAction(ApplyRadioEvent event) {
        auditApplyLive2(event.getInfoBean());
    }

    /**
     * Only code 0 opens the live screen; any other code shows a too-late toast, and a request
     * error is only logged.
     */
    private void auditApplyLive2(final MessageIMExtend.ExtBean.InfoBean infoBean) {
        Log.d(TAG, "auditApplyLive() logId [" + infoBean.getLogId() + "]");
        dataManager.auditRadioTalkApply(infoBean.getLogId())
                .subscribe(new Action1<JSONObject>() {
                    @Override
                    public void call(JSONObject jsonObject) {
                        handleAuditResult(jsonObject);
                    }

                    private void handleAuditResult(JSONObject jsonObject) {
                        Log.d(TAG, "auditRadioTalkApply() jsonObject [" + jsonObject.toString() + "]");
                        // On success, WeexFinishEvent is posted first. Then
                        // ListenerRadioLiveActivity starts in a new task, with the describe field
                        // as the duration in minutes and the roomId from data.
                        if (jsonObject.optInt("code") == 0) {
                            EventBus.getDefault().post(new WeexFinishEvent());
                            String durationMin = infoBean.getDescribe();
                            JSONObject dataObject = jsonObject.optJSONObject("data");
                            String roomId = dataObject.optString("roomId");

                            Log.d(TAG, "auditRadioTalkApply() start ListenerRadioLiveActivity");
                            Intent intent = ListenerRadioLiveActivity.getStartIntent(AppApplication.getAppContext(),
                                    infoBean.getUid(), infoBean.getUsername(), roomId, durationMin, false);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            AppApplication.getAppContext().startActivity(intent);
                            // The invite through AgoarSIGInit sends data to the applicant's uid.
                            // Any exception there is swallowed, so the live screen stays open even
                            // if the invite fails.
                            try {
                                jsonObject.put("start_time", infoBean.getLocalTimeStamp());
                                jsonObject.put("status", "1");
                                AgoarSIGInit.getInstance().inviteUser("", infoBean.getUid(), dataObject.toString());
                            } catch (Exception e) {
                                //Do Nothing.
                            }
                            Log.d(TAG, "auditRadioTalkApply() end");
                        } else {
                            ToastHelper.show("很抱歉您来晚了，下次快一点吧~");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleAuditError(throwable);
                    }

                    private void handleAuditError(Throwable throwable) {
                        Log.d(TAG, "auditRadioTalkApply call() called with: throwable = [" + throwable + "]");
                    }
                });
    }


    /**
     * Chooses at most one prompt: none for the chat already open, a new-order top window for paid
     * non-package orders, or a single-chat top window for other direct messages. Group messages
     * and senders "10000" and "30000" get nothing here.
     */
    private void showNewMessageDialog(SGMessage message) {
        Log.i(TAG, "showTopicWindow() called with: message = [" + message + "]");

        ImHelper.getInstance().getMessageContent(message);

        String from = message.getFrom();
        if (from.equals(AppApplication.chatingUid)) {
            Log.i(TAG, "showTopicWindow: from uid equal current");
        } else if ("1".equals(message.getStringAttribute("isOrderPayMsg", ""))
                && !"1".equals(message.getStringAttribute("isPackage", ""))) {
            Log.i(TAG, "show new order dialog: message = [" + message + "]");
            Intent intent = new Intent(WindowUtils.BROADCAST_ACTION_TOP_WINDOW);
            intent.putExtra(WindowUtils.BROADCAST_ARG_MSG_TYPE, WindowUtils.MSG_TYPE.NEW_ORDER);
            intent.putExtra("id", from);
            // localTime() is divided by 1000 before TimeUtils.getStandardDate formats it.
            intent.putExtra("time", TimeUtils.getStandardDate(message.localTime() / 1000));
            sendBroadcastIntent(intent);
            //播放新订单提示音
            playOrderSound(R.raw.new_order_tips);
            Log.i(TAG, "show new order dialog: success");
        }
        // 排除群聊消息及 10000、30000 发来的消息
        else if (!message.isGroupChat() && !from.equals("10000") && !from.equals("30000")) {
            Log.i(TAG, "showTopicWindow() : new msg notify ");

            // 判断是否是撤销消息
            if (message.getInfo() != null) {
                // A message with info and system type "237" gets no prompt.
                if (message.getInfo().getSystemType().equals("237")) {
                    return;
                }
            }

            Activity activity = AppManager.getInstance().current();
            if (activity == null) {
                Log.i(TAG, "show new  dialog activity is null");
                return;
            }

            if (activity.getClass() == null) {
                Log.i(TAG, "show new  dialog activity getClass is null");
                return;
            }

            // Prompts are suppressed on the listed chat, call, video and radio screens by simple
            // class name, so renaming one of those classes turns prompts back on for it.
            String nameOfTopActivity = activity.getClass().getSimpleName();
            if (nameOfTopActivity.equals("SingleChatAcitity")
                    //语音通话页
                    || nameOfTopActivity.equals("SGCallActivity")
                    || nameOfTopActivity.equals("SGVideoAcitivity")
                    || nameOfTopActivity.equals("BaseRadioLiveActivity")
                    || nameOfTopActivity.equals("AudienceRadioLiveActivity")
                    || nameOfTopActivity.equals("RadioPlaybackActivity")
                    || nameOfTopActivity.equals("TalkerRadioLiveActivity")
                    || nameOfTopActivity.equals("ListenerRadioLiveActivity")) {
                Log.i(TAG, "show new  dialog current page not show");
                return;
            }

            // MainActivity also suppresses the prompt when checkSongYuFragment reports true.
            if (activity instanceof MainActivity && ((MainActivity) activity).checkSongYuFragment()) {
                Log.i(TAG, "show new  dialog current page is songyu ");
                return;
            }
            Log.i(TAG, "show new  msg dialog: message = [" + message + "]");
            Intent intent = new Intent(WindowUtils.BROADCAST_ACTION_TOP_WINDOW);
            intent.putExtra(WindowUtils.BROADCAST_ARG_MSG_TYPE, WindowUtils.MSG_TYPE.SINGLE_CHAT);
            intent.putExtra("id", from);
            intent.putExtra("time", TimeUtils.getStandardDate(message.localTime() / 1000));
            String name = ImHelper.getInstance().getSenderName(message);
            String remarkToMe = message.getStringAttribute("remarkToMe", "");
            // The content is the sender's remark for me if set, otherwise the sender name, then "
            // : " and the text; e.g. name N and text T give "N : T".
            intent.putExtra("content", (TextUtils.isEmpty(remarkToMe) ? name : remarkToMe) + " : " + ImHelper.getInstance().getMessageContent(message));
            sendBroadcastIntent(intent);
            Log.i(TAG, "show new msg order dialog: success");
        }
    }

    /**
     * 显示抢单弹窗
     *
     * @param message
     */
    private void showRobOrderDialog(SGMessage message) {
        // The dialog is built on the UI thread, but the sound below is scheduled at once, so it
        // plays even when there is no activity or the activity is finishing.
        ThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final String buyUid = message.getInfo().getBuy_uid();
                Activity activity = AppManager.getInstance().current();
                if (activity == null) {
                    Log.i(TAG, "showRobOrderDialog: AppManager.getInstance().current() activity is null");
                }

                if (activity != null) {
                    if (activity.isFinishing()) {
                        return;
                    }
                    // ConfideListenerDialog gets the message with the values 30 and 513.
                    // Confirming binds this listener to the buyer through transOrderBoundListener
                    // and toasts the server's message, or shows a network-error toast on failure.
                    ConfideListenerDialog confideListenerDialog = new ConfideListenerDialog(activity, message, 30, 513);
                    confideListenerDialog.setListener(new ConfideListenerDialog.onConfirmListener() {
                        @Override
                        public void onConfirm() {
                            dataManager.transOrderBoundListener(buyUid)
                                    .subscribe(new Action1<MessageWrapper>() {
                                        @Override
                                        public void call(MessageWrapper messageWrapper) {
                                            handleRobResult(messageWrapper);
                                        }

                                        private void handleRobResult(MessageWrapper messageWrapper) {
                                            ToastHelper.show(messageWrapper.getMsg());
                                        }
                                    }, new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            handleRobError(throwable);
                                        }

                                        private void handleRobError(Throwable throwable) {
                                            Log.d(TAG, "showRobOrderDialog = " + throwable.getMessage());
                                            ToastHelper.show("网络异常");
                                        }
                                    });
                        }
                    });
                    confideListenerDialog.show();
                }
            }
        });
        playOrderSound(R.raw.send_order_tips);
    }

    /**
     * 显示 定制订单
     *
     * @param message
     */
    private void showCustomOrderDialog(SGMessage message) {
        // Order id, buyer and type are read on the UI thread when the dialog is built. Confirming
        // calls rightNowTalkBoundListener; code 0 shows the success dialog on the same activity,
        // and any other code shows an order-already-taken toast.
        ThreadHelper.runOnUiThread(() -> {
            final String buyUid = message.getInfo().getBuy_uid();

            final Activity activity = AppManager.getInstance().current();
            final String orderId = message.getInfo().getOrderId();
            final String type = message.getInfo().getType();
            if (activity != null) {
                CustomConfideListenerDialog dialog=new CustomConfideListenerDialog(activity,message,120);
                dialog.setConfirmListener(new ConfideListenerDialog.onConfirmListener() {
                    @Override
                    public void onConfirm() {
                        dataManager
                                .rightNowTalkBoundListener(orderId,buyUid,type)
                                .subscribe(new Action1<JSONObject>() {
                                    @Override
                                    public void call(JSONObject jsonObject) {
                                        handleCustomOrderResult(jsonObject);
                                    }

                                    private void handleCustomOrderResult(JSONObject object) {
                                        if(object.optInt("code")==0){
                                            showSuccessDialog(activity);
                                        }else{
                                            ToastHelper.show("来迟了一步，订单已经被抢了");
                                        }
                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        handleCustomOrderError(throwable);
                                    }

                                    private void handleCustomOrderError(Throwable throwable) {
                                        Log.d(TAG, "showCustomOrderDialog = " + throwable.getMessage());
                                        ToastHelper.show("网络异常");
                                    }
                                });
                    }
                });
                dialog.show();
            } else {
                Log.i(TAG, "showCustomOrderDialog: AppManager.getInstance().current() activity is null");
            }
        });
        // Plays the order sound whether or not a dialog was shown.
        playOrderSound(R.raw.send_order_tips);
    }

    /**
     * Builds a dialog from dialog_custom_successed whose tv_confirm only dismisses it. The caller
     * passes the activity captured when the order dialog opened.
     */
    private void showSuccessDialog(Context context){
        android.app.AlertDialog.Builder builder=new android.app.AlertDialog.Builder(context);
        View rootView=View.inflate(context,R.layout.dialog_custom_successed,null);
        TextView tvConfirm=(TextView)rootView.findViewById(R.id.tv_confirm);
        builder.setView(rootView);
        final android.app.AlertDialog alertDialog=builder.create();
        tvConfirm.setOnClickListener((v)->{
           alertDialog.dismiss();
        });
        alertDialog.show();
    }

    /**
     * 显示系统提示
     *
     * @param content
     */
    private void showSystemDialog(final String content) {
        // Shows a one-button dialog with the given content on the current activity. With no
        // activity the content is only logged and is not shown later.
        ThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Activity activity = AppManager.getInstance().current();
                if (activity != null) {
                    DialogBuilder.createDialog(activity, "系统提示", content,
                            "我知道了", "", null, null).show();
                } else {
                    Log.i(TAG, "showFiveMinuteDialog: AppManager.getInstance().current() activity is null");
                }
            }
        });
    }

    /**声音播放*/
    private void playOrderSound(final @RawRes int rawRes){
        // Does nothing when the order_voice_open preference is false; it defaults to true when
        // never set.
        if (SharePref.getInstance().getBoolean("order_voice_open", true)) {
            ThreadHelper.runOnWorkThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    Uri uri = Uri.parse("android.resource://"
                            + AppApplication.getApp().getApplication().getPackageName() + "/" + rawRes);
                    if (!SGMediaPlayer.getInstance().isPlaying()) {
                        SGMediaPlayer.getInstance().stop();
                        SGMediaPlayer.getInstance().start(uri.toString());
                    }
                    CommonUtils.vibrator(new long[]{0, 180, 80, 120}, -1);
                }
            }, 1000);
        }
    }

    private void showConfideDialog(final long localTime, final SGMessage message) {
        Log.d(TAG, "showConfideDialog = " + message.toString());
        // localTime is the message send time. The server time offset from the login bean is
        // subtracted from the device clock before comparing.
        final long timeOffset = Account.getInstance().getLoginBean().getTimeOffset();
        // Math.abs makes the 5 * 60 * 1000 = 300000 ms window two-sided. With offset 0, a message
        // 310000 ms old or 310000 ms in the future is skipped, while one 200000 ms old is shown.
        long differTime = Math.abs(System.currentTimeMillis() - timeOffset - localTime);
        if (differTime > 5 * 60 * 1000) {
            //大于5分钟的不弹
            Log.d(TAG, "showConfideDialog localTime = " + localTime + " currentTimeMillis = " + System.currentTimeMillis() + " timeOffset = " + timeOffset);
            return;
        }

        ThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final String orderId = message.getInfo().getOrderId();
                final String buyUid = message.getInfo().getBuy_uid();
                final String type = message.getInfo().getType();
                // countTimer is parsed with MathUtils.parseInt and passed to the dialog together
                // with 513.
                final String countTimer = message.getInfo().getCountTimer();
                final Activity activity = AppManager.getInstance().current();
                if (activity != null) {
                    ConfideListenerDialog confideListenerDialog =
                            new ConfideListenerDialog(activity, message,
                                    MathUtils.parseInt(countTimer), 513);
                    confideListenerDialog.setListener(new ConfideListenerDialog.onConfirmListener() {
                        @Override
                        public void onConfirm() {
                            dataManager.rightNowTalkBoundListener(orderId, buyUid, type)
                                    .subscribe(new Action1<JSONObject>() {
                                        @Override
                                        public void call(JSONObject jsonObject) {
                                            handleConfideResult(jsonObject);
                                        }

                                        private void handleConfideResult(JSONObject object) {
                                            // Code 0 toasts the server message and opens the chat
                                            // with the buyer; any other code only toasts the
                                            // message.
                                            if (object.optInt("code") == 0) {
                                                ToastHelper.show(object.optString("msg"));
                                                ActivityIntentHelper.toChatActivity(activity, buyUid);
                                            } else {
                                                Log.d(TAG, "showConfideDialog = " + object.optString("msg"));
                                                ToastHelper.show(object.optString("msg"));
                                            }
                                        }
                                    }, new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            handleConfideError(throwable);
                                        }

                                        private void handleConfideError(Throwable throwable) {
                                            Log.d(TAG, "showConfideDialog = " + throwable.getMessage());
                                            ToastHelper.show("网络异常");
                                        }
                                    });
                        }
                    });
                    confideListenerDialog.show();
                } else {
                    Log.i(TAG, "showConfideDialog: AppManager.getInstance().current() activity is null");
                }
            }
        });
        // As with the other order dialogs, the sound is scheduled even if no activity was current.
        playOrderSound(R.raw.send_order_tips);
    }

    private void showNotification(SGMessage message) {
        // Runs on a worker thread, scheduled from checkNotifyState. Call messages and muted groups
        // get no notification, and neither does any message while the app is in the foreground.
        String msgStr = ImHelper.getInstance().getMessageContent(message);
        if (CCPHelper.isCallMsg(msgStr) || isFilter(message)) {
            return;
        }
        // 只在应用处于后台时弹通知
        if (!AppStateUtil.isBackground(appContext)) {
            return;
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext)
                .setTicker(message.getStringAttribute("name", "") + ": " + msgStr)
                .setSmallIcon(R.drawable.push_icon);

        // Tapping broadcasts com.app.pinealgland.huanxin_msg_click. Senders "10000" and "30000"
        // carry uid, systemType when non-empty, and website; group messages carry the group name,
        // the group id as uid and chatType "group"; other messages carry the sender uid and
        // chatType "chat".
        Intent notificationIntent = new Intent("com.app.pinealgland.huanxin_msg_click");
        if ("10000".equals(message.getFrom()) || "30000".equals(message.getFrom())) {
            notificationIntent.putExtra("uid", message.getFrom());
            if (!TextUtils.isEmpty(message.getInfo().getSystemType())) {
                notificationIntent.putExtra("systemType", message.getInfo().getSystemType());
            }
            notificationIntent.putExtra("website", message.getInfo().getWebsite());
        } else {
            if (message.isGroupChat()) {
                notificationIntent.putExtra("title", message.getStringAttribute("groupName", ""));
                notificationIntent.putExtra("uid", message.getTo());
                notificationIntent.putExtra("chatType", "group");
            } else {
                notificationIntent.putExtra("uid", message.getFrom());
                notificationIntent.putExtra("chatType", "chat");
            }
        }

        // Request code 0 and a fixed action give one shared PendingIntent whose extras
        // FLAG_UPDATE_CURRENT replaces each time. With the fixed notification id 1 below, each new
        // notification replaces the previous one, so the one shown and its extras belong to the
        // latest message.
        PendingIntent intent = PendingIntent.getBroadcast(appContext, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        assert builder != null;
        builder.setContentIntent(intent).setContentTitle("松果倾诉")
                .setContentText(ImHelper.getInstance().getSenderName(message) + ": " + msgStr);
        Notification notification = builder.build();
        // Auto-cancel removes the notification on tap. The defaults add vibration and lights but
        // no sound; checkPushStatus plays sound separately.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notification.defaults = Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;
        NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(1, notification);
    }

    /***
     * 群聊消息是否屏蔽消息
     */
    public boolean isFilter(SGMessage msg) {
        // True only for a group message whose group has the NotDisturbing flag; e.g. group 9 reads
        // the key "9NotDisturbing". Single chats are never filtered.
        return msg.isGroupChat() && SharePref.getInstance().getBoolean(msg.getTo() + "NotDisturbing");
    }


    private void handleCallMessage(SGMessage message) throws Exception {
        String msgStr = ImHelper.getInstance().getMessageContent(message);
        // Invites whose age by message time is at least Account.getCallTime() are dropped, e.g.
        // with 60000 a message 61000 ms old does not ring.
        if (System.currentTimeMillis() - message.getMsgTime() >= Account.getInstance().getCallTime()) {
            Log.i("Call", "call timeout time:" + message.getMsgTime());
            return;
        }

        // The em_apns_ext attribute is parsed as a non-signalling call, and the special
        // video-invite text marks it as video.
        JSONObject obj = message.getJSONObjectAttribute("em_apns_ext");
        CallModel callModel = new CallModel();
        callModel.EmChatParse(obj);//不是信令
        callModel.setIsSignalling("0");

        if (Const.SPECIAL_VIDEO_INVITE_CALL.equals(msgStr)) {
            callModel.setIsVideo("1");
        }
        // The model is reported to the socket with "42" before the isCanCall check, so even calls
        // that will not ring are reported.
        callModel.sendToSocket("42");
        if (callModel.isCanCall()) {
            sgCall.receiveInvite(callModel);
        }
    }


    /**
     * Returns true only for a command whose messageId is already stored, marking that row handled.
     * A new id is saved and returns false. A null message or a missing messageId returns false
     * without saving, so such commands are never de-duplicated.
     */
    private boolean isCmdHandled(EMMessage message) {
        Log.i(TAG, "filterCMD() called with: message = [" + message + "]");
        if (message == null) {
            return false;
        }

        boolean isCmdExist = false;
        String messageId = message.getStringAttribute("messageId", "");
        if (!TextUtils.isEmpty(messageId)) {
            CMDMessageModel cmdMessageModel = CMDMessageModel.findByMessageId(messageId);
            if (cmdMessageModel != null) {
                isCmdExist = true;
                //更新一下是否处理的状态
                CMDMessageModel.markHandled(cmdMessageModel);
            } else {
                //不存在就保存本条消息
                CMDMessageModelProxy.save(message);
            }
        }
        return isCmdExist;
    }

    private void handleCmdMessage(EMMessage message) {

        if (isCmdHandled(message)) {
            // 已经处理过，不处理
            return;
        }

        // The whole switch sits inside one try, so a missing info object or field, a bad cast or a
        // JSON error ends just this command and is logged by MyLog.logException. A return inside a
        // case has the same effect as break.
        try {
            EMCmdMessageBody msgBody = (EMCmdMessageBody) message.getBody();
            String strAction = msgBody.action();//获取自定义action
            switch (strAction) {
                case "close_over_1000_money_dialog":
                    // Removes the red packet view only when the current screen is an RBaseActivity
                    // or an AppKtBaseActivity; other screens are left as they are.
                    Activity topActivity = AppManager.getInstance().current();
                    if (topActivity instanceof RBaseActivity) {
                        ((RBaseActivity) topActivity).removeRedPacketView();
                    } else if (topActivity instanceof AppKtBaseActivity) {
                        ((AppKtBaseActivity) topActivity).removeRedPacketView();
                    }
                    break;
                case "ack_read":
                    // Marks the message named by msg_id read for the sending user; an empty id is
                    // ignored.
                    String msgId = message.getStringAttribute("msg_id", "");
                    if (!TextUtils.isEmpty(msgId)) {
                        ImHelper.markRead(msgId, message.getFrom());
                    }
                    break;

                case "ontime_start_remind":
                    // Shows the ONTIME top window with toUid, content and title from info. Each
                    // getJSONObjectAttribute call reads the attribute again.
                    Intent intent = new Intent(WindowUtils.BROADCAST_ACTION_TOP_WINDOW);
                    intent.putExtra(WindowUtils.BROADCAST_ARG_MSG_TYPE, WindowUtils.MSG_TYPE.ONTIME);
                    intent.putExtra("id", message.getJSONObjectAttribute("info").optString("toUid"));
                    intent.putExtra("content", message.getJSONObjectAttribute("info").optString("content"));
                    intent.putExtra("title", message.getJSONObjectAttribute("info").optString("title"));
                    sendBroadcastIntent(intent);
                    break;
                case "cmd_promotion_money":
                    // Posts GeneralizeEvent with info.money parsed by MathUtils.parseDecimal,
                    // together with the action name.
                    JSONObject info = message.getJSONObjectAttribute("info");
                    EventBus.getDefault().post(new GeneralizeEvent(MathUtils.parseDecimal(info.optString("money")), strAction));
                    break;
                case CMD_RADIO_GIFTNUM:
                    // Reposts the raw command to its listeners as a CommonAction named
                    // CMD_RADIO_GIFTNUM.
                    SGMessage.CommonAction commonAction = new SGMessage.CommonAction(CMD_RADIO_GIFTNUM);
                    commonAction.setMessage(message);
                    eventPosterHelper.post(commonAction);
                    break;
                //一方关闭视频对麦
                case "closeOneToOneVideo":
                    // The close attribute must be an integer: empty ends the command, a
                    // non-numeric value skips it, and a number is passed as the type to
                    // onCallAction with 8260 and the sender.
                    String cname = message.getStringAttribute("close", "");
                    if (TextUtils.isEmpty(cname)) {
                        return;
                    }
                    try {
                        int type = Integer.parseInt(cname);
                        AgoraOnCallhandler.getInstance().onCallAction(8260, message.getFrom(), type, 0);
                    } catch (NumberFormatException e) {
                        break;
                    }
                    break;
                case "closeAgoraCallInView"://对麦时一方挂断引起的关闭
                    String agoraCname = message.getStringAttribute("close", "");
                    // isRefuse "1" selects CallEvents 8247 and anything else 8249. The sender and
                    // the close channel are attached; an empty close posts nothing.
                    String isRefuse = message.getStringAttribute("isRefuse", "0");
                    if (!TextUtils.isEmpty(agoraCname)) {
                        CallEvents callEvent = null;
                        if ("1".equals(isRefuse)) {
                            callEvent = new CallEvents(8247);
                        } else {
                            callEvent = new CallEvents(8249);
                        }
                        callEvent.setFromUid(message.getFrom());
                        callEvent.setChannel(agoraCname);
                        EventBus.getDefault().post(callEvent);
                    }
                    break;
                case "call_to_closed":
                    // Broadcasts finish_call with the sender uid so screens holding that call can
                    // close.
                    Intent callClosedIntent = new Intent("finish_call");
                    callClosedIntent.putExtra("fromUid", message.getFrom());
                    sendBroadcastIntent(callClosedIntent);
                    break;
                case "from_seller_check_call_isclose":
                    // If no call is current locally, the sender gets a call_to_closed command
                    // back, which the other side handles in the case above.
                    if (CCPHelper.getInstance().getCallEntity().getCurrentCall() == null) {
                        ImHelper.getInstance().sendCmdMessage(message.getFrom(), "call_to_closed", null, null);
                    }
                    break;
                case "name_audit_suc":
                    // A non-empty info.Name becomes the username; it is saved and refresh_mine is
                    // broadcast.
                    if (message.getJSONObjectAttribute("info").has("Name")) {
                        String name = message.getJSONObjectAttribute("info").getString("Name");
                        if (!TextUtils.isEmpty(name)) {
                            intent = new Intent("refresh_mine");
                            Account.getInstance().setUsername(name);
                            Account.getInstance().save();
                            sendBroadcastIntent(intent);
                        }
                    }
                    break;
                case "expert_audit_suc":
                    // Only an info with isJackaroo "1" posts ExpertAuditEvent, sets becomeAudit
                    // and sends a receipt. In every case the account logs in again, and
                    // refresh_mine is broadcast only on success.
                    JSONObject infoAudit = message.getJSONObjectAttribute("info");
                    if (infoAudit != null && infoAudit.has("isJackaroo") && "1".equals(infoAudit.optString("isJackaroo"))) {
                        EventBus.getDefault().post(new ExpertAuditEvent());
                        SharePref.getInstance().setBoolean("becomeAudit", true);
                        sendCmdReceipt(infoAudit.optString("messageId"));
                    }
                    Account.getInstance().login(new AccountBase.LoginCallBack() {
                        @Override
                        public void onFailure(String error) {
                        }

                        @Override
                        public void onSuccess() {
                            Intent infoIntent = new Intent("refresh_mine");
                            sendBroadcastIntent(infoIntent);
                        }
                    });
                    break;
                case "become_formal_listener":
                    // A non-empty qualifying sets isJack to "0" and posts BecomeListenerEvent with
                    // that value.
                    if (message.getJSONObjectAttribute("info").has("qualifying"))
                        if (!TextUtils.isEmpty(message.getJSONObjectAttribute("info").getString("qualifying"))) {
                            String qualifying = message.getJSONObjectAttribute("info").getString("qualifying");
                            Account.getInstance().setIsJack("0");
                            eventPosterHelper.post(new BecomeListenerEvent(qualifying));
                        }
                    break;
                case "update_user_level_score":
                    // levelScore, levelIcoType and levelIcoNum are each applied only if present;
                    // action_upgrade_score is broadcast either way.
                    if (message.getJSONObjectAttribute("info").has("levelScore")) {
                        Account.getInstance().setLevelScore(message.getJSONObjectAttribute("info").optInt("levelScore"));
                    }
                    if (message.getJSONObjectAttribute("info").has("levelIcoType")) {
                        Account.getInstance().setLevelIcoType(message.getJSONObjectAttribute("info").optInt("levelIcoType"));
                    }
                    if (message.getJSONObjectAttribute("info").has("levelIcoNum")) {
                        Account.getInstance().setLevelIcoNum(message.getJSONObjectAttribute("info").optInt("levelIcoNum"));
                    }
                    intent = new Intent();
                    intent.setAction("action_upgrade_score");
                    sendBroadcastIntent(intent);
                    break;
                case "store_work_checkin_action":
                    // The CHECK_IN window here and the CHECK_OUT window below carry id and content
                    // only when info has an id, but they are broadcast either way.
                    intent = new Intent(WindowUtils.BROADCAST_ACTION_TOP_WINDOW);
                    intent.putExtra(WindowUtils.BROADCAST_ARG_MSG_TYPE, WindowUtils.MSG_TYPE.CHECK_IN);
                    if (message.getJSONObjectAttribute("info").has("id")) {
                        intent.putExtra("id", message.getJSONObjectAttribute("info").optString("id"));
                        intent.putExtra("content", message.getJSONObjectAttribute("info").optString("content"));
                    }
                    sendBroadcastIntent(intent);
                    break;

                case "store_work_checkout_action":
                    intent = new Intent(WindowUtils.BROADCAST_ACTION_TOP_WINDOW);
                    intent.putExtra(WindowUtils.BROADCAST_ARG_MSG_TYPE, WindowUtils.MSG_TYPE.CHECK_OUT);
                    if (message.getJSONObjectAttribute("info").has("id")) {
                        intent.putExtra("id", message.getJSONObjectAttribute("info").optString("id"));
                        intent.putExtra("content", message.getJSONObjectAttribute("info").optString("content"));
                    }
                    sendBroadcastIntent(intent);
                    break;

                case "buyer_start_call_remind":
                    // CALL_PROMPT carries title and content only when info has a title.
                    intent = new Intent(WindowUtils.BROADCAST_ACTION_TOP_WINDOW);
                    intent.putExtra(WindowUtils.BROADCAST_ARG_MSG_TYPE, WindowUtils.MSG_TYPE.CALL_PROMPT);
                    if (message.getJSONObjectAttribute("info").has("title")) {
                        intent.putExtra("title", message.getJSONObjectAttribute("info").optString("title"));
                        intent.putExtra("content", message.getJSONObjectAttribute("info").optString("content"));
                    }
                    sendBroadcastIntent(intent);
                    break;

                case "set_listener_rested":
                    // Marks the account online "0", broadcasts set_listener_rested and posts
                    // ChangeRestEvent.
                    Account.getInstance().setOnline("0");
                    sendBroadcastIntent(new Intent("set_listener_rested"));
                    EventBus.getDefault().post(new ChangeRestEvent());
                    break;
                case "set_listener_fastigium":
                    Account.getInstance().setFastigium("1");
                    sendBroadcastIntent(new Intent("set_listener_fastigium"));
                    break;
                //退款
                case "order_refund_money":
                    // Requires info with money. A non-empty money updates the balance and
                    // broadcasts refresh_mine, and a non-empty goldNum updates gold. The receipt
                    // is sent with info.messageId even if both were empty.
                    JSONObject moneyObject = message.getJSONObjectAttribute("info");
                    if (moneyObject != null && moneyObject.has("money")) {
                        String money = message.getJSONObjectAttribute("info").optString("money");
                        String goldNum = message.getJSONObjectAttribute("info").optString("goldNum");

                        if (!TextUtils.isEmpty(money)) {
                            intent = new Intent("refresh_mine");
                            Account.getInstance().setMoney(MathUtils.parseDecimal(money));
                            sendBroadcastIntent(intent);
                        }
                        if (!TextUtils.isEmpty(goldNum)) {
                            Account.getInstance().setGoldNum(goldNum);
                        }
                        String cmdMsgId = moneyObject.optString("messageId");
                        sendCmdReceipt(cmdMsgId);
                    }
                    break;
                case "push_new_index_data_refresh":
                    SharePref.getInstance().saveString("cache", "0");
                    break;
                case "push_zone_visiters":
                    intent = new Intent("refresh_mine");

                    // A non-empty visitor count, parsed with MathUtils.parseInt, is stored and
                    // refresh_mine is broadcast.
                    if (message.getJSONObjectAttribute("info").has("visitor")) {
                        String terminal = message.getJSONObjectAttribute("info").getString("visitor");
                        if (!TextUtils.isEmpty(terminal)) {
                            Account.getInstance().setVisitorNum(MathUtils.parseInt(terminal));
                            sendBroadcastIntent(intent);
                        }
                    }
                    break;
                case "push_chat_list_refresh":
                    sendBroadcastIntent(new Intent("com.app.pinealglandupdateMsgList"));
                    break;

                // The gift cases copy info fields into broadcast extras with getString, so any
                // missing field throws and that broadcast is not sent.
                case "order_live_giftNum":
                    intent = new Intent("order_live_giftNum");
                    JSONObject giftObject = message.getJSONObjectAttribute("info");
                    intent.putExtra("giftNum", giftObject.getString("giftNum"));
                    intent.putExtra("sellUid", giftObject.getString("sellUid"));
                    intent.putExtra("sellUsername", giftObject.getString("sellUsername"));
                    intent.putExtra("money", giftObject.getString("money"));
                    intent.putExtra("sellMsg", giftObject.getString("sellMsg"));
                    sendBroadcastIntent(intent);
                    break;

                case "cmd_live_giftNum":
                    intent = new Intent("cmd_live_giftNum");
                    JSONObject cmdObject = message.getJSONObjectAttribute("info");
                    intent.putExtra("uid", cmdObject.getString("uid"));
                    intent.putExtra("giftType", cmdObject.getString("giftType"));
                    intent.putExtra("username", cmdObject.getString("username"));
                    intent.putExtra("gift", cmdObject.getString("gift"));
                    intent.putExtra("giftNum", cmdObject.getString("giftNum"));
                    intent.putExtra("giftContent", cmdObject.getString("giftContent"));
                    sendBroadcastIntent(intent);
                    break;
                case "order_refund_goldNum":
                    intent = new Intent("order_refund_goldNum");
                    JSONObject goldObject = message.getJSONObjectAttribute("info");
                    intent.putExtra("goldNum", goldObject.getString("goldNum"));
                    // Also stores the new gold count on the account before broadcasting.
                    Account.getInstance().setGoldNum(goldObject.getString("goldNum"));
                    sendBroadcastIntent(intent);
                    break;
                case "order_live_praiseNum":
                    intent = new Intent("order_live_praiseNum");
                    JSONObject praiseObject = message.getJSONObjectAttribute("info");
                    intent.putExtra("praiseRate", praiseObject.getString("praiseRate"));
                    sendBroadcastIntent(intent);
                    break;
                case "order_live_pause":
                    intent = new Intent("order_live_pause");
                    JSONObject pauseObject = message.getJSONObjectAttribute("info");
                    intent.putExtra("isPause", pauseObject.getString("isPause"));
                    sendBroadcastIntent(intent);
                    break;
                case "order_live_finish":
                    intent = new Intent("order_live_finish");
                    intent.putExtra("zhibo_finish", message.getJSONObjectAttribute("info").getString("isFinish"));
                    intent.putExtra("duration", message.getJSONObjectAttribute("info").getString("duration"));
                    sendBroadcastIntent(intent);
                    break;
                case "chatroom_block_user":
                    intent = new Intent("chatroom_block_user");
                    JSONObject blackObject = message.getJSONObjectAttribute("info");
                    intent.putExtra("blacklist_status", blackObject.getString("status"));
                    sendBroadcastIntent(intent);
                    break;
                case "demand_cmd_comment":
                    JSONObject commentObj = message.getJSONObjectAttribute("info");
                    // Saves isComment under the uid plus "isComment" and posts the plain string
                    // "demand_cmd_comment" on the bus.
                    String isComment = commentObj.getString("isComment");
                    SharePref.getInstance().saveString(Account.getInstance().getUid() + "isComment", isComment);
                    EventBus.getDefault().post("demand_cmd_comment");
                    break;
                case "live_cmd_pass":
                    sendBroadcastIntent(new Intent("live_cmd_pass"));
                    break;
                //对麦时赠送礼物提示支持文案
                case "video_gift_remind":
                    // Passes info.remind to onAction with 8261.
                    JSONObject info1 = message.getJSONObjectAttribute("info");
                    String supportStr = info1.getString("remind");
                    AgoraOnCallhandler.getInstance().onAction(8261, supportStr);
                    break;
                case PAY_ORDER_TIPS:
                    // Uses prompt_531 as the prompt text, or a default notice when it is absent or
                    // empty, for the sender's chat.
                    String prompt = message.getStringAttribute("prompt_531", "");
                    if (TextUtils.isEmpty(prompt)) {
                        prompt = "系统已提醒用户下单";
                    }
                    EventBus.getDefault().post(new BusEvent.ChatPrompt(PAY_ORDER_TIPS, prompt,message.getFrom()));
                    break;
                case "SYN_SEARCH_RESPOND":
                    // Broadcasts the push_msg action with type 4006, the info parsed into a
                    // UMengEntity by fastjson, and the info's commentNum.
                    Intent intentUMeng = new Intent();
                    intentUMeng.setAction("com.app.pinealgland.push_msg");
                    intentUMeng.putExtra("type", 4006);
                    JSONObject object = message.getJSONObjectAttribute("info");
                    intentUMeng.putExtra("UMengEntity", JSON.parseObject(object.toString(), UMengEntity.class));
                    intentUMeng.putExtra("CommentNum", object.optString("commentNum"));
                    sendBroadcastIntent(intentUMeng);
                    break;
                case "order_payed_call_seller":
                case "order_payed_call_buyer":
                case "order_payed_text_seller":
                case "order_payed_text_buyer":
                case "order_payed_video_seller":
                case "order_payed_video_buyer":
                    // All six payment actions post the same ChatPrompt type,
                    // "order_payed_call_seller", with info.uid as both content and target.
                    JSONObject jsonObject = message.getJSONObjectAttribute("info");
                    String uid = jsonObject.getString("uid");
                    BusEvent.ChatPrompt promptMsg = new BusEvent.ChatPrompt("order_payed_call_seller", uid,uid);
                    EventBus.getDefault().post(promptMsg);
                    break;
                case "edit_inputting":
                    EventBus.getDefault().post(new BusEvent.ChatPrompt("edit_inputting",message.getFrom(),message.getFrom()));
                    break;
                case "show_my_order":
                    JSONObject rentObject = message.getJSONObjectAttribute("info");
                    // Copies only the present fields into a bundle, sets skip to true and starts
                    // WriteEncourageActivity. It then posts show_my_order for buy_uid, which is
                    // null if absent.
                    Bundle bundle = new Bundle();
                    if (rentObject.has("orderId"))
                        bundle.putString("orderId", rentObject.getString("orderId"));
                    if (rentObject.has("buyer"))
                        bundle.putString("buyer", rentObject.getString("buyer"));
                    if (rentObject.has("buy_uid"))
                        bundle.putString("buy_uid", rentObject.getString("buy_uid"));
                    if (rentObject.has("url"))
                        bundle.putString("url", rentObject.getString("url"));
                    bundle.putBoolean("skip", true);
                    appContext.startActivity(WriteEncourageActivity.getStartIntent(AppApplication.getAppContext(), bundle));

                    EventBus.getDefault().post(new BusEvent.ChatPrompt("show_my_order","",bundle.getString("buy_uid")));
                    break;
                case "gift_over_msg"://赠送礼物成功回复
                    EventBus.getDefault().post(new BusEvent.ChatPrompt("gift_over_msg","",message.getFrom()));
                    break;
                case "order_text_hangup":
                    JSONObject textHangupObj= message.getJSONObjectAttribute("info");
                    // Needs non-empty sell_uid and orderId; the prompt carries the order id to the
                    // seller's chat.
                    if(textHangupObj.has("sell_uid") && textHangupObj.has("orderId")){
                        String sellUid= textHangupObj.getString("sell_uid");
                        String orderId= textHangupObj.getString("orderId");
                        if(!TextUtils.isEmpty(sellUid) && !TextUtils.isEmpty(orderId)){
                            BusEvent.ChatPrompt promptMsg1 = new BusEvent.ChatPrompt("order_text_hangup", orderId,sellUid);
                            EventBus.getDefault().post(promptMsg1);
                        }
                    }
                    break;

                case "server_talking_black_add":
                    EventBus.getDefault().post(new BusEvent.ChatPrompt("server_talking_black_add","",message.getFrom()));
                    break;

                case "server_talking_black_del":
                    EventBus.getDefault().post(new BusEvent.ChatPrompt("server_talking_black_del","",message.getFrom()));
                    break;
                case "lock_screen_init"://锁屏5分钟规则起效

                    // Clears the stored gesture-lock key and check flag and removes the
                    // five_minutes_reset cache entry.
                    SharePref.getInstance().saveString("my_gesturelock_key",null);
                    SharePref.getInstance().setBoolean("my_gesturelock_check",false);
                    ACache.remove("five_minutes_reset");
                    break;
                case "Return_ChangeCallCurTime"://声讯通话中对齐通话时间
                    // Posts ACTION_CALL_UPDATETIME tagged with the sender.
                    BusEvent.UpdateTimeAction updateTimeAction=new BusEvent.UpdateTimeAction("ACTION_CALL_UPDATETIME");
                    updateTimeAction.setUid(message.getFrom());
                    EventBus.getDefault().post(updateTimeAction);
                    break;
                case "IS_RECEIVED"://对方收到请求返回
                    String channelName = message.getStringAttribute("channel", "");
                    // Posts CallEvents 8245 with channel and sender only when channel is
                    // non-empty.
                    if (!TextUtils.isEmpty(channelName)) {
                        CallEvents receivedEvent = new CallEvents(8245);
                        receivedEvent.setChannel(channelName);
                        receivedEvent.setFromUid(message.getFrom());
                        EventBus.getDefault().post(receivedEvent);
                    }
                    break;
                case "request_call":
                    // The four call-request actions are reposted unchanged as ChatRoom events
                    // named after the action.
                    eventPosterHelper.post(new SGMessage.ChatRoom("request_call", message));
                    break;
                case "agree_call":
                    eventPosterHelper.post(new SGMessage.ChatRoom("agree_call", message));
                    break;
                case "reject_call":
                    eventPosterHelper.post(new SGMessage.ChatRoom("reject_call", message));
                    break;
                case "busy_call":
                    eventPosterHelper.post(new SGMessage.ChatRoom("busy_call", message));
                    break;
                case "order_seller_call_button_down":
                    // The button down and up actions become UpdateTimeAction events of the same
                    // name.
                    EventBus.getDefault().post(new BusEvent.UpdateTimeAction("order_seller_call_button_down"));
                    break;
                case "order_seller_call_button_up":
                    EventBus.getDefault().post(new BusEvent.UpdateTimeAction("order_seller_call_button_up"));
                    break;
                case "chatView_quit"://结束chatView
                    JSONObject jsonObjectQuit = message.getJSONObjectAttribute("info");
                    // Needs info with toUid, which is sent as the prompt content with no target.
                    if (jsonObjectQuit != null && jsonObjectQuit.has("toUid")) {
                        EventBus.getDefault().post(new BusEvent.ChatPrompt("chatView_quit", jsonObjectQuit.getString("toUid"),null));
                    }
                    break;
                case "cmd_store_status":
                    refreshStoreInfo();
                    break;
                case "cmd_emchat_db":
                    // The upload cases each send one File to SocketUtil under their own label.
                    // Most schedule the upload on the UI thread, while the agora and youme cases
                    // upload on the current thread.
                    ThreadHelper.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            File file = FileUtil.getIMDBPath(Account.getInstance().getUid());
                            SocketUtil.getInstance().uploadFile("DBLog", false, file);
                        }
                    });
                    break;
                case "cmd_emchat_log":
                    ThreadHelper.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            File logFile = FileUtil.getAllFile(FileUtil.IM_LOG);
                            SocketUtil.getInstance().uploadFile("IMLog", false, logFile);
                        }
                    });
                    break;
                case "cmd_songguodb_log":
                    ThreadHelper.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String dbName = Account.getInstance().getUid() + ".db";
                            File dbFile = AppApplication.getAppContext().getDatabasePath(dbName);
                            SocketUtil.getInstance().uploadFile("songguoDBLog", false, dbFile);
                        }
                    });
                    break;
                case "cmd_system_log":
                    final JSONObject logInfo = message.getJSONObjectAttribute("info");
                    // Only an info with day uploads the xlog for that day and the own uid; a
                    // missing day does nothing.
                    if (logInfo.has("day")) {
                        ThreadHelper.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    SocketUtil.getInstance().uploadFile("userLog", false,
                                            FileUtil.getFilePath(FileUtil.getXlogPath(logInfo.getString("day"), Account.getInstance().getUid())));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                    break;
                case "cmd_timer_log":
                    ThreadHelper.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Zips every file in the timer-log directory into a temporary zip on
                            // the io scheduler and uploads it only when zipping succeeds. A
                            // missing directory or a failed zip emits nothing, and an IOException
                            // is printed.
                            Observable.create(new Observable.OnSubscribe<File>() {
                                @Override
                                public void call(Subscriber<? super File> subscriber) {
                                    try {
                                        File logDir = FileUtils.getTimerLogDir(appContext);
                                        if (logDir != null && logDir.isDirectory()) {
                                            File tmpZipFile = FileUtils.getTimerLogZipFile(appContext);
                                            if (ZipUtils.zipFiles(Arrays.asList(logDir.listFiles()), tmpZipFile)) {
                                                subscriber.onNext(tmpZipFile);
                                            }
                                        }
                                    } catch (IOException e) {
                                        subscriber.onError(e);
                                    }
                                }
                            }).subscribeOn(Schedulers.io()).subscribe(new Action1<File>() {
                                @Override
                                public void call(File tmpZipFile) {
                                    SocketUtil.getInstance().uploadFile("timerLog", false, tmpZipFile);
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    throwable.printStackTrace();
                                }
                            });
                        }
                    });
                    break;
                case "cmd_agora_log":
                    message.getJSONObjectAttribute("info");
                    // Uploads the MitaRix/agora folder under external storage with the label
                    // orderLog.
                    String path = Environment.getExternalStorageDirectory() + "/MitaRix/agora";
                    File file = FileUtil.getAllFile(path);
                    SocketUtil.getInstance().uploadFile("orderLog", false, file);
                    break;
                case "cmd_youme_log":
                    String path_youme = FileUtil.YOUME_LOG;
                    File youmeFile = FileUtil.getFilePath(path_youme);
                    SocketUtil.getInstance().uploadFile("youmeLog", false, youmeFile);
                    break;
                case "cmd_join_chatGroup":
                    Intent dataChanged = new Intent().setAction("refresh_group");
                    sendBroadcastIntent(dataChanged);
                    break;

                case "agora_check_call_actual_duration":
                    // Looks up the stored call by info.roomId and, if it is found, sends it for
                    // duration analysis through updateCallDuration.
                    String roomId = message.getJSONObjectAttribute("info").optString("roomId");
                    CallMessage callMessage = CallMessage.getCallFromChannel(roomId);
                    if (callMessage != null) {
                        updateCallDuration(callMessage);
                    }
                    break;

                case "cmd_reflesh_index_data":
                    Intent broadCastIntent = new Intent("refresh_mine");
                    sendBroadcastIntent(broadCastIntent);
                    break;
                case "update_user_member_level"://vip状态变化
                    // Sends two broadcasts: refresh_vip_labels with memberLevel as an int, which
                    // is 0 when absent, and the BECOME_VIP window with the level as a string only
                    // when present.
                    JSONObject memberInfo = message.getJSONObjectAttribute("info");
                    Intent refreshVipIntent = new Intent("refresh_vip_labels");
                    refreshVipIntent.putExtra("level", memberInfo.optInt("memberLevel"));

                    sendBroadcastIntent(refreshVipIntent);//刷新vip标签

                    Intent vipPromptIntent = new Intent(WindowUtils.BROADCAST_ACTION_TOP_WINDOW);
                    vipPromptIntent.putExtra(WindowUtils.BROADCAST_ARG_MSG_TYPE, WindowUtils.MSG_TYPE.BECOME_VIP);
                    if (message.getJSONObjectAttribute("info").has("memberLevel")) {
                        vipPromptIntent.putExtra("level", memberInfo.optString("memberLevel"));
                    }
                    sendBroadcastIntent(vipPromptIntent);
                    break;
                case "cmd_jackaroo_task":
                    JSONObject infoTask = message.getJSONObjectAttribute("info");
                    // Shows the task dialog with title and titleType; if either is missing,
                    // getString throws and nothing shows.
                    DialogBuilder.showTaskDialog(infoTask.getString("title"), infoTask.getString("titleType"));
                    break;
                case "cmd_jackaroo_all_finish":
                    Activity activity = AppManager.getInstance().current();
                    if (activity == null) {
                        Log.i(TAG, "eventCMDMessage CMD_JACKAROO_ALL_FINISH: AppManager.getInstance().current() activity is null");
                    }
                    // Clears isJack and refreshes only when an activity is current and the app is
                    // in the foreground; otherwise the command has no effect.
                    if (activity != null && !AppStateUtil.isBackground(AppApplication.getAppContext())) {
                        Account.getInstance().setIsJack("0");
                        sendBroadcastIntent(new Intent("refresh_mine"));
                    }
                    break;
                //声讯电话被叫端被邀请
                case "telephone_invite":
                    String channelAndKey = message.getStringAttribute("channelAndKey", "");
                    String from = message.getFrom();
                    String orderInfo = message.getStringAttribute("orderInfo", "");
                    CallModel callModel = new CallModel();
                    // A non-empty channelAndKey is split on "_" and parsed together with the
                    // sender and orderInfo; an empty one leaves the model as constructed. The
                    // model is reported with "41" before isCanCall decides whether sgCall receives
                    // the invite.
                    if (!TextUtils.isEmpty(channelAndKey)) {
                        String[] channel_K = channelAndKey.split("_");
                        callModel.agoraParse(channel_K, from, orderInfo);
                    }
                    callModel.sendToSocket("41");
                    if (callModel.isCanCall()) {
                        android.util.Log.e("info", "我是透传");
                        sgCall.receiveInvite(callModel);
                    }
                    break;
                case "trans_order_search_finish":
                    JSONObject jsonObject1 = message.getJSONObjectAttribute("info");
                    // Builds a FinishConfideEvent with false, using empty strings for missing
                    // fields, then shows the talker dialog and posts the event. The right_now_talk
                    // case below does the same with true but uses getString, so missing fields
                    // there throw.
                    FinishConfideEvent event = new FinishConfideEvent(jsonObject1.optString("orderId", ""),
                            jsonObject1.optString("toUid", ""),
                            jsonObject1.optString("username", ""),
                            false);
                    showConfideTalkerDialog(event);
                    EventBus.getDefault().post(event);
                    break;
                case "cmd_account_blocked":
                    String msg = message.getJSONObjectAttribute("info").optString("msg");
                    // Stores the block message, sets the status to "100" and shows the forbid
                    // dialog with that message.
                    Account.getInstance().getLoginBean().setBlockContent(msg);
                    Account.getInstance().getLoginBean().setStatus(String.valueOf(100));
                    WindowUtils.getInstance().showForbidDialog(msg);
                    break;
                case "cmd_order_comment":
                    final JSONObject objectComment = message.getJSONObjectAttribute("info");
                    // Needs a non-empty info.orderId, and posts OrderEndedEvent with it and
                    // showContinueOrderDialog, which is empty if absent.
                    if (objectComment.has("orderId")) {
                        String commentOrderId = objectComment.getString("orderId");
                        String showContinueOrderDialog = objectComment.optString("showContinueOrderDialog");
                        if (TextUtils.isEmpty(commentOrderId)) {
                            return;
                        }
                        EventBus.getDefault().post(new BusEvent.OrderEndedEvent(commentOrderId,showContinueOrderDialog));//订单评论Event
                    }
                    break;
                //极速配对
                case "syn_quick_match_respond":
                    final JSONObject objMatch = message.getJSONObjectAttribute("info");
                    // All five fields are required, and commentNum is passed as the practice time.
                    String userName = objMatch.getString("username");
                    String matchUid = objMatch.getString("uid");
                    String talkerHobby = objMatch.getString("introduce");
                    String totalTime = objMatch.getString("totalTime");
                    String practiceTime = objMatch.getString("commentNum");
                    EventBus.getDefault().post(new QuickMatchEvent(userName, matchUid, talkerHobby, totalTime, practiceTime));
                    break;
                case "syn_quick_match_finish":
                    final JSONObject objFinish = message.getJSONObjectAttribute("info");
                    String timestamp = objFinish.getString("timestamp");
                    EventBus.getDefault().post(new FinishQuickMatchEvent(timestamp));
                    break;
                case "right_now_talk_search_finish":
                    final JSONObject jsonObjectFinish = message.getJSONObjectAttribute("info");
                    FinishConfideEvent finishEvent = new FinishConfideEvent(jsonObjectFinish.getString("orderId"),
                            jsonObjectFinish.getString("toUid"),
                            jsonObjectFinish.getString("username"),
                            true);
                    showConfideTalkerDialog(finishEvent);
                    EventBus.getDefault().post(finishEvent);
                    break;

                case "cmd_show_free_chat_evaluate"://免费聊天订单评论
                    JSONObject freeEvaluate = message.getJSONObjectAttribute("info");
                    if (freeEvaluate == null) {
                        return;
                    }
                    String cmdChatUid = freeEvaluate.optString("fromUid");
                    // Posts FreeChatEvaluateEvent only when fromUid matches the chat currently
                    // open; with no info, or another chat open, it returns.
                    if (TextUtils.isEmpty(AppApplication.chatingUid) || !AppApplication.chatingUid.equals(cmdChatUid)) {
                        return;
                    }
                    EventBus.getDefault().post(new FreeChatEvaluateEvent());
                    break;
                case "chat_urged"://催单
                    JSONObject urgedOrderObj = message.getJSONObjectAttribute("info");
                    // With no info, only the log upload starts. If the urging user's chat is open,
                    // nothing happens. Otherwise the URGED_ORDER window and the urged sound run,
                    // followed by the log upload.
                    if (urgedOrderObj == null) {
                        UploadLogIntentService.start(appContext, "", "");
                        return;
                    }
                    String urgedUid = urgedOrderObj.optString("fromUid");
                    if (urgedUid.equals(AppApplication.chatingUid)) {
                        return;
                    }
                    intent = new Intent(WindowUtils.BROADCAST_ACTION_TOP_WINDOW);
                    intent.putExtra(WindowUtils.BROADCAST_ARG_MSG_TYPE, WindowUtils.MSG_TYPE.URGED_ORDER);
                    intent.putExtra("id", urgedUid);
                    intent.putExtra("time", TimeUtils.getStandardDate(message.localTime() / 1000));
                    sendBroadcastIntent(intent);
                    playOrderSound(R.raw.urged_order_tips);
                    UploadLogIntentService.start(appContext, "", "");
                    break;
                case "cmd_debug_all_log"://所有日志
                    UploadLogIntentService.start(appContext, "", "");
                    break;
                case "radio_audit_result"://电台审核结果
                    JSONObject auditObj = message.getJSONObjectAttribute("info");
                    if (auditObj == null) {
                        return;
                    }
                    // status is parsed with MathUtils.parseBoolean. A pass sends the roomId to
                    // onAction with 8263; a fail sends content with 8264.
                    boolean isPass = MathUtils.parseBoolean(auditObj.optString("status"));
                    String roomIdStr = auditObj.optString("roomId");
                    String content = auditObj.optString("content");
                    if (isPass) {//审核通过
                        AgoraOnCallhandler.getInstance().onAction(8263, roomIdStr);
                    } else {//审核不通过
                        AgoraOnCallhandler.getInstance().onAction(8264, content);
                    }
                    break;
                case "cmd_refresh_radio_talk_info"://电台聊天数据刷新
                    JSONObject jsonRefresh = message.getJSONObjectAttribute("info");
                    if (jsonRefresh == null) {
                        return;
                    }
                    String listenNum = jsonRefresh.optString("listenNum");
                    String likeNum = jsonRefresh.optString("likeNum");
                    String followNum = jsonRefresh.optString("followNum");
                    String giftMoneyTotal = jsonRefresh.optString("giftMoneyTotal");
                    String roomIdTalking = jsonRefresh.optString("roomId");
                    // The counts are passed on as strings; giftPresentList is a JSON string that
                    // Gson parses into GiftPresentEntity objects before RefreshNumEvent is posted.
                    String giftPresentlList = jsonRefresh.optString("giftPresentList");
                    Gson gson = new Gson();
                    List<RadioRoomEntity.GiftPresentEntity> giftPresentEntityList = gson.fromJson(giftPresentlList, new TypeToken<List<RadioRoomEntity.GiftPresentEntity>>() {
                    }.getType());
                    EventBus.getDefault().post(new RefreshNumEvent(listenNum, likeNum, followNum, giftMoneyTotal, roomIdTalking,giftPresentEntityList));
                    break;
                case "HangupForAppointment":
                    JSONObject objectUp = message.getJSONObjectAttribute("info");
                    String hangupOrderId = objectUp.optString("orderId");
                    String buyUid = objectUp.optString("buy_uid");
                    String hangupSellUid = objectUp.optString("sell_uid");
                    String channel = objectUp.optString("channel");
                    String msgContent = objectUp.optString("msg");
                    // Posts HandUpEvent with order, buyer, seller, channel and msg, each empty
                    // when absent.
                    EventBus.getDefault().post(new HandUpEvent(hangupOrderId, buyUid, hangupSellUid, channel, msgContent));
                    break;
                case "listener_reward_notice":
                    JSONObject obj = message.getJSONObjectAttribute("info");
                    if (obj == null) {
                        return;
                    }
                    String rewardContent = obj.optString("content");
                    Log.i(TAG, "LISTENER_REWARD_NOTICE: " + rewardContent);
                    // Shows the UPDATE_SCORE window with info.content.
                    intent = new Intent(WindowUtils.BROADCAST_ACTION_TOP_WINDOW);
                    intent.putExtra(WindowUtils.BROADCAST_ARG_MSG_TYPE, WindowUtils.MSG_TYPE.UPDATE_SCORE);
                    intent.putExtra("content", rewardContent);
                    sendBroadcastIntent(intent);
                    break;
                case "order_evaluate_praise"://订单点赞
                    JSONObject likeObj = message.getJSONObjectAttribute("info");
                    if (likeObj == null) {
                        return;
                    }
                    String flag = likeObj.optString("flag");
                    intent = new Intent(WindowUtils.BROADCAST_ACTION_TOP_WINDOW);
                    // A flag of "1" selects ORDER_ZAN and any other value ORDER_GOOD_COMMENT; no
                    // other data is attached.
                    if ("1".equals(flag)) {
                        intent.putExtra(WindowUtils.BROADCAST_ARG_MSG_TYPE, WindowUtils.MSG_TYPE.ORDER_ZAN);
                    } else {
                        intent.putExtra(WindowUtils.BROADCAST_ARG_MSG_TYPE, WindowUtils.MSG_TYPE.ORDER_GOOD_COMMENT);
                    }
                    sendBroadcastIntent(intent);
                    break;
                // Accepted and ignored.
                case "user_focus_trends":
                    break;
                case "cmd_join_chatGroup_v2":
                    eventPosterHelper.post(new SGMessage.CommonAction("update_group_info"));
                    break;
                case "im_to_webview_by_client":
                    JSONObject objInfo = message.getJSONObjectAttribute("info");
                    if (objInfo == null) {
                        return;
                    }
                    // Broadcasts info as a JSON string with SimpleWebActivity's level action,
                    // starting from its normal intent.
                    intent = SimpleWebActivity.getNormalIntent();
                    intent.setAction("com.app.pinealgland.tools.web.SimpleWebActivity.IWebViewCallBackAction.ACTION_PINEAL_PARK_LEVEL");
                    intent.putExtra("info", objInfo.toString());
                    sendBroadcastIntent(intent);
                    break;
            }
        } catch (Exception e) {
            MyLog.logException(e);
        }

    }

    /**
     * Runs on the main thread because it shows a dialog; this form takes no message, unlike the
     * cmd_account_blocked case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showForbidDialog(ShowForbidDialogEvent event) {
        WindowUtils.getInstance().showForbidDialog();
    }

    private void sendCmdReceipt(String messageId) {
        // The id is recorded before the request, so a failed receipt is not retried if the same id
        // comes again right after. Failures and non-zero codes are only logged.
        if (lastReceiptId.equals(messageId)) {
            return;
        }
        lastReceiptId = messageId;

        dataManager.messageReceipt(messageId)
                .subscribe(new Action1<JSONObject>() {
                    @Override
                    public void call(JSONObject jsonObject) {
                        handleReceiptResult(jsonObject);
                    }

                    private void handleReceiptResult(JSONObject object) {
                        if (object.optInt("code") != 0) {
                            Log.e(TAG, "cmd receipt failed :" + object.optString("msg"));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleReceiptError(throwable);
                    }

                    private void handleReceiptError(Throwable throwable) {
                        Log.e(TAG, "cmd receipt failed :" + throwable.getMessage());
                    }
                });
    }

    private void updateCallDuration(final CallMessage callMessage) {
        // Only a successful reply sets the call state to "1" and inserts the call again; errors
        // are ignored and the state stays as it was.
        dataManager.analiseCallDuration(callMessage)
                .subscribe(new Subscriber<JSONObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(JSONObject object) {
                        handleDurationResult(object);
                    }

                    private void handleDurationResult(JSONObject object) {
                        callMessage.state = "1";
                        callMessage.insert(callMessage);
                    }
                });
    }

    /**
     * 刷新店铺信息
     */
    private void refreshStoreInfo() {
        // Stores the fetched store info on the account and broadcasts checking; errors are only
        // printed.
        dataManager.getStoreInfo()
                .subscribe(new Subscriber<StoreInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(StoreInfoBean storeInfoBean) {
                        handleStoreInfo(storeInfoBean);
                    }

                    private void handleStoreInfo(StoreInfoBean storeInfoBean) {
                        Account.getInstance().setStoreInfoBean(storeInfoBean);
                        sendBroadcastIntent(new Intent("checking"));
                    }
                });
    }

    private void showConfideTalkerDialog(final FinishConfideEvent event) {
        Log.d(TAG, "showConfideListenerDialog: event = " + event);
        // Shows ConfideTalkerDialog on the current activity from the UI thread, centred and 288 dp
        // wide. With no activity the event is only logged, though callers still post it on the
        // bus.
        ThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final Activity topActivity = AppManager.getInstance().current();
                if (topActivity != null) {
                    ConfideTalkerDialog dialog = new ConfideTalkerDialog(topActivity, event);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        WindowManager.LayoutParams params = window.getAttributes();
                        params.width = UIUtils.dp2px(288);
                        window.setGravity(Gravity.CENTER);
                        window.setAttributes(params);
                    }
                    dialog.show();
                } else {
                    Log.i(TAG, "showConfideListenerDialog: AppManager.getInstance().current() activity is null");
                }
            }
        });
    }

}
