package com.app.pinealgland.ui.mine.generalize.view;

import com.base.pinealgland.ui.MvpView;

import org.json.JSONArray;

/**
 * The promotion settings: price per click, budget, promote word and topics.
 */
public interface GeneralizeSettingsView extends MvpView {
    void showLoading(String msg);

    void hideLoading();

    void setLoading(boolean loading);

    void onNavigationBtnClicked();

    String getPromoteWord();

    void setPromoteWord(String title);

    /**
     * "1" when list promotion is on, else "0"; likewise the card and topic flags.
     */
    String getOpenListFlag();

    String getOpenCardFlag();

    String getOpenTopicFlag();

    boolean isPriceLoaded();

    void loadTopics(String topicIndex, JSONArray content);

    void updatePrice(float price);

    void showExposure(String change, float defaultIncrease);

    void showReminder(String orderId);

    void finishWithPrice(String price);

    void restoreSettings(boolean pageBudgetDisableAuto, String pageBudgetValue);

    String getSelectedTopics();

    void showPriceTips(String currency);
}
