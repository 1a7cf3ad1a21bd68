/*
 * Lists fans, or the users the listener introduced, in a pull-to-refresh list run by the
 * presenter. Setup picks the title from the intent, passes store id and mode to the presenter,
 * then binds the list and starts a refresh; showEmptyData swaps the list for an empty area.
 */
package com.app.pinealgland.ui.mine.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.mine.presenter.MyFansPresenter;

import javax.inject.Inject;

/**
 * The user's fans, a studio's fans (PARAM_STOREID), or the users the listener introduced.
 */
public class MyFansActivity extends RBaseActivity implements MyFansView {
    /**
     * Public key that other callers fill; newStartIntent does not set it, so intents from there
     * give a null store id.
     */
    public static final String PARAM_STOREID = "com.app.pinealgland.ui.mine.view.MyFansActivity.PARAM_STOREID";
    private static final String PARAM_INTRODUCED = "com.app.pinealgland.ui.mine.view.MyFansActivity.PARAM_INTRODUCED";

    @Inject
    MyFansPresenter presenter;

    private PullRecycler pullRecycler;
    private View emptyFanArea;

    /**
     * introduced is stored as a boolean extra; a missing extra reads as false in setUpData.
     */
    public static Intent newStartIntent(Context context, boolean introduced) {
        return new Intent(context, MyFansActivity.class).putExtra(PARAM_INTRODUCED, introduced);
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_my_fans);
    }

    @Override
    protected void setUpView() {
        getActivityComponent().injectMyFansActivity(this);
        pullRecycler = (PullRecycler) findViewById(R.id.pullRecycler);
        emptyFanArea = findViewById(R.id.empty_fan_area);
    }

    @Override
    protected void setUpData() {
        boolean introduced = getIntent().getBooleanExtra(PARAM_INTRODUCED, false);
        setTitle(introduced ? "我介绍的用户" : "我的粉丝");
        // The presenter is attached and configured before bindList and setRefreshing, so the first
        // load already sees the store id and mode.
        presenter.attachView(this);
        presenter.setStoreId(getIntent().getStringExtra(PARAM_STOREID));
        if (introduced) {
            presenter.showIntroduced();
        }
        pullRecycler.setLayoutManager(new LinearLayoutManager(this));
        presenter.bindList(pullRecycler);
        pullRecycler.setRefreshing();
    }

    @Override
    public void showEmptyData(boolean isShow) {
        // The two views are opposites: true shows the empty area and hides the list, false the
        // reverse.
        emptyFanArea.setVisibility(isShow ? View.VISIBLE : View.GONE);
        pullRecycler.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
