package com.app.pinealgland.weex;

import com.base.pinealgland.BaseEnv;
import com.tencent.mars.xlog.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Network side of the Weex pages: a page's data request is started before the page opens, so the
 * answer is on its way while the page loads.
 */
public class HttpAdapter {
    private static final String TAG = "HttpAdapter";
    private static final HttpAdapter INSTANCE = new HttpAdapter();

    public static HttpAdapter getInstance() {
        return INSTANCE;
    }

    /** Sends the request in the background, giving up after timeoutSeconds. */
    public void preload(Request request, int timeoutSeconds) {
        BaseEnv.getComponent().getOkHttpClient().newBuilder()
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .build()
                .newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.i(TAG, "preload " + call.request().url() + " failed: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        Log.i(TAG, "preload " + call.request().url() + ": " + response.code());
                        response.close();
                    }
                });
    }
}
