package com.app.pinealgland.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.data.service.AudioPlayService;
import com.app.pinealgland.injection.component.ActivityComponent;
import com.app.pinealgland.injection.component.DaggerActivityComponent;
import com.app.pinealgland.injection.module.ActivityModule;
import com.app.pinealgland.ui.base.widgets.WindowUtils;
import com.base.pinealgland.AccountBase;
import com.base.pinealgland.AppManager;
import com.base.pinealgland.activity.GuestureLockActivity;
import com.base.pinealgland.network.HttpClient;
import com.base.pinealgland.util.Const;
import com.base.pinealgland.util.file.SharePref;
import com.base.pinealgland.util.toast.ToastHelper;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

/**
 * Root of the app's Java screens. It keeps the checks every screen shares: the blocked-account
 * dialog on creation and the gesture lock after five minutes in the background. It also builds the
 * screen's ActivityComponent, asks for permissions and binds the audio player service.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private static final int REQUEST_PERMISSION = 0x7f01;
    private static final long LOCK_AFTER_MILLIS = 5 * 60 * 1000;

    @Inject
    public HttpClient httpClient;

    public AudioPlayService mAudioService;

    /**
     * This screen, for the inner classes that need a Context.
     */
    protected final Context context = this;

    private ActivityComponent activityComponent;
    private GrantResultCallBack grantResultCallBack;
    private boolean mediaServiceBound;

    /**
     * Result of grant: 0 (PERMISSION_GRANTED) when the permission was already held, 1 when the user
     * granted it now, -1 (PERMISSION_DENIED) when it was refused.
     */
    public interface GrantResultCallBack {
        void callBack(int state);
    }

    private final ServiceConnection mediaConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mAudioService = ((AudioPlayService.LocalBinder) service).getService();
            bindSucceed();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mAudioService = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppApplication.getComponent().inject(this);
        AppManager.getInstance().addActivity(this);
        // Checked on every screen creation, so a blocked account sees the dialog on each screen.
        if (AccountBase.getInstance().getLoginBean().isBlack()) {
            showForbidDialog();
        }
    }

    public ActivityComponent getActivityComponent() {
        if (activityComponent == null) {
            activityComponent = DaggerActivityComponent.newBuilder()
                    .setActivityModule(new ActivityModule(this))
                    .setApplicationComponent(AppApplication.getComponent())
                    .build();
        }
        return activityComponent;
    }

    public Context getContext() {
        return this;
    }

    public void showToast(String tip) {
        ToastHelper.show(tip);
    }

    public void showToast(String tip, boolean longer) {
        ToastHelper.showToast(this, tip, longer);
    }

    public void showForbidDialog() {
        WindowUtils.getInstance().showForbidDialog(this);
    }

    /**
     * Asks for one permission unless it is held already; the answer goes to callBack.
     */
    public void grant(String permission, GrantResultCallBack callBack) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            callBack.callBack(PackageManager.PERMISSION_GRANTED);
        } else {
            grantResultCallBack = callBack;
            ActivityCompat.requestPermissions(this, new String[]{permission}, REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION && grantResultCallBack != null) {
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            GrantResultCallBack callBack = grantResultCallBack;
            grantResultCallBack = null;
            callBack.callBack(granted ? 1 : PackageManager.PERMISSION_DENIED);
        }
    }

    /**
     * Binds the audio player service; mAudioService is set and bindSucceed called once it is up.
     */
    public void bindMediaPlayService() {
        mediaServiceBound = bindService(new Intent(this, AudioPlayService.class), mediaConnection, Context.BIND_AUTO_CREATE);
    }

    public void unBindMediaPlayService() {
        if (mediaServiceBound) {
            unbindService(mediaConnection);
            mediaServiceBound = false;
        }
    }

    public void bindSucceed() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The gesture lock, when set, is asked for again after five minutes in the background.
        if (SharePref.getInstance().getBoolean("my_gesturelock_check")) {
            long leftAt = Long.parseLong(SharePref.getInstance().getString("timer_key"));
            if (System.currentTimeMillis() - leftAt >= LOCK_AFTER_MILLIS) {
                startActivity(GuestureLockActivity.newIntent(this, "", false));
                Const.GESTURELOCK_TYPE = "LoadingPresenter";
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Time of leaving the screen, read by onRestart for the lock check.
        SharePref.getInstance().saveString("timer_key", String.valueOf(System.currentTimeMillis()));
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
