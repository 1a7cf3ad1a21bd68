/*
 * Holds one month of earnings as strings, read from an org.json object by parse, plus two booleans
 * for on-screen state. parse sets only the five server fields and returns this. check and fold are
 * left alone, so re-parsing a month keeps its selection and expansion.
 */
package com.app.pinealgland.data.entity;

import org.json.JSONObject;

/**
 * A month of earnings: status "4" is settled; check marks it for a withdrawal.
 */
public class MonthEarningsBean {
    private String month;
    private String status;
    private String orders;
    private String total;
    private String applyId;
    /**
     * Local selection state, false by default. parse never reads or writes it, so it is changed
     * only through setCheck.
     */
    private boolean check;
    /**
     * Local expanded/collapsed state, false by default and ignored by parse.
     */
    private boolean fold;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getStatus() {
        return status;
    }

    public String getOrders() {
        return orders;
    }

    public void setOrders(String orders) {
        this.orders = orders;
    }

    public String getTotal() {
        return total;
    }

    public String getApplyId() {
        return applyId;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isFold() {
        return fold;
    }

    public void setFold(boolean fold) {
        this.fold = fold;
    }

    /**
     * Reads the fields from the object's keys.
     */
    public MonthEarningsBean parse(JSONObject json) {
        // A missing key reads as an empty string, not null, because optString falls back to "".
        month = json.optString("month");
        status = json.optString("status");
        orders = json.optString("orders");
        total = json.optString("total");
        applyId = json.optString("applyId");
        return this;
    }
}
