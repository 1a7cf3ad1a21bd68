package com.app.pinealgland.ui.listener.view;

import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.base.pinealgland.ui.MvpView;

/**
 * The radio page as its presenter fills it.
 */
public interface RadioListenerView extends MvpView {

    PullRecyclerExtends getPullRecycler();

    void showOnlineNum(String num);
}
