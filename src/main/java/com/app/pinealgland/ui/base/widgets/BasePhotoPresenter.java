package com.app.pinealgland.ui.base.widgets;

import android.content.Intent;
import android.net.Uri;

/**
 * Reads the result of a picture pick.
 */
public class BasePhotoPresenter {

    /** The picked picture of a gallery result, or null when the result holds none. */
    public static Uri fetchSinglePicture(Intent data) {
        return data == null ? null : data.getData();
    }
}
