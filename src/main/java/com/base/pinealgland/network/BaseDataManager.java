/*
 * Wraps Retrofit service interfaces into RxJava Observables for the app's HTTP calls: generic form
 * posts, call timing updates, call start and finish, token login, uploads and file download. A
 * request is built by putting fields in a map, passing it through NetworkUtil.buildParams and
 * calling a BaseService method, mostly subscribed on the io scheduler and observed on the Android
 * main thread. Replies shaped as code, msg and data are checked by the Parse mapper, by parseData
 * or by unwrapData; each throws HttpAPIException and shows a toast when code is not 0. The manager
 * listens for host changes and rebuilds its BaseService from the new Retrofit.
 */
package com.base.pinealgland.network;

import android.text.TextUtils;
import android.util.Log;

import com.base.pinealgland.AccountBase;
import com.base.pinealgland.BaseEnv;
import com.base.pinealgland.entity.FinishOrderBean;
import com.base.pinealgland.entity.MessageWrapper;
import com.base.pinealgland.injection.BaseEnvScope;
import com.base.pinealgland.util.StreamUtils;
import com.base.pinealgland.util.file.FileUtils;
import com.base.pinealgland.util.toast.ToastHelper;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Retrofit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 接口管理器
 */
@BaseEnvScope
public class BaseDataManager implements NetworkBase.HostChangeListener {
    /**
     * Replaced in hostChanged, so each request method reads this field at call time rather than a
     * cached instance.
     */
    private BaseService service;
    /**
     * Created once in the constructor; hostChanged does not rebuild it.
     */
    private DownService downService;
    private static final String TAG = "BaseDataManager";

    @Inject
    Gson gson;
    @Inject
    NetworkBase networkBase;

    /**
     * Builds both services from the injected NetworkBase and registers for host changes, so later
     * base URL changes reach BaseService.
     */
    @Inject
    public BaseDataManager(Gson gson, NetworkBase networkBase) {
        Log.d(TAG, "BaseDataManager: ");
        this.gson = gson;
        this.networkBase = networkBase;
        service = this.networkBase.createService(BaseService.class);
        this.networkBase.addListener(this);
        downService = this.networkBase.createService(DownService.class);
    }


    @Override
    public void hostChanged(Retrofit retrofit) {
        service = retrofit.create(BaseService.class);
    }

    /**
     * Parse sits after the observeOn in requestRaw, so its check and any toast run on the main
     * thread. The result is the reply's data object, which is null when the reply has no data
     * object.
     */
    public Observable<JSONObject> requestJson(String url, Map<String, String> params) {
        return requestRaw(url, params).map(new Parse());
    }

    public DownService getDownService() {
        return downService;
    }

