/*
 * Shows one live room and wires it to LiveRoomPresenter and the message fragment. setUpView reads
 * the room id, attaches the presenter, registers on the Otto bus, records itself in
 * AppApplication.liveRoom and starts LiveRoomService. setUpData loads the room, and showRoom fills
 * the header, picks owner or audience controls and adds the message fragment once. Room messages
 * from the bus and call results from the call screen are forwarded to that fragment. onDestroy
 * undoes the setup.
 */
package com.app.pinealgland.ui.discover.speech.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.R;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.mine.activity.NewZoneActivity;
import com.app.pinealgland.service.LiveRoomService;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.discover.speech.adapter.LiveRoomAdapter;
import com.app.pinealgland.ui.discover.speech.presenter.LiveRoomPresenter;
import com.app.pinealgland.utils.ShareHelper;
import com.app.pinealgland.view.MarqueeTextView;
import com.app.pinealgland.view.PlayTourAnimView;
import com.base.pinealgland.ui.PicUtils;
import com.mitarix.call.agora.AgoraInit;
import com.mitarix.msg.SGMessage;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 直播间: a live audio room (extra id): its host, audience, gold and messages (LiveRoomMsgFragment).
 * The audience follows the host, sends gifts and calls in (rooms of type "1"); the host mutes and
 * ends the live. While the room is open it is AppApplication.liveRoom and LiveRoomService keeps the
 * app in the foreground.
 */
public class LiveRoomActivity extends RBaseActivity implements LiveRoomPresenter.LiveRoomView {
    /**
     * Must equal the request code used by LiveRoomMsgPresenter, which starts the call screen from
     * this activity.
     */
    private static final int REQUEST_CALL = 10;
    /**
     * Result codes returned by the call screen; any other result code is ignored.
     */
    private static final int CALL_STATUS_CALLING = 12;
    private static final int CALL_STATUS_ENDED = 13;

    @Inject
    LiveRoomPresenter presenter;
    @Inject
    Bus bus;

    ImageView ivHead;
    TextView tvName;
    ImageView ivConnectStatus;
    TextView tvTime;
    ImageView ivMore;
    ImageView ivRetract;
    ImageView ivAttention;
    TextView tvGoldNum;
    TextView tvWatchPersonNum;
    ImageView ivEndLive;
    TextView tvPlayTourPersonNum;
    LinearLayout llPlayTour;
    RecyclerView rvPlayTourHead;
    MarqueeTextView tvMarquee;
    PlayTourAnimView playTourView;
    FrameLayout flContent;
    ImageView ivGiftIcon;
    ImageView ivMute;
    ImageView ivStarIcon;

    /**
     * "1": the audience may call in.
     */
    public String type = "";
    private String roomId;
    /**
     * Empty until showRoom runs, so isOwner returns false before the room has loaded.
     */
    private String hostUid = "";
    private String hostName = "";
    private String title = "";
    /**
     * The follow state last reported by the server. toggleFocus sends it, and the reply flips it.
     */
    private boolean focus;
    /**
     * Toggled by the mute button; the speaker is then set to the opposite of this value.
     */
    private boolean muted;
    private LiveRoomMsgFragment msgFragment;
    /**
     * Holds the audience heads; its items are replaced on each showRoom.
     */
    private final LiveRoomAdapter headAdapter = new LiveRoomAdapter(new ArrayList<>());

    @Override
    protected void setUpContentView() {
        // Injection has to come before anything that uses presenter or bus.
        getActivityComponent().injectLiveRoomActivity(this);
        setContentView(R.layout.activity_live_room);
    }

    @Override
    protected void setUpView() {
        roomId = getIntent().getStringExtra("id");
        // The presenter delivers replies only while this view is attached, and onDestroy detaches
        // it.
        presenter.attachView(this);
        bus.register(this);
        rvPlayTourHead.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvPlayTourHead.setAdapter(headAdapter);
        // onDestroy clears this static reference only if it still points here, so an older room's
        // teardown cannot clear a newer one.
        AppApplication.liveRoom = this;
        startService(new Intent(this, LiveRoomService.class));
    }

    @Override
    protected void setUpData() {
        presenter.loadRoom(roomId);
    }

    public boolean isOwner() {
        // Compares the current account's uid with hostUid; the result is false until showRoom has
        // set the host.
        return Account.getInstance().getUid().equals(hostUid);
    }

