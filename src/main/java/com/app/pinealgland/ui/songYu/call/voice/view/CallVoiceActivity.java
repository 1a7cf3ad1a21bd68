/*
 * Runs the voice-call screen, which can be opened with either a JSON string or a
 * CCPHelper.CallData object as an extra. Once setUpData injects a CallVoicePresenter, the
 * presenter drives the screen through the CallVoiceView callbacks: setPlayerView shows the callee,
 * setCallView shows a final status and callRelased closes the screen. The screen finishes when the
 * hang-up button is tapped, when it is paused, or 10 seconds after a status is shown. onDestroy
 * detaches the presenter.
 */
package com.app.pinealgland.ui.songYu.call.voice.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.songYu.call.voice.presenter.CallVoicePresenter;
import com.app.pinealgland.widget.CircleImageView;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.thread.ThreadHelper;
import com.mitarix.call.CCPHelper;
import com.mitarix.call.ui.CallVoiceView;

import javax.inject.Inject;

public class CallVoiceActivity extends RBaseActivity implements CallVoiceView {
    public static final String PAPAM_JSON = "com.app.pinealgland.ui.mine.view.CallVoiceActivity.json";
    public static final String PAPAM_CALL_DATA = "com.app.pinealgland.ui.mine.view.CallVoiceActivity.calldata";

    /**
     * Whoever reads the intent must use PAPAM_JSON as the key, since nothing else identifies the
     * extra.
     */
    public static Intent newIntent(Context context, String json) {
        Intent intent = new Intent(context, CallVoiceActivity.class);
        intent.putExtra(PAPAM_JSON, json);
        return intent;
    }

    /**
     * Stored under PAPAM_CALL_DATA, so a caller uses one overload or the other and the two keys
     * never collide.
     */
    public static Intent newIntent(Context context, CCPHelper.CallData calldata) {
        Intent intent = new Intent(context, CallVoiceActivity.class);
        intent.putExtra(PAPAM_CALL_DATA, calldata);
        return intent;
    }

    @Override protected void setUpContentView() {
        setContentView(R.layout.activity_call);
    }

    @Inject CallVoicePresenter presenter;

    @BindView(R.id.thumb) CircleImageView thumb;
    @BindView(R.id.nameLabel) TextView nameLabel;
    @BindView(R.id.statusLabel) TextView statusLabel;
    @BindView(R.id.callTimeLabel) TextView callTimeLabel;
    @BindView(R.id.rootLayout) RelativeLayout rootLayout;
    @BindView(R.id.ll_start) LinearLayout llStart;
    @BindView(R.id.ll_SLstart) LinearLayout llSLstart;
    @BindView(R.id.ll_layout) RelativeLayout llLayout;
    @BindView(R.id.llHandup) LinearLayout llHandup;

    @Override protected void setUpView() {

    }

    @Override protected void setUpData() {
        // Injection has to come before attachView, because the presenter field stays null until
        // injectCallVoiceActivity fills it.
        getActivityComponent().injectCallVoiceActivity(this);
        presenter.attachView(this);
    }

    /**
     * Hands the timer label to outside code so it can write the elapsed call time.
     */
    public TextView getTvTime() {
        return callTimeLabel;
    }

    @Override public void callRelased() {
        finish();
    }

    @Override public void setPlayerView() {
        PicUtils.loadHead(thumb, 2, presenter.getHeadUrl());
        nameLabel.setText(presenter.getName());
        thumb.setVisibility(View.VISIBLE);
        nameLabel.setVisibility(View.VISIBLE);
        statusLabel.setText("正在呼叫...");
        // Hides the llStart block while the outgoing call is ringing.
        llStart.setVisibility(View.GONE);
    }

    @Override public void setCallView(String status) {
        statusLabel.setText(status);
        // 显示状态后延时10秒关闭页面
        ThreadHelper.postDelayed(new Runnable() {
            @Override public void run() {
                finish();
            }
        }, 10 * 1000);
    }

    @Override public void setCallInView() {
    }

    /**
     * Any pause, such as the user switching apps, ends this screen through callRelased.
     */
    @Override protected void onPause() {
        super.onPause();
        callRelased();

    }

    @OnClick(R.id.llHandup) public void onClick() {
        finish();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into a destroyed view.
        presenter.detachView();
    }
}
