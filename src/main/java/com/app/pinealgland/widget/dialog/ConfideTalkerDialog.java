/*
 * Tells the user that the other side accepted their request, then opens the chat with
 * event.getToUid(), either on a tap or when a fixed five-second countdown runs out. The
 * constructor keeps the context as an Activity and builds the view, with the wording chosen by
 * event.isRightNow(). show() starts the timer and onDetachedFromWindow cancels it. When the host
 * is an OrderLoadingActivity, it is finished once the dialog closes either way.
 */
package com.app.pinealgland.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.event.FinishConfideEvent;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.ui.listener.view.OrderLoadingActivity;
import com.app.pinealgland.utils.BinGoUtils;
import com.base.pinealgland.ui.PicUtils;

public class ConfideTalkerDialog extends Dialog{

    private FinishConfideEvent event;
    private TextView titleView;
    private TextView confirmButton;
    private CountDownTimer timer;
    private Activity activity;

    public ConfideTalkerDialog(@NonNull Context context, FinishConfideEvent event) {
        this(context, 0, event);
    }

    /**
     * context must be an Activity, since it is cast here and later used to finish the host.
     */
    public ConfideTalkerDialog(@NonNull Context context, @StyleRes int themeResId, FinishConfideEvent event) {
        super(context, R.style.DialogStyleWithoutAnim);
        this.event = event;
        this.activity = (Activity) context;
        initView();
    }

    private void initView() {

        View inflate = View.inflate(getContext(), R.layout.dialog_talker_confide, null);
        TextView content = (TextView) inflate.findViewById(R.id.tv_content);
        confirmButton = (TextView) inflate.findViewById(R.id.tv_confirm);

        // isRightNow picks the one-tap-chat wording, otherwise the transfer wording; the "(5)"
        // labels match the five-second timer in show().
        if(event.isRightNow()){
            content.setText("TA已经响应了您发起的“一键聊”，订单已生成，可以聊了啦～");
            confirmButton.setText("一键聊（5）");
        }else{
            content.setText("TA已经响应了您发起的转单，订单已生成，可以聊了啦～");
            confirmButton.setText("立即倾诉（5）");
        }
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BinGoUtils.getInstances().track("IM聊天入口", "一键聊");
                ActivityIntentHelper.toChatActivity(getContext(), event.getToUid());
                dismiss();
                // Only an OrderLoadingActivity host is finished; any other host is left running.
                if(activity instanceof OrderLoadingActivity)
                    activity.finish();
            }
        });

        ImageView avatar = (ImageView) inflate.findViewById(R.id.iv_avatar);
        PicUtils.loadCircleHead(avatar, 1, event.getToUid());
        ((TextView) inflate.findViewById(R.id.tv_name)).setText(event.getUsername());
        setContentView(inflate);

        setCancelable(false);

    }

    @Override
    public void show() {

        super.show();
        // Five seconds with one-second ticks; each tick rewrites the label using the same wording
        // choice as initView.
        timer = new CountDownTimer(5000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                confirmButton.setText(String.format(event.isRightNow() ? "一键聊（%s）" : "立即倾诉（%s）", millisUntilFinished / 1000L));
            }

            @Override
            public void onFinish() {
                // The chat opens on expiry before any state check, so it opens even when the
                // dialog is no longer showing; dismissing and finishing the host happen only while
                // it is still shown and the host is not finishing.
                ActivityIntentHelper.toChatActivity(getContext(), event.getToUid());
                boolean isShowing = isShowing();
                boolean isFinish = activity.isFinishing();

                if (isShowing && !isFinish){
                    dismiss();
                    if(activity instanceof OrderLoadingActivity)
                        activity.finish();
                }
            }
        };

        timer.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

}
