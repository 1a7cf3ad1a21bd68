package com.app.pinealgland.fragment.view;

import android.content.Intent;

/**
 * The chat call panel as its presenter drives it.
 */
public interface INewChatPhoneView {
    void gotoKefu(Intent intent);

    void gotoCall(Intent intent);

    void gotoGiveGiftBag();

    void setTime(String formatTime);

    void setPhoneImage(int resId);

    void setPrompt(String prompt);

    void setTvCallVisibility(int visibility);

    /**
     * A line was picked and the phone is bound: ask to dial.
     */
    void showSlSelecterConfirm();

    void setPrivacyTipVisibility(int visibility);
}
