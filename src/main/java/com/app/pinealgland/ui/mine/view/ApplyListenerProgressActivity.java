/*
 * Shows how far an application has progressed. The caller passes a level string through newIntent.
 * setUpData injects the presenter, draws that level into an image, and gives the presenter's
 * adapter to the list. It then starts the load, whose subscription is handed to the base activity.
 */
package com.app.pinealgland.ui.mine.view;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.ApplyListenerProgressPresenter;
import com.base.pinealgland.ui.PicUtils;

import javax.inject.Inject;

/**
 * Where the application to become a listener stands, step by step; isV is the level applied for.
 */
public class ApplyListenerProgressActivity extends RBaseActivity {
    /**
     * Extra key shared by newIntent, which writes the level, and setUpData, which reads it back.
     */
    private static final String EXTRA_IS_V = "isV";

    @Inject
    ApplyListenerProgressPresenter presenter;

    public static Intent newIntent(Context context, String isV) {
        return new Intent(context, ApplyListenerProgressActivity.class).putExtra(EXTRA_IS_V, isV);
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_apply_listener_progress);
        setTitle("申请进度");
    }

    @Override
    protected void setUpData() {
        // Injection has to come first, because the lines below read presenter.
        getActivityComponent().injectApplyListenerProgressActivity(this);
        PicUtils.setUserLevel(getIntent().getStringExtra(EXTRA_IS_V), (ImageView) findViewById(R.id.iv_level));
        ((ListView) findViewById(R.id.lv_progress)).setAdapter(presenter.getAdapter());
        addToSubscriptions(presenter.loadProgress());
    }
}
