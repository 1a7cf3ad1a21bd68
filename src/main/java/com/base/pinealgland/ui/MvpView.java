package com.base.pinealgland.ui;

/**
 * The view side of a presenter (BasePresenter); each screen's view interface extends it.
 */
public interface MvpView {
}
