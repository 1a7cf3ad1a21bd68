/*
 * Pops up an order offer built from an SGMessage's info and counts down until it closes itself.
 * The constructor fills the whole view from message.getInfo(), choosing the layout and title by
 * orderType, and sizes the window. show() then starts a per-second CountDownTimer that relabels
 * the confirm button and dismisses at zero, and onDetachedFromWindow cancels it. Confirm runs the
 * listener set by setListener and then dismisses; confirm and cancel both log a statistics event
 * unless the order is a rob order, and any dismissal stops SGMediaPlayer.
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
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.utils.StatisticsUtils;
import com.base.pinealgland.entity.MessageIMExtend;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.UIUtils;
import com.base.pinealgland.util.audio.play.SGMediaPlayer;
import com.mitarix.msg.SGMessage;

/**
 * 倾诉派单时大厅弹出的窗口
 */

public class ConfideListenerDialog extends Dialog{

    /**
     * Values for orderType: TYPE_ROB_ORDER gets the rob layout and skips statistics, while any
     * other value, TYPE_CONFIDE_ORDER included, gets the dispatch layout.
     */
    public static final int TYPE_CONFIDE_ORDER = 0x201;
    public static final int TYPE_ROB_ORDER = 0x200;

    private int countdownSeconds = 15;//弹出窗口倒计时时间
    private int orderType = TYPE_CONFIDE_ORDER;//订单类型

    private SGMessage message;
    private CountDownTimer timer;
    private Context context;
    private TextView confirmButton;
    /**
     * Optional; while it is null, confirm only dismisses.
     */
    private onConfirmListener confirmListener;

    /**
     * message must carry non-null info, because initView reads it at once; countdownSeconds sets
     * both the first label and the timer length.
     */
    public ConfideListenerDialog(@NonNull Context context, @StyleRes int themeResId, SGMessage message, int countdownSeconds, int orderType) {
        super(context, R.style.Theme_Transparent_Dialog_CENTER);
        this.message = message;
        this.context = context;
        this.countdownSeconds = countdownSeconds;
        this.orderType = orderType;

        initView();
    }

    public ConfideListenerDialog(@NonNull Context context, SGMessage message, int countdownSeconds, int orderType) {
        this(context, 0, message, countdownSeconds, orderType);
    }

    private void initView() {


        View view = View.inflate(getContext(), R.layout.dialog_listener_confide, null);
        confirmButton = (TextView) view.findViewById(R.id.tv_confirm);
        // This label holds until show(); from the first tick the timer rewrites it with its own
        // prefix.
        confirmButton.setText(String.format("确认接单（%s）", countdownSeconds));
        MessageIMExtend.ExtBean.InfoBean info = message.getInfo();
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so the dialog is still showing while it runs.
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }

                dismiss();

                if (orderType != TYPE_ROB_ORDER)
                    StatisticsUtils.getInstance().onEvent("立即抢单", "", "派单_新订单窗口");
            }
        });

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                if (orderType != TYPE_ROB_ORDER)
                    StatisticsUtils.getInstance().onEvent("忽略", "", "派单_新订单窗口");
            }
        });

        // 设置头像和姓名
        ImageView avatar = (ImageView) view.findViewById(R.id.iv_avatar);
        PicUtils.loadCircleHead(avatar, 1, info.getBuy_uid());
        ((TextView) view.findViewById(R.id.tv_name)).setText(info.getUsername());

        //设置标题和显示内容控件可见的GONE
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvMainContent = (TextView) view.findViewById(R.id.tv_main_content);
        LinearLayout llDescribe = (LinearLayout) view.findViewById(R.id.ll_describe);
        TextView tvDescribe = (TextView) view.findViewById(R.id.tv_describe);
        //设置显示窗口的内容和订单描述
        if(orderType == TYPE_ROB_ORDER){
            llDescribe.setVisibility(View.GONE);
            tvTitle.setText("抢单提醒");
        }else{
            tvMainContent.setVisibility(View.GONE);
            tvTitle.setText("派单服务");
            if(TextUtils.isEmpty(info.getDescribe())){
                llDescribe.setVisibility(View.GONE);
            }else{
                llDescribe.setVisibility(View.VISIBLE);
            }
            tvDescribe.setText(info.getDescribe());
            // Lets a long description scroll inside tv_describe instead of growing the dialog.
            tvDescribe.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
        ((TextView) view.findViewById(R.id.tv_content)).setText(info.getPrice() +" "+info.getOrderType());


        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(view);

        Window window = getWindow();

        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // Copies the current attributes so only the size changes: 288dp converted to pixels
            // for the width, and the height wraps its content.
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

            lp.copyFrom(window.getAttributes());
            lp.width = UIUtils.dp2px(288);
            lp.height = (WindowManager.LayoutParams.WRAP_CONTENT);

            window.setAttributes(lp);
        }

        // Back presses and outside taps are ignored, so only the two buttons or the countdown can
        // close it.
        setCancelable(false);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //弹出窗口消失关闭声音
                SGMediaPlayer.stop();
            }
        });
    }

    public void setListener(onConfirmListener listener) {
        this.confirmListener = listener;
    }

    @Override
    public void show() {
        super.show();

        // Each show() call builds and starts a new timer of countdownSeconds*1000 ms with
        // one-second ticks; 15 gives 15000 ms and about 15 ticks.
        timer = new CountDownTimer(countdownSeconds* 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates the remaining milliseconds, so the label can read one
                // below the exact seconds.
                confirmButton.setText(String.format("立即抢单（%s）", millisUntilFinished /1000));
            }

            @Override
            public void onFinish() {
                // context must be an Activity or this cast throws; the dialog dismisses only when
                // it is still shown and the host is not finishing.
                boolean isShowing = isShowing();
                boolean isFinish =((Activity) context).isFinishing();

                if (isShowing && !isFinish){
                    dismiss();
                }
            }
        };

        timer.start();
    }

    /**
     * Cancels the timer when the window goes, so no tick or finish runs against a dialog that is
     * no longer attached.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Callback fired by the confirm button before dismissal; CustomConfideListenerDialog reuses
     * it.
     */
    public interface onConfirmListener{
        void onConfirm();
    }
}
