/*
 * Records a short voice clip, lets the user replay or redo it, and uploads it. A Runnable posted
 * on the time label polls the recorder every 200 ms, shows the length and stops recording at the
 * cap. stopRecording then decides whether the clip is long enough and switches to the recorded
 * layout. voicePath is the shared state: play and publish do nothing without it, and redo clears
 * it. Playback goes through the audio service bound in setUpView, and MediaInfo events from the
 * bus set the play button's look.
 */
package com.app.pinealgland.ui.songYu.record.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.service.AudioPlayService;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.widget.CircleProgressView;
import com.base.pinealgland.util.audio.record.AmrRecorder;
import com.base.pinealgland.util.audio.record.AudioRecorder;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 发表心声: records a voice of up to a minute, plays it back, and publishes it. Opened for a voice
 * signature ("signature", with the upload "url"), the new voice's id goes back to the caller.
 */
public class PublishVoiceActivity extends RBaseActivity implements AudioRecorder.CallBack {
    /**
     * Lengths are in recorder ticks, which the screen shows divided by 10 as seconds. So 600 caps
     * a clip at 60, and 30 rejects anything under 3.
     */
    private static final int MAX_TICKS = 600;
    private static final int MIN_TICKS = 30;
    /**
     * Upload path used when the caller passes no url extra.
     */
    private static final String DEFAULT_UPLOAD_PATH = "recordVoiceActivity/uploadRecord";

    ImageView ivClose;
    LinearLayout llContent;
    LinearLayout llProgress;
    CircleProgressView cpvVoice;
    TextView tvPrompt;
    TextView tvTime;
    TextView tvRepeat;
    TextView tvRecord;
    TextView tvPublish;
    ImageView ivPlayBtn;
    TextView tvTitle;
    TextView tvContent;

    @Inject
    Bus bus;

