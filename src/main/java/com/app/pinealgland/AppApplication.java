package com.app.pinealgland;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import com.app.pinealgland.activity.LoadingActivity;
import com.app.pinealgland.data.service.HxMsgHandle;
import com.app.pinealgland.data.service.ReceiveMsgService;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.injection.component.ApplicationComponent;
import com.app.pinealgland.injection.component.DaggerApplicationComponent;
import com.app.pinealgland.injection.module.ApplicationModule;
import com.app.pinealgland.injection.module.NetworkModule;
import com.app.pinealgland.ui.base.widgets.WindowUtils;
import com.base.pinealgland.BaseEnv;
import com.base.pinealgland.eventbus.otto.EventPosterHelper;
import com.base.pinealgland.util.Const;
import com.mitarix.MsgCallEnv;
import com.mitarix.call.sig.AgoarSIGInit;
import com.mitarix.injection.DaggerMsgCallComponent;
import com.mitarix.msg.ImHelper;
import com.squareup.otto.Bus;

import java.io.File;

/**
 * The application: builds the injection graphs (base, IM/call, app) on start and keeps the
 * process-wide state the screens share.
 */
public class AppApplication extends Application {
    private static final String TAG = "AppApplication";

    private static AppApplication app;
    private static ApplicationComponent component;
    private static int foregroundCount;
    private static boolean isNoPic;

    /**
     * Uid of the chat that is open now, "" when none is.
     */
    public static String chatingUid = "";
    /**
     * The live room that is running, null when none is.
     */
    public static Object liveRoom;
    public static String isAgent;
    public static String haveActive;
    public static String activeUrl;
    public static String activeTitle;
    public static String activeText;
    public static String recordId;
    public static String localEncourageLabel;
    public static String live_min_price = "0";
    /**
     * Sort options of the topic listener list and the values sent for them.
     */
    public static String[] listnerTopicFilterV21 = {"综合排序", "好评优先", "人气优先"};
    public static String[] listnerTopicFilterV21_value = {"0", "1", "2"};

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        BaseEnv.init(this);
        // One bus for the whole app: IM events posted by the lower layer reach the screens.
        Bus bus = new Bus();
        MsgCallEnv.init(DaggerMsgCallComponent.builder()
                .baseDataManager(BaseEnv.getComponent().getBaseDataManager())
                .networkBase(BaseEnv.getComponent().getNetworkBase())
                .gson(BaseEnv.getComponent().getGson())
                .okHttpClient(BaseEnv.getComponent().getOkHttpClient())
                .eventPosterHelper(new EventPosterHelper(bus))
                .build());
        component = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this, bus))
                .networkModule(new NetworkModule())
                .msgCallComponent(MsgCallEnv.getComponent())
                .build();
        component.inject(this);
        // The saved account is loaded now, so the lower layers' AccountBase.getInstance() finds it.
        Account.getInstance();
        // IM messages and connection changes are handled by the app from here on.
        HxMsgHandle msgHandle = new HxMsgHandle();
        ImHelper.getInstance().addMessageListener(msgHandle);
        msgHandle.addConnectionListener();
        // The top pop-ups come as implicit broadcasts, which Android 8+ hands to run-time receivers only.
        registerReceiver(new WindowUtils.LocalBroadCastReceiver(), new IntentFilter(WindowUtils.BROADCAST_ACTION_TOP_WINDOW),
                Const.APP_BROADCAST_PERMISSION, null);
        registerActivityLifecycleCallbacks(new ForegroundCounter());
        startService(ReceiveMsgService.getStartIntent(this));
    }

    public static AppApplication getApp() {
        return app;
    }

    public static Context getAppContext() {
        return app.getApplicationContext();
    }

    public static ApplicationComponent getComponent() {
        return component;
    }

    public Application getApplication() {
        return this;
    }

    /**
     * File where the downloaded start image is kept.
     */
    public static String getStartImagePath() {
        return new File(getAppContext().getFilesDir(), "start_image").getPath();
    }

    /**
     * Number of activities started and not yet stopped.
     */
    public static int getForegroundCount() {
        return foregroundCount;
    }

    public static boolean isIsNoPic() {
        return isNoPic;
    }

    /**
     * Starts the app again from the splash screen in a new task, dropping every open screen.
     */
    public static void handleUncaughtException() {
        Intent intent = new Intent(getAppContext(), LoadingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getAppContext().startActivity(intent);
    }

    /**
     * Takes the account offline from the IM and signalling servers when the app goes away.
     */
    public void logOutApp(String reason) {
        Log.i(TAG, "logOutApp: " + reason);
        AgoarSIGInit.getInstance().logout();
        ImHelper.getInstance().logout((ImHelper.IMCallBack) null);
    }

    private static class ForegroundCounter implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            foregroundCount++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            foregroundCount--;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
