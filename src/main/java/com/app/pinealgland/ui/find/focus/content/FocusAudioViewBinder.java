package com.app.pinealgland.ui.find.focus.content;

import com.base.pinealgland.util.MathUtils;

/**
 * Flag readings of the focus feed's audio posts ("1" is on), used wherever such a flag is read.
 */
public final class FocusAudioViewBinder {

    private FocusAudioViewBinder() {
    }

    public static boolean isTrue(String flag) {
        return MathUtils.isTrue(flag);
    }

    public static boolean isPraised(String isPraise) {
        return MathUtils.isTrue(isPraise);
    }

    public static boolean parseFlag(String flag) {
        return MathUtils.parseFlag(flag);
    }

    /**
     * A logged-out account ("isLogout" on) has to log in again.
     */
    public static boolean needLogin(String isLogout) {
        return MathUtils.isTrue(isLogout);
    }
}
