/*
 * Callbacks for the member settings presenter: the loaded revenue split, and a successful removal.
 */
package com.app.pinealgland.ui.mine.workroom.view;

import com.base.pinealgland.ui.MvpView;

public interface WorkRoomMoreSettingsView extends MvpView {
    void showScale(String scale);

    /**
     * The member was removed.
     */
    void finishWithResult();
}
