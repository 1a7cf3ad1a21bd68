/*
 * Sends form POSTs through the process's shared OkHttp client and hands the outcome to an
 * HttpResponseHandler on the main thread, through one Handler on the main looper. Every post ends
 * in postAsyncWithFullURL, which adds the common parameters and enqueues the call. On the OkHttp
 * thread it turns the reply into one of four outcomes: network failure, HTTP error, unreadable
 * JSON, or a JSON code where only 0 counts as success. The error-log methods post with no handler,
 * so their outcome is dropped. generateGetRequest only builds a GET request and sends nothing.
 */
package com.base.pinealgland.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.base.pinealgland.BaseEnv;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Form POSTs to the app's server with callbacks on the main thread. Paths are relative to
 * NetworkBase.getDOMAIN(); each request carries NetworkUtil's common, signed parameters.
 */
public class HttpClient {
    private static final String TAG = "HttpClient";
    private static final String PATH_ERROR_LOG = "app/log/error";
    private static final String PATH_ERROR_LOG_V2 = "app/log/errorV2";
    /**
     * Created once for the class; every callback, success or failure, is posted through it so
     * handlers may touch the UI.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public void postAsync(String path, Map<String, String> params, HttpResponseHandler handler) {
        postAsync(null, path, params, handler);
    }

    /**
     * The context is only who asks; the answer comes whatever its state.
     */
    public void postAsync(Context context, String path, Map<String, String> params, HttpResponseHandler handler) {
        // Joined by plain concatenation with no separator added, so any slash between them must
        // come from the domain, since the paths here have none at the start.
        postAsyncWithFullURL(context, NetworkBase.getDOMAIN() + path, params, handler);
    }

    public void postAsyncWithFullURL(Context context, String url, Map<String, String> params,
                                     final HttpResponseHandler handler) {
        FormBody.Builder form = new FormBody.Builder();
        // A null map becomes an empty one, so buildParams always gets a map to add the common
        // parameters to.
        Map<String, String> built = NetworkUtil.buildParams(params == null ? new HashMap<String, String>() : params);
        for (Map.Entry<String, String> entry : built.entrySet()) {
            // Null values are left out because the form builder cannot encode a null.
            if (entry.getValue() != null) {
                form.add(entry.getKey(), entry.getValue());
            }
        }
        Request request = new Request.Builder().url(url).post(form.build()).build();
        BaseEnv.getComponent().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w(TAG, "post " + call.request().url() + ": " + e.getMessage());
                fail(handler, e, "-1", "网络连接失败，请稍后重试");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read in full before the close. An absent body becomes an empty
                // string, which for a 2xx reply ends in the parse failure below.
                String body = response.body() == null ? "" : response.body().string();
                response.close();
                // Any status outside 200–299 fails with the HTTP status as the code. For example,
                // a 502 reply gives code "502", whatever the body says.
                if (!response.isSuccessful()) {
                    fail(handler, new IOException("HTTP " + response.code()), String.valueOf(response.code()),
                            "服务器繁忙，请稍后重试");
                    return;
                }
                final JSONObject json;
                try {
                    json = new JSONObject(body);
                } catch (JSONException e) {
                    fail(handler, e, "-1", "数据解析失败");
                    return;
                }
                // A reply without a code, or with one that is not a number, counts as -1 and so as
                // a failure.
                int code = json.optInt("code", -1);
                if (code != 0) {
                    // No Throwable here; the server's msg, or an empty string if it has none, goes
                    // to the handler.
                    fail(handler, null, String.valueOf(code), json.optString("msg"));
                    return;
                }
                // A null handler drops the reply silently; the error-log methods pass null.
                if (handler != null) {
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            // The whole reply object, not only its data, goes to onSuccess.
                            handler.onSuccess(json);
                        }
                    });
                }
            }
        });
    }

    /**
     * Reports an error of the app to the server; type names where it happened.
     */
    public void postErroLog(String msg, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("msg", msg);
        params.put("type", type);
        // Nothing is reported back, neither success nor failure.
        postAsync(PATH_ERROR_LOG, params, null);
    }

    /**
     * Reports an error with the code of the request that failed (Const.UPLOADE_ERROR_*).
     */
    public void postErroLogV2(String type, String code, String content) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("code", code);
        params.put("content", content);
        postAsync(PATH_ERROR_LOG_V2, params, null);
    }

    /**
     * A GET of url with the params as query and the headers given (both may be null).
     */
    public static Request generateGetRequest(Map<String, String> headers, String url, Map<String, String> params) {
        okhttp3.HttpUrl parsed = okhttp3.HttpUrl.parse(url);
        if (parsed == null) {
            // HttpUrl.parse returns null for anything that is not an http or https url; that null
            // is turned into an exception here instead of failing later.
            throw new IllegalArgumentException("bad url: " + url);
        }
        okhttp3.HttpUrl.Builder urlBuilder = parsed.newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Query parameters are added in the map's iteration order and encoded by the
                // builder.
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        Request.Builder builder = new Request.Builder().url(urlBuilder.build()).get();
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                // header replaces any earlier value of the same name rather than adding a second
                // one.
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }

    private static void fail(final HttpResponseHandler handler, final Throwable e, final String code, final String msg) {
        // Without a handler the failure is dropped and onFailure never runs.
        if (handler == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                handler.onFailure(e, code, msg);
            }
        });
    }
}
