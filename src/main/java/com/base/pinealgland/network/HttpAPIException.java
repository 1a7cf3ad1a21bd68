package com.base.pinealgland.network;

/**
 * A reply whose code is not 0, or that could not be read: the code, the server's message and
 * the raw reply.
 */
public class HttpAPIException extends RuntimeException {
    private final int resultCode;
    private final String resultMessage;
    private final String response;

    public HttpAPIException(int resultCode, String resultMessage, String response) {
        super(resultMessage);
        this.resultCode = resultCode;
        this.resultMessage = resultMessage;
        this.response = response;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public String getResponse() {
        return response;
    }
}
