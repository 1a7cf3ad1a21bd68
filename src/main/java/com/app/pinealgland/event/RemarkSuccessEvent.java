/*
 * Pairs a remark name with a description, both strings fixed by the constructor in that order.
 */
package com.app.pinealgland.event;

public class RemarkSuccessEvent {
    private String remarkName;
    private String describe;

    public RemarkSuccessEvent(String remarkName, String describe) {
        this.remarkName = remarkName;
        this.describe = describe;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public String getDescribe() {
        return describe;
    }
}
