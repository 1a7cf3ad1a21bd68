/*
 * Holds the signed-in user's session as a lazily created singleton, whose state lives in the
 * inherited loginBean. Construction restores the uid, token and logout flag from shared
 * preferences, and getters and setters expose rest, peak-time, store and order settings, several
 * with defaults or immediate saves. login sends device parameters through the injected
 * DataManager. On success it replaces the bean, writes preferences and app-wide fields, starts the
 * messaging modules, then notifies events and the callback; on failure it reloads the stored
 * state. Contact remarks come from the server or a per-user JSON cache file and go into a shared
 * map.
 */
package com.app.pinealgland.global.Account;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.activity.ServiceEstimateActivity;
import com.app.pinealgland.data.DataManager;
import com.app.mitarix.data.entity.UserRemarkEntity;
import com.app.pinealgland.event.LoginSuccessEvent;
import com.app.pinealgland.event.LoginSuccessShowDialogEvent;
import com.app.pinealgland.event.LoginSucessUpViewEvent;
import com.app.pinealgland.event.ShowForbidDialogEvent;
import com.app.pinealgland.logic.user.UserViewHelper;
import com.app.pinealgland.ui.listener.view.FragmentIndex;
import com.app.pinealgland.ui.mine.account.view.FindAccountActivity;
import com.app.pinealgland.umeng.UMengPush;
import com.app.pinealgland.utils.BinGoUtils;
import com.app.pinealgland.utils.GiftUtil;
import com.app.pinealgland.utils.RandomNameUtil;
import com.app.pinealgland.weixinpay.Constants;
import com.base.pinealgland.AccountBase;
import com.base.pinealgland.entity.LoginBean;
import com.base.pinealgland.entity.StoreInfoBean;
import com.base.pinealgland.network.HttpAPIException;
import com.base.pinealgland.network.HttpClient;
import com.base.pinealgland.network.NetworkUtil;
import com.base.pinealgland.util.Const;
import com.base.pinealgland.util.ListUtils;
import com.base.pinealgland.util.LoadingUtils;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.SystemUtil;
import com.base.pinealgland.util.file.FileUtils;
import com.base.pinealgland.util.file.SharePref;
import com.base.pinealgland.util.thread.ThreadHelper;
import com.base.pinealgland.util.toast.ChannelUtil;
import com.base.pinealgland.util.toast.ToastHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitarix.call.sig.AgoarSIGInit;
import com.mitarix.msg.ImHelper;
import com.mitarix.msg.MsgUtils;
import com.mitarix.msg.tuohn.TuohnIMClient;
import com.mitarix.socket.SocketUtil;
import com.tencent.bugly.Bugly;
import com.tencent.mars.xlog.Log;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import newUser.checkStatus.CheckStatusOuterClass;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class Account extends AccountBase {
    private static final String TAG = "Account";
    private User user;
    /**
     * Set to true only in the login success path and never reset in this class; isLogined reports
     * it.
     */
    private boolean loggedIn = false;
    private Constants config;
    /**
     * Kept in memory only; setMineInfo2 fills it from the check-in field of the status data.
     */
    private String signInfo;
    /**
     * volatile, so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    private static volatile Account instance;

    private long callTime = 35000;

    private HttpClient httpClient;
    @Inject
    public DataManager dataManager;

    public Account() {
        Log.i(TAG, "Account() called");
        httpClient = new HttpClient();
        // Injection runs before loadFromLocal2, so dataManager is already set by the time any
        // login can be issued.
        AppApplication.getComponent().inject(this);
        loadFromLocal2();
    }

    public static Account getInstance() {
        if (instance == null) {
            synchronized (Account.class) {
                if (instance == null) {
                    instance = new Account();
                    // Also registered in AccountBase, so code that only knows the base class
                    // reaches this same object.
                    AccountBase.sharedInstance = instance;
                }
            }
        }
        return instance;
    }

    public User getUser() {
        return user;
    }

    /**
     * 从本地加载用户信息
     */
    private void loadFromLocal2() {
        Log.i(TAG, "loadFromLocal() called");
        // These are the keys onLoginSuccess writes, so a restart resumes the last logged-in uid
        // and token.
        String uid = SharePref.getInstance().getString("current_uid");
        loginBean = new LoginBean(uid);
        refreshUser();
        String token = SharePref.getInstance().getString("loginToken");
        loginBean.setLoginToken(token);
        config = new Constants();
        // Defaults to "0" when the flag was never stored.
        String isLogout = SharePref.getInstance().getString("accountLogOut", "0");
        loginBean.setIsLogout(isLogout);
    }

    /**
     * 从原有数据模块获取用户信息
     */
    private void refreshUser() {
        user = User.fromLoginBean(loginBean);
    }

    public boolean isSystemWarningTone() {
        // Only the exact string "2" counts; null or any other value gives false.
        return "2".equals(loginBean.getSoundType());
    }

    public long getCallTime() {
        // Clamps on read and writes the clamp back. After setCallTime(20000) this returns 35000
        // and the field stays 35000, while 60000 passes through unchanged.
        if (callTime < 35000L) {
            callTime = 35000L;
        }
        return callTime;
    }

    public void setCallTime(long callTime) {
        this.callTime = callTime;
    }

    public float getSurplusMoney() {
        return getStoreInfoBean().getSurplusMoney();
    }

    public String getStoreName() {
        return getStoreInfoBean().getStoreName();
    }

    public String getStoreId() {
        return getStoreInfoBean().getStoreId();
    }

    //是否拥有店铺
    public boolean hasStore() {
        // Goes through the singleton rather than this; a null or empty store id means no store.
        return !TextUtils.isEmpty(getInstance().getStoreId());
    }

    /**
     * @return the beatBackInterval
     */
    public int getBeatBackInterval() {
        return loginBean.getBeatBackInterval();
    }

    public String getUserSig() {
        return loginBean.getUserSig();
    }

    public String getIsSongguoMan() {
        return loginBean.getIsSongguoMan();
    }

    public Constants getConfing() {
        return config;
    }

    public void setOnline(String online) {
        loginBean.setOnline(online);
        // Persists at once through save, unlike setUsername and setType, which only change memory.
        save();
    }

    public String getFastigium() {
        return loginBean.getExtends().getFastigium();
    }

    public void setFastigium(String gesture) {
        loginBean.getExtends().setFastigium(gesture);
        save();
    }

    public void setUsername(String username) {
        loginBean.setUsername(username);
        AgoarSIGInit.getInstance().setUsernameAttr();
    }

    public void setType(String type) {
        loginBean.setType(type);
        // user is rebuilt because it is derived from the bean and would otherwise keep the old
        // type.
        refreshUser();
    }

    //设置自己手动设置的勿扰模式状态（on:勿扰模式）
    public void setRestOn(boolean isRestOn) {
        loginBean.getExtends().setIsRestOn(isRestOn);
        save();
    }

    public boolean isFastigiumTimeOn() {
        return loginBean.getExtends().getFastigium_time_on();
    }

    public void setFastigiumTimeOn(boolean isFastigiumTimeOn) {
        loginBean.getExtends().setFastigium_time_on(isFastigiumTimeOn);
        save();
    }

    public void setIsJack(String isJack) {
        // Only "1" and "0" change the flag; any other value, including null, leaves it untouched.
        // Nothing is saved here.
        if ("1".equals(isJack)) {
            loginBean.getExtends().setIsJack(true);
        } else if ("0".equals(isJack)) {
            loginBean.getExtends().setIsJack(false);
        }
    }

    public String getRestStartTime() {
        // Falls back to "2200" when unset or empty; the other rest and peak-time getters below
        // follow the same pattern with their own defaults.
        return TextUtils.isEmpty(loginBean.getExtends().getRestStartTime()) ? "2200" : loginBean.getExtends().getRestStartTime();
    }

    public void setRestStartTime(String restStartTime) {
        loginBean.getExtends().setRestStartTime(restStartTime);
        // Saves through the bean directly rather than through the account's save.
        loginBean.save();
    }

    public String getRestEndTime() {
        return TextUtils.isEmpty(loginBean.getExtends().getRestEndTime()) ? "0800" : loginBean.getExtends().getRestEndTime();
    }

    public void setRestEndTime(String restEndTime) {
        loginBean.getExtends().setRestEndTime(restEndTime);
        loginBean.save();
    }

    public String getRestWeek() {
        return TextUtils.isEmpty(loginBean.getExtends().getRestWeek()) ? "1_1_1_1_1_0_0" : loginBean.getExtends().getRestWeek();
    }

    public void setRestWeek(String restWeek) {
        loginBean.getExtends().setRestWeek(restWeek);
        loginBean.save();
    }

    public String getFastStartTime() {
        return TextUtils.isEmpty(loginBean.getExtends().getFastStartTime()) ? "1200" : loginBean.getExtends().getFastStartTime();
    }

    public void setFastStartTime(String fastStartTime) {
        // Unlike its neighbours this setter does not save; in setMineInfo2 it is followed by
        // setFastEndTime, which does.
        loginBean.getExtends().setFastStartTime(fastStartTime);
    }

    public String getFastEndTime() {
        return TextUtils.isEmpty(loginBean.getExtends().getFastEndTime()) ? "2100" : loginBean.getExtends().getFastEndTime();
    }

    public void setFastEndTime(String fastEndTime) {
        loginBean.getExtends().setFastEndTime(fastEndTime);
        loginBean.save();
    }

    public String getFastWeek() {
        return TextUtils.isEmpty(loginBean.getExtends().getFastWeek()) ? "1_1_1_1_1_0_0" : loginBean.getExtends().getFastWeek();
    }

    public void setFastWeek(String fastWeek) {
        loginBean.getExtends().setFastWeek(fastWeek);
        loginBean.save();
    }

    public void setIsSendOrder(boolean isSendOrder) {
        // Stored in the bean as "1" or "0" and not saved here.
        loginBean.setIsSendOrder(isSendOrder ? "1" : "0");
    }

    public boolean isSendOrder() {
        return loginBean.isSendOrder();
    }

    /**
     * Start time in milliseconds of the pending login request, or -1 when none is pending; -1
     * always passes the 5-second check in login.
     */
    private long lastLoginTime = -1;

    public void clearLastLoginTime() {
        lastLoginTime = -1;
    }

    @Override
    public void login(LoginCallBack callBack) {
        // Reuses the uid and token held in the bean, such as those restored from preferences at
        // construction.
        login(loginBean.getUid(), loginBean.getLoginToken(), callBack);
    }


    public void login(final String uid, final String loginToken, final LoginCallBack pLoginCallBack) {
        Log.i(TAG, "login() called with: uid = [" + uid + "], loginToken = [***], pLoginCallBack = [" + pLoginCallBack + "]");
        long now = System.currentTimeMillis();
        // 距上次登录请求不足5秒时不再重复登录
        if (now - lastLoginTime >= 5000L) {
            // A skipped call returns without invoking pLoginCallBack. Both outcomes reset
            // lastLoginTime to -1, so the guard only blocks while a request is pending. For
            // example, a call at 10000 ms followed by one at 13000 ms drops the second, while a
            // call at 15000 ms goes through even if the first has not answered.
            lastLoginTime = now;
            Map<String, String> params = new HashMap();
            String mMToken = SystemUtil.getMToken(AppApplication.getApp().getApplication().getApplicationContext());
            params.put("mtoken", mMToken);
            String mIMEI = SystemUtil.getImei(AppApplication.getApp().getApplication().getApplicationContext());
            // imei, macAddress, deviceUid and stoken are sent only when available, so a login
            // without stored credentials sends the device data alone.
            if (mIMEI != null) {
                params.put("imei", mIMEI);
            }
            params.put("downloadSrc", ChannelUtil.getChannel(AppApplication.getAppContext()));
            params.put("android_version", Build.VERSION.SDK_INT + "");
            params.put("manufacturer", Build.MODEL);

            if (!TextUtils.isEmpty(NetworkUtil.getMacAddress())) {
                params.put("macAddress", NetworkUtil.getMacAddress());
            }

            if (!TextUtils.isEmpty(uid)) {
                params.put("deviceUid", uid);
            }
            if (!TextUtils.isEmpty(loginToken)) {
                params.put("stoken", loginToken);
            }
            // If the random nickname cannot be built, the error is printed and the request goes on
            // without that parameter.
            try {
                params.put("nickname", RandomNameUtil.getRandomName(AppApplication.getApp().getApplication()));
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The raw Subscriber gets each emission as Object; onNext casts it to LoginBean, so
            // the observable must emit that type.
            dataManager.login(params).subscribe(new Subscriber() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    Log.i(TAG, "onError() called with: error = [" + Log.getStackTraceString(e) + "]");
                    lastLoginTime = -1;
                    String msg = "";
                    // Reads the bean still held in memory, not a server result. A stored logout
                    // flag opens FindAccountActivity for that uid; otherwise the state is reloaded
                    // from preferences.
                    if (Account.getInstance().getLoginBean().isLogout()) {
                        AppApplication.getAppContext().startActivity(FindAccountActivity.getStartIntent(AppApplication.getAppContext(), Account.getInstance().getUid()));
                    } else {
                        loginFailInit2();
                    }
                    httpClient.postErroLogV2(Const.UPLOADE_ERROR_LOGIN, "0", "error : " + e + Log.getStackTraceString(e));
                    lastLoginTime = -1;
                    // msg stays empty unless the error is an HttpAPIException, so onFail may
                    // receive an empty string.
                    if (e instanceof HttpAPIException) {
                        HttpAPIException httpException = (HttpAPIException) e;
                        msg = httpException.getResultMessage();
                    }
                    if (e != null) {
                        httpClient.postErroLog("error:" + e.getMessage() + "msg:" + msg, "21");
                        FileUtils.saveLog(AppApplication.getApp().getApplication(), "error:" + e.getMessage() + "msg:" + msg + ",type=21");
                    } else {
                        httpClient.postErroLog("msg:" + msg, "21");
                        FileUtils.saveLog(AppApplication.getApp().getApplication(), "msg:" + msg + ",type=21");
                    }
                    if (pLoginCallBack != null) {
                        pLoginCallBack.onFail(msg);
                    }
                }

                @Override
                public void onNext(Object o) {
                    onLoginSuccess((LoginBean) o);
                }

                public void onLoginSuccess(LoginBean loginBean) {
                    Log.i(TAG, "onNext: " + loginBean);
                    // A blacklisted account only triggers the forbid dialog event; the rest of the
                    // success path still runs.
                    if (loginBean.isBlack()) {
                        EventBus.getDefault().post(new ShowForbidDialogEvent());
                    }
                    // nowTime is parsed as seconds and scaled to milliseconds, and the offset is
                    // local minus server time. For example, server 1000 s and local 1002500 ms
                    // give an offset of 2500 ms.
                    long nowSecond = MathUtils.parseInt(loginBean.getNowTime()) * 1000L;
                    loginBean.setTimeOffset(System.currentTimeMillis() - nowSecond);
                    // Replacing the bean first saves it and rebuilds user, so the checks and
                    // preference writes below see the new session.
                    Account.this.setLoginBean(loginBean);
                    // The app-wide values the mine tab and the share pages read.
                    AppApplication.isAgent = loginBean.getIsAgent();
                    if (loginBean.getActiveInfo() != null) {
                        AppApplication.haveActive = loginBean.getActiveInfo().getHaveActive();
                        AppApplication.activeUrl = loginBean.getActiveInfo().getActiveUrl();
                        AppApplication.activeTitle = loginBean.getActiveInfo().getActiveTitle();
                        AppApplication.activeText = loginBean.getActiveInfo().getActiveText();
                    }
                    // This reads the bean just set, so a logout flag from the server also opens
                    // FindAccountActivity, yet the success path continues.
                    if (Account.getInstance().getLoginBean().isLogout()) {
                        AppApplication.getAppContext().startActivity(FindAccountActivity.getStartIntent(AppApplication.getAppContext(), Account.getInstance().getUid()));
                    }
                    lastLoginTime = -1;
                    Log.initXlog("xlog");
                    Log.i("LOGIN", "login succeed");
                    // Each pop-up becomes a sticky event, so a screen that registers later still
                    // receives it.
                    if (!ListUtils.isEmpty(loginBean.getPopUp())) {
                        for (LoginBean.PopUpBean popUpBean : loginBean.getPopUp()) {
                            EventBus.getDefault().postSticky(new LoginSuccessShowDialogEvent(popUpBean.getId(), popUpBean.getTitle(), popUpBean.getPic(), popUpBean.getContent(), popUpBean.getRemark()));
                        }
                    }
                    // These two keys are the ones loadFromLocal2 reads on the next start.
                    SharePref.getInstance().saveString("current_uid", loginBean.getUid());
                    SharePref.getInstance().saveString("loginToken", loginBean.getLoginToken());
                    SharePref.getInstance().setBoolean("checkInType", loginBean.checkInType.equals("1"));
                    SharePref.getInstance().saveString("u_meng_tag", loginBean.getUmengTag());
                    SharePref.getInstance().setBoolean("pref_sell_sg_store_protocol", loginBean.getOpenDistributionShop().equals("1"));
                    // The tag array and the talk info are stored as Gson JSON strings.
                    String umengTagArray = new Gson().toJson(loginBean.getUmengTagArray());
                    SharePref.getInstance().saveString("u_meng_tag_array", umengTagArray);
                    SharePref.getInstance().saveString(ServiceEstimateActivity.PREF_ORDER_DISSATISFIED_TAGS, loginBean.getDissatisfiedTags());
                    SharePref.getInstance().saveString(ServiceEstimateActivity.PREF_ORDER_SATISFACTION_TAGS, loginBean.getSatisfactionTags());
                    SharePref.getInstance().saveString(ServiceEstimateActivity.PREF_ORDER_GRATE_SATISFACTION_TAGS, loginBean.getGrateSatisfactionTags());
                    AppApplication.localEncourageLabel = loginBean.getEncourageLabel();
                    SharePref.getInstance().saveString("pref_right_talk_info", new Gson().toJson(loginBean.getRightTalkInfo()));
                    // Seeds the per-user counters only where none exist yet; it runs after
                    // setLoginBean has replaced the bean.
                    initCounts();
                    // loggedIn flips before the messaging modules start and the success events are
                    // posted, so their handlers see isLogined() as true.
                    loggedIn = true;

                    refreshUserView();
                    Bugly.setUserId(AppApplication.getAppContext(), Account.getInstance().getUid());
                    updateRemarks(loginBean);
                    SocketUtil.getInstance().onLogin();
                    MsgUtils.getInstance().onLogin();
                    TuohnIMClient.getInstance().login();
                    ImHelper.getInstance().onLogin();
                    EventBus.getDefault().post(new LoginSuccessEvent());
                    EventBus.getDefault().postSticky(new LoginSucessUpViewEvent());
                    // The caller's callback runs after all events are posted, and gift loading
                    // follows it.
                    if (pLoginCallBack != null) {
                        pLoginCallBack.onSuccess();
                    }
                    loadGiftIfNeeded();
                }
            });
        }
    }

    private void updateRemarks(LoginBean loginBean) {
        // The stored remark timestamp is keyed per uid with default "0" and compared as a long
        // with the one in the new bean. The new value is saved before any fetch, so on the next
        // login this check will not ask again for the same timestamp.
        String lastRemarkTime = SharePref.getInstance().getString(loginBean.getUid() + "lastRemarkTime", "0");
        boolean needUpdate = MathUtils.parseLong(lastRemarkTime) != MathUtils.parseLong(loginBean.getLastRemarkTime());
        SharePref.getInstance().saveString(loginBean.getUid() + "lastRemarkTime", loginBean.getLastRemarkTime());
        if (needUpdate) {
            getRemark(true);
        } else {
            // Same timestamp: the cache file is used when present; otherwise the list is fetched
            // with no cache fallback.
            File file = FileUtils.getFile(AppApplication.getAppContext(), getInstance().getUid() + "remark_file_pre");
            if (file.exists()) {
                applyRemarks(readCachedRemarks());
            } else {
                getRemark(false);
            }
        }
    }

    /**
     * A non-empty result is applied and written to the per-uid cache file on a background thread.
     * With mayNeedCache true, an empty result or an error loads the cache file instead; with
     * false, both leave the current map untouched.
     */
    public void getRemark(final boolean mayNeedCache) {
        dataManager.getRemark()
                .subscribe(remark -> {
                    if (!ListUtils.isEmpty(remark)) {
                        ThreadHelper.runInBackground(() -> {
                            applyRemarks(remark);
                            Log.i(TAG, "save remark file: " + FileUtils.writeToFile(new Gson().toJson(remark), FileUtils.getFile(AppApplication.getAppContext(), getInstance().getUid() + "remark_file_pre")));
                        });
                    } else if (mayNeedCache) {
                        try {
                            List<UserRemarkEntity> remarks = readCachedRemarks();
                            applyRemarks(remarks);
                        } catch (Exception e) {
                            Log.e(TAG, "getCacheRemark error: " + e.getMessage());
                        }
                    }
                }, error -> {
                    Log.e(TAG, "getRemark error: " + error.getMessage());
                    if (mayNeedCache) {
                        try {
                            List<UserRemarkEntity> remarks = readCachedRemarks();
                            applyRemarks(remarks);
                        } catch (Exception e) {
                            Log.e(TAG, "getCacheRemark error: " + e.getMessage());
                        }
                    }
                });
    }

    /**
     * Returns null when the file cannot be opened, and applyRemarks ignores a null result. A Gson
     * parse failure propagates after the reader is closed.
     */
    private List<UserRemarkEntity> readCachedRemarks() {
        FileReader fr = null;
        List<UserRemarkEntity> remarks = null;
        try {
            fr = new FileReader(FileUtils.getFile(AppApplication.getAppContext(), getInstance().getUid() + "remark_file_pre"));
        } catch (Exception e) {
            Log.e(TAG, "getCacheRemark error: " + e.getMessage());
        }
        if (fr != null) {
            try {
                remarks = new Gson().fromJson(fr, new TypeToken<List<UserRemarkEntity>>() {
                }.getType());
            } finally {
                try {
                    fr.close();
                } catch (IOException e) {
                    Log.e(TAG, "close remark file error: " + e.getMessage());
                }
            }
        }
        return remarks;
    }

    private void applyRemarks(List<UserRemarkEntity> remarks) {
        // A null or empty list leaves the existing remark map as it is, so an empty response or
        // unreadable cache does not wipe known remarks.
        if (remarks == null || remarks.size() == 0)
            return;
        // Replaces rather than merges: uids missing from the new list lose their remark, and for a
        // duplicate uid the last entry wins.
        Const.userRemarkMap.clear();
        for (UserRemarkEntity entity : remarks) {
            Const.userRemarkMap.put(entity.getUid(), entity.getUserRemark());
        }
        // MsgUtils is notified only after the map is fully rebuilt.
        MsgUtils.getInstance().onRemarkUpdated();
    }

    private void loadGiftIfNeeded() {
        // With no cached gift list, gifts are always loaded. With a cached list, loading is
        // skipped when the version is empty or equals the stored one. For example, a stored "5"
        // against a current "5" skips, while "5" against "6" loads.
        String giftList = SharePref.getInstance().getString("com.app.pinealgland.AppApplication.PREF_APPLICATION_GIFT_LIST");
        String version = getLoginBean().getGift_version() + "";
        if (!TextUtils.isEmpty(giftList)) {
            if (TextUtils.isEmpty(version))
                return;
            if (version.equals(SharePref.getInstance().getString("com.app.pinealgland.AppApplication.PREF_APPLICATION_GIFT_VERSION")))
                return;
        }
        GiftUtil.loadGiftInfo(null, version);
    }

    public void changeAccount(final Context context, final String uid, final String token, final LoginCallBack callBack) {
        // oldUid is read before login replaces the bean, so the old push alias can still be
        // removed on success.
        final String oldUid = getUid();
        MsgUtils.getInstance().onChangeAccount();
        // Clears the throttle so the switch is not dropped by a login started less than 5 seconds
        // earlier.
        getInstance().clearLastLoginTime();
        getInstance().login(uid, token, new LoginCallBack() {
            @Override
            public void onFail(String error) {
                // On failure the loading indicator is hidden and the user is told to exit and
                // retry; the old session stays in memory.
                LoadingUtils.setLoading(false, context);
                ToastHelper.show("登录异常，请退出重试");
                Log.i(TAG, "onFail: ");
            }

            @Override
            public void onSuccess() {
                UMengPush.removeAlias(context, oldUid);
                LoadingUtils.setLoading(true, context);
                AgoarSIGInit.getInstance().logout();
                AgoarSIGInit.getInstance().checkLogin(null);
                // isNewUser is false for a switch. loginOtherAccount binds the new alias off the
                // main thread and broadcasts the relogin intent before change_user is sent.
                Account.getInstance().loginOtherAccount(context, false, uid);
                context.sendBroadcast(new Intent("change_user"));
            }

        });
    }

    private void initCounts() {
        // Keys are the uid plus a suffix; existing values, including "0", are kept.
        if (TextUtils.isEmpty(SharePref.getInstance().getString(getInstance().getUid() + "comment_count"))) {
            SharePref.getInstance().saveString(getInstance().getUid() + "comment_count", "0");
        }

        if (TextUtils.isEmpty(SharePref.getInstance().getString(getInstance().getUid() + "like_count"))) {
            SharePref.getInstance().saveString(getInstance().getUid() + "like_count", "0");
        }

        if (TextUtils.isEmpty(SharePref.getInstance().getString(getInstance().getUid() + "fans_count"))) {
            SharePref.getInstance().saveString(getInstance().getUid() + "fans_count", "0");
        }
    }

    public void loginOtherAccount(final Context context, boolean isNewUser, String uid) {
        bindPushAliasAsync(context, uid);
        // Receivers read isNewUser from this broadcast to tell a new account from a switch.
        Intent intent = new Intent("com.app.pinealglandreLogin");
        intent.putExtra("isNewUser", isNewUser);
        context.sendBroadcast(intent);
    }

    private void bindPushAliasAsync(final Context context, final String alias) {
        ThreadHelper.runAsync(new Runnable() {
            @Override
            public void run() {
                bindPushAlias(context, alias);
            }
        });
    }

    private void bindPushAlias(final Context context, final String alias) {
        // The alias is registered under type "SG", and the result is only logged.
        PushAgent.getInstance(context).addAlias(alias, "SG", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
                Log.d("账户", "成功切换新账号" + message + alias);
            }
        });
    }

    private void refreshUserView() {
        // Only sets a flag in UserViewHelper; nothing is redrawn here.
        UserViewHelper.setNeedRefresh(true);
    }

    private void loginFailInit2() {
        Log.i(TAG, "loginFailInit() called");
        // Discards the bean in memory and rebuilds it from preferences. Then, if
        // FragmentIndex.agorHandler is set, it sends that handler an empty message.
        loadFromLocal2();
        if (FragmentIndex.agorHandler != null) {
            Message.obtain(FragmentIndex.agorHandler).sendToTarget();
        }
    }

    public boolean isLogined() {
        return loggedIn;
    }

    public void setStoreInfoBean(StoreInfoBean storeInfoBean) {
        loginBean.setStoreInfoBean(storeInfoBean);
    }

    public void setStoreInfoBean(CheckStatusOuterClass.Store storeInfoBean) {
        loginBean.setStoreInfoBean(storeInfoBean);
    }

    public void setLoginBean(LoginBean loginBean) {
        Log.i(TAG, "setLoginBean() called with: loginBean = [" + loginBean.getIsSongguoMan() + "]");
        this.loginBean = loginBean;
        refreshUser();
        save();
    }

    public void setMineInfo2(CheckStatusOuterClass.Data data) {
        // A null rest or fast section skips its fields, while the remaining fields are copied
        // unconditionally. setFastigium is the last call here that saves by itself; setType,
        // setStoreInfoBean, setIsSendOrder, setMemberLevel and setSignInfo only change memory.
        CheckStatusOuterClass.Rest rest = data.getRest();
        Account account = Account.getInstance();
        if (rest != null) {
            account.setRestStartTime(rest.getRestStartTime());
            account.setRestEndTime(rest.getRestEndTime());
            account.setRestWeek(rest.getRestWeek());
            // Rest mode counts as on only for "1", while the peak-time flag goes through
            // MathUtils.parseBoolean.
            account.setRestOn("1".equals(rest.getRestOn()));
        }
        CheckStatusOuterClass.Fast fast = data.getFast();
        if (fast != null) {
            account.setFastigiumTimeOn(MathUtils.parseBoolean(fast.getFastigiumTimeOn()));
            account.setFastStartTime(fast.getFastStartTime());
            account.setFastEndTime(fast.getFastEndTime());
            account.setFastWeek(fast.getFastWeek());
        }
        account.setOnline(data.getOnline());
        account.setFastigium(data.getFastigium());
        account.setLevelScore(MathUtils.parseInt(data.getLevelScore()));
        account.setType(data.getType());
        account.setStoreInfoBean(data.getStoreInfo());
        account.setMoney(MathUtils.parseFloat(data.getMoney()));
        account.setGoldNum(data.getGold());
        account.setIsSendOrder(MathUtils.parseBoolean(data.getIsSendOrder()));
        setMemberLevel(data.getMemberLevel());
        account.setSignInfo(data.getIsCheckIn());
    }


    public boolean getFirstOrder() {
        return loginBean.getFirstOrder();
    }

    public void setMemberLevel(String memberLevel) {
        loginBean.setMemberLevel(memberLevel);
    }

    public void setSignInfo(String signInfo) {
        this.signInfo = signInfo;
    }

    public String getSignInfo() {
        return signInfo;
    }

    public boolean isShowAppointment() {
        return "1".equals(loginBean.getAppointmentSwitch());
    }

    public boolean isIMShowAppointment() {
        return "1".equals(loginBean.getImAppointmentSwitch());
    }

    public void checkIMLogin(final UMengPush uMengPush) {
        // The AgoarSIGInit check waits 5 seconds, while the TuohnIMClient login, user
        // identification and push settings update run at once.
        ThreadHelper.postDelayed(new Runnable() {
            @Override
            public void run() {
                AgoarSIGInit.getInstance().checkLogin(null);
            }
        }, 5000L);
        TuohnIMClient.getInstance().login();
        BinGoUtils.getInstances().identifyUser();
        UMengPush.updatePushSettings();
    }
}
