package com.app.pinealgland.ui.songYu.chat;

import com.base.pinealgland.util.toast.ToastHelper;
import com.mitarix.msg.SG_HX_Message;

/**
 * The mode before the partner's information has loaded: nothing can be sent yet.
 */
public class SGChatNull extends SGChat {

    @Override
    public boolean sendMessage(SG_HX_Message message) {
        ToastHelper.show("正在初始化用户信息，请稍候");
        return false;
    }

    @Override
    public void sendMessageWithoutCount(SG_HX_Message message) {
        sendMessage(message);
    }

    @Override
    public boolean canSendVoice() {
        return false;
    }

    @Override
    public void release() {
    }
}
