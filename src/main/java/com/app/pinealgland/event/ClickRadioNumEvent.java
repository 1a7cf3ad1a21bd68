/*
 * Wraps one InfoBean from a message extension; ApplyRadioEvent holds the same, so receivers tell
 * them apart by class alone.
 */
package com.app.pinealgland.event;

import com.base.pinealgland.entity.MessageIMExtend;

public class ClickRadioNumEvent {
    private MessageIMExtend.ExtBean.InfoBean infoBean;

    public ClickRadioNumEvent(MessageIMExtend.ExtBean.InfoBean infoBean) {
        this.infoBean = infoBean;
    }

    public MessageIMExtend.ExtBean.InfoBean getInfoBean() {
        return infoBean;
    }
}
