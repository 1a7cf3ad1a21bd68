package com.app.pinealgland.ui.listener.view;

import com.base.pinealgland.ui.MvpView;

/**
 * The experience / topic page of a listener card, as its presenter updates it.
 */
public interface ListenerExperienceFragmentView extends MvpView {

    /**
     * The praise was recorded; num is the new count.
     */
    void refreshPraiseNum(String num);
}
