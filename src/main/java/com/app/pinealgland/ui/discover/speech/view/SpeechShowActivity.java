/*
 * Shows recommended radio recordings in a pull-to-refresh list that holds two kinds of items,
 * titles and recommendations, each drawn by its own binder. The presenter is the refresh listener
 * and reaches the list through getRecyclerView. A chosen recommendation opens MediaPlayerActivity
 * for that one record.
 */
package com.app.pinealgland.ui.discover.speech.view;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.HomeSpeechTitle;
import com.app.pinealgland.data.entity.RadioRecommend;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.app.pinealgland.ui.discover.speech.adapter.RadioRecommentViewBinder;
import com.app.pinealgland.ui.discover.speech.adapter.RadioTitleViewBinder;
import com.app.pinealgland.ui.discover.speech.presenter.SpeechShowPresenter;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * 电台录音: the recommended radio recordings; a card plays its recording.
 */
public class SpeechShowActivity extends RBaseActivity implements SpeechShowPresenter.SpeechShowView {
    @Inject
    Bus bus;
    @Inject
    SpeechShowPresenter presenter;

    private PullRecyclerExtends rvContent;

    /**
     * Passes the recommendation's id as the recordId extra, so MediaPlayerActivity hands it to its
     * presenter as the record id, with the user id null.
     */
    public static void gotoPlayRecordByRecommend(RadioRecommend recommend, SpeechShowActivity activity) {
        activity.startActivity(MediaPlayerActivity.getRecordIntent(activity, recommend.getId()));
    }

    @Override
    protected void setUpContentView() {
        getActivityComponent().injectSpeechShowActivity(this);
        setContentView(R.layout.activity_speech_show);
    }

    @Override
    protected void setUpView() {
        ((TextView) findViewById(R.id.tv_title)).setText("电台");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        rvContent = (PullRecyclerExtends) findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        // Each item class needs a registered binder; an item of any other class has none here.
        rvContent.register(HomeSpeechTitle.class, new RadioTitleViewBinder());
        rvContent.register(RadioRecommend.class, new RadioRecommentViewBinder());
        // The presenter is attached after being set as refresh listener, in the same method,
        // before setUpData puts the list into its refreshing state.
        rvContent.setRefreshListener(presenter);
        presenter.attachView(this);
    }

    @Override
    protected void setUpData() {
        // Starts the list in its refreshing state at startup rather than waiting for a pull.
        rvContent.setRefreshing();
    }

    @Override
    public PullRecyclerExtends getRecyclerView() {
        return rvContent;
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
