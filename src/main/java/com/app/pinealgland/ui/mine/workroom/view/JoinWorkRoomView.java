/*
 * Exposes the screen's pull list so a presenter can fill and refresh it.
 */
package com.app.pinealgland.ui.mine.workroom.view;

import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.base.pinealgland.ui.MvpView;

public interface JoinWorkRoomView extends MvpView {
    PullRecycler getRvContent();
}
