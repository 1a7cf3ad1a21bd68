package com.app.pinealgland.logic.user;

/**
 * Tells the user screens that the account changed and their user data must be loaded again.
 */
public class UserViewHelper {

    private static volatile boolean needRefresh;

    public static void setNeedRefresh(boolean needRefresh) {
        UserViewHelper.needRefresh = needRefresh;
    }
}
