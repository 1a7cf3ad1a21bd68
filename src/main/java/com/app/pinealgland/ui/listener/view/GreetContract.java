package com.app.pinealgland.ui.listener.view;

import com.app.mitarix.data.entity.ListenerBean;
import com.base.pinealgland.ui.MvpView;

import java.util.List;

/**
 * 一键问候: what the greet dialog shows for its presenter.
 */
public interface GreetContract {

    interface View extends MvpView {
        void showListeners(List<ListenerBean> listeners);

        void showToast(String message);
    }
}
