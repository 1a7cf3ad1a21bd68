package com.app.pinealgland.ui.mine.listenerSettings.view;

import com.base.pinealgland.ui.MvpView;

/**
 * A screen with distribution switches: a switch whose update failed is turned back.
 */
public interface SellModifyParentView extends MvpView {
    void showDataLoading();

    void hideDataLoading();

    void recoverCheckBox();
}
