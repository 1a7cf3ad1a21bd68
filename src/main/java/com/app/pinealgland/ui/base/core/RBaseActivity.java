package com.app.pinealgland.ui.base.core;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.BaseActivity;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.redpacket.view.GlobalRedPacketView;
import com.base.pinealgland.util.LoadingUtils;

import javax.inject.Inject;

import butterknife.ButterKnife;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the screens built in three steps: setUpContentView sets the layout (whose views are
 * bound as soon as it is set), setUpView and setUpData fill it. It adds the screen's toolbar, the
 * loading indicator, the floating red packet and subscriptions that end with the screen.
 */
public abstract class RBaseActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener {
    /**
     * setContentView(layout, title, mode): mode 0 shows a back arrow that closes the screen.
     */
    protected static final int MODE_BACK = 0;

    @Inject
    public DataManager dataManager;

    protected Toolbar toolbar;
    protected TextView toolbar_title;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    private GlobalRedPacketView redPacketView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setUpContentView();
        setUpView();
        setUpData();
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
        if (titleResId <= 0) {
            return; // -1: the screen sets its own title (BaseTabActivity)
        } else if (toolbar_title != null) {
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

    public void showLoading() {
        LoadingUtils.setLoading(true, this);
    }

    public void showLoading(String msg) {
        LoadingUtils.setLoading(true, this, msg);
    }

    public void hideLoading() {
        LoadingUtils.setLoading(false, this);
    }

    public void showMainLoading(boolean show) {
        LoadingUtils.setLoading(show, this);
    }

    /**
     * Hides the keyboard that view brought up.
     */
    public void closeSoftKeyboard(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void closeSoftKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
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
    protected void onDestroy() {
        subscriptions.unsubscribe();
        removeRedPacketView();
        super.onDestroy();
    }
}
