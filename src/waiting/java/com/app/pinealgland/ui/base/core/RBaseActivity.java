package com.app.pinealgland.ui.base.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.service.AudioPlayService;
import com.app.pinealgland.injection.component.ActivityComponent;
import com.app.pinealgland.injection.component.DaggerActivityComponent;
import com.app.pinealgland.injection.module.ActivityModule;
import com.app.pinealgland.ui.base.widgets.WindowUtils;
import com.app.pinealgland.ui.redpacket.view.GlobalRedPacketView;
import com.base.pinealgland.AccountBase;
import com.base.pinealgland.AppManager;
import com.base.pinealgland.activity.GuestureLockActivity;
import com.base.pinealgland.util.Const;
import com.base.pinealgland.util.LoadingUtils;
import com.base.pinealgland.util.file.SharePref;
import com.base.pinealgland.util.toast.ToastHelper;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

import butterknife.ButterKnife;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the app's screens: builds the screen's ActivityComponent, binds the views of the layout
 * set in setUpContentView, then runs setUpView and setUpData. It keeps the account checks every
 * screen shares: the blocked-account dialog on creation and the gesture lock after five minutes in
 * the background.
 */
public abstract class RBaseActivity extends AppCompatActivity implements Toolbar.OnMenuItemClickListener {
    private static final int REQUEST_PERMISSION = 0x7f01;
    private static final long LOCK_AFTER_MILLIS = 5 * 60 * 1000;

    /**
     * setContentView(layout, title, mode): mode 0 shows a back arrow that closes the screen.
     */
    protected static final int MODE_BACK = 0;

    @Inject
    public DataManager dataManager;

    protected Toolbar toolbar;
    protected TextView toolbar_title;

    protected AudioPlayService mAudioService;
    protected CompositeSubscription subscriptions = new CompositeSubscription();

    private ActivityComponent activityComponent;
    private GrantResultCallBack grantResultCallBack;
    private GlobalRedPacketView redPacketView;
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
        AppManager.getInstance().addActivity(this);
        getActivityComponent().inject(this);
        setUpContentView();
        setUpView();
        setUpData();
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

    protected void setUpContentView() {
    }

    protected void setUpView() {
    }

    protected void setUpData() {
    }

    /**
     * Binds the layout's views as soon as it is set, so the setUp steps can use them.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        ButterKnife.bind(this);
    }

    protected void setContentView(int layoutResID, int titleResId) {
        setContentView(layoutResID, titleResId, MODE_BACK);
    }

    protected void setContentView(int layoutResID, int titleResId, int mode) {
        setContentView(layoutResID, titleResId, 0, mode);
    }

    /**
     * Sets the layout and fills the toolbar it holds (ids toolbar and toolbar_title) with the
     * title, the menu (0 for none) and, for MODE_BACK, a back arrow.
     */
    protected void setContentView(int layoutResID, int titleResId, int menuId, int mode) {
        setContentView(layoutResID);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        toolbar.setTitle("");
        setUpTitle(titleResId);
        if (menuId != 0) {
            toolbar.inflateMenu(menuId);
            toolbar.setOnMenuItemClickListener(this);
        }
        if (mode == MODE_BACK) {
            toolbar.setNavigationIcon(android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material);
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
    }

    protected void setUpTitle(int titleResId) {
        if (toolbar_title != null) {
            toolbar_title.setText(titleResId);
        } else {
            setTitle(titleResId);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    /**
     * Sends the clicks of these views to onClick(id).
     */
    protected void addClickListener(View[] views) {
        for (View view : views) {
            view.setOnClickListener(v -> onClick(v.getId()));
        }
    }

    public void onClick(@IdRes int id) {
    }

    protected View getRootView() {
        return findViewById(android.R.id.content);
    }

    protected void addToSubscriptions(Subscription subscription) {
        subscriptions.add(subscription);
    }

    public void showToast(String tip) {
        ToastHelper.show(tip);
    }

    public void showLoading() {
        LoadingUtils.setLoading(true, this);
    }

    public void hideLoading() {
        LoadingUtils.setLoading(false, this);
    }

    public void showMainLoading(boolean show) {
        LoadingUtils.setLoading(show, this);
    }

    public void showForbidDialog() {
        WindowUtils.getInstance().showForbidDialog(this);
    }

    public void closeSoftKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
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

    /**
     * Shows the floating red packet on this screen; tapping it draws the packet.
     */
    public void addRedPacketView() {
        if (redPacketView != null) {
            return;
        }
        redPacketView = new GlobalRedPacketView(this);
        redPacketView.setOnClickListener(v -> redPacketView.pullRedPacket(this::removeRedPacketView));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL);
        ((ViewGroup) findViewById(android.R.id.content)).addView(redPacketView, params);
    }

    public void removeRedPacketView() {
        if (redPacketView == null) {
            return;
        }
        redPacketView.stopAnim();
        redPacketView.detachPresenter();
        ((ViewGroup) redPacketView.getParent()).removeView(redPacketView);
        redPacketView = null;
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
        subscriptions.unsubscribe();
        removeRedPacketView();
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
