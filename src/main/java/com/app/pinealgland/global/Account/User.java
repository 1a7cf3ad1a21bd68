package com.app.pinealgland.global.Account;

import com.app.pinealgland.ui.songYu.chat.SGChat;
import com.app.pinealgland.ui.songYu.chat.SGChatInfinite;
import com.app.pinealgland.ui.songYu.chat.presenter.SingleChatFragmentPresenter;
import com.base.pinealgland.entity.LoginBean;

/**
 * The signed-in user as the one-to-one chat sees it; Account rebuilds it whenever the login state
 * changes.
 */
public class User {

    public static User fromLoginBean(LoginBean loginBean) {
        return new User();
    }

    /**
     * The way this user's messages go out in the chat the presenter shows.
     */
    public SGChat createChat(SingleChatFragmentPresenter presenter) {
        return new SGChatInfinite(presenter, null);
    }
}
