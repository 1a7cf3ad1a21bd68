package com.app.pinealgland.ui.topic.view;

import com.app.pinealgland.widget.ControlScrollViewPager;
import com.base.pinealgland.ui.MvpView;

/**
 * The mood tab (moods and help requests) as its presenter drives it.
 */
public interface TopicView extends MvpView {

    ControlScrollViewPager getContentVp();

    /**
     * Reloads the moods when the last load is old.
     */
    void autoRefresh();

    void setRefreshTimeStamp(long timeStamp);
}
