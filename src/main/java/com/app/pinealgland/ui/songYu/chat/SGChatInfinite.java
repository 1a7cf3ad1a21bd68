package com.app.pinealgland.ui.songYu.chat;

import com.app.pinealgland.ui.songYu.chat.presenter.SingleChatFragmentPresenter;
import com.base.pinealgland.util.toast.ToastHelper;
import com.mitarix.msg.SG_HX_Message;

/**
 * Sends every message through the presenter's chat; a counter, when given, counts each counted
 * message and stops the ones past its limit.
 */
public class SGChatInfinite extends SGChat {
    private SingleChatFragmentPresenter presenter;
    private final Counter counter;

    public SGChatInfinite(SingleChatFragmentPresenter presenter, Counter counter) {
        this.presenter = presenter;
        this.counter = counter;
    }

    @Override
    public boolean sendMessage(SG_HX_Message message) {
        if (presenter == null) {
            return false;
        }
        if (counter != null && !counter.count()) {
            ToastHelper.show("今日免费消息已用完，下单后可继续倾诉");
            return false;
        }
        presenter.deliver(message);
        return true;
    }

    @Override
    public void sendMessageWithoutCount(SG_HX_Message message) {
        if (presenter != null) {
            presenter.deliver(message);
        }
    }

    @Override
    public boolean canSendVoice() {
        return true;
    }

    @Override
    public void release() {
        presenter = null;
    }
}
