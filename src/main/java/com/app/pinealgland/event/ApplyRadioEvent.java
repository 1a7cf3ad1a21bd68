/*
 * Wraps one InfoBean from a message extension; ClickRadioNumEvent has the same shape and differs
 * only by class.
 */
package com.app.pinealgland.event;

import com.base.pinealgland.entity.MessageIMExtend;

public class ApplyRadioEvent {
    private MessageIMExtend.ExtBean.InfoBean infoBean;

    public ApplyRadioEvent(MessageIMExtend.ExtBean.InfoBean infoBean) {
        this.infoBean = infoBean;
    }

    public MessageIMExtend.ExtBean.InfoBean getInfoBean() {
        return infoBean;
    }
}
