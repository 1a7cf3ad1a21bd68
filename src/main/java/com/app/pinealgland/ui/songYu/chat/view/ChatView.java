package com.app.pinealgland.ui.songYu.chat.view;

import com.app.mitarix.data.entity.ChatBean;
import com.base.pinealgland.ui.MvpView;

/**
 * What the chat presenter shows on the one-to-one chat screen: the partner's header, the order
 * buttons and the prompts above the messages.
 */
public interface ChatView extends MvpView {

    void membershipView(ChatBean chatBean);

    void averagePersonView(ChatBean chatBean);

    void conciseView();

    void notFoundUser();

    void setHighAssistanceView();

    void goToPlaceOrder();

    void showReserveStateDialog(String msg);

    void setPlaceOrderStatus(int status);

    void setReserveOrderStatus(boolean canPlaceOrder, boolean canReserveOrder, boolean hidePlaceOrder, boolean showNewUserRead);

    void setUserConcernStatus(String concernStatus);

    void concerClick();

    void setTopPrompt(String topPrompt);

    void setTopPromptBg(int bgId);

    void showTopAnimation();

    void setCallMinPrice(String callMinPrice);

    void setEtContentHint(String hint);

    void selectPhone();

    void selectChat();

    void showMainLoading(boolean show);
}
