package com.app.pinealgland.ui.songYu.radio.view;

import com.base.pinealgland.ui.MvpView;

import java.util.List;

/**
 * The radio topic list as its presenter sees it.
 */
public interface RadioTopicView extends MvpView {

    void showTopics(List<String> topics);

    void showToast(String tip);
}
