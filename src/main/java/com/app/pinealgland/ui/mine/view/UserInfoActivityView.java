/*
 * View contract through which the presenter pushes profile values back to the screen and sets the
 * loading state.
 */
package com.app.pinealgland.ui.mine.view;

import com.base.pinealgland.ui.MvpView;

public interface UserInfoActivityView extends MvpView {
    void refreshData(String profession, String home, String character);
    void refreshData(String profession, String home, String character,boolean isCustom);

    void showMainLoading(boolean show);
}
