/*
 * Talker side of the radio talk. The start intent carries the topic under "title" plus a reason
 * and an extra string, and setUpData submits them as an application as soon as the page is set up.
 * Hanging up before the talk has begun withdraws that application.
 */
package com.app.pinealgland.ui.songYu.radio.view;

import android.content.Context;
import android.content.Intent;

/**
 * The talker's radio page: the talk is applied for on the chosen topic, and a listener who takes
 * it calls in.
 */
public class TalkerRadioLiveActivity extends BaseRadioLiveActivity {
    private static final String PARAM_REASON = "com.app.pinealgland.ui.songYu.radio.view.TalkerRadioLiveActivity.PARAM_REASON";
    private static final String PARAM_EXTRA = "com.app.pinealgland.ui.songYu.radio.view.TalkerRadioLiveActivity.PARAM_EXTRA";

    public static Intent getStartIntent(Context context, String topic, String reason, String extra) {
        return new Intent(context, TalkerRadioLiveActivity.class)
                .putExtra("title", topic)
                .putExtra(PARAM_REASON, reason)
                .putExtra(PARAM_EXTRA, extra);
    }

    @Override
    protected void setUpData() {
        showState("正在提交申请...");
        presenter.applyTalk(getIntent().getStringExtra("title"), getIntent().getStringExtra(PARAM_REASON),
                getIntent().getStringExtra(PARAM_EXTRA));
    }

    @Override
    public void onHangUp() {
        // While talking is still false the application is pending, so it is cancelled before the
        // base hang-up runs.
        if (!talking) {
            presenter.cancelApply();
        }
        super.onHangUp();
    }
}
