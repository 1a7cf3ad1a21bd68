package com.app.pinealgland.ui.songYu.chat;

import com.app.pinealgland.event.ShowBuyTipsEvent;
import com.app.pinealgland.ui.songYu.chat.presenter.SingleChatFragmentPresenter;
import com.mitarix.msg.SG_HX_Message;

import org.greenrobot.eventbus.EventBus;

/**
 * Sends every message through the presenter's chat; a counter, when given, counts each counted
 * message and stops the ones past its limit, offering to order instead.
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
            // the chat screen offers ordering (SingleChatAcitity.showBuyTipsDialog)
            EventBus.getDefault().post(new ShowBuyTipsEvent());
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
