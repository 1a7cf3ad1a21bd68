package com.base.pinealgland.network;

import org.json.JSONObject;

/**
 * Callbacks of HttpClient, on the main thread. onSuccess gets the whole reply
 * ({"code":0,"msg":"","data":...}); onFailure gets the error (null for a reply whose code is not
 * 0), the code and the message. Override onFailure or onFail.
 */
public abstract class HttpResponseHandler {

    protected abstract void onSuccess(JSONObject response);

    protected void onFailure(Throwable throwable, String code, String msg) {
        onFail(throwable, code, msg);
    }

    protected void onFail(Throwable throwable, String code, String msg) {
    }
}
