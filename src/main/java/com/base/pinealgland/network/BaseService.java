/*
 * Declares the Retrofit endpoints used by BaseDataManager: form-encoded POSTs for generic requests
 * and call timing, and multipart POSTs for uploads, each returning an RxJava Observable.
 */
package com.base.pinealgland.network;

import com.base.pinealgland.entity.FinishOrderBean;
import com.base.pinealgland.entity.MessageWrapper;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

import rx.Observable;

public interface BaseService {

    @FormUrlEncoded
    @POST
    Observable<JSONObject> postForm(@Url String url, @FieldMap Map<String, String> params);

    /**
     * This relative path resolves against the Retrofit base URL, which BaseDataManager rebuilds
     * this service from when the host changes.
     */
    @FormUrlEncoded
    @POST(value = "agoraDurationV2/updateDur")
    Observable<JSONObject> updateDuration(@FieldMap Map<String, String> fields);

    /**
     * Returns the MessageWrapper form so applyHttpResult can unwrap it.
     */
    @FormUrlEncoded
    @POST(value = "agoraDurationV2/finishOrder")
    Observable<MessageWrapper<FinishOrderBean>> finishOrder(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST(value = "agoraDurationV2/startCall")
    Observable<MessageWrapper<Object>> startCall(@FieldMap Map<String, String> fields);

    /**
     * Each map entry becomes one part named by its key.
     */
    @Multipart
    @POST(value = "newUser/orderLog")
    Observable<JSONObject> uploadOrderLog(@PartMap Map<String, RequestBody> map);

    @Multipart
    @POST
    Observable<JSONObject> uploadPart(@Url String url, @Part MultipartBody.Part file);

}
