package com.app.pinealgland.data.entity;

/**
 * A step of a withdrawal's progress; status "1" is a step reached.
 */
public class BalanceProgressBean {
    private String title;
    private String msg;
    private String time;
    private String status;

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    public String getStatus() {
        return status;
    }
}
