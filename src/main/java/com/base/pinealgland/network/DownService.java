package com.base.pinealgland.network;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Downloads a file by its full url, streamed rather than read into memory.
 */
public interface DownService {

    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);
}
