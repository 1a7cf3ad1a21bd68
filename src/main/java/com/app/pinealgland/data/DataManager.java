/*
 * Turns each server endpoint into one method that builds its form and returns an RxJava stream.
 * Most calls pass through helpers layered on BaseDataManager: reply checks the code and toasts the
 * msg; whole, wrapper, data and checkInOrOut reshape what reply delivers; done and post rely on
 * requestJson. Protobuf bytes, multipart uploads and posts to full addresses use the Api service
 * instead, built on first use, run on the io scheduler and delivered on the main thread. Parsing
 * uses a Gson extended to build JSONObject values, and attendance marks are kept in SharePref.
 */
package com.app.pinealgland.data;

import android.util.Log;

import com.app.mitarix.data.entity.ChatBean;
import com.app.mitarix.data.entity.OrderViewBean;
import com.app.mitarix.data.entity.RedPacketBean;
import com.app.mitarix.data.entity.UserRemarkEntity;
import com.app.mitarix.entity.LiveCheckEntity;
import com.app.mitarix.entity.LiveHomeListEntity;
import com.app.pinealgland.data.entity.ContactGroupListEntity;
import com.app.pinealgland.data.entity.DateInviteBean;
import com.app.pinealgland.data.entity.GeneralizeDetailsBean;
import com.app.pinealgland.data.entity.GuidePicEntity;
import com.app.pinealgland.data.entity.MessagcancelOnTimeService;
import com.app.pinealgland.data.entity.MessageArticle;
import com.app.pinealgland.data.entity.MessageAttendance;
import com.app.pinealgland.data.entity.MessageCate;
import com.app.pinealgland.data.entity.MessageDebitRecords;
import com.app.pinealgland.data.entity.MessageEncourage;
import com.app.pinealgland.data.entity.MessageLiveList;
import com.app.pinealgland.data.entity.MessageMine;
import com.app.pinealgland.data.entity.MessageMyEncourage;
import com.app.pinealgland.data.entity.MessagePraiseTopic;
import com.app.pinealgland.data.entity.MessageTopicHome;
import com.app.pinealgland.data.entity.MessageZoneComment;
import com.app.pinealgland.data.entity.ReserveStateBean;
import com.app.pinealgland.data.entity.SearchContactListBean;
import com.app.pinealgland.data.entity.SignInEntity;
import com.app.pinealgland.entity.ApplyLiveReplyEntity;
import com.app.pinealgland.entity.PinealParkTipInfo;
import com.app.pinealgland.injection.PerApp;
import com.base.pinealgland.entity.LoginBean;
import com.base.pinealgland.entity.MessageWrapper;
import com.base.pinealgland.entity.StoreInfoBean;
import com.base.pinealgland.greendao.CallMessage;
import com.base.pinealgland.network.BaseDataManager;
import com.base.pinealgland.network.HttpAPIException;
import com.base.pinealgland.network.NetworkBase;
import com.base.pinealgland.network.NetworkUtil;
import com.base.pinealgland.network.ProgressRequestBody;
import com.base.pinealgland.network.entity.MessageBean;
import com.base.pinealgland.util.file.SharePref;
import com.base.pinealgland.util.toast.ToastHelper;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import newUser.checkStatus.CheckStatusOuterClass;
import newUser.firstUserListV3GuessLike.FirstUserListV3GuessLike;
import newUser.firstUserListV4.FirstUserListV4OuterClass;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

import rx.Completable;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

/**
 * The app's server calls. Each posts its form to one path under NetworkBase.getDOMAIN() through
 * BaseDataManager and hands back what its callers read: the whole reply ({"code", "msg", "data"})
 * as JSONObject or MessageWrapper, or the "data" object (post) or an entity parsed from it; a
 * non-zero code fails the stream with HttpAPIException, save where the callers read a refusal
 * themselves (requestRaw). The home
 * lists and the mine-page state come as protobuf bytes.
 */
@PerApp
public class DataManager {
    /**
     * Tag for the android Log call in payError's error handler.
     */
    private static final String TAG = "DataManager";
    /**
     * Only getLiveList sends this page size; other paged calls take theirs from the caller or send
     * none.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Performs the JSON requests and code checks behind reply, data, done, post and the direct
     * requestRaw calls, and serves downLoad through getDownService.
     */
    private final BaseDataManager baseDataManager;
    /**
     * Used only to build the Api service in api().
     */
    private final NetworkBase networkBase;
    /**
     * This is not the injected instance: the constructor stores a derived Gson, so the JSONObject
     * adapter applies only here.
     */
    private final Gson gson;
    /**
     * Null until api() first runs; after that, the same service object is returned each time.
     */
    private Api api;

    /**
     * Replies read as bytes (protobuf) or sent as multipart, which BaseService does not offer.
     */
    interface Api {
        @FormUrlEncoded
        @POST
        Observable<ResponseBody> postForBytes(@Url String url, @FieldMap Map<String, String> params);

        /**
         * Used for addresses outside the domain (analysisApplication, showOrder). The reply is
         * delivered whatever its code, since nothing on this path checks it.
         */
        @FormUrlEncoded
        @POST
        Observable<JSONObject> postForm(@Url String url, @FieldMap Map<String, String> params);

        /**
         * The map holds fields and file parts together, as uploadFile builds it.
         */
        @Multipart
        @POST
        Observable<JSONObject> upload(@Url String url, @PartMap Map<String, RequestBody> parts);

        /**
         * Form fields as a part map plus one ready-made file part, as uploadGreenCertificate
         * sends.
         */
        @Multipart
        @POST
        Observable<JSONObject> upload(@Url String url, @PartMap Map<String, RequestBody> fields, @Part MultipartBody.Part file);
    }

    @Inject
    public DataManager(BaseDataManager baseDataManager, NetworkBase networkBase, Gson gson) {
        this.baseDataManager = baseDataManager;
        this.networkBase = networkBase;
        // Entities may hold raw JSON objects, which Gson cannot build on its own.
        this.gson = gson.newBuilder()
                .registerTypeAdapter(JSONObject.class, (JsonDeserializer<JSONObject>) (json, typeOfT, context) -> {
                    // newBuilder keeps the injected Gson's settings and leaves that instance
                    // unchanged. json.toString() gives the element's JSON text, which JSONObject
                    // parses anew; an array or primitive there fails with JSONException, and
                    // wrapping it in JsonParseException makes the whole fromJson call fail.
                    try {
                        return new JSONObject(json.toString());
                    } catch (JSONException e) {
                        throw new JsonParseException(e);
                    }
                })
                .create();
    }

