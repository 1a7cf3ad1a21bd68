package com.app.pinealgland.ui.mine.generalize.view;

import com.base.pinealgland.ui.MvpView;

/**
 * The promotion details list; its presenter works on the screen itself.
 */
public interface GeneralizeDetailsView extends MvpView {
}
