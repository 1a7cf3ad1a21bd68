package com.base.pinealgland.network.entity;

/**
 * A reply with no data: its code (0 success) and message.
 */
public class MessageBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
