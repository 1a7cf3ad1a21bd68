/*
 * Drives the voice-call screen: it loads the call layout, takes the CallModel from sgCall, and
 * redraws the views as the call moves through the dialing, ringing and connected states. Taps
 * reach onClick. It sends a code over callModel's socket and then asks sgCall to answer or hang
 * up, or it toggles the speaker, opens the chat, or shows the voice-changer window. EventBus
 * subscribers run on the main thread. They update the status text, the timer, the network notice
 * and the voice-changer buttons, and they end the call when a hang-up message arrives for this
 * call's channel. callModel, handFree and voiceMode are the state these paths share.
 */
package com.app.pinealgland.ui.songYu.call.voice.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.pinealgland.R;
import com.app.pinealgland.data.service.HandUpEvent;
import com.app.pinealgland.event.LoadUserInfoEvent;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.ui.songYu.chat.view.InterruptActivity;
import com.app.pinealgland.utils.NetworkStatusHelper;
import com.app.pinealgland.widget.CircleImageView;
import com.base.pinealgland.entity.MessageCallOrder;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.toast.ToastHelper;
import com.bumptech.glide.Glide;
import com.mitarix.call.entity.model.CallModel;
import com.mitarix.call.event.CallNetStatusEvent;
import com.mitarix.call.event.CallStatusLableEvent;
import com.mitarix.call.event.CallUpdateTimeEvent;
import com.mitarix.call.event.ChangeVoiceEvent;
import com.mitarix.call.ui.ChangerVoiceWindow;
import com.tencent.mars.xlog.Log;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/call/activity")
public class SGCallActivity extends SGBaseCallActivity {

    private static final String TAG3 = "SGCallActivity";


