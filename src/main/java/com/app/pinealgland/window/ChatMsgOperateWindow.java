/*
 * Centered long-press menu for one chat message, offering copy, delete, revoke, voice-to-text,
 * collect and remove from collection. showMessageMenu stores the message, decides which items
 * apply to it and shows the window. onClick then dismisses the menu and passes that stored
 * message, or a voice file path, to MsgOperateCallBack. The caller sets the collect items
 * separately through two setters that hide each other.
 */
package com.app.pinealgland.window;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.base.pinealgland.ui.popupwindow.BaseWindow;
import com.base.pinealgland.util.toast.ToastHelper;
import com.mitarix.msg.SGMessage;
import com.mitarix.msg.SGVoiceMessageBody;

public class ChatMsgOperateWindow extends BaseWindow implements View.OnClickListener {
    private TextView revocationView;
    private TextView copyView;
    private SGMessage message;
    private MsgOperateCallBack callBack;
    private TextView toTextView;
    private TextView collectView;
    private TextView deleteCollectView;

    public ChatMsgOperateWindow(Context context, MsgOperateCallBack callBack) {
        super(context);
        this.callBack = callBack;
    }

    public void showMessageMenu(View layout, SGMessage message,
                                boolean isCanOrder) {
        // Does nothing for the listed msgType values or while the menu is already open, so the
        // stored message is never swapped under an open menu.
        int msgType = message.getIntAttribute("msgType", 0);
        if (msgType == 30000 || msgType == 30005 || msgType == 30006
                || msgType == 30007 || msgType == 30011 || isShowing()) {
            return;
        }
        this.message = message;
        //如果是文本消息 显示复制按钮
        copyView.setVisibility(message.isTxtMessage() ? View.VISIBLE : View.GONE);

        // Revoke shows only for the user's own text or voice message, under two minutes old, and
        // only when isCanOrder is true; for example a message sent 90 s ago gives 90000 < 120000,
        // so the item shows.
        boolean isCanRevoke = message.isSend() &&
                (message.isTxtMessage() || message.isVoiceMessage())
                && System.currentTimeMillis() - message.localTime() < 2 * 60 * 1000
                && isCanOrder;
        //如果是对方发的消息 不显示撤销
        revocationView.setVisibility(isCanRevoke ? View.VISIBLE : View.GONE);
        // Voice-to-text is offered only for voice messages from the other side.
        if (message.isSend()) {
            toTextView.setVisibility(View.GONE);
        } else {
            toTextView.setVisibility(message.isVoiceMessage() ? View.VISIBLE : View.GONE);
        }
        showAtLocation(layout, Gravity.CENTER, 0, 0);
    }

    public void setCollectVisible(boolean visible) {
        // Showing one collect item hides the other; hiding one leaves the other as it was.
        collectView.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) deleteCollectView.setVisibility(View.GONE);
    }

    public void setDeleteCollectVisible(boolean visibility) {
        deleteCollectView.setVisibility(visibility ? View.VISIBLE : View.GONE);
        if (visibility) collectView.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.window_chat_msg_operate;
    }

    @Override
    public void initView(View view) {
        copyView = (TextView) view.findViewById(R.id.tv_copy);
        copyView.setOnClickListener(this);

        view.findViewById(R.id.tv_delete).setOnClickListener(this);

        revocationView = ((TextView) view.findViewById(R.id.tv_revocation));
        revocationView.setOnClickListener(this);

        toTextView = ((TextView) view.findViewById(R.id.tv_to_text));
        toTextView.setOnClickListener(this);
        // The content area swallows touches, so only taps outside it reach the root listener,
        // which dismisses the menu.
        view.findViewById(R.id.ll_content).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
        collectView = (TextView) view.findViewById(R.id.tv_collect);
        collectView.setOnClickListener(this);

        deleteCollectView = (TextView) view.findViewById(R.id.tv_delete_collect);
        deleteCollectView.setOnClickListener(this);
    }

    /**
     * Empty, so the menu appears only through showMessageMenu.
     */
    @Override
    public void show(View view) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_copy:
                // Each action closes the menu before it hands the stored message to the callback.
                dismiss();
                callBack.onCopy(message);
                break;
            case R.id.tv_to_text:
                // Skips a click that comes before any message was stored, and the user's own
                // messages, which never show this item.
                if (message == null) break;
                if (message.isSend()) break;
                // Only STATUS_SUCCESS reads the local voice path. STATUS_INPROGRESS gets the
                // still-downloading toast and the menu stays open.
                if (message.status() == SGMessage.STATUS_SUCCESS) {
                    //消息dialog窗口消失
                    dismiss();
                    String path = ((SGVoiceMessageBody) message.getBody()).getLocalUrl();
                    callBack.onToText(path);
                } else if (message.status() == SGMessage.STATUS_INPROGRESS) {
                    ToastHelper.showToast("正在下载语音，稍后点击");
                } else {
                    ToastHelper.showToast("消息状态异常");
                }
                break;
            case R.id.tv_delete:
                dismiss();
                callBack.onDelete(message);
                break;
            case R.id.tv_revocation:
                dismiss();
                // Checked again because the menu may stay open past the limit; for example the
                // item shows at 119 s, but a tap at 125 s gives 125000 > 120000, so an alert
                // explains the limit instead of revoking.
                if (System.currentTimeMillis() - message.localTime() > 2 * 60 * 1000) {
                    new AlertDialog.Builder(getContext())
                            .setMessage("发送时间超过2分钟的消息，不能被撤回。")
                            .setPositiveButton("确定", null)
                            .show();
                    return;
                }
                callBack.onRevoke(message);
                break;
            case R.id.tv_collect:
                dismiss();
                callBack.onCollect(message);
                break;
            case R.id.tv_delete_collect:
                dismiss();
                callBack.onDeleteCollect(message);
                break;
        }
    }


    /**
     * onToText receives the voice file's local path rather than the message.
     */
    public interface MsgOperateCallBack {
        void onCopy(SGMessage message);

        void onToText(String localUrl);

        void onDelete(SGMessage message);

        void onRevoke(SGMessage message);

        void onCollect(SGMessage message);

        void onDeleteCollect(SGMessage message);
    }
}
