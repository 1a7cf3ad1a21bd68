package com.app.pinealgland.ui.mine.view;

import android.net.Uri;

import com.base.pinealgland.ui.MvpView;

public interface FragmentUpdateUserInfoView extends MvpView {
    /**
     * The identity photo at resultUri is uploaded: show it.
     */
    void loadThumbnails(Uri resultUri);
}
