/*
 * Detail screen for one voice post. onCreate injects dependencies, binds the media play service
 * and requests app/voice/detail. The reply's data is kept in voice, and until it arrives every tap
 * except back is ignored. Play toggles the service's player through a local playing flag that also
 * drives the progress bar and the button state. A like posts app/voice/praise once, and onDestroy
 * stops any playback before unbinding.
 */
package com.app.pinealgland.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.mine.activity.NewZoneActivity;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.CustomProgressbar;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.toast.ToastHelper;
import com.squareup.otto.Bus;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 语音详情: one voice post (extra id) with its author, cover and length; it plays, takes a like
 * and is shared as a link.
 */
public class VoiceDetailActivity extends RBaseActivity {
    @Inject
    Bus bus;

    ImageView ivBack;
    ImageView ivShare;
    ImageView ivHead;
    TextView tvName;
    TextView tv_time;
    ImageView ivThumb;
    ImageView ivPlayBtn;
    CustomProgressbar cpProgress;
    TextView tvVoiceTime;
    TextView tvPraiseNum;
    TextView tvCommentNum;

    private String id;
    private JSONObject voice;
    private boolean playing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before loadVoice, which sends its request through dataManager.
        getActivityComponent().injectVoiceDetailActivity(this);
        setContentView(R.layout.activity_voice_detail);
        id = getIntent().getStringExtra("id");
        // The progress bar stays hidden until playback starts in togglePlay.
        cpProgress.setVisibility(View.GONE);
        bindMediaPlayService();
        loadVoice();
    }

    private void loadVoice() {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        addToSubscriptions(dataManager.reply("app/voice/detail", params)
                .subscribe(json -> {
                    JSONObject data = json.optJSONObject("data");
                    // Both a "0" code and a data object are needed; otherwise the server's msg is
                    // shown and voice stays null, so the buttons keep doing nothing.
                    if ("0".equals(json.optString("code")) && data != null) {
                        showVoice(data);
                    } else {
                        ToastHelper.show(json.optString("msg"));
                    }
                }, e -> ToastHelper.show("加载失败，请重试")));
    }

    private void showVoice(JSONObject data) {
        voice = data;
        tvName.setText(data.optString("username"));
        tv_time.setText(data.optString("time"));
        PicUtils.loadCircleHead(ivHead, 2, data.optString("uid"));
        PicUtils.loadPic(ivThumb, data.optString("thumb"));
        // A duration of "60" displays as 60 followed by a double quote mark.
        tvVoiceTime.setText(data.optString("duration") + "\"");
        tvPraiseNum.setText(data.optString("praiseNum", "0"));
        tvCommentNum.setText(data.optString("commentNum", "0"));
        // The selected state of the count also serves as the already-liked flag that praise
        // checks.
        tvPraiseNum.setSelected("1".equals(data.optString("isPraise")));
    }

    /**
     * Back is checked before the voice guard, so the screen can be left while loading or after a
     * failed load.
     */
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_back) {
            finish();
        } else if (voice == null) {
            return;
        } else if (viewId == R.id.iv_share) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, voice.optString("username") + "的语音 " + voice.optString("shareUrl"));
            startActivity(Intent.createChooser(share, "分享"));
        } else if (viewId == R.id.iv_head) {
            startActivity(NewZoneActivity.newStartIntent(this, voice.optString("uid")));
        } else if (viewId == R.id.iv_play_btn) {
            togglePlay();
        } else if (viewId == R.id.tv_praise_num) {
            praise();
        } else if (viewId == R.id.tv_comment_num) {
            ToastHelper.show(tvCommentNum.getText() + "条评论");
        }
    }

    private void togglePlay() {
        if (mAudioService == null) {
            return;
        }
        // playing records the last tap; when mAudioService is null, the tap changes nothing.
        if (playing) {
            mAudioService.stopPlayer();
        } else {
            // The id extra, converted by MathUtils.toLong, is passed along with the reply's voice
            // field.
            mAudioService.initPlayer(voice.optString("voice"), MathUtils.toLong(id));
        }
        playing = !playing;
        cpProgress.setVisibility(playing ? View.VISIBLE : View.GONE);
        ivPlayBtn.setSelected(playing);
    }

    private void praise() {
        // A like already recorded, either from isPraise at load or from an earlier success, means
        // no second request is sent.
        if (tvPraiseNum.isSelected()) {
            ToastHelper.show("已经赞过了");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        addToSubscriptions(dataManager.reply("app/voice/praise", params)
                .subscribe(json -> {
                    if ("0".equals(json.optString("code"))) {
                        tvPraiseNum.setSelected(true);
                        // Adds one to the shown count, so "12" becomes "13", instead of reloading
                        // the post.
                        tvPraiseNum.setText(String.valueOf(MathUtils.toInt(tvPraiseNum.getText().toString()) + 1));
                    } else {
                        ToastHelper.show(json.optString("msg"));
                    }
                }, e -> ToastHelper.show("点赞失败，请重试")));
    }

    @Override
    protected void onDestroy() {
        // Stops the player only if playing is set, then unbinds before the base class teardown.
        if (playing && mAudioService != null) {
            mAudioService.stopPlayer();
        }
        unBindMediaPlayService();
        super.onDestroy();
    }
}
