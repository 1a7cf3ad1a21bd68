package com.app.pinealgland.ui.mine.combo.view;

import com.base.pinealgland.ui.MvpView;

/**
 * The combo intro editor; it returns the text itself.
 */
public interface ComboIntroView extends MvpView {
}
