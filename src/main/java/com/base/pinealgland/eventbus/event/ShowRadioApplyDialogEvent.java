package com.base.pinealgland.eventbus.event;

import android.app.Activity;

import com.base.pinealgland.entity.MessageIMExtend;

/**
 * Asks to show the radio order dialog for a notice, over the given screen.
 */
public class ShowRadioApplyDialogEvent {
    private final MessageIMExtend.ExtBean.InfoBean infoBean;
    private final Activity activity;

    public ShowRadioApplyDialogEvent(MessageIMExtend.ExtBean.InfoBean infoBean, Activity activity) {
        this.infoBean = infoBean;
        this.activity = activity;
    }

    public MessageIMExtend.ExtBean.InfoBean getInfoBean() {
        return infoBean;
    }

    public Activity getActivity() {
        return activity;
    }
}
