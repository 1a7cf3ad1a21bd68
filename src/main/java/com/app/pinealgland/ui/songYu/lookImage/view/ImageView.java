package com.app.pinealgland.ui.songYu.lookImage.view;

import com.base.pinealgland.ui.MvpView;

/**
 * A page that shows one picture.
 */
public interface ImageView extends MvpView {

    /**
     * @param image a local path or a url
     */
    void showImage(String image);
}
