package com.app.pinealgland.utils.glide;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Lets Glide load a picture over the app's OkHttp client.
 */
public class OkHttpStreamFetcher implements DataFetcher<InputStream> {

    private final OkHttpClient client;
    private final GlideUrl url;
    private volatile Call call;
    private ResponseBody body;

    public OkHttpStreamFetcher(OkHttpClient client, GlideUrl url) {
        this.client = client;
        this.url = url;
    }

    @Override
    public InputStream loadData(Priority priority) throws Exception {
        Request.Builder request = new Request.Builder().url(url.toStringUrl());
        for (Map.Entry<String, String> header : url.getHeaders().entrySet()) {
            request.addHeader(header.getKey(), header.getValue());
        }
        call = client.newCall(request.build());
        Response response = call.execute();
        body = response.body();
        if (!response.isSuccessful() || body == null) {
            throw new IOException("Request failed with code: " + response.code());
        }
        return body.byteStream();
    }

    @Override
    public void cleanup() {
        if (body != null) {
            body.close();
        }
    }

    @Override
    public String getId() {
        return url.getCacheKey();
    }

    @Override
    public void cancel() {
        Call current = call;
        if (current != null) {
            current.cancel();
        }
    }
}