    private final AmrRecorder recorder = new AmrRecorder(this);
    /**
     * Reschedules itself every 200 ms until it ends the recording. For example, 437 ticks shows 43
     * and keeps polling, while 600 or more stops the recorder.
     */
    private final Runnable clock = new Runnable() {
        @Override
        public void run() {
            int ticks = recorder.getDuration();
            tvTime.setText(String.format("%d\"", ticks / 10));
            if (ticks >= MAX_TICKS) {
                stopRecording();
            } else {
                tvTime.postDelayed(this, 200);
            }
        }
    };
    private boolean recording;
    private String voicePath;
    private int seconds;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_publish_voice);
    }

    @Override
    protected void setUpView() {
        // Injection must come first, because the bus registered on the next line is one of the
        // injected fields.
        getActivityComponent().injectPublishVoiceActivity(this);
        bus.register(this);
        boolean signature = getIntent().getBooleanExtra("signature", false);
        tvTitle.setText(signature ? "录制语音签名" : "发表心声");
        tvContent.setText("点击开始录音，最长60秒");
        tvPrompt.setText("");
        tvTime.setText("0\"");
        showRecorded(false);
        bindMediaPlayService();
    }

    private void showRecorded(boolean recorded) {
        tvRepeat.setVisibility(recorded ? View.VISIBLE : View.GONE);
        tvPublish.setVisibility(recorded ? View.VISIBLE : View.GONE);
        ivPlayBtn.setVisibility(recorded ? View.VISIBLE : View.GONE);
        tvRecord.setVisibility(recorded ? View.GONE : View.VISIBLE);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_record:
                if (recording) {
                    stopRecording();
                } else {
                    // Recording starts only when the permission callback reports one of the two
                    // accepted states; any other state just shows a toast.
                    grant(Manifest.permission.RECORD_AUDIO, state -> {
                        if (state == PackageManager.PERMISSION_GRANTED || state == 1) {
                            startRecording();
                        } else {
                            showToast("录音权限被禁止,请开启录音权限!");
                        }
                    });
                }
                break;
            case R.id.tv_repeat:
                if (mAudioService != null) {
                    mAudioService.stopPlayer();
                }
                // Dropping the path makes play and publish ignore their clicks until a new clip is
                // accepted.
                voicePath = null;
                tvTime.setText("0\"");
                showRecorded(false);
                break;
            case R.id.iv_play_btn:
                if (mAudioService != null && !TextUtils.isEmpty(voicePath)) {
                    // The same button toggles: a playing clip is stopped, otherwise the recorded
                    // file is handed to the player.
                    if (mAudioService.isPlaying()) {
                        mAudioService.stopPlayer();
                    } else {
                        mAudioService.initPlayer(voicePath, -1L);
                    }
                }
                break;
            case R.id.tv_publish:
                publish();
                break;
            default:
                break;
        }
    }

    private void startRecording() {
        try {
            recorder.startRecording();
        } catch (Exception e) {
            showToast("录音失败");
            return;
        }
        recording = true;
        tvRecord.setText("停止");
        tvPrompt.setText("录音中...");
        tvTime.post(clock);
    }

    /**
     * The recording flag guards this, so the clock reaching the cap and a tap on the button cannot
     * both stop the recorder.
     */
    private void stopRecording() {
        if (!recording) {
            return;
        }
        recording = false;
        tvTime.removeCallbacks(clock);
        // The length is read before the recorder stops. A clip of 25 ticks is stopped but
        // rejected, which leaves voicePath and the record layout as they were.
        int ticks = recorder.getDuration();
        recorder.stopRecording();
        tvRecord.setText("录音");
        if (ticks < MIN_TICKS) {
            tvPrompt.setText("录音时间太短");
            return;
        }
        voicePath = recorder.getFilePath();
        seconds = ticks / 10;
        tvPrompt.setText("");
        tvTime.setText(String.format("%d\"", seconds));
        showRecorded(true);
    }

    private void publish() {
        if (TextUtils.isEmpty(voicePath)) {
            return;
        }
        String url = getIntent().getStringExtra("url");
        // A leading app/ is removed from the caller's url, so app/x/upload uploads to x/upload.
        String path = TextUtils.isEmpty(url) ? DEFAULT_UPLOAD_PATH : url.replaceFirst("^app/", "");
        Map<String, String> params = new HashMap<>();
        params.put("duration", String.valueOf(seconds));
        showLoading();
        addToSubscriptions(dataManager.uploadFile(path, params, "file", voicePath).subscribe(json -> {
            hideLoading();
            // Any code other than 0, or a missing code read as -1, shows the server's msg or the
            // default text.
            if (json.optInt("code", -1) != 0) {
                showToast(json.optString("msg", "发布失败"));
                return;
            }
            JSONObject data = json.optJSONObject("data");
            showToast("发布成功");
            // The new voice's id goes back as the id extra; it is empty when the reply has no data
            // object.
            setResult(RESULT_OK, new Intent().putExtra("id", data == null ? "" : data.optString("id")));
            finish();
        }, throwable -> {
            hideLoading();
            showToast("网络异常");
        }));
    }

    @Override
    public void onStateChanged(int state) {
    }

    @Override
    public void onVolumeChanged(int volume) {
    }

    @Subscribe
    public void onMediaInfo(AudioPlayService.MediaInfo info) {
        ivPlayBtn.setSelected(info.getStatus() == AudioPlayService.MediaStatus.MEDIA_PLAYER_STATUS_PREPARE);
    }

    @Override
    protected void onDestroy() {
        // The clock is removed first so it cannot poll a recorder being cancelled. A clip still in
        // progress is cancelled, not stopped.
        tvTime.removeCallbacks(clock);
        if (recording) {
            recorder.cancelRecording();
        }
        bus.unregister(this);
        if (mAudioService != null) {
            mAudioService.stopPlayer();
        }
        unBindMediaPlayService();
        super.onDestroy();
    }
}
