package com.app.pinealgland.ui.mine.generalize.view;

import com.base.pinealgland.ui.MvpView;

/**
 * The promotion home: balance, price, switches of the list, card and topic promotions.
 */
public interface GeneralizeView extends MvpView {
    void showLoading(String msg);

    void hideLoading();

    void onNavigationBtnClicked();

    void updateMoney(float money);

    void updatePrice(float price);

    void setTopUpPrompt(String topUpPrompt);

    void updateGeneralizeBtnStyle(boolean isRunning);

    void showStatusDialog(String desc);

    void updateGeneralizeType(String generalizeType);

    void updateGreenCard(boolean isGreenChannelOpen, boolean isGreenCardOpen);

    void setUpAdapter(int size);

    void updateAllType(String s);

    /**
     * action tells the screen what the confirming button does.
     */
    void showDialogPrompt(String title, String content, String cancel, String op1, int action);

    void updateCardTopics(boolean canStart, String topicsList);

    void setCanStartMood(String canStartMood);
}
