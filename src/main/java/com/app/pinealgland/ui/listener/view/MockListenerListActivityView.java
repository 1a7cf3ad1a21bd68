/*
 * Declares what a presenter may ask of the listener list screen: greeting and group dialogs, an
 * activity window, guide picture downloads, list offset and access to the pull-to-refresh list,
 * and a play-around status switch.
 */
package com.app.pinealgland.ui.listener.view;

import com.app.pinealgland.data.entity.FragmentListenerHeader;
import com.app.mitarix.data.entity.ListenerBean;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.base.pinealgland.ui.MvpView;

import java.util.List;

public interface MockListenerListActivityView extends MvpView {

    void showOneKeyGreetDialog(List<ListenerBean> listeners);

    void showActivityWindow(FragmentListenerHeader.HuodongBean huodongBean);

    void showGroupDialog();

    void initListenerApply();

    void downloadGuidePic(List<String> url);

    void setUpOneKeyGreet();

    void setupGuessLikeItemOffset(int offset);

    PullRecyclerExtends getPullRecycler();

    void setPlayAroundSwitch(String status);
}
