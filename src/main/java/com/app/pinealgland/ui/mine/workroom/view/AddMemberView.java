package com.app.pinealgland.ui.mine.workroom.view;

import com.base.pinealgland.ui.MvpView;

/**
 * Searching listeners to invite into the studio.
 */
public interface AddMemberView extends MvpView {
}
