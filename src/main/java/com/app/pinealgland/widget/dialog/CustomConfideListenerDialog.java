/*
 * Pops up a custom confide order offer that shows the topic, title and description from an
 * SGMessage's info, with a countdown that closes it. The constructor builds and sizes the view.
 * show() starts a CountDownTimer that relabels the grab button each second and dismisses at zero,
 * and onDetachedFromWindow cancels it. Confirm calls the listener type shared with
 * ConfideListenerDialog and then dismisses; cancel only dismisses, and any dismissal stops
 * SGMediaPlayer.
 */
package com.app.pinealgland.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.base.pinealgland.entity.MessageIMExtend;
import com.base.pinealgland.util.UIUtils;
import com.base.pinealgland.util.audio.play.SGMediaPlayer;
import com.mitarix.msg.SGMessage;

/**
 * 定制倾诉派单时大厅弹出的窗口
 */

public class CustomConfideListenerDialog extends Dialog {


    /**
     * The 120 default is always replaced by the constructor argument.
     */
    private int countdownSeconds = 120;//弹出窗口倒计时时间

    private Context context;
    private SGMessage message;
    private CountDownTimer timer;
    private TextView confirmButton;
    private ConfideListenerDialog.onConfirmListener confirmListener;

    /**
     * message.getInfo() must be non-null; countdownSeconds sets both the first label and the timer
     * length, so 120 gives 120000 ms.
     */
    public CustomConfideListenerDialog(@NonNull Context context, @StyleRes int themeResId, SGMessage message, int countdownSeconds) {
        super(context, R.style.Theme_Transparent_Dialog_CENTER);
        this.message = message;
        this.context = context;
        this.countdownSeconds = countdownSeconds;

        initView();
    }

    public CustomConfideListenerDialog(@NonNull Context context, SGMessage message, int countdownSeconds) {
        this(context, 0, message, countdownSeconds);
    }

    private void initView() {


        View view = View.inflate(getContext(), R.layout.dialog_custom_confide, null);
        confirmButton = (TextView) view.findViewById(R.id.tv_confirm);
        confirmButton.setText(String.format("立即抢单(%s)", countdownSeconds));
        MessageIMExtend.ExtBean.InfoBean info = message.getInfo();
        // The listener runs before dismiss; with no listener set, confirm just closes the dialog.
        confirmButton.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            dismiss();
        });

        view.findViewById(R.id.tv_canncel).setOnClickListener(v -> dismiss());

        //设置话题、标题和描述
        ((TextView) view.findViewById(R.id.tv_topic)).setText(String.format("话题：%s", info.getTopic()));
        ((TextView) view.findViewById(R.id.tv_title)).setText(info.getTitle());
        ((TextView) view.findViewById(R.id.tv_describe)).setText(info.getDescribe());

        // Must come before setContentView, because Android refuses window features after content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(view);

        Window window = getWindow();

        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // Starts from the current attributes and overrides only the size: 288dp wide, with the
            // height wrapping its content.
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

            lp.copyFrom(window.getAttributes());
            lp.width = UIUtils.dp2px(288);
            lp.height = (WindowManager.LayoutParams.WRAP_CONTENT);

            window.setAttributes(lp);
        }

        // Only the buttons or the countdown can close it.
        setCancelable(false);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //弹出窗口消失关闭声音
                SGMediaPlayer.stop();
            }
        });
    }

    public void setConfirmListener(ConfideListenerDialog.onConfirmListener listener) {
        this.confirmListener = listener;
    }

    @Override
    public void show() {
        super.show();

        // A fresh timer is built on each show() call and ticks once per second; the label shows
        // whole seconds left, using integer division.
        timer = new CountDownTimer(countdownSeconds* 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                confirmButton.setText(String.format("立即抢单(%s)", millisUntilFinished /1000));
            }

            @Override
            public void onFinish() {
                boolean isShowing = isShowing();
                // context must be an Activity; the dialog dismisses only when it is still shown
                // and the host is not finishing.
                boolean isFinish =((Activity) context).isFinishing();

                if (isShowing && !isFinish){
                    dismiss();
                }
            }
        };

        timer.start();
    }

    /**
     * Stops the countdown once the window is gone, so onTick and onFinish no longer run.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

}
