/*
 * Screen of a radio talk that is under way. It shows the title from the "title" extra, a state
 * line and the elapsed time, and has a button that ends the talk. The presenter is attached in
 * setUpView and the page registers on EventBus there; both are undone in onDestroy. Call events
 * from SGCall_V2 set the talking flag. Once that flag is set, a call state of 0 closes the page,
 * while a state of 0 before any activity is ignored. The hang-up button hangs up only when a call
 * was or is live, and it always closes the page.
 */
package com.app.pinealgland.ui.songYu.radio.view;

import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.songYu.radio.presenter.SecondaryRadioLivePresenter;
import com.mitarix.call.SGCall_V2;
import com.mitarix.call.event.CallStateEvent;
import com.mitarix.call.event.CallUpdateTimeEvent;
import com.squareup.otto.Bus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

/**
 * A radio talk in progress: what it is about, its state, how long it has run, and the button
 * that ends it. The talk's audio runs in SGCall_V2; the page closes when the call ends.
 */
public class BaseRadioLiveActivity extends RBaseActivity implements RadioLiveView {
    TextView tvRadioTitle;
    TextView tvRadioState;
    TextView tvRadioTime;

    @Inject
    SGCall_V2 sgCall;
    @Inject
    SecondaryRadioLivePresenter presenter;
    @Inject
    Bus bus;

    /**
     * Set once the call has started, so that its end closes the page.
     */
    protected boolean talking;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_radio_live, R.string.radio_live_title, MODE_BACK);
    }

    @Override
    protected void setUpView() {
        tvRadioTitle = (TextView) findViewById(R.id.tv_radio_title);
        tvRadioState = (TextView) findViewById(R.id.tv_radio_state);
        tvRadioTime = (TextView) findViewById(R.id.tv_radio_time);
        findViewById(R.id.tv_hang_up).setOnClickListener(v -> onHangUp());
        // Injection has to come before attachView, because presenter and sgCall are null until it
        // runs.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // Registered here and unregistered in onDestroy, so call events only arrive while the page
        // exists.
        EventBus.getDefault().register(this);
        tvRadioTitle.setText(getIntent().getStringExtra("title"));
    }

    @Override
    public void showState(String state) {
        tvRadioState.setText(state);
    }

    @Override
    public void onTalkEnded() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallTime(CallUpdateTimeEvent event) {
        // A time update means the call is running, so it also sets talking in case no state event
        // came first.
        talking = true;
        tvRadioTime.setText(event.getTime());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallState(CallStateEvent event) {
        // State 0 is treated as no active call. Before the talk has started it is ignored, so the
        // page stays open while a listener is still being sought.
        if (sgCall.getCallState() == 0) {
            if (talking) {
                finish();
            }
        } else {
            talking = true;
            showState("电台通话中");
        }
    }

    public void onHangUp() {
        // Hangs up only when a call has run or is running, so a page closed while still searching
        // does not call clickHangUp for nothing.
        if (talking || sgCall.getCallState() != 0) {
            sgCall.clickHangUp();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistering first keeps call events from reaching a page whose presenter has already
        // been detached.
        EventBus.getDefault().unregister(this);
        presenter.detachView();
        super.onDestroy();
    }
}
