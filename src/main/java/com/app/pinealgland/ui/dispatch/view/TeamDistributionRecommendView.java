/*
 * Lets a presenter close the screen with a result or show a message.
 */
package com.app.pinealgland.ui.dispatch.view;

import com.base.pinealgland.ui.MvpView;

public interface TeamDistributionRecommendView extends MvpView {
    void finishWithResult();

    void showToast(String message);
}
