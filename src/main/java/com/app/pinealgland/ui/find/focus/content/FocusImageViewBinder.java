package com.app.pinealgland.ui.find.focus.content;

import com.base.pinealgland.util.MathUtils;

/**
 * Readings of the focus feed's package posts.
 */
public final class FocusImageViewBinder {

    private FocusImageViewBinder() {
    }

    /**
     * The package validation state: 1 a package may be added, 0 the packages exist already, -1
     * unknown.
     */
    public static int getPackageState(String validation) {
        return MathUtils.parseInt(validation, -1);
    }
}
