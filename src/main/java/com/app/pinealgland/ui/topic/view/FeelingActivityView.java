/*
 * Reads the list widget and the selected sort, topic type and filter state. It also pushes back
 * loading, error, refresh time, red-packet navigation, toasts and promotion changes, all in the
 * form that FeelingActivityPresenter uses.
 */
package com.app.pinealgland.ui.topic.view;

import com.app.mitarix.data.entity.RedPacketBean;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.base.pinealgland.ui.MvpView;

/**
 * The mood list as FeelingActivityPresenter drives it.
 */
public interface FeelingActivityView extends MvpView {

    PullRecyclerExtends getPullRecycler();

    void errorLayout();

    /**
     * Hot (0) or newest (1) moods.
     */
    int getSelectType();

    int getSelectTopicType();

    boolean getFilterStatus();

    void setCurrentRefreshTimeStamp(long refreshTimeStamp);

    void notifyData(boolean hasRedPacket);

    void showLoading(boolean show);

    void goRedPacketDetail(RedPacketBean bean);

    void goRobRedPacket(RedPacketBean bean);

    void showToast(String message);

    void clearPromotions();

    void addPromotion(int position);

    void refreshPromotions();
}