    /**
     * A null params map is replaced by an empty one before NetworkUtil.buildParams, so callers may
     * pass null.
     */
    public Observable<JSONObject> requestRaw(String url, Map<String, String> params) {
        if (params == null) {
            params = new HashMap<>();
        }
        Map<String, String> param = NetworkUtil.buildParams(params);
        Observable<JSONObject> verifyCode;
        // The path is joined to NetworkBase.getDOMAIN() and sent through the @Url form endpoint;
        // subscribeOn puts the call on the io scheduler and observeOn delivers results on the main
        // thread.
        verifyCode = service.postForm(NetworkBase.getDOMAIN() + url, param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        return verifyCode;
    }


    /**
     * Sends one file as a multipart part keyed by fileType, with no text fields, to the order log
     * endpoint.
     */
    public Observable<JSONObject> uploadFile(String fileType, File file) {
        HashMap<String, String> map = new HashMap<>();

        Map<String, File> fileList = new HashMap<>();
        fileList.put(fileType, file);
        Map<String, RequestBody> requesBody = NetworkUtil.buildMultipartParams(map, fileList);

        return service.uploadOrderLog(requesBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Adds a Gson step after requestJson; a reply with no data object fails here with
     * HttpAPIException code -1, while a nonzero code has already failed in Parse.
     */
    public <T> Observable<T> requestBean(String url, Map<String, String> params, final Class<T> clazz) {

        return this.requestJson(url, params).map(new Func1<JSONObject, T>() {
            @Override
            public T call(JSONObject jsonObject) {
                if (jsonObject == null) {
                    Log.e(TAG, "detectMessage: data is null");
                    throw new HttpAPIException(-1, "数据解析失败", "");
                }
                return gson.fromJson(jsonObject.toString(), clazz);
            }
        });
    }

    /**
     * Throwing from call turns the reply into onError for the subscriber, because HttpAPIException
     * is unchecked and RxJava catches exceptions thrown inside map.
     */
    private static class Parse implements Func1<JSONObject, JSONObject> {

        @Override
        public JSONObject call(JSONObject messageWrapper) {

            if (messageWrapper == null) {
                Log.e(TAG, "detectMessage: messageWrapper is null");
                throw new HttpAPIException(-1, "数据解析失败", "");
            }
            // optInt gives 0 when code is missing or not a number, so a reply without a code field
            // passes as success.
            int code = messageWrapper.optInt("code");
            String msg = messageWrapper.optString("msg");
            if (code != 0) {

                ToastHelper.show(msg);
                Log.e(TAG, "detectMessage: code !=0 code :" + code + ", msg = " + msg);
                throw new HttpAPIException(code, msg, messageWrapper.toString());
            }

            return messageWrapper.optJSONObject("data");
        }


    }

    /**
     * Synchronous form of the same check for callers that already hold the reply; unlike Parse it
     * also rejects a missing data object and a null Gson result, and takes a Type so generic
     * target types can be parsed.
     */
    public <T> T parseData(JSONObject messageWrapper, Type type) {
        if (messageWrapper == null) {
            Log.e(TAG, "detectMessage: messageWrapper is null");
            throw new HttpAPIException(-1, "数据解析失败", "");
        }
        int code = messageWrapper.optInt("code");
        String msg = messageWrapper.optString("msg");
        if (code != 0) {

            ToastHelper.show(msg);
            Log.e(TAG, "detectMessage: code !=0 code :" + code + ", msg = " + msg);
            throw new HttpAPIException(code, msg, messageWrapper.toString());
        }
        JSONObject data = messageWrapper.optJSONObject("data");
        if (data == null) {
            Log.e(TAG, "detectMessage: data is null");
            throw new HttpAPIException(code, "data is null", messageWrapper.toString());
        }

        T realData = gson.fromJson(data.toString(), type);
        if (realData == null) {
            Log.e(TAG, "detectMessage: realData is null");
            throw new HttpAPIException(code, "realData is null", messageWrapper.toString());
        }

        return realData;
    }

    /**
     * Static counterpart for replies Retrofit already decoded into MessageWrapper; code -1 marks a
     * null wrapper or null data, otherwise the server's code is passed on.
     */
    public static <T> T unwrapData(MessageWrapper<T> messageWrapper) throws HttpAPIException {
        if (messageWrapper == null) {
            Log.e(TAG, "detectMessage: messageWrapper is null");
            throw new HttpAPIException(-1, "数据解析失败", "");
        }
        if (messageWrapper.getCode() != 0) {

            ToastHelper.show(messageWrapper.getMsg());
            Log.e(TAG, "detectMessage: code !=0 code :" + messageWrapper.getCode() + ", msg = " + messageWrapper.getMsg());
            throw new HttpAPIException(messageWrapper.getCode(), messageWrapper.getMsg(), messageWrapper.toString());
        }

        T data = messageWrapper.getData();
        if (data == null) {
            Log.e(TAG, "detectMessage: data is null");
            throw new HttpAPIException(-1, "数据解析失败", messageWrapper.toString());
        }
        return data;
    }


    /**
     * Adapts unwrapData to Func1; the catch only rethrows, so errors reach the stream unchanged.
     */
    private static class SimpleHttpResult<T> implements Func1<MessageWrapper<T>, T> {

        @Override
        public T call(MessageWrapper<T> tMessageWrapper) {
            return toData(tMessageWrapper);
        }

        public T toData(MessageWrapper<T> messageWrapper) {

            try {
                return unwrapData(messageWrapper);
            } catch (HttpAPIException e) {

                throw e;
            }
        }


    }


    /**
     * Adds ti, the current time in milliseconds, and writes the endpoint constant plus the built
     * params to the app log file before sending.
     */
    public Observable<JSONObject> updateAgoraTime(String orderId, String duration, String agoraDur, String currentTime, String channel, String type, String toUid, String engineType) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("channel", channel);
        params.put("currentTime", currentTime);
        params.put("type", type);
        params.put("duration", duration);
        params.put("agoraDur", agoraDur);
        params.put("toUid", toUid);
        params.put("engineType", engineType);
        params.put("ti", System.currentTimeMillis() + "");

        Map<String, String> param = NetworkUtil.buildParams(params);
        FileUtils.writeLog(BaseEnv.getContext(), HttpUrl.UPDATE_AGORA_TIME + param.toString());
        return service.updateDuration(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<FinishOrderBean> finishOrder(String orderId, String duration, String agoraDur, String currentTime, String channel, String engineType) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("channel", channel);
        params.put("duration", duration);
        params.put("agoraDur", agoraDur);
        params.put("currentTime", currentTime);
        params.put("engineType", engineType);
        // timeout is always 1 on this path; requestFinishOrder can be called directly with other
        // params.
        params.put("timeout", "1");
        return requestFinishOrder(params);
    }

    /**
     * applyHttpResult unwraps before observeOn, so the unwrap, and any toast from a failed unwrap,
     * runs on the io thread.
     */
    public Observable<FinishOrderBean> requestFinishOrder(Map<String, String> params) {
        Map<String, String> param = NetworkUtil.buildParams(params);
        return applyHttpResult(service.finishOrder(param)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * In RxJava the subscribeOn closest to the source wins, so this fixes the request on the io
     * scheduler even if callers add another subscribeOn.
     */
    public static <T> Observable<T> applyHttpResult(Observable<MessageWrapper<T>> observable) {
        return observable.subscribeOn(Schedulers.io())
                .map(new SimpleHttpResult<T>());
    }

    /**
     * 服务开始接口
     */
    public Observable<MessageWrapper<Object>> startCall(String channel, String engineType) {
        Map<String, String> params = new HashMap<>();
        // orderId is the text before the first underscore, e.g. channel 123_45 gives orderId 123;
        // a channel with no underscore is used whole, and a null channel throws
        // NullPointerException.
        params.put("orderId", channel.split("_")[0]);
        params.put("channel", channel);
        params.put("engineType", engineType);

        Map<String, String> param = NetworkUtil.buildParams(params);
        FileUtils.writeLog(BaseEnv.getContext(), HttpUrl.AGORA_START_CALL + param.toString());

        return service.startCall(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the current account uid; the map goes through buildParams here and again inside
     * requestRaw.
     */
    public Observable<JSONObject> requestTalkHuntToken() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", AccountBase.getInstance().getUid());
        return requestJson("app/newUser/getTalkHuntToken", NetworkUtil.buildParams(params));
    }

    public Observable<JSONObject> loginWithToken(String token, String clientId) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("client_id", clientId);
        params.put("client_type", "android_sg");
        // The target path comes from the text after the last underscore, e.g. token ab_cd_x posts
        // to x/login. String.split never returns null and drops trailing empty strings, so only a
        // token made solely of underscores gives an empty array and reaches the error branch.
        String[] split = token.split("_");
        if (split != null && split.length > 0) {
            String suffix = split[split.length - 1];
            // These params skip NetworkUtil.buildParams, and there is no observeOn, so results
            // arrive on the io thread.
            return service.postForm(suffix + "/login", params).subscribeOn(Schedulers.io());
        } else {
            return Observable.error(Exceptions.propagate(new Throwable("token is invalid")));
        }

    }

    /**
     * Posts the file at fileUrl as a single multipart part named file under its own file name;
     * there is no observeOn, so results arrive on the io thread.
     */
    public Observable<JSONObject> uploadRawFile(String url, String fileUrl) {
        Log.i(TAG, "rawUploadFile() called with: url = [" + url + "], fileUrl = [" + fileUrl + "]");
        File file = new File(fileUrl);
        RequestBody requestFile = RequestBody.create(
                MediaType.parse("multipart/form-data"), file);

        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        return service.uploadPart(url, body).subscribeOn(Schedulers.io());
    }

    public Observable<String> downloadFile(final String url, final String dir) {
        return downService.download(url).map(new Func1<ResponseBody, InputStream>() {
            @Override
            public InputStream call(ResponseBody responseBody) {
                return responseBody.byteStream();
            }
        }).subscribeOn(Schedulers.io()).map(new Func1<InputStream, String>() {
            @Override
            public String call(InputStream inputStream) {
                // The file name is the text after the last slash, e.g. files/a.zip gives a.zip; a
                // url ending in a slash gives an empty name, so the stream is closed and the
                // stream fails.
                final String substring = url.substring(url.lastIndexOf('/') + 1, url.length());
                if (TextUtils.isEmpty(substring)) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                    }
                    throw Exceptions.propagate(new Throwable("down url err"));
                }
                boolean b = StreamUtils.writeToFile(inputStream, dir, substring);
                if (!b) {
                    // Exceptions.propagate wraps the Throwable so it can be thrown from call and
                    // reach onError.
                    throw Exceptions.propagate(new Throwable("could't not download"));
                }
                return dir + '/' + substring;
            }
        });

    }
}