    private Api api() {
        // Built on first request rather than in the constructor, then reused for every bytes,
        // upload and form call.
        if (api == null) {
            api = networkBase.createService(Api.class);
        }
        return api;
    }

    // ---------------------------------------------------------------- request helpers

    private static Map<String, String> params(String... keyValues) {
        // Reads the arguments as key, value pairs and drops any pair whose value is null, so
        // optional fields are simply left out of the form. Example: params("page", "2",
        // "queryKey", null) gives {page=2}. A key without a value at the end is ignored, and a
        // repeated key keeps its last value.
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            if (keyValues[i + 1] != null) {
                map.put(keyValues[i], keyValues[i + 1]);
            }
        }
        return map;
    }

    private static String flag(boolean value) {
        // Booleans are sent as "1" or "0".
        return value ? "1" : "0";
    }

    /**
     * The whole reply; a non-zero code shows the msg and fails the stream, as requestJson does.
     */
    public Observable<JSONObject> reply(String path, Map<String, String> params) {
        // optInt gives 0 when "code" is missing or not a number, so such a reply passes as
        // success. On a non-zero code the msg is toasted first; the thrown HttpAPIException then
        // carries the code, the msg and the full JSON text, and ends the stream through onError.
        return baseDataManager.requestRaw(path, params).doOnNext(json -> {
            if (json.optInt("code") != 0) {
                ToastHelper.show(json.optString("msg"));
                throw new HttpAPIException(json.optInt("code"), json.optString("msg"), json.toString());
            }
        });
    }

    /**
     * The whole reply as the data of a MessageWrapper, for callers that read its code and data.
     */
    private Observable<MessageWrapper<JSONObject>> whole(String path, Map<String, String> params) {
        // The reply is wrapped as the "data" of a new object, so the result's data is the entire
        // reply, and the wrapper's own code and msg get nothing from it. Example:
        // {"code":0,"msg":"ok","data":{"a":1}} becomes
        // {"data":{"code":0,"msg":"ok","data":{"a":1}}}.
        return reply(path, params).map(json -> gson.<MessageWrapper<JSONObject>>fromJson("{\"data\":" + json + "}",
                new TypeToken<MessageWrapper<JSONObject>>() {
                }.getType()));
    }

    /**
     * The whole reply as MessageWrapper with its data parsed to the given type.
     */
    private <T> Observable<MessageWrapper<T>> wrapper(String path, Map<String, String> params, TypeToken<MessageWrapper<T>> type) {
        // Unlike whole, this parses the reply as it stands, so code, msg and data map straight
        // onto the wrapper. The TypeToken carries T past erasure, which a plain Class could not do
        // for MessageWrapper<T>.
        return reply(path, params).map(json -> gson.<MessageWrapper<T>>fromJson(json.toString(), type.getType()));
    }

    /**
     * The reply's data parsed to the given type; a non-zero code or a missing data fails.
     */
    private <T> Observable<T> data(String path, Map<String, String> params, Type type) {
        // reply checks the code before parseData runs, so parseData only ever sees replies whose
        // code reads as 0.
        return reply(path, params).map(json -> baseDataManager.<T>parseData(json, type));
    }

    /**
     * Succeeds when the reply's code is 0.
     */
    private Completable done(String path, Map<String, String> params) {
        // toCompletable drops the delivered data; only completion or requestJson's error reaches
        // the caller. reply's toast is not added here.
        return baseDataManager.requestJson(path, params).toCompletable();
    }

    /**
     * The reply's body bytes (a protobuf message).
     */
    private Observable<byte[]> bytes(String path, Map<String, String> params) {
        // No code check here, since a protobuf body has no JSON code to read. body.bytes() reads
        // the whole body into memory on the io thread; an IOException there is rethrown unchecked
        // by Exceptions.propagate, so it ends the stream as onError.
        return api().postForBytes(NetworkBase.getDOMAIN() + path, NetworkUtil.buildParams(params))
                .map(body -> {
                    try {
                        return body.bytes();
                    } catch (IOException e) {
                        throw Exceptions.propagate(e);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The reply's data; a non-zero code fails the stream.
     */
    public Observable<JSONObject> post(String path, Map<String, String> params) {
        return baseDataManager.requestJson(path, params);
    }

    public <T> Observable<T> post(String path, Map<String, String> params, Class<T> clazz) {
        // Same as data with a Class as the Type: the result is parsed from the reply's data after
        // reply's code check.
        return data(path, params, clazz);
    }

    // ---------------------------------------------------------------- start-up, account

    /**
     * The home page list; type 0 is the launch request, 1 a refresh.
     */
    public Observable<FirstUserListV4OuterClass.FirstUserListV4> index(int type, boolean isLaunch) {
        // isLaunch is sent as "1" or "0" beside type. A protobuf parse error is an IOException and
        // is rethrown through Exceptions.propagate, so a malformed body fails the stream instead
        // of throwing in the caller.
        return bytes("app/newUser/firstUserListV4", params("type", String.valueOf(type), "isLaunch", flag(isLaunch)))
                .map(body -> {
                    try {
                        return FirstUserListV4OuterClass.FirstUserListV4.parseFrom(body);
                    } catch (IOException e) {
                        throw Exceptions.propagate(e);
                    }
                });
    }

    public Observable<FirstUserListV3GuessLike.GuessLikeList> getGuessLike(int page) {
        // Same byte path and error handling as index, for one page of the guess-like list.
        return bytes("app/newUser/firstUserListV3GuessLike", params("page", String.valueOf(page)))
                .map(body -> {
                    try {
                        return FirstUserListV3GuessLike.GuessLikeList.parseFrom(body);
                    } catch (IOException e) {
                        throw Exceptions.propagate(e);
                    }
                });
    }

    public Observable<MessageWrapper<GuidePicEntity>> getGuidePics() {
        // Sends no form fields of its own.
        return wrapper("app/newUser/getGuidePics", params(), new TypeToken<MessageWrapper<GuidePicEntity>>() {
        });
    }

    /**
     * Reports the launch of an ad's target; the reply is logged by the caller.
     */
    public Observable<JSONObject> analysisApplication(String adUrl) {
        // adUrl is used as the full address, not joined to the domain. The reply passes through
        // whatever its code, since reply is not used.
        return api().postForm(adUrl, NetworkUtil.buildParams(params()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<LoginBean> login(Map<String, String> params) {
        // The caller's map is not filtered by params(); its entries reach BaseDataManager as the
        // caller built them.
        return data("app/newUser/login", params, LoginBean.class);
    }

    public Observable<JSONObject> checkLoginState() {
        return reply("app/newUser/checkLoginState", params());
    }

    /**
     * Remarks the signed-in user gave to others; data is {"list": [...]}.
     */
    public Observable<List<UserRemarkEntity>> getRemark() {
        Type listType = new TypeToken<List<UserRemarkEntity>>() {
        }.getType();
        // requestJson delivers the reply's data object, not the whole reply.
        return baseDataManager.requestJson("app/newUser/getRemark", params())
                .map(data -> {
                    // A null data, or one without a "list" array, yields an immutable empty list;
                    // {"list":[]} yields an empty list parsed by Gson.
                    JSONArray list = data == null ? null : data.optJSONArray("list");
                    return list == null ? Collections.<UserRemarkEntity>emptyList()
                            : gson.<List<UserRemarkEntity>>fromJson(list.toString(), listType);
                });
    }

    public Observable<MessageMine> checkStatus() {
        // JSON form of the user's status: the reply's data is parsed into MessageMine.
        return data("app/newUser/checkStatus", params(), MessageMine.class);
    }

    /**
     * The mine page's state of the signed-in user.
     */
    public Observable<CheckStatusOuterClass.CheckStatus> checkStatus2() {
        // Read as protobuf bytes, with the same failure handling as index.
        return bytes("app/newUser/checkStatus2", params())
                .map(body -> {
                    try {
                        return CheckStatusOuterClass.CheckStatus.parseFrom(body);
                    } catch (IOException e) {
                        throw Exceptions.propagate(e);
                    }
                });
    }

    /**
     * Parsed with wrapper, so code and msg reach the caller along with the SignInEntity data.
     */
    public Observable<MessageWrapper<SignInEntity>> checkIn() {
        return wrapper("app/newUser/checkIn", params(), new TypeToken<MessageWrapper<SignInEntity>>() {
        });
    }

    public Observable<MessageWrapper<PinealParkTipInfo>> getPinealParkTipInfo() {
        return wrapper("app/newUser/pinealParkTipInfo", params(), new TypeToken<MessageWrapper<PinealParkTipInfo>>() {
        });
    }

    public Observable<JSONObject> getUserMoney() {
        return reply("app/newUser/getUserMoney", params());
    }

    public Observable<JSONObject> refreshUserMoney() {
        // Posts the same request as getUserMoney; nothing is cached between the two.
        return getUserMoney();
    }

    public Observable<MessageWrapper<Object>> getValidCode(String mobile, String type) {
        // If mobile or type is null, params leaves it out of the form.
        return wrapper("app/newUser/getValidCode", params("mobile", mobile, "type", type), new TypeToken<MessageWrapper<Object>>() {
        });
    }

    /**
     * Goes through reply, so even this report toasts its msg when the code is non-zero.
     */
    public Observable<JSONObject> uploadErrorLog(String content, String type) {
        return reply("app/newUser/uploadErrorLog", params("content", content, "type", type));
    }

    public Observable<JSONObject> messageReceipt(String messageId) {
        return reply("app/newUser/messageReceipt", params("messageId", messageId));
    }

    /**
     * Sets the rest (do-not-disturb) schedule: on "1"/"0", times as "HHmm", week as seven "1"/"0"
     * joined by "_".
     */
    public Observable<JSONObject> postUserSleepTime(String restOn, String restStartTime, String restEndTime, String restWeek) {
        // Example: restOn "1", restStartTime "2300", restEndTime "0700", restWeek "1_1_1_1_1_0_0",
        // which is seven flags and six separators.
        return reply("app/newUser/setRestTime", params("restOn", restOn, "restStartTime", restStartTime,
                "restEndTime", restEndTime, "restWeek", restWeek));
    }

    public Observable<MessageWrapper<JSONObject>> postUserSleepTimeDsl(String restOn, String restStartTime, String restEndTime, String restWeek) {
        // Same request as postUserSleepTime, but returned through whole, so the caller reads the
        // full reply as the wrapper's data.
        return whole("app/newUser/setRestTime", params("restOn", restOn, "restStartTime", restStartTime,
                "restEndTime", restEndTime, "restWeek", restWeek));
    }

    public Observable<JSONObject> haveEditFastPrice() {
        return reply("app/newUser/haveEditFastPrice", params());
    }

    public Observable<MessageWrapper<JSONObject>> haveEditFastPriceDsl() {
        // Same request as haveEditFastPrice, returned through whole.
        return whole("app/newUser/haveEditFastPrice", params());
    }

    public Observable<MessageWrapper<Object>> switchFastigium(boolean on) {
        return wrapper("app/newUser/switchFastigium", params("fastigium", flag(on)), new TypeToken<MessageWrapper<Object>>() {
        });
    }

    // ---------------------------------------------------------------- orders

    public Observable<JSONObject> orderList(Map<String, String> params) {
        return reply("app/newOrder/orderList", params);
    }

    public Observable<OrderViewBean> getOrderInfo(Map<String, String> params) {
        return data("app/newOrder/getOrderInfo", params, OrderViewBean.class);
    }

    public Observable<JSONObject> cancelOrder(Map<String, String> params) {
        return reply("app/newOrder/cancelOrder", params);
    }

    public Observable<JSONObject> endOrder(String orderId) {
        return reply("app/newOrder/endOrder", params("orderId", orderId));
    }

    public Observable<JSONObject> applyEndOrder(Map<String, String> params) {
        return reply("app/newOrder/applyEndOrder", params);
    }

    /**
     * isAgree "1" confirms and "-1" refuses the end-order request applyId. The callers read a
     * refusal's code and data themselves.
     */
    public Observable<JSONObject> respondEndOrder(Map<String, String> params) {
        // Calls requestRaw directly, so reply's toast and its failure on a non-zero code are both
        // skipped here.
        return baseDataManager.requestRaw("app/newOrder/respondEndOrder", params);
    }

    /**
     * type "0" accepts the order, "1" refuses it.
     */
    public Observable<JSONObject> orderOperate(String uid, String orderId, String type) {
        return reply("app/newOrder/orderOperate", params("uid", uid, "orderId", orderId, "type", type));
    }

    public Observable<JSONObject> orderTurn(String orderId) {
        return reply("app/newOrder/orderTurn", params("orderId", orderId));
    }

    /**
     * All three uids are sent; any that is null is left out.
     */
    public Observable<JSONObject> orderTurnPrompt(String toUid, String buyUid, String sellUid) {
        return reply("app/newOrder/orderTurnPrompt", params("toUid", toUid, "buyUid", buyUid, "sellUid", sellUid));
    }

    public Observable<JSONObject> updateOrderPrice(Map<String, String> params) {
        return reply("app/newOrder/updateOrderPrice", params);
    }

    public Observable<MessageWrapper<Object>> deleteOrderInfo(String orderId) {
        // Posts one id to deleteOrder; deleteOrders below takes several.
        return wrapper("app/newOrder/deleteOrder", params("orderId", orderId), new TypeToken<MessageWrapper<Object>>() {
        });
    }

    /**
     * Deletes several orders; ids are joined by ",".
     */
    public Completable deleteOrders(String orderIds) {
        // Example: orderIds "11,12,13" deletes three orders in one call; only success or failure
        // comes back.
        return done("app/newOrder/deleteOrders", params("orderIds", orderIds));
    }

    public Observable<MessageWrapper<Object>> checkModify(String orderId, String type) {
        // A null type is dropped from the form, leaving orderId alone.
        return wrapper("app/newOrder/checkModify", params("orderId", orderId, "type", type), new TypeToken<MessageWrapper<Object>>() {
        });
    }

    public Observable<ReserveStateBean> checkReserveState(String uid) {
        return data("app/newOrder/checkReserveState", params("uid", uid), ReserveStateBean.class);
    }

    /**
     * A null reason is left out of the form.
     */
    public Observable<JSONObject> cancelReserveOrder(String orderId, String reason) {
        return reply("app/newOrder/cancelReserveOrder", params("orderId", orderId, "reason", reason));
    }

    public Observable<JSONObject> createOrder(Map<String, String> params) {
        // The order form comes whole from the caller and is not filtered for null values here.
        return reply("app/newOrder/createOrder", params);
    }

    public Observable<JSONObject> checkOrderPayStatus(String ordno) {
        return reply("app/newOrder/checkOrderPayStatus", params("ordno", ordno));
    }

    public Observable<JSONObject> repayOrderByRightNow(Map<String, String> params) {
        // Posts to orderRepay, a path whose name differs from the method's.
        return reply("app/newOrder/orderRepay", params);
    }

    /**
     * Reports a failed payment; nothing waits for the reply.
     */
    public void payError(String message) {
        // The subscription is not kept, so the request cannot be cancelled and runs to its end.
        // reply still toasts a non-zero msg, and any error, that one included, only reaches the
        // log.
        reply("app/newOrder/payError", params("msg", message))
                .subscribe(Actions.empty(), e -> Log.e(TAG, "payError: " + e.getMessage()));
    }

    /** Takes the raw map the call service receives over AIDL as well; its keys and values are strings. */
    @SuppressWarnings("unchecked")
    public Observable<JSONObject> transOrder(Map<?, ?> params) {
        return reply("app/newOrder/transOrder", (Map<String, String>) params);
    }

    public Observable<MessageWrapper<Object>> transOrderBoundListener(String buyUid) {
        return wrapper("app/newOrder/transOrderBoundListener", params("buyUid", buyUid), new TypeToken<MessageWrapper<Object>>() {
        });
    }

    /** The caller reads a refusal's code itself (the grab has ended). */
    public Observable<MessageWrapper<Object>> transOrderRespond(String buyUid) {
        // requestRaw skips reply's toast and code check; the whole reply, code included, is parsed
        // into the wrapper for the caller to inspect.
        return baseDataManager.requestRaw("app/newOrder/transOrderRespond", params("buyUid", buyUid))
                .map(json -> gson.<MessageWrapper<Object>>fromJson(json.toString(), new TypeToken<MessageWrapper<Object>>() {
                }.getType()));
    }

    /** The callers read a refusal's code themselves (the order was taken by another). */
    public Observable<JSONObject> rightNowTalkBoundListener(String orderId, String buyUid, String type) {
        return baseDataManager.requestRaw("app/newOrder/rightNowTalkBoundListener", params("orderId", orderId, "buyUid", buyUid, "type", type));
    }

    public Observable<JSONObject> rightNowTalkTransOrder(String orderId) {
        return reply("app/newOrder/rightNowTalkTransOrder", params("orderId", orderId));
    }

    public Observable<MessageWrapper<Object>> quickRefund(String id, boolean isAgree, String reason) {
        // isAgree is sent as "1" or "0"; a null reason is left out of the form.
        return wrapper("app/newOrder/quickRefund", params("id", id, "isAgree", flag(isAgree), "reason", reason),
                new TypeToken<MessageWrapper<Object>>() {
                });
    }

    public Observable<MessageWrapper<Object>> iscallComplain(String id, boolean isAgree) {
        // Same id and isAgree form as quickRefund, without a reason.
        return wrapper("app/newOrder/callComplain", params("id", id, "isAgree", flag(isAgree)), new TypeToken<MessageWrapper<Object>>() {
        });
    }

    public Observable<MessageWrapper<Object>> isAgreeAdjustScale(String id, boolean isAgree) {
        return wrapper("app/store/adjustScale", params("id", id, "isAgree", flag(isAgree)), new TypeToken<MessageWrapper<Object>>() {
        });
    }

    public Observable<JSONObject> getAppointmentList(Map<String, String> params, int page) {
        // page is written into the caller's map, which must be mutable. It overwrites any page
        // already there and stays in the map after the call.
        params.put("page", String.valueOf(page));
        return reply("app/newOrder/appointmentList", params);
    }

    public Observable<JSONObject> getTurnOrderList(Map<String, String> params, int page, String queryKey) {
        params.put("page", String.valueOf(page));
        // A null queryKey is not sent, but a queryKey left in the caller's map by an earlier call
        // is kept.
        if (queryKey != null) {
            params.put("queryKey", queryKey);
        }
        return reply("app/newOrder/turnOrderList", params);
    }

    // ---------------------------------------------------------------- chat

    public Observable<ChatBean> loadChatUserInfo(Map<String, String> params) {
        return data("app/chat/chatUserInfo", params, ChatBean.class);
    }

    public Observable<JSONObject> canOrderTips(String serveUid) {
        return reply("app/chat/canOrderTips", params("serveUid", serveUid));
    }

    public Observable<DateInviteBean> dateInvite(String uid, String startTime, String endTime, String price) {
        return data("app/chat/dateInvite", params("uid", uid, "startTime", startTime, "endTime", endTime, "price", price),
                DateInviteBean.class);
    }

    public Observable<MessagcancelOnTimeService> cancelOnTimeService(String uid, String toUid) {
        // Both uid and toUid go in the form; a null one is left out.
        return data("app/chat/cancelOnTimeService", params("uid", uid, "toUid", toUid), MessagcancelOnTimeService.class);
    }

    public Observable<MessageWrapper<Object>> getTicket(Map<String, String> params) {
        return wrapper("app/chat/getTicket", params, new TypeToken<MessageWrapper<Object>>() {
        });
    }

    public Observable<JSONObject> imListener(Map<String, String> params) {
        return reply("app/chat/imListener", params);
    }

    public Observable<JSONObject> autoResponse(String text) {
        return reply("app/chat/autoResponse", params("text", text));
    }

    public Observable<JSONObject> buyToFriendNotice(String chatId, String username, String mobile) {
        // chatId, username and mobile are sent as given; null ones are dropped.
        return reply("app/chat/buyToFriendNotice", params("chatId", chatId, "username", username, "mobile", mobile));
    }

    public Observable<MessageWrapper<Object>> noticeSubAccount(String uid) {
        return wrapper("app/chat/noticeSubAccount", params("uid", uid), new TypeToken<MessageWrapper<Object>>() {
        });
    }

    public Observable<MessageWrapper<Object>> quietFocus(String uid) {
        return wrapper("app/chat/quietFocus", params("uid", uid), new TypeToken<MessageWrapper<Object>>() {
        });
    }

    /**
     * Unfollows the user fuid when uid follows him already (isConcern), follows him otherwise.
     */
    public Observable<JSONObject> focusUser(Map<String, String> params, boolean isConcern) {
        return reply(isConcern ? "app/chat/cancelFocusUser" : "app/chat/focusUser", params);
    }

    public Observable<JSONObject> analiseCallDuration(CallMessage callMessage) {
        // Every field comes from the CallMessage, and null string fields are left out.
        // String.valueOf turns the start and end times into text and never gives null, so those
        // two are always sent.
        return reply("app/chat/analiseCallDuration", params("orderId", callMessage.getOrderId(),
                "channel", callMessage.getChannel(), "uid", callMessage.getUid(), "toUid", callMessage.getToUid(),
                "duration", callMessage.getDuration(), "agoraDur", callMessage.getAgoraDur(),
                "startTime", String.valueOf(callMessage.getStartTime()), "endTime", String.valueOf(callMessage.getEndTime())));
    }

    public Observable<JSONObject> addDialogComment(Map<String, String> params) {
        return reply("app/chat/addDialogComment", params);
    }

    public Observable<MessageWrapper<Object>> addDialogCommentV2(Map<String, String> params) {
        // Posts to its own V2 path and returns the parsed wrapper instead of the raw reply.
        return wrapper("app/chat/addDialogCommentV2", params, new TypeToken<MessageWrapper<Object>>() {
        });
    }

    public Observable<MessageWrapper<MessageEncourage>> judgementEncourageMes(String uid) {
        return wrapper("app/chat/judgementEncourage", params("uid", uid), new TypeToken<MessageWrapper<MessageEncourage>>() {
        });
    }

    // ---------------------------------------------------------------- comments and evaluations

    public Observable<MessageWrapper<Object>> addComment(String uid, String commentId, String content) {
        return wrapper("app/zone/addComment", params("uid", uid, "commentId", commentId, "content", content),
                new TypeToken<MessageWrapper<Object>>() {
                });
    }

    public Observable<MessageWrapper<Object>> delComment(String id) {
        return wrapper("app/zone/delComment", params("id", id), new TypeToken<MessageWrapper<Object>>() {
        });
    }

    public Observable<MessageWrapper<MessageZoneComment>> zoneCommentList(String uid, int page) {
        // page is sent as decimal text; no pageSize is sent here.
        return wrapper("app/zone/commentList", params("uid", uid, "page", String.valueOf(page)),
                new TypeToken<MessageWrapper<MessageZoneComment>>() {
                });
    }

    public Observable<MessageMyEncourage> userComment(int page, int pageSize, String uid, boolean workRoom) {
        // workRoom is sent under the key isStore, as "1" or "0".
        return data("app/comment/userComment", params("page", String.valueOf(page), "pageSize", String.valueOf(pageSize),
                "uid", uid, "isStore", flag(workRoom)), MessageMyEncourage.class);
    }

    public Observable<MessageWrapper<MessageMyEncourage>> fetchMyEvaluate(int page, int pageSize, String uid) {
        return wrapper("app/comment/myEvaluate", params("page", String.valueOf(page), "pageSize", String.valueOf(pageSize), "uid", uid),
                new TypeToken<MessageWrapper<MessageMyEncourage>>() {
                });
    }

    public Observable<MessageWrapper<MessageMyEncourage>> fetchMyEncourageList(int page, int pageSize) {
        return wrapper("app/comment/myEncourageList", params("page", String.valueOf(page), "pageSize", String.valueOf(pageSize)),
                new TypeToken<MessageWrapper<MessageMyEncourage>>() {
                });
    }

    public Observable<MessageWrapper<MessageMyEncourage>> fetchPulicClassComment(String videoId, int page, boolean isAlbum) {
        // isAlbum is sent as "1" or "0" beside videoId and page.
        return wrapper("app/comment/publicClassComment", params("videoId", videoId, "page", String.valueOf(page),
                "isAlbum", flag(isAlbum)), new TypeToken<MessageWrapper<MessageMyEncourage>>() {
        });
    }

    public Observable<MessageWrapper<MessageMyEncourage>> fetchWorkRoomEvaluate(int page, int pageSize, String uid) {
        // Same fields as fetchMyEvaluate, posted to storeEvaluate.
        return wrapper("app/comment/storeEvaluate", params("page", String.valueOf(page), "pageSize", String.valueOf(pageSize), "uid", uid),
                new TypeToken<MessageWrapper<MessageMyEncourage>>() {
                });
    }

    // ---------------------------------------------------------------- topics and articles

    public Observable<MessageWrapper<MessageTopicHome>> getNewTopicList(int topicType, int page, boolean filterStatus, String lastTopicId) {
        // A null lastTopicId is left out of the form; filterStatus is sent as "1" or "0".
        return wrapper("app/topic/newTopicList", params("topicType", String.valueOf(topicType), "page", String.valueOf(page),
                "filterStatus", filterStatus ? "1" : "0", "lastTopicId", lastTopicId), new TypeToken<MessageWrapper<MessageTopicHome>>() {
        });
    }

    public Observable<MessageWrapper<MessageTopicHome>> getHotTopicList(int topicType, int page, boolean filterStatus) {
        // Same fields as getNewTopicList, without lastTopicId.
        return wrapper("app/topic/hotTopicList", params("topicType", String.valueOf(topicType), "page", String.valueOf(page),
                "filterStatus", filterStatus ? "1" : "0"), new TypeToken<MessageWrapper<MessageTopicHome>>() {
        });
    }

    public Observable<MessageWrapper<Object>> addMoodComment(String topicId, String content) {
        // Posts to the topic's addComment path, not the zone path that addComment above uses.
        return wrapper("app/topic/addComment", params("topicId", topicId, "content", content), new TypeToken<MessageWrapper<Object>>() {
        });
    }

    public Observable<JSONObject> refreshArticle(String topicId) {
        // Asks topicInfo for one topic and returns the whole reply.
        return reply("app/topic/topicInfo", params("topicId", topicId));
    }

    public Observable<RedPacketBean> getPacketDetail(String packetId) {
        // packetId is sent under the key id.
        return data("app/redPacket/packetDetail", params("id", packetId), RedPacketBean.class);
    }

    /**
     * The signed-in user's own articles; data is {"list": [...]}.
     */
    public Observable<ArrayList<MessageArticle.ListBean>> getMyArticleList() {
        // The explicit type argument fixes T for data. map then copies getList() into a new
        // ArrayList, so a null list makes that copy throw NullPointerException, which the stream
        // delivers as an error.
        return this.<MessageArticle>data("app/article/myArticleList", params(), MessageArticle.class)
                .map(article -> new ArrayList<>(article.getList()));
    }

    public Observable<MessageArticle> getArticleListNew(Map<String, String> params) {
        return data("app/article/articleList", params, MessageArticle.class);
    }

    public Observable<MessagePraiseTopic> fetchPariseTopic(String uid) {
        return data("app/topic/praiseTopic", params("uid", uid), MessagePraiseTopic.class);
    }

    // ---------------------------------------------------------------- search

    public Observable<JSONObject> getSearchTag() {
        return reply("app/search/searchTag", params());
    }

    public Observable<JSONObject> startSearch(Map<String, String> params) {
        return reply("app/search/startSearch", params);
    }

    public Observable<JSONObject> startSearchV4(int page, Map<String, String> params) {
        // As in getAppointmentList, page is written into the caller's map and left there.
        params.put("page", String.valueOf(page));
        return reply("app/search/startSearchV4", params);
    }

    public Observable<JSONObject> preciseSearch(Map<String, String> params) {
        return reply("app/search/preciseSearch", params);
    }

    // ---------------------------------------------------------------- earnings and wallet

    /** The earnings screen hands in a raw map; its keys and values are strings. */
    @SuppressWarnings("unchecked")
    public Observable<JSONObject> earnings(Map<?, ?> params) {
        return reply("app/property/earnings", (Map<String, String>) params);
    }

    public Observable<JSONObject> getServiceCharge(String money, boolean early) {
        // early is sent as isEarly, "1" or "0"; money is sent as the caller formatted it.
        return reply("app/property/serviceCharge", params("money", money, "isEarly", flag(early)));
    }

    @SuppressWarnings("unchecked")
    public Observable<JSONObject> extractCash(Map<?, ?> params) {
        return reply("app/property/extractCash", (Map<String, String>) params);
    }

    @SuppressWarnings("unchecked")
    public Observable<JSONObject> extractCashEarly(Map<?, ?> params) {
        // Same kind of map as extractCash, posted to earlySettlement.
        return reply("app/property/earlySettlement", (Map<String, String>) params);
    }

    public Observable<MessageWrapper<MessageDebitRecords>> debitRecords(int page) {
        return wrapper("app/property/debitRecords", params("page", String.valueOf(page)), new TypeToken<MessageWrapper<MessageDebitRecords>>() {
        });
    }

    public Observable<JSONObject> shareSuccess(String shareId) {
        return reply("app/property/shareSuccess", params("shareId", shareId));
    }

    /**
     * Posts a show-order to the given address.
     */
    public Observable<JSONObject> showOrder(String url, Map<String, String> params) {
        // url is the full address. As with analysisApplication, the reply is delivered whatever
        // its code, and nothing is toasted.
        return api().postForm(url, NetworkUtil.buildParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // ---------------------------------------------------------------- promotion (generalize)

    public Observable<JSONObject> loadGeneralizeInfo() {
        return reply("app/generalize/info", params());
    }

    public Observable<JSONObject> generalizeStartOrPauseV2(boolean start, String type) {
        // start is sent as isStart, "1" or "0"; a null type is left out.
        return reply("app/generalize/startOrPauseV2", params("isStart", flag(start), "type", type));
    }

    public Observable<JSONObject> getPraiseTime() {
        return reply("app/generalize/praiseTime", params());
    }

    public Observable<JSONObject> loadGeneralizeSettingsInfo() {
        return reply("app/generalize/settingsInfo", params());
    }

    /**
     * Example: price 12.5f is sent as "12.5" by String.valueOf, and rankType as its decimal
     * digits. Since this goes straight to requestRaw, it neither toasts nor fails on code 2000 or
     * any other.
     */
    public Observable<JSONObject> getPromotionRank(float price, int rankType) {
        // The caller reads code 2000 (a reminder with data) as well as 0.
        return baseDataManager.requestRaw("app/generalize/rank", params("price", String.valueOf(price), "rankType", String.valueOf(rankType)));
    }

    public Observable<JSONObject> uploadGeneralizeSettingsInfoV2(Map<String, String> params) {
        return reply("app/generalize/saveSettingsV2", params);
    }

    public Observable<MessageWrapper<GeneralizeDetailsBean>> uploadGeneralizeDetailsInfo(String generalizeId, String type, int page, int pageSize) {
        // generalizeId is sent under the key id; a null type is left out.
        return wrapper("app/generalize/details", params("id", generalizeId, "type", type, "page", String.valueOf(page),
                "pageSize", String.valueOf(pageSize)), new TypeToken<MessageWrapper<GeneralizeDetailsBean>>() {
        });
    }

    public Observable<JSONObject> loadGeneralizeTopUpInfo() {
        return reply("app/generalize/topUpInfo", params());
    }

    public Observable<JSONObject> uploadGreenCertificate(File file, ProgressRequestBody.OkHttpProgressListener listener) {
        RequestBody image = new ProgressRequestBody(RequestBody.create(MediaType.parse("image/*"), file), listener);
        // The part is named "file" and carries the file's own name, e.g. "card.jpg" for
        // /x/card.jpg.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), image);
        // The fields come from NetworkUtil.buildMultipartParams over two empty maps; the reply is
        // returned without a code check.
        return api().upload(NetworkBase.getDOMAIN() + "app/generalize/uploadCertificate",
                NetworkUtil.buildMultipartParams(params(), new HashMap<>()), part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<MessageWrapper<Object>> greenSubmit(String content, String pics, String isCard) {
        // isCard is passed through as the caller's text, unlike the boolean flags elsewhere.
        return wrapper("app/generalize/greenSubmit", params("content", content, "pics", pics, "isCard", isCard),
                new TypeToken<MessageWrapper<Object>>() {
                });
    }

    // ---------------------------------------------------------------- work room (store)

    public Observable<StoreInfoBean> getStoreInfo() {
        return data("app/store/storeInfo", params(), StoreInfoBean.class);
    }

    public Observable<JSONObject> getSpaceDetails(String storeId) {
        return reply("app/store/spaceDetails", params("storeId", storeId));
    }

    public Observable<MessageWrapper<Object>> storeFollowStatus(String uid, String storeId, boolean follow) {
        // follow is sent as "1" or "0", after uid and storeId.
        return wrapper("app/store/followStatus", params("uid", uid, "storeId", storeId, "follow", flag(follow)),
                new TypeToken<MessageWrapper<Object>>() {
                });
    }

    public Observable<MessageWrapper<JSONObject>> applyLeaveWorkroom(String storeId) {
        // Parsed by wrapper, so the data stays a JSONObject built by the adapter set up in the
        // constructor.
        return wrapper("app/store/applyLeave", params("storeId", storeId), new TypeToken<MessageWrapper<JSONObject>>() {
        });
    }

    /**
     * type 1 lets the member leave, -1 refuses.
     */
    public Observable<MessageWrapper<JSONObject>> applyLeaveVerity(String applyUid, int type) {
        // type is sent as decimal text, so 1 becomes "1" and -1 becomes "-1".
        return wrapper("app/store/applyLeaveVerify", params("applyUid", applyUid, "type", String.valueOf(type)),
                new TypeToken<MessageWrapper<JSONObject>>() {
                });
    }

    public Observable<MessageWrapper<Object>> isBeJoinWorkRoom(String id, boolean isAgree) {
        // isBeJoinWorkRoom, isJoinWorkRoom, setAudit and setGroup send the same form, id and
        // isAgree as "1" or "0", each to its own path.
        return wrapper("app/store/beJoinStore", params("id", id, "isAgree", flag(isAgree)), new TypeToken<MessageWrapper<Object>>() {
        });
    }

    public Observable<MessageWrapper<Object>> isJoinWorkRoom(String id, boolean isAgree) {
        return wrapper("app/store/joinStore", params("id", id, "isAgree", flag(isAgree)), new TypeToken<MessageWrapper<Object>>() {
        });
    }

    public Observable<MessageWrapper<Object>> setAudit(String id, boolean isAgree) {
        return wrapper("app/store/setAudit", params("id", id, "isAgree", flag(isAgree)), new TypeToken<MessageWrapper<Object>>() {
        });
    }

    public Observable<MessageWrapper<Object>> setGroup(String id, boolean isAgree) {
        return wrapper("app/store/setGroup", params("id", id, "isAgree", flag(isAgree)), new TypeToken<MessageWrapper<Object>>() {
        });
    }

    /**
     * Clocks the listener in or out of the work room.
     */
    public Observable<MessageBean> checkInOrOut(String action, String recordId) {
        // reply has already failed any non-zero code, so the MessageBean built from the full reply
        // text describes a reply whose code read as 0.
        return reply("app/store/checkInOrOut", params("action", action, "recordId", recordId))
                .map(json -> gson.fromJson(json.toString(), MessageBean.class));
    }

    /**
     * Whether this attendance was already recorded on this device the same day.
     */
    public Observable<Boolean> isExitAttendance(MessageAttendance attendance) {
        // fromCallable defers the SharePref read until subscription and, with no scheduler set,
        // runs it on the subscribing thread. The answer is false when no mark was written.
        return Observable.fromCallable(() -> SharePref.getInstance().getBoolean(attendanceKey(attendance), false));
    }

    public void writeDataBaseCheck(MessageAttendance attendance) {
        // Writes the mark at once, outside any stream; isExitAttendance for the same uid, type and
        // day then answers true.
        SharePref.getInstance().setBoolean(attendanceKey(attendance), true);
    }

    private static String attendanceKey(MessageAttendance attendance) {
        // getTimeStamp is taken as milliseconds since the epoch, as Date expects, and formatted in
        // the device's default time zone; Locale.US keeps the digits ASCII.
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(attendance.getTimeStamp()));
        // Example: uid "42" and type "1" give "attendance_42_1_" followed by the eight-digit day,
        // so records of the same user and type on one day share a key.
        return "attendance_" + attendance.getUid() + "_" + attendance.getType() + "_" + day;
    }

    // ---------------------------------------------------------------- packages (combos)

    public Observable<JSONObject> checkPackage() {
        return reply("app/package/checkPackage", params());
    }

    public Observable<MessageCate> getCateV2() {
        return data("app/package/cateV2", params(), MessageCate.class);
    }

    /**
     * A new package: title, minutes, price, introduction, category id, count and banner picture id.
     */
    public Observable<JSONObject> submitCustomCombo(String name, String duration, String price, String description,
                                                    String tag, String customCount, String randPicId, String version) {
        // Any argument left null is dropped from the form, so an omitted banner picture id is
        // simply not sent.
        return reply("app/package/addCustom", params("name", name, "duration", duration, "price", price,
                "description", description, "tag", tag, "customCount", customCount, "randPicId", randPicId, "version", version));
    }

    public Observable<JSONObject> updateCustomCombo(String name, String duration, String price, String description,
                                                    String tag, String customCount, String randPicId, String id, String version) {
        // Same fields as submitCustomCombo, plus id for the package being changed, posted to
        // updateCustom.
        return reply("app/package/updateCustom", params("name", name, "duration", duration, "price", price,
                "description", description, "tag", tag, "customCount", customCount, "randPicId", randPicId, "id", id, "version", version));
    }

    public Observable<JSONObject> deleteCustomCombo(Map<String, String> params) {
        return reply("app/package/deleteCustom", params);
    }

    public Observable<JSONObject> getRecommendPageV3() {
        return reply("app/package/recommendPageV3", params());
    }

    // ---------------------------------------------------------------- contact groups

    public Observable<MessageWrapper<ContactGroupListEntity>> getContactGroupList(int type) {
        return wrapper("app/contactGroup/list", params("type", String.valueOf(type)), new TypeToken<MessageWrapper<ContactGroupListEntity>>() {
        });
    }

    public Observable<MessageWrapper<Object>> addContactGroup(int type, String groupName) {
        // type is sent as decimal text; a null groupName is left out.
        return wrapper("app/contactGroup/add", params("type", String.valueOf(type), "groupName", groupName),
                new TypeToken<MessageWrapper<Object>>() {
                });
    }

    public Observable<MessageWrapper<Object>> deleteContactGroup(String groupId) {
        return wrapper("app/contactGroup/delete", params("groupId", groupId), new TypeToken<MessageWrapper<Object>>() {
        });
    }

    public Observable<MessageWrapper<Object>> modifyContactGroup(String groupId, String groupName, boolean isVisible) {
        // isVisible is sent as "1" or "0"; a null groupName is left out.
        return wrapper("app/contactGroup/modify", params("groupId", groupId, "groupName", groupName, "isVisible", flag(isVisible)),
                new TypeToken<MessageWrapper<Object>>() {
                });
    }

    public Observable<MessageWrapper<SearchContactListBean.SearchContactBean>> changeContactGroup(String uid, String groupId) {
        return wrapper("app/contactGroup/change", params("uid", uid, "groupId", groupId),
                new TypeToken<MessageWrapper<SearchContactListBean.SearchContactBean>>() {
                });
    }

    // ---------------------------------------------------------------- live and radio

    public Observable<MessageWrapper<LiveHomeListEntity>> loadLiveHomeList() {
        return wrapper("app/live/homeList", params(), new TypeToken<MessageWrapper<LiveHomeListEntity>>() {
        });
    }

    public Observable<MessageWrapper<MessageLiveList>> getLiveList(int page) {
        // pageSize is always PAGE_SIZE here, while getAdvanceList takes its own.
        return wrapper("app/live/liveList", params("page", String.valueOf(page), "pageSize", String.valueOf(PAGE_SIZE)),
                new TypeToken<MessageWrapper<MessageLiveList>>() {
                });
    }

    public Observable<MessageWrapper<MessageLiveList>> getAdvanceList(int page, int pageSize) {
        return wrapper("app/live/advanceList", params("page", String.valueOf(page), "pageSize", String.valueOf(pageSize)),
                new TypeToken<MessageWrapper<MessageLiveList>>() {
                });
    }

    public Observable<MessageWrapper<LiveCheckEntity>> checkIsLive(String liveId) {
        return wrapper("app/live/checkIsLive", params("liveId", liveId), new TypeToken<MessageWrapper<LiveCheckEntity>>() {
        });
    }

    public Observable<MessageWrapper<LiveCheckEntity>> checkIsPayment(String liveId) {
        return wrapper("app/live/checkIsPayment", params("liveId", liveId), new TypeToken<MessageWrapper<LiveCheckEntity>>() {
        });
    }

    public Observable<MessageWrapper<ApplyLiveReplyEntity>> getLiveReply(String liveId) {
        return wrapper("app/live/reply", params("liveId", liveId), new TypeToken<MessageWrapper<ApplyLiveReplyEntity>>() {
        });
    }

    /** The caller reads a refusal's code itself (the call-in was taken). */
    public Observable<JSONObject> auditRadioTalkApply(String logId) {
        return baseDataManager.requestRaw("app/radio/auditTalkApply", params("logId", logId));
    }

    /**
     * Saves the group's playback offer: open or closed, kept for the given hours.
     */
    public Completable savePlaybackSetting(String groupNo, boolean open, String hours) {
        // done drops the data. hours is sent as the caller wrote it, and open as "1" or "0".
        return done("app/chatGroup/savePlaybackSetting", params("groupNo", groupNo, "open", flag(open), "hours", hours));
    }

    // ---------------------------------------------------------------- files

    public Observable<JSONObject> getCertificateList(String type) {
        return reply("app/newUser/certificateList", params("type", type));
    }

    /**
     * Uploads a file as one multipart part named fileKey beside the given form fields.
     */
    public Observable<JSONObject> uploadFile(String path, Map<String, String> data, String fileKey, String filePath) {
        // The map has one entry, so exactly one file is sent, under fileKey.
        Map<String, File> files = new HashMap<>();
        files.put(fileKey, new File(filePath));
        // Unlike the other calls, path is joined after "app/", so callers pass it without that
        // prefix: path "x/y" posts to the domain plus "app/x/y". The reply is not code-checked.
        return api().upload(NetworkBase.getDOMAIN() + "app/" + path, NetworkUtil.buildMultipartParams(data, files))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<byte[]> downLoad(String url) {
        // url goes to the download service as given. The whole body is read into a byte array on
        // the io thread, and an IOException is rethrown through Exceptions.propagate so it reaches
        // onError.
        return baseDataManager.getDownService().download(url)
                .map(body -> {
                    try {
                        return body.bytes();
                    } catch (IOException e) {
                        throw Exceptions.propagate(e);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
