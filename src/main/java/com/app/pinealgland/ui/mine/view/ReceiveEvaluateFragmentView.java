package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.base.pinealgland.ui.MvpView;

public interface ReceiveEvaluateFragmentView extends MvpView {
    ReceiveEvaluateFragment.TYPE getmType();

    /**
     * The user whose evaluations are listed; empty for the logged-in user.
     */
    String getmUID();

    String getmVideoID();

    boolean isAlbum();

    PullRecycler getPullRecycler();

    void errorLayout();
}
