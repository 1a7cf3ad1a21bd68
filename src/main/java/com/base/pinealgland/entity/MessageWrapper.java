package com.base.pinealgland.entity;

/**
 * The envelope of every server reply: {"code":0,"msg":"","data":...}; code 0 means success.
 */
public class MessageWrapper<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "MessageWrapper{code=" + code + ", msg='" + msg + "', data=" + data + "}";
    }
}
