package com.app.pinealgland.data.entity;

/**
 * A coupon usable for the order: money off from a spend of limit.
 */
public class UsableCouponBean {
    private String codeId;
    private String money;
    private String limit;

    public String getCodeId() {
        return codeId;
    }

    public String getMoney() {
        return money;
    }

    public String getLimit() {
        return limit;
    }
}
