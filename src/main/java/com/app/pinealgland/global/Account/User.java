package com.app.pinealgland.global.Account;

import com.app.mitarix.data.entity.ChatBean;
import com.app.pinealgland.ui.songYu.chat.Counter;
import com.app.pinealgland.ui.songYu.chat.SGChat;
import com.app.pinealgland.ui.songYu.chat.SGChatInfinite;
import com.app.pinealgland.ui.songYu.chat.presenter.SingleChatFragmentPresenter;
import com.base.pinealgland.entity.LoginBean;
import com.base.pinealgland.util.UserTypeUtils;

/**
 * The signed-in user as the one-to-one chat sees it; Account rebuilds it whenever the login state
 * changes.
 */
public class User {

    /**
     * Messages a day that a talker may send in chats without an order.
     */
    public static final int FREE_MESSAGES = 10;

    private final LoginBean loginBean;

    private User(LoginBean loginBean) {
        this.loginBean = loginBean;
    }

    public static User fromLoginBean(LoginBean loginBean) {
        return new User(loginBean);
    }

    /**
     * The way this user's messages go out in the chat the presenter shows: freely for a listener,
     * to customer service and where the chat has an order; otherwise counted against the daily
     * free messages, of which there are none where the listener has free chat off.
     */
    public SGChat createChat(SingleChatFragmentPresenter presenter) {
        ChatBean chat = presenter.chatBean;
        if (UserTypeUtils.isListenerType(loginBean.getType()) || chat.isCustomService() || !chat.getOrder().isEmptyOrder()) {
            return new SGChatInfinite(presenter, null);
        }
        return new SGChatInfinite(presenter, new Counter.LimitCounter(chat.isChatOn() ? FREE_MESSAGES : 0));
    }
}