    @BindView(R.id.thumb)
    CircleImageView thumb;
    @BindView(R.id.nameLabel)
    TextView nameLabel;
    @BindView(R.id.callTimeLabel)
    TextView callTimeLabel;
    @BindView(R.id.statusLabel)
    TextView statusLabel;
    @BindView(R.id.shengbo)
    ImageView shengbo;
    @BindView(R.id.tv_network_state)
    TextView tvNetworkState;
    @BindView(R.id.ivChangePlay)
    ImageView ivChangePlay;
    @BindView(R.id.llChangePlay)
    LinearLayout llChangePlay;
    @BindView(R.id.btnHandup)
    LinearLayout btnHandup;
    @BindView(R.id.iv_handup)
    ImageView ivHandup;
    @BindView(R.id.btnAccept)
    LinearLayout btnAccept;
    @BindView(R.id.ll_layout)
    RelativeLayout llLayout;
    @BindView(R.id.rootLayout)
    RelativeLayout rootLayout;
    @BindView(R.id.btn_shouqi)
    ImageView btnShouqi;
    @BindView(R.id.btn_changer_voice1)
    TextView btnChangerVoice1;
    @BindView(R.id.btn_changer_voice2)
    TextView btnChangerVoice2;
    @BindView(R.id.card_container)
    LinearLayout cardContainer;
    @BindView(R.id.tv_invite_label)
    TextView tvInviteLabel;
    @BindView(R.id.thumb_me_bigger)
    CircleImageView thumbMeBigger;
    @BindView(R.id.tv_me_name)
    TextView tvMeName;
    @BindView(R.id.thumb_invite_bigger)
    CircleImageView thumbInviteBigger;
    @BindView(R.id.tv_invite_name)
    TextView tvInviteName;
    @BindView(R.id.rl_multi_head)
    ConstraintLayout rlMultiHead;
    @BindView(R.id.thumb_me_small)
    CircleImageView thumbMeSmall;
    @BindView(R.id.thumb_invite_small)
    CircleImageView thumbInviteSmall;
    @BindView(R.id.fl_group_member)
    LinearLayout flGroupMember;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_hang_up)
    TextView tvHangUp;

    /**
     * Tracks whether the loudspeaker is on. It starts false, so the first toggle turns the speaker
     * on.
     */
    private boolean handFree;
    private ChangerVoiceWindow changerVoiceWindow;
    /**
     * Mode 1 selects the deep effect and mode 2 the clear effect in updateVoiceChangerButtons. The
     * value seeds changerVoiceWindow and is replaced by each ChangeVoiceEvent.
     */
    private int voiceMode = 0;//默认为0，无变声效果。

    /**
     * Assigned in setUpData from sgCall. Most handlers below dereference it directly, so it must
     * be set before they run.
     */
    CallModel callModel;

    /**
     * Has an empty body, so any intent passed here has no effect.
     */
    public void handleIntent(Intent intent) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setUpContentView() {
        super.setUpContentView();
        // One layout serves every call state; the state handlers only show, hide and relabel its
        // views.
        setContentView(R.layout.activity_call_in);
    }


    @Override
    protected void setUpView() {
        super.setUpView();

        Glide.with(this).load(Integer.valueOf(R.drawable.wave)).into(this.shengbo);
    }

    @Override
    protected void setUpData() {
        super.setUpData();
        callModel = sgCall.getCallModel();
        Log.i(TAG3, "setUpData: callModel : " + callModel);

        // Built with the current voiceMode, which is 0 on first creation. Both voice-changer
        // buttons show this same window.
        changerVoiceWindow = new ChangerVoiceWindow(this, voiceMode);

        // Called with a null event after callModel and changerVoiceWindow are assigned, so code it
        // reaches can read both.
        onCallStateEvent(null);
    }

    /**
     * Each of these six ids arrives here through the debounced listeners that the binder attaches.
     */
    @OnClick({R.id.btn_shouqi, R.id.ivChangePlay, R.id.btnHandup, R.id.btnAccept, R.id.btn_changer_voice1, R.id.btn_changer_voice2})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_shouqi:
                //小窗模式
                ToastHelper.toast("小窗模式仅可查看聊天记录");
                // Opens the chat with the other party for this call; the toast warns that only the
                // chat history can be viewed there.
                ActivityIntentHelper.toChatActivityCall(this, callModel.getToUid());
                break;
            case R.id.ivChangePlay:
                toggleHandFree();
                break;

            case R.id.btnHandup:
                Log.i(TAG3, "clickHangUp: callModel : " + callModel);

                // Sends code 12 on the call's socket first, then hands the hang-up to sgCall.
                callModel.sendToSocket("12");
                sgCall.clickHangUp();
                break;

            case R.id.btnAccept:
                // In listener mode, the minimise button becomes visible once the call is answered.
                if (listenerMode) {
                    btnShouqi.setVisibility(View.VISIBLE);
                }
                Log.i(TAG3, "clickAnswer: callModel : " + callModel);
                statusLabel.setText("正在接通中...");

                // Follows the same pattern as hang-up, with code 10 before sgCall.clickAnswer. The
                // connecting text stays until a CallStatusLableEvent replaces it.
                callModel.sendToSocket("10");
                sgCall.clickAnswer();
                break;

            case R.id.btn_changer_voice1: {
                changerVoiceWindow.show(getRootView());
            }
            break;
            case R.id.btn_changer_voice2: {

                changerVoiceWindow.show(getRootView());
            }
            break;


        }
    }

    /**
     * Incoming-call state. It hides both voice-changer buttons, relabels the hang-up button as
     * reject, shows accept and the invite prompt, and fills the header with the other party's
     * avatar and name.
     */
    @Override
    protected void onCallDialing() {
        Log.i(TAG3, "onCallIn: callModel : " + callModel);

        btnChangerVoice1.setVisibility(View.GONE);
        btnChangerVoice2.setVisibility(View.GONE);

        btnHandup.setVisibility(View.VISIBLE);//挂断
        tvHangUp.setText("拒绝");

        tvInviteLabel.setVisibility(View.VISIBLE);

        // For a multi-person invite, the small avatar pair comes from the order. If this user was
        // invited, thumbInviteSmall gets the current account and thumbMeSmall gets the order's
        // receiver. Otherwise this user goes in thumbMeSmall and the first invitee goes in
        // thumbInviteSmall. The order must be a MessageCallOrder, and in the second case it must
        // have at least one invitee, or the cast or get(0) throws.
        if (callModel.hasInviteList()) {
            //两人以上

            tvInviteLabel.setText("邀请您加入多人通话...");
            flGroupMember.setVisibility(View.VISIBLE);


            if (callModel.isInvited()) {
                PicUtils.loadHead(thumbInviteSmall, 2, Account.getInstance().getUid());
                PicUtils.loadHead(thumbMeSmall, 2, ((MessageCallOrder) (callModel.getOrder())).getOrderInfo().getReceiveUid());

            } else {
                //我是邀请者
                PicUtils.loadHead(thumbMeSmall, 2, Account.getInstance().getUid());
                PicUtils.loadHead(thumbInviteSmall, 2, ((MessageCallOrder) (callModel.getOrder())).getInviteList().get(0).getUid());
            }

        } else {
            tvInviteLabel.setText("邀请您通话...");
        }


        statusLabel.setVisibility(View.GONE);
        btnAccept.setVisibility(View.VISIBLE);//接受

        // Falls back to sgCall's model when the field is null, and only logs when both are null.
        if (callModel != null) {
            //当前通话界面渲染必须要有对方的头像
            PicUtils.loadHead(thumb, 3, callModel.getToUid());
            nameLabel.setText(callModel.getToName());
        } else if (sgCall.getCallModel() != null) {
            PicUtils.loadHead(thumb, 3, sgCall.getCallModel().getToUid());
            nameLabel.setText(sgCall.getCallModel().getToName());
        } else {
            Log.i(TAG3, "onCallIn: callModel = null , sgCall.getCallModel() = null");
        }


    }

    /**
     * Outgoing wait state. It hides accept and shows the timer row, and for multi-person calls it
     * shows the large avatar pair with names.
     */
    @Override
    protected void onCallRinging() {
        statusLabel.setText("等待对方接听...");
        btnAccept.setVisibility(View.GONE);

        llTime.setVisibility(View.VISIBLE);

        if (callModel.hasInviteList()) {
            //两人以上
            rlMultiHead.setVisibility(View.VISIBLE);


            // The slots are filled by role. An invited user's own avatar and name go into the
            // invite slot and the order's receiver into the me slot, the reverse of the inviter's
            // layout.
            if (callModel.isInvited()) {
                //我是被邀请者，我接打邀请者
                PicUtils.loadHead(thumbInviteBigger, 2, Account.getInstance().getUid());
                tvInviteName.setText(Account.getInstance().getUsername());

                PicUtils.loadHead(thumbMeBigger, 2, ((MessageCallOrder) (callModel.getOrder())).getOrderInfo().getReceiveUid());
                tvMeName.setText(((MessageCallOrder) (callModel.getOrder())).getOrderInfo().getToUsername());
            } else {
                //我是邀请者，邀请了第一个人（对方）
                PicUtils.loadHead(thumbMeBigger, 2, Account.getInstance().getUid());
                PicUtils.loadHead(thumbInviteBigger, 2, ((MessageCallOrder) (callModel.getOrder())).getInviteList().get(0).getUid());
                tvMeName.setText(Account.getInstance().getUsername());
                tvInviteName.setText(((MessageCallOrder) (callModel.getOrder())).getInviteList().get(0).getUsername());
            }
        }

        if (callModel != null) {
            PicUtils.loadHead(thumb, 3, callModel.getToUid());
            nameLabel.setText(callModel.getToName());
        } else if (sgCall.getCallModel() != null) {
            PicUtils.loadHead(thumb, 3, sgCall.getCallModel().getToUid());
            nameLabel.setText(sgCall.getCallModel().getToName());
        } else {
            Log.i(TAG3, "onCallOut: callModel = null , sgCall.getCallModel() = null");
        }

    }

    /**
     * Connected state. It shows the status, timer and speaker toggle, hides the invite prompt and
     * the small avatars, and restores the hang-up icon and label that dialing changed to reject.
     */
    @Override
    protected void onCallConnected() {
        Log.i(TAG3, "onCalling: callModel : " + callModel);

        btnAccept.setVisibility(View.GONE);

        // Off Wi-Fi, it shows a note that fifteen minutes of talk uses about half a song's worth
        // of data. updateNetStatus can later hide or replace this note.
        if (!NetworkStatusHelper.isWifi(this)) {
            tvNetworkState.setVisibility(View.VISIBLE);
            tvNetworkState.setText("通话15分钟仅相当于下载半首歌的流量。");
        }


        statusLabel.setVisibility(View.VISIBLE);
        llTime.setVisibility(View.VISIBLE);
        callTimeLabel.setVisibility(View.VISIBLE);
        llChangePlay.setVisibility(View.VISIBLE);

        callTimeLabel.setVisibility(View.VISIBLE);


        tvInviteLabel.setVisibility(View.INVISIBLE);
        flGroupMember.setVisibility(View.GONE);


        ivHandup.setBackgroundResource(R.drawable.btn_call_pause);//挂断
        tvHangUp.setText("挂断");


        // Repeats the large-avatar layout from onCallRinging, so this state sets it itself instead
        // of depending on that state having run.
        if (callModel.hasInviteList()) {
            //两人以上通话

            rlMultiHead.setVisibility(View.VISIBLE);

            if (callModel.isInvited()) {
                //我是被邀请者，我接打邀请者
                PicUtils.loadHead(thumbInviteBigger, 2, Account.getInstance().getUid());
                tvInviteName.setText(Account.getInstance().getUsername());

                PicUtils.loadHead(thumbMeBigger, 2, ((MessageCallOrder) (callModel.getOrder())).getOrderInfo().getReceiveUid());
                tvMeName.setText(((MessageCallOrder) (callModel.getOrder())).getOrderInfo().getToUsername());
            } else {
                //我是邀请者，邀请了第一个人（对方）
                PicUtils.loadHead(thumbMeBigger, 2, Account.getInstance().getUid());
                PicUtils.loadHead(thumbInviteBigger, 2, ((MessageCallOrder) (callModel.getOrder())).getInviteList().get(0).getUid());
                tvMeName.setText(Account.getInstance().getUsername());
                tvInviteName.setText(((MessageCallOrder) (callModel.getOrder())).getInviteList().get(0).getUsername());
            }
        }


        if (callModel != null) {
            PicUtils.loadHead(thumb, 3, callModel.getToUid());
            nameLabel.setText(callModel.getToName());
        } else if (sgCall.getCallModel() != null) {
            PicUtils.loadHead(thumb, 3, sgCall.getCallModel().getToUid());
            nameLabel.setText(sgCall.getCallModel().getToName());
        } else {
            Log.i(TAG3, "onCallIn: callModel = null , sgCall.getCallModel() = null");
        }


    }

    /**
     * Only acts on hang-up messages for this call's channel; messages for any other channel are
     * ignored. It clears the inherited showCallDialog flag, hangs up through sgCall by channel,
     * opens InterruptActivity when the event carries interrupt info, and posts LoadUserInfoEvent
     * with null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandUpEvent(HandUpEvent event) {
        if (callModel.getChannel().equals(event.getChannel())) {
            showCallDialog = false;
            sgCall.hangUpByMsg(event.getChannel());
            if (event.getInterruptInfo() != null)
                startActivity(InterruptActivity.createIntent(this, event.getInterruptInfo()));
            EventBus.getDefault().post(new LoadUserInfoEvent(null));
        }
    }

    /**
     * Flips handFree and mirrors the new value on the icon and on the audio SDK speaker. Two calls
     * in a row restore the starting state.
     */
    private void toggleHandFree() {
        if (!handFree) {
            ivChangePlay.setImageResource(R.drawable.image_change_laba);
            handFree = true;
            sgCall.getAudioSDK().setSpeakerOn(true);
        } else {
            ivChangePlay.setImageResource(R.drawable.image_change_tingtong);
            handFree = false;
            sgCall.getAudioSDK().setSpeakerOn(false);
        }

        Log.i(TAG3, "changeHandFree: " + handFree);
    }

    public void resetWakeLockAndShowLoading() {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateStatusLabel(CallStatusLableEvent event) {
        Log.i(TAG3, "updateStatusLabel: callModel : " + callModel + ", event : " + event.getLabel());

        // Shows the event's label as given, replacing whatever text an earlier state set.
        statusLabel.setText(event.getLabel());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCallTime(CallUpdateTimeEvent event) {
        // The time text is shown exactly as the event carries it; no formatting happens here.
        callTimeLabel.setText(event.getTime());
    }


    public void setNameLabel(String name) {
        nameLabel.setText(name);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateNetStatus(CallNetStatusEvent event) {
        // When isShow is false, the view is hidden but its previous text is kept.
        boolean isVisible = event.isShow();
        tvNetworkState.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if (isVisible)
            tvNetworkState.setText(event.getMessage());
    }

    /**
     * Empty override: the back key is consumed without closing this screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * 启用或禁止挂断按钮
     *
     * @param enabled 是否可用
     */
    public void setHangUpEnabled(boolean enabled) {
        // The null check lets this be called before binding or after unbind without throwing.
        if (btnHandup != null) {
            btnHandup.setEnabled(enabled);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeVoice(ChangeVoiceEvent event) {
        // Stores the mode here, and updateVoiceChangerButtons stores it again before redrawing.
        voiceMode = event.getVoiceMode();
        updateVoiceChangerButtons(event.getVoiceMode());
    }

    /**
     * Gives both voice-changer buttons the same icon and label. For example, mode 1 sets both to
     * the deep icon with the label meaning deep. The mode is always stored, but
     * callModel.setmState and the redraw only happen when both buttons and callModel exist. A mode
     * outside 0 to 2 leaves the buttons as they were.
     */
    public void updateVoiceChangerButtons(int voiceMode) {
        this.voiceMode = voiceMode;
        if (btnChangerVoice1 != null && btnChangerVoice2 != null && callModel != null) {
            callModel.setmState(voiceMode);
            switch (this.voiceMode) {
                case 0:
                    btnChangerVoice1.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.bth_biansheng, 0, 0);
                    btnChangerVoice1.setText("变声");
                    btnChangerVoice2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.bth_biansheng, 0, 0);
                    btnChangerVoice2.setText("变声");
                    break;
                case 1:
                    btnChangerVoice1.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.bth_dicheng, 0, 0);
                    btnChangerVoice1.setText("低沉");
                    btnChangerVoice2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.bth_dicheng, 0, 0);
                    btnChangerVoice2.setText("低沉");
                    break;
                case 2:
                    btnChangerVoice1.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.bth_qingliang, 0, 0);
                    btnChangerVoice1.setText("清亮");
                    btnChangerVoice2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.bth_qingliang, 0, 0);
                    btnChangerVoice2.setText("清亮");
                    break;
            }
        }
    }

}
