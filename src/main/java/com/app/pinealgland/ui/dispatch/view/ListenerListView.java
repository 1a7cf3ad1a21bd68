package com.app.pinealgland.ui.dispatch.view;

import com.app.pinealgland.data.entity.RecommendListenersBean;
import com.base.pinealgland.ui.MvpView;

import java.util.List;

public interface ListenerListView extends MvpView {
    void showListeners(List<RecommendListenersBean.ListenerBean> listeners);

    /**
     * Search results, shown without replacing the loaded list.
     */
    void appendListeners(List<RecommendListenersBean.ListenerBean> listeners);

    /**
     * Nothing recommended yet: the listeners offered instead.
     */
    void showEmptyListeners(List<RecommendListenersBean.ListenerBean> listeners);

    void showToast(String message);
}
