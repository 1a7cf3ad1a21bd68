package com.app.pinealgland.ui.discover.needPlaza.view;

import com.base.pinealgland.ui.MvpView;

public interface AddNeedView extends MvpView {
    /**
     * 1: a zero-coin request needs a silver membership; 2: this month's free requests are used.
     */
    void setFreeUseType(int freeUseType);

    void setGuobiText(String guobiText);

    void setTopicText(String topicText);

    void showTips(boolean isShowTips);

    void showToast(String tip);
}
