/*
 * Runs a long-lived background service that answers binder calls from web-page code and keeps
 * login, messaging and socket connections going with two timers that restart themselves. Most
 * binder methods forward to Account, EventBus or DataManager network calls. Results go back to the
 * page as broadcasts to SimpleWebActivity carrying a JavaScript URL to load, such as
 * "javascript:android.onSucceed()". onCreate injects dataManager, starts accountTimer and
 * socketTimer, and each timer's onFinish builds and starts a fresh timer until onDestroy cancels
 * them. savePic goes through downloadFile, writeFileAsync and writeBytesToFile to land an image in
 * the cache directory before handing its path to PicUtils.
 */
package com.app.pinealgland.data.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.guard.AlarmReceiver;
import com.app.pinealgland.event.MessageProtocolEvent;
import com.app.pinealgland.event.RecommendSuitEvent;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.mitarix.utils.AiPaiReportUtil;
import com.app.pinealgland.utils.StatisticsUtils;
import com.app.pinealgland.utils.UpdateHelper;
import com.base.pinealgland.AccountBase;
import com.base.pinealgland.entity.IWorkerService;
import com.base.pinealgland.entity.LoginBean;
import com.base.pinealgland.entity.MessageWrapper;
import com.base.pinealgland.eventbus.event.BusEvent;
import com.base.pinealgland.network.HttpResponseHandler;
import com.base.pinealgland.network.HttpUrl;
import com.base.pinealgland.network.NetworkBase;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.AppStateUtil;
import com.base.pinealgland.util.LoadingUtils;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.ProcessUtils;
import com.base.pinealgland.util.StringUtils;
import com.base.pinealgland.util.file.SharePref;
import com.base.pinealgland.util.toast.ToastHelper;
import com.mitarix.call.SGCall_V2;
import com.mitarix.call.sig.AgoarSIGInit;
import com.mitarix.msg.ImHelper;
import com.mitarix.msg.MediaPlayerHelper;
import com.mitarix.socket.SocketUtil;
import com.tencent.mars.xlog.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

public class ReceiveMsgService extends Service {
    /**
     * Shared with GrayInnerService, so both foreground calls in this file use the same
     * notification id.
     */
    private static final int NOTIFICATION_ID = 1001;
    private static final String TAG = "ReceiveMsgService";

    public static final String PAY_ORDER_TIPS = "payOrderTips";
    public static final String MSG_READ_ACK = "msg_read_ack";
    public static final String MSG_IMAGE = "msg_image";
    public static final String CMD_RADIO_GIFTNUM = "cmd_radio_giftNum";

    public static boolean isHXreconnection = false;

    /**
     * Filled by AppApplication.getComponent().inject(this) in onCreate and null before that;
     * Android runs onCreate before onBind, so binder calls see it set.
     */
    @Inject
    DataManager dataManager;
    @Inject SGCall_V2 sgCall;


    /**
     * Formats dates as month, day, hour and minute, for example "03月05日 14:30".
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日 HH:mm");

    /**
     * Each field always points at the timer currently counting down, because onFinish replaces it;
     * this lets onDestroy cancel the live one.
     */
    private CountDownTimer accountTimer;
    private CountDownTimer socketTimer;

