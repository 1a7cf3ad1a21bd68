package com.app.pinealgland.ui.songYu.systemNotice.view;

import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.base.pinealgland.ui.MvpView;

/**
 * The system notice list as its presenter sees it.
 */
public interface SystemMessageView extends MvpView {

    String getChatUid();

    PullRecycler getRecyclerView();
}