    @Override
    public void showRoom(JSONObject room) {
        hostUid = room.optString("uid");
        hostName = room.optString("username");
        title = room.optString("title");
        type = room.optString("type");
        // Only "1" counts as followed; any other value, or a missing key, means not followed.
        focus = "1".equals(room.optString("isFocus"));
        PicUtils.loadCircleHead(ivHead, 2, hostUid);
        tvName.setText(hostName);
        tvTime.setText(room.optString("startTime"));
        tvGoldNum.setText(room.optString("goldNum", "0"));
        tvMarquee.setText(title);
        setFocus(focus);
        // The owner sees the end-live and mute buttons; everyone else sees the follow button.
        ivEndLive.setVisibility(isOwner() ? View.VISIBLE : View.GONE);
        ivMute.setVisibility(isOwner() ? View.VISIBLE : View.GONE);
        ivAttention.setVisibility(isOwner() ? View.GONE : View.VISIBLE);
        ArrayList<String> heads = new ArrayList<>();
        JSONArray playTour = room.optJSONArray("playTourList");
        // A missing playTourList gives an empty head list, which clears any earlier heads.
        for (int i = 0; playTour != null && i < playTour.length(); i++) {
            heads.add(playTour.optString(i));
        }
        headAdapter.replaceItems(heads);
        // optInt gives 0 for a missing count.
        refreshPersonNum(room.optInt("watchNum"), room.optInt("playTourNum"));
        // First looks for a fragment already in fl_content, such as one restored with the
        // activity, so a reload does not add a second one.
        if (msgFragment == null) {
            msgFragment = (LiveRoomMsgFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        }
        if (msgFragment == null) {
            // Created only on the first load. Later showRoom calls keep the existing fragment and
            // its arguments, including the initial watch count.
            msgFragment = LiveRoomMsgFragment.newInstance(roomId, room.optString("watchNum", "0"), hostUid, hostName);
            // commitAllowingStateLoss lets the add go through even if the reply arrives after the
            // state has been saved.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, msgFragment).commitAllowingStateLoss();
        }
    }

    public void refreshPersonNum(int watchNum, int playTourNum) {
        tvWatchPersonNum.setText(String.valueOf(watchNum));
        tvPlayTourPersonNum.setText(String.valueOf(playTourNum));
    }

    public void share() {
        ShareHelper.getInstance().liveRoomShare(this, title, roomId);
    }

    public void showGiftWindow() {
        // Opens whatever giftUrl the last loadRoom left in the static field.
        startActivity(SimpleWebActivity.getStartIntent(this, LiveRoomPresenter.giftUrl));
    }

    @Override
    public void setFocus(boolean focus) {
        this.focus = focus;
        ivAttention.setSelected(focus);
    }

    @Override
    public void onLiveEnded(JSONObject result) {
        Intent intent = new Intent(this, LiveRoomEndActivity.class);
        intent.putExtra("uid", hostUid);
        intent.putExtra("username", hostName);
        // Empty when the endLive reply had no data, because the presenter then passes an empty
        // object.
        intent.putExtra("time", result.optString("time"));
        intent.putExtra("id", roomId);
        intent.putExtra("title", title);
        startActivity(intent);
        // Finishing leads to onDestroy, which stops the service and clears liveRoom.
        finish();
    }

    /**
     * Dispatches clicks by view id; ids not listed here do nothing.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_head) {
            startActivity(NewZoneActivity.newStartIntent(this, hostUid));
        } else if (id == R.id.iv_attention) {
            // Passes the current state; the presenter reports the flipped state back through
            // setFocus.
            presenter.toggleFocus(hostUid, focus);
        } else if (id == R.id.iv_more) {
            share();
        } else if (id == R.id.iv_retract) {
            // Sends the task to the background without finishing, so the room and its service stay
            // alive.
            moveTaskToBack(true);
        } else if (id == R.id.iv_end_live) {
            // endLive is sent only after the user confirms in the dialog.
            new AlertDialog.Builder(this)
                    .setMessage("确定结束直播吗？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("结束", (dialog, which) -> presenter.endLive(roomId))
                    .show();
        } else if (id == R.id.iv_mute) {
            muted = !muted;
            // The speaker is turned off while muted and back on when unmuted.
            AgoraInit.getInstance().setSpeakerOn(!muted);
            ivMute.setSelected(muted);
        } else if (id == R.id.ll_play_tour || id == R.id.rv_play_tour_head) {
            // Both the audience-count row and the head list open the gift page.
            showGiftWindow();
        }
    }

    /**
     * Messages of this room go to the message list.
     */
    @Subscribe
    public void onRoomMessage(SGMessage.ChatRoom event) {
        // Only ACTION_ROOM_MSG events that carry a message are forwarded, and only once the
        // fragment exists; earlier ones are dropped.
        if ("ACTION_ROOM_MSG".equals(event.getConversationId2()) && event.getHxMessage() != null && msgFragment != null) {
            // Posted to the UI thread because the fragment updates its list.
            runOnUiThread(() -> msgFragment.onMessageReceived(event.getHxMessage()));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and results that arrive before the fragment exists, are ignored.
        if (requestCode != REQUEST_CALL || msgFragment == null) {
            return;
        }
        if (resultCode == CALL_STATUS_CALLING && data != null) {
            // callTime defaults to 0 when absent, and the returned uid and username label the
            // running call.
            msgFragment.startCallTimer(data.getLongExtra("callTime", 0), data.getStringExtra("uid"), data.getStringExtra("username"));
            ivConnectStatus.setSelected(true);
        } else if (resultCode == CALL_STATUS_ENDED) {
            msgFragment.resetCallState();
            ivConnectStatus.setSelected(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters and detaches first, so no bus event or network reply reaches this view while
        // it is destroyed.
        bus.unregister(this);
        presenter.detachView();
        // Only the instance still registered clears the static reference and stops the service.
        if (AppApplication.liveRoom == this) {
            AppApplication.liveRoom = null;
            stopService(new Intent(this, LiveRoomService.class));
        }
        super.onDestroy();
    }
}