    /**
     * Single binder handed to every client by onBind; calls from another process arrive on binder
     * threads, not the main thread.
     */
    private final IWorkerService.Stub binder = new IWorkerService.Stub() {

        @Override
        public LoginBean fetchAccount() throws RemoteException {
            return Account.getInstance().getLoginBean();
        }

        @Override
        public void statisticsUpload(String eventId, String eventLable, String detail) throws RemoteException {
            // detail is passed as the second argument and the label as the third, the reverse of
            // this method's parameter order.
            StatisticsUtils.getInstance().onEvent(eventId, detail, eventLable);
        }

        @Override
        public void sendProtoco(String protocol, String appId, String param) throws RemoteException {
            // Reaches only EventBus subscribers for MessageProtocolEvent in this process; the
            // fixed 30012 is passed through unchanged.
            EventBus.getDefault().post(new MessageProtocolEvent(protocol, appId, param,30012));
        }

        @Override
        public void setEmail(String email) throws RemoteException {
            // Writes the email straight onto the LoginBean, while setMobile goes through Account.
            Account.getInstance().getLoginBean().setEmail(email);
        }

        @Override
        public void setMobile(String mobile) throws RemoteException {
            Account.getInstance().setMobile(mobile);
        }

        @Override
        public void sendUpdateTimeAction() throws RemoteException {
            EventBus.getDefault().post(new BusEvent.UpdateTimeAction("H5_BIND_PHONE"));
        }

        @Override
        public void broadCastRemoveMobile() throws RemoteException {
            // Posts the plain string "removePhone", so only subscribers that accept String events
            // receive it.
            EventBus.getDefault().post("removePhone");
        }

        @Override
        public void setAccountMoneny(float money) throws RemoteException {
            Account.getInstance().setMoney(money);
        }


        @Override
        public void logOut() throws RemoteException {
            // Logs out of signalling first, then clears the IM callback so later IM events no
            // longer reach the old handler.
            AgoarSIGInit.getInstance().logout();
            ImHelper.getInstance().setIMCallBack(null);
        }

        @Override
        public void changeAccount(String mobile, String password) throws RemoteException {
            Account.getInstance().changeAccount(AppApplication.getAppContext(), mobile, password, new AccountBase.LoginCallBack() {
                @Override
                public void onSuccess() {
                    AppApplication.handleUncaughtException();
                }

                @Override
                public void onFailure(String msg) {
                    // The failure text from the login callback is shown to the user as is.
                    ToastHelper.show(msg);
                }
            });
        }

        @Override
        public void sendGift(String toUid, String giftId, String cost, String num, String remark) throws RemoteException {

            // All form values are strings; "type" is always "3", and the sender uid is taken from
            // the current account rather than from the caller.
            HashMap<String, String> map = new HashMap();
            map.put("giftType", giftId);
            map.put("type", "3");
            map.put("cost", cost);
            map.put("num", num);
            map.put("toUid", toUid);
            map.put("remark", remark);
            map.put("uid", Account.getInstance().getUid());
            // The page only learns whether the request completed or errored; the response body is
            // logged but its code field is not inspected here.
            dataManager.post("app/gift/giftPurchase", map)
                    .subscribe(
                            o -> {
                                Log.i(TAG, "sendGift success: " + o);
                                sendBroadcast(SimpleWebActivity.getRadioIntent(getBaseContext()).setAction("com.app.pinealgland.tools.web.SimpleWebActivity.IWebViewCallBackAction.ACTION_LOAD_URL")
                                        .putExtra("common_arguments_url", "javascript:android.onSendGiftSuccess()"));
                            },
                            e -> {
                                Log.i(TAG, "sendGift error : " + e.getMessage());
                                sendBroadcast(SimpleWebActivity.getRadioIntent(getBaseContext()).setAction("com.app.pinealgland.tools.web.SimpleWebActivity.IWebViewCallBackAction.ACTION_LOAD_URL")
                                        .putExtra("common_arguments_url", "javascript:android.onSendGiftError()"));
                            }
                    );

        }

        @Override
        public void sendSuit(String recommendFrom, String recommendName, String setMealId, String recommendId) throws RemoteException {
            // The constructor takes recommendId before setMealId, which is the opposite of this
            // method's parameter order.
            RecommendSuitEvent event = new RecommendSuitEvent(recommendFrom,recommendName,recommendId,setMealId,30013);
            EventBus.getDefault().post(event);
        }

        @Override
        public void sendSocketV2(String json) throws RemoteException {
            // Converts the raw JSON string to a fastjson object before forwarding it, because
            // sentToAipaiByWeb takes the parsed form.
            com.alibaba.fastjson.JSONObject object = AiPaiReportUtil.getInstance().converStrToAlibaJson(json);
            AiPaiReportUtil.getInstance().sentToAipaiByWeb(object);
        }

        @Override
        public void getCode(String phone) throws RemoteException {
            // For each emitted item the page gets exactly one callback, from onError or from
            // handleCodeResult.
            dataManager.getValidCode(phone, null).subscribe(new Subscriber() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    ToastHelper.show("发送验证码失败, 请重新发送验证码");
                    sendBroadcast(SimpleWebActivity.getRadioIntent(getBaseContext()).setAction("com.app.pinealgland.tools.web.SimpleWebActivity.IWebViewCallBackAction.ACTION_LOAD_URL")
                            .putExtra("common_arguments_url", "javascript:android.onError()"));
                    e.printStackTrace();
                }

                @Override
                public void onNext(Object value) {
                    handleCodeResult((MessageWrapper<Object>) value);
                }


                public void handleCodeResult(MessageWrapper<Object> codeWrapper) {
                    // A code of 0 maps to onSucceed; any other code, including nonzero errors from
                    // the server, maps to onError.
                    if (codeWrapper.getCode() == 0) {
                        sendBroadcast(SimpleWebActivity.getRadioIntent(getBaseContext()).setAction("com.app.pinealgland.tools.web.SimpleWebActivity.IWebViewCallBackAction.ACTION_LOAD_URL")
                                .putExtra("common_arguments_url", "javascript:android.onSucceed()"));
                    } else {
                        sendBroadcast(SimpleWebActivity.getRadioIntent(getBaseContext()).setAction("com.app.pinealgland.tools.web.SimpleWebActivity.IWebViewCallBackAction.ACTION_LOAD_URL")
                                .putExtra("common_arguments_url", "javascript:android.onError()"));
                    }
                }
            });
        }

        @Override
        public void upLoadVoice(String filePath, int voiceLen) throws RemoteException {
            HashMap<String, String> dataMap = new HashMap<>();
            // The duration is sent as a string of seconds or units exactly as received, for
            // example 12 becomes "12".
            dataMap.put("duration", "" + voiceLen);
            dataManager.uploadFile("recordVoiceActivity/uploadRecord",
                    dataMap, "record", filePath)
                    .subscribe(
                            o -> {
                                Log.i(TAG, "upLoadVoice: success");
                                // optInt returns 0 when "code" is missing, so a response without a
                                // code field is taken as success.
                                if (o.optInt("code") != 0) {
                                    ToastHelper.show(o.optString("msg"));
                                    sendBroadcast(SimpleWebActivity.getRadioIntent(getBaseContext()).setAction("com.app.pinealgland.tools.web.SimpleWebActivity.IWebViewCallBackAction.ACTION_LOAD_URL")
                                            .putExtra("common_arguments_url", "javascript:android.onUploadVoiceError()"));
                                } else {
                                    // With voiceLen 12 and a returned url of "a.amr", the page
                                    // loads javascript:android.onUploadVoiceSucceed('12','a.amr').
                                    sendBroadcast(SimpleWebActivity.getRadioIntent(getBaseContext()).setAction("com.app.pinealgland.tools.web.SimpleWebActivity.IWebViewCallBackAction.ACTION_LOAD_URL")
                                            .putExtra("common_arguments_url", "javascript:android.onUploadVoiceSucceed('" + voiceLen + "','" + o.optJSONObject("data").optString("url") + "')"));
                                }
                            },
                            e -> {
                                Log.i(TAG, "upLoadVoice: error " + e.getMessage());
                                sendBroadcast(SimpleWebActivity.getRadioIntent(getBaseContext()).setAction("com.app.pinealgland.tools.web.SimpleWebActivity.IWebViewCallBackAction.ACTION_LOAD_URL")
                                        .putExtra("common_arguments_url", "javascript:android.onUploadVoiceError()"));
                                e.printStackTrace();
                            }
                    );

        }

        @Override
        public void getCertificateList() throws RemoteException {
            // "102" is passed to the list query unchanged.
            dataManager.getCertificateList("102")
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Object o) {
                            handleCertificateList((JSONObject) o);
                        }

                        private void handleCertificateList(JSONObject object) {
                            try {
                                // getInt and getJSONArray throw JSONException if "code" or "data"
                                // is missing; that is caught below, so the page then gets no audit
                                // broadcast.
                                if (object.getInt("code")==0) {
                                    JSONArray array = object.getJSONArray("data");
                                    // A non-empty certificate array sets the page's audit flag to
                                    // true, and an empty one sets it to false.
                                    if (array.length()>0) {
                                        sendBroadcast(SimpleWebActivity.getRadioIntent(ReceiveMsgService.this).setAction("com.app.pinealgland.tools.web.SimpleWebActivity.IWebViewCallBackAction.ACTION_SET_AUDIT").putExtra("common_arguments_boolean", true));
                                    } else {
                                        sendBroadcast(SimpleWebActivity.getRadioIntent(ReceiveMsgService.this).setAction("com.app.pinealgland.tools.web.SimpleWebActivity.IWebViewCallBackAction.ACTION_SET_AUDIT").putExtra("common_arguments_boolean", false));
                                    }
                                } else {
                                    ToastHelper.show(object.getString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }

        @Override
        public void postShareOrder(Map message) throws RemoteException {
            // The seller name and uid are added to the map the caller passed in, so they overwrite
            // any values the page sent under those keys.
            LoadingUtils.setLoading(true, ReceiveMsgService.this);
            message.put("sell_username", Account.getInstance().getUsername());
            message.put("sell_uid", Account.getInstance().getUid());
            // The endpoint is built at call time from the current NetworkBase domain plus the
            // fixed RETURN_SHOW_ORDER path.
            dataManager.showOrder(NetworkBase.getDOMAIN() + HttpUrl.RETURN_SHOW_ORDER, message)
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Object o) {
                            onShowOrderResult((JSONObject) o);
                        }

                        private void onShowOrderResult(JSONObject object) {
                        }
                    });
        }

        @Override
        public void shareSuccCallBack(String path, Map message) throws RemoteException {
            // The caller's path is appended to a fixed base address; both the success and failure
            // handlers ignore the response.
            new com.base.pinealgland.network.HttpClient().postAsync(
                    "http://www.app-site.example/" + path
                    , message, new HttpResponseHandler() {
                        @Override
                        protected void onSuccess(JSONObject jsonObject) {

                        }

                        @Override
                        protected void onFailure(Throwable throwable, String s, String s1) {

                        }
                    }
            );
        }

        @Override
        public void shardSucceed(String shareId) throws RemoteException {
            // The balance request in charge only starts after shareSuccess emits; the share
            // response itself is dropped, so handleShareSuccess receives the balance response.
            dataManager.shareSuccess(shareId)
                    .flatMap(o -> charge())
                    .subscribe(
                    this::handleShareSuccess,
                    this::handleShareError
            );
        }

        private void handleShareSuccess(JSONObject jsonObject) {
            try {
                // Expects data.money; if either key is missing, the JSONException is printed and
                // neither the broadcast nor the stored balance changes.
                JSONObject data = jsonObject.getJSONObject("data");
                String money = data.getString("money");
                // The balance goes out as the original string, while Account stores it converted
                // to a float by MathUtils.toFloat.
                Intent intent = new Intent("com.app.pinealglandrefreshBalance");
                intent.putExtra("balance", money);
                sendBroadcast(intent);
                Account.getInstance().setMoney(MathUtils.toFloat(money));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        private void handleShareError(Throwable throwable) {
            throwable.printStackTrace();
        }

        // Fetches the current account balance; used by shardSucceed as the second step of its
        // chain.
        public Observable<JSONObject> charge() {
            return dataManager.getUserMoney();
        }



        @Override
        public void transeOrderCall(Map params) throws RemoteException {
            // The loading indicator is turned on here and again in doOnSubscribe; both happen
            // before the request starts.
            LoadingUtils.setLoading(true,getBaseContext());
            dataManager.transOrder(params)
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            LoadingUtils.setLoading(true,getBaseContext());
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            object -> handleTransferSuccess(object, params),
                            this::handleTransferError
                    )

            ;
        }

        // Hides the loading indicator, closes the web page through ACTION_FINISH, then opens chat;
        // String.valueOf turns a missing "sell_uid" or "username" into the text "null".
        private void handleTransferSuccess(JSONObject object, Map params) {
            {
                LoadingUtils.setLoading(false,getBaseContext());
                ToastHelper.show("转单成功");
                sendBroadcast(SimpleWebActivity.getRadioIntent(getBaseContext()).setAction("com.app.pinealgland.tools.web.SimpleWebActivity.IWebViewCallBackAction.ACTION_FINISH"));
                ActivityIntentHelper.toChatActivityFrom(getBaseContext(), String.valueOf(params.get("sell_uid")), String.valueOf(params.get("username")), "1022");
            }
        }

        // Turning loading off here keeps the indicator from staying on after a failed transfer.
        private void handleTransferError(Throwable throwable) {
            LoadingUtils.setLoading(false,getBaseContext());
            throwable.printStackTrace();
        }

        @Override
        public void savePic(String url) throws RemoteException {
            downloadFile(url);
        }
    };

    /**
     * The local name comes from StringUtils.getLastwords(url, "/"), and the file goes in the app
     * cache directory, overwriting any file with the same name.
     */
    public void downloadFile(String url){

        File cacheDir = AppApplication.getAppContext().getCacheDir();
        String path = cacheDir.getAbsolutePath() + "/" + StringUtils.getLastwords(url, "/");

        final File file = new File(path);
        // A name that resolves outside the cache directory is refused before any network work; for
        // example, "../x" makes the canonical path a sibling of the cache folder.
        if (!isInsideDir(cacheDir, file)) {
            Log.i(TAG, "downloadFile: invalid file name " + url);
            return;
        }
        // The download emits the bytes, flatMap writes them to path, and observeOn moves the
        // result to the main thread because it touches the loading UI and PicUtils.
        dataManager.downLoad(url)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        LoadingUtils.setLoading(true,getBaseContext());
                    }
                }).flatMap(new Func1() {
            @Override
            public Object call(Object o) {
                return  writeDownloadedFile((byte[]) o);
            }

            public Observable<String> writeDownloadedFile(byte[] bytes) {
                return writeFileAsync(bytes, path);
            }
        }).observeOn(AndroidSchedulers.mainThread()).
                subscribe(
                new Action1() {
                    @Override
                    public void call(Object o) {
                        handleWriteResult((String) o);
                    }
                    // Runs only after the file is fully written, so PicUtils.savePicture always
                    // sees the complete file at path.
                    public void handleWriteResult(String value) {
                        LoadingUtils.setLoading(false, getBaseContext());
                        PicUtils.savePicture(path);
                    }
                },
                new Action1() {
                    @Override
                    public void call(Object o) {
                        handleDownloadError((Throwable) o);
                    }
                    // A download or write failure also clears the loading indicator, so it never
                    // stays on.
                    public void handleDownloadError(Throwable throwable) {
                        LoadingUtils.setLoading(false, getBaseContext());
                        throwable.printStackTrace();
                    }
                }
        );
    }





    /**
     * Canonical paths resolve ".." and symbolic links before comparing. Adding the separator means
     * a base of "/cache" accepts "/cache/a.png" but not "/cache2/a.png" or "/cache" itself. An
     * IOException while resolving counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Nothing is written until someone subscribes, and the write runs on the subscribing thread. A
     * RuntimeException becomes onError; otherwise the path is emitted once, followed by
     * onCompleted.
     */
    private  Observable<String> writeFileAsync(final byte[] bytes, final String path) {
        return Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object o) {
                emitWrite((Subscriber<? super String>) o);
            }

            public void emitWrite(Subscriber<? super String> subscriber) {
                try {
                    writeBytesToFile(bytes, path);
                } catch (RuntimeException e) {
                    subscriber.onError(e);
                    return;
                }
                subscriber.onNext(path);
                subscriber.onCompleted();
            }
        });
    }

    /**
     * Truncates or creates the file at path. An IOException is rethrown as RuntimeException so
     * emitWrite can turn it into onError. A failure while closing is only printed, so it does not
     * fail the write.
     */
    private void writeBytesToFile(byte[] bytes, String path) {
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(path);
            fileOutputStream.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Explicit intent for this class, usable with startService or bindService.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, ReceiveMsgService.class);
    }

    /**
     * Matches by fully qualified class name against the system's running-service list; from
     * Android O on, getRunningServices reports only the caller's own services.
     */
    public static boolean isServiceRunning(Context context, Class<?> cls) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (cls.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Every client gets the same binder instance, so all of them share the service's Account
        // and DataManager state.
        return binder;
    }


    @Override
    public void onCreate() {
        super.onCreate();

        Log.i(TAG, "onCreate:  on process of " + ProcessUtils.getProcessName(this));
        // From API 26 it always goes foreground with the UpdateHelper notification. On 24–25 it
        // does so only for a logged-in listener. On 18–23 it first starts GrayInnerService and
        // then uses an empty Notification, and below 18 it uses only the empty Notification. Any
        // exception is logged so the rest of onCreate still runs.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForeground(NOTIFICATION_ID, UpdateHelper.createForegroundNotification(this));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
/*
                only listener will resident
 */
                if(Account.getInstance().isListener()&&!Account.getInstance().getLoginBean().isLogout()){
                    startForeground(NOTIFICATION_ID, UpdateHelper.createForegroundNotification(this));
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                startService(new Intent(this, GrayInnerService.class));
                startForeground(NOTIFICATION_ID, new Notification());
            } else {
                startForeground(NOTIFICATION_ID, new Notification());
            }
        } catch (Exception e) {
            String message = android.util.Log.getStackTraceString(e);
            Log.d("error",message);
        }

        // Must run before the service handles any binder call, because the binder methods use
        // dataManager.
        AppApplication.getComponent().inject(this);
        MediaPlayerHelper.getInstance();//初始化 声音播放装置
        // The first account check fires after retryInterval (5 minutes) and the first heartbeat
        // after beatInterval (20 seconds); neither runs at once.
        accountTimer = getTimer().start();
        socketTimer = getSocketTimer().start();
        SocketUtil.getInstance();
        //唤醒boot_receiver
        sendBroadcast(AlarmReceiver.buildActivateIntent(this));
    }


    /**
     * 自动登录
     * 重连业务
     */
    private int retryInterval = 5 * 60 * 1000;
    private boolean reconnecting;

    public CountDownTimer getTimer() {
        // Counts down retryInterval with one-minute ticks; onTick does nothing, so only onFinish
        // matters.
        return new CountDownTimer(retryInterval, 1 * 60 * 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                try {
                    // Nothing is reconnected while the LoginBean is marked logged out, but the
                    // timer chain still continues.
                    if(!Account.getInstance().getLoginBean().isLogout()){

                        // Logs in again only when no uid is held; in every round the command
                        // message, signalling check and possible IM reconnect run afterwards.
                        if (TextUtils.isEmpty(Account.getInstance().getUid())) {
                            Account.getInstance().login(null);
                        }
                        ImHelper.getInstance().sendCmdMessage("10000", "action", null, null);
                        //追加账号登录

                        AgoarSIGInit.getInstance().checkLogin(null);
                        // The IM reconnect is skipped while HxMsgHandle.isHXEngaged is true.
                        if (!HxMsgHandle.isHXEngaged) {
                            ImHelper.getInstance().reconnect();
                        }
                    }

                    //做一次简单的指数退让
                    retryInterval *= 2;
                    // Trace: it starts at 5 minutes, doubles to 10, then 20 reaches the limit and
                    // resets to 5, so the waits go 5, 10, 5, 10 minutes.
                    if (retryInterval >= 20 * 60 * 1000) {
                        retryInterval = 5 * 60 * 1000;
                    }
                    // If anything above throws, the catch below runs and no new timer is started.
                    accountTimer = getTimer();
                    accountTimer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }


    /**
     * socket心跳businessHandle
     */
    private int beatInterval = 20;
    public CountDownTimer getSocketTimer() {
        // One tick per period, equal to the whole countdown; only onFinish does work.
        return new CountDownTimer(beatInterval * 1000, beatInterval * 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                try {
                    // Reconnects first, so the heartbeat goes out on a live socket.
                    SocketUtil.getInstance().ensureConnected();
                    SocketUtil.getInstance().sendHeartbeat();
                    // Chooses the background or foreground interval from Account; a value of 0 or
                    // less keeps the previous beatInterval. For example, a background interval of
                    // 60 means the next heartbeat comes 60 seconds later.
                    if (AppStateUtil.isBackground(AppApplication.getAppContext())) {
                        if (Account.getInstance().getBeatBackInterval() > 0) {
                            beatInterval = Account.getInstance().getBeatBackInterval();
                        }
                    } else {
                        if (Account.getInstance().getBeatInterval() > 0) {
                            beatInterval = Account.getInstance().getBeatInterval();
                        }
                    }
                    // Same self-restart as the account timer; an exception above skips this, and
                    // then heartbeats stop.
                    socketTimer = getSocketTimer();
                    socketTimer.start();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        android.util.Log.i(TAG, "onStartCommand: ");
        // START_STICKY asks the system to recreate the service after it is killed, calling
        // onStartCommand with a null intent.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy: ");
        // Cancelling both live timers stops their restart chains, since each new timer is only
        // created from onFinish.
        if (accountTimer != null) {
            accountTimer.cancel();
        }
        if (socketTimer != null) {
            socketTimer.cancel();
        }
        try {
            // Logs the app out with the reason "existApp" and saves a fixed value under the "who"
            // key; an exception here is printed and does not stop onDestroy.
            AppApplication.getApp().logOutApp("existApp");
            SharePref.getInstance().saveString("who", "qinsu");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 给 API >= 18 的平台上用的灰色保活手段
     */
    public static class GrayInnerService extends Service {

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            startForeground(NOTIFICATION_ID, new Notification());
            stopForeground(true);
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        @Nullable
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }

}
