/*
 * Plays back a finished radio talk. It reuses the live page's layout and shows the "title" extra.
 * It binds the media service in setUpView, starts playing the "url" extra once bindSucceed runs,
 * and shows a no-replay state when the URL is empty. Closing the page stops the player and unbinds
 * the service.
 */
package com.app.pinealgland.ui.songYu.radio.view;

import android.text.TextUtils;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;

/**
 * The replay of a radio talk (extras "title" and "url"); it plays while the page is open.
 */
public class RadioPlaybackActivity extends RBaseActivity {
    android.widget.TextView tvRadioTitle;
    android.widget.TextView tvRadioState;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_radio_live, R.string.radio_playback_title, MODE_BACK);
    }

    @Override
    protected void setUpView() {
        tvRadioTitle = (android.widget.TextView) findViewById(R.id.tv_radio_title);
        tvRadioState = (android.widget.TextView) findViewById(R.id.tv_radio_state);
        findViewById(R.id.tv_hang_up).setOnClickListener(v -> onClose());
        tvRadioTitle.setText(getIntent().getStringExtra("title"));
        // Playback cannot start here, since mAudioService is only used once bindSucceed has been
        // called.
        bindMediaPlayService();
    }

    @Override
    public void bindSucceed() {
        String url = getIntent().getStringExtra("url");
        // Null or empty URLs both show the no-replay state, and the player is not touched.
        if (TextUtils.isEmpty(url)) {
            tvRadioState.setText("暂无回放");
            return;
        }
        tvRadioState.setText("回放中");
        mAudioService.initPlayer(url, -1L);
    }

    public void onClose() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The service may not have been bound yet when the page is destroyed, so it is only
        // stopped if it exists.
        if (mAudioService != null) {
            mAudioService.stopPlayer();
        }
        unBindMediaPlayService();
        super.onDestroy();
    }
}
