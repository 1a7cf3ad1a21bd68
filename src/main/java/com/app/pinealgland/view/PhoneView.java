package com.app.pinealgland.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.mitarix.data.entity.ChatBean;
import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.ChatOrderEntity;
import com.app.pinealgland.event.GotoCallEvent;
import com.app.pinealgland.event.GotoVideoEvent;
import com.app.pinealgland.event.ShowLineHintEvent;
import com.app.pinealgland.fragment.InviteView;
import com.mitarix.call.event.ClickPlaceOrderEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The panel of a call (or video) order in a chat: the order's duration, the voice mode, and the
 * button that starts the call; without an order it leads to ordering instead (ClickPlaceOrderEvent).
 * The first press after the chat opened asks, through ShowLineHintEvent, whether to use the
 * dedicated line; later presses start the call directly (GotoCallEvent). The video order's panel
 * starts the video call (GotoVideoEvent).
 */
public class PhoneView extends LinearLayout {

    /** Whether the line hint was shown since the chat opened; the chat resets it. */
    public static boolean showDialog = false;

    private final TextView durationView;
    private final TextView voiceView;
    private final Button phoneButton;
    private ChatOrderEntity order;
    private boolean video;
    private int voiceMode;

    public PhoneView(Context context) {
        this(context, 0);
    }

    /** layoutRes, if not 0, is put above the panel. */
    public PhoneView(Context context, int layoutRes) {
        super(context);
        setOrientation(VERTICAL);
        if (layoutRes != 0) {
            LayoutInflater.from(context).inflate(layoutRes, this, true);
        }
        durationView = new TextView(context);
        addView(durationView);
        voiceView = new TextView(context);
        addView(voiceView);
        phoneButton = new Button(context);
        phoneButton.setText("拨打电话");
        addView(phoneButton, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        phoneButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (order == null) {
                    return;
                }
                // No paid call order: no call starts, the chat opens ordering as its order button does.
                if (order.isEmptyOrder()) {
                    EventBus.getDefault().post(new ClickPlaceOrderEvent());
                    return;
                }
                if (video) {
                    EventBus.getDefault().post(new GotoVideoEvent(order.getId()));
                } else if (!showDialog) {
                    showDialog = true;
                    EventBus.getDefault().post(new ShowLineHintEvent(voiceMode));
                } else {
                    EventBus.getDefault().post(new GotoCallEvent(order.getId(), voiceMode));
                }
            }
        });
        updateVoiceState(0);
    }

    public void initOrder(ChatBean chatBean, ChatOrderEntity order) {
        this.order = order;
        video = order == chatBean.getOrder().getVideoOrder();
        durationView.setText(order.isEmptyOrder() ? "下单后可拨打电话"
                : String.format("已服务 %s / 共 %s", order.getActualDuration(), order.getServiceDuration()));
        // the group-service invite row of the call panel (fragment_chat_phone2) shows the order's invitees
        InviteView invite = findViewById(R.id.invite_view);
        if (invite != null) {
            invite.init2(chatBean.getOrder().getInvite_list(), chatBean.getMemberShip().getGroupServiceSwitch());
        }
    }

    /** 0 is the own voice; any other mode a changed voice. */
    public void updateVoiceState(int voiceMode) {
        this.voiceMode = voiceMode;
        voiceView.setText(voiceMode == 0 ? "原声" : "变声");
    }

    /** Pulses the call button, e.g. when the call time was updated. */
    public void startAnimator() {
        ScaleAnimation pulse = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(300);
        pulse.setRepeatCount(1);
        pulse.setRepeatMode(Animation.REVERSE);
        phoneButton.startAnimation(pulse);
    }

    public void setEnablePhoneBtn(boolean enable) {
        phoneButton.setEnabled(enable);
    }
}
