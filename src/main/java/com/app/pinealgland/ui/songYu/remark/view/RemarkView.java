package com.app.pinealgland.ui.songYu.remark.view;

import com.base.pinealgland.ui.MvpView;

/**
 * A page that saves or loads client remarks, as its presenter sees it.
 */
public interface RemarkView extends MvpView {

    void showLoading();

    void hideLoading();

    /**
     * The remark was saved or the list changed.
     */
    void onRemarkChanged();
}
