package com.base.pinealgland.entity;

/**
 * The reply to finishing a call order.
 */
public class FinishOrderBean {
    /**
     * "1" when the buyer is offered to continue the order.
     */
    private String showContinueOrderDialog;

    public String getShowContinueOrderDialog() {
        return showContinueOrderDialog;
    }
}
