package com.base.pinealgland.activity.loading;

/**
 * The start screen, as LoadingPresenter drives it.
 */
public interface ILoadingView {
    void gotoMain();

    void gotoGuide();

    void gotoGestureLock();

    void setTvSkipText(CharSequence text);
}
