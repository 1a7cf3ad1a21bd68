package com.app.pinealgland.ui.listener.view;

import com.app.pinealgland.data.entity.FragmentListenerItem;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.base.pinealgland.ui.MvpView;

/**
 * The topic category screen as TopicCategoryPresenter drives it.
 */
public interface TopicCategoryView extends MvpView {

    PullRecyclerExtends getPullRecycler();

    /**
     * Opened from a question tile: the topic is the user's question (appeal).
     */
    boolean isQuestions();

    /**
     * Opened from the nine-grid of the home header.
     */
    boolean isNine();

    boolean isWaterFall();

    void switchDisplay();

    void clearPromotions();

    void addPromotion(FragmentListenerItem item, int position);

    void refreshPromotions();

    void showJackaroo(boolean show);

    void showPsy(boolean show);

    void showaApealText(String text);

    void isSpecialTopic(boolean special);
}
