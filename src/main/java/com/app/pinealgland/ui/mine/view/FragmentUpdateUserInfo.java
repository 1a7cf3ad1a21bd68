package com.app.pinealgland.ui.mine.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.app.pinealgland.ui.mine.presenter.FragmentUpdateUserInfoPresenter;
import com.base.pinealgland.util.toast.ToastHelper;

import javax.inject.Inject;

/**
 * The identity verification part of the account info: the four identity card photos.
 */
public class FragmentUpdateUserInfo extends Fragment {
    /**
     * Kinds of identity photo, as the server names them: front and back of the card, and the card
     * held in hand, front and back.
     */
    public static final String FOREGROUND_ID_CARD = "front";
    public static final String BACKGROUND_ID_CARD = "back";
    public static final String SCZM_ID_CARD = "hand_front";
    public static final String SCFM_ID_CARD = "hand_back";

    @Inject
    FragmentUpdateUserInfoPresenter presenter;

    /**
     * Whether some app can handle the intent; if none can, the user is told.
     */
    public static boolean resolveIntent(Intent intent, Activity activity) {
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            return true;
        }
        ToastHelper.show("没有可以打开相册的应用!");
        return false;
    }
}
