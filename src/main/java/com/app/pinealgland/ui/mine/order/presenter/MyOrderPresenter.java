/*
 * Runs the order actions on the my-orders screen. Each public method sends one DataManager request
 * and registers it through addToSubscriptions. On a response code of 0 it usually reloads every
 * page through the activity's pager adapter; on any other code it shows the server's msg, and a
 * failed request shows a network error toast. Several methods turn on the activity's loading
 * indicator before the request and turn it off on both the success path and the error path.
 * checkReserveState chains into orderOperate, and newEndOrder may leave the screen to open the
 * rating page.
 */
package com.app.pinealgland.ui.mine.order.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.app.pinealgland.activity.ServiceEstimateActivity;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.event.LoadUserInfoEvent;
import com.app.pinealgland.event.RefreshBalanceEvent;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.mine.order.view.MyOrderActivity;
import com.app.pinealgland.ui.mine.order.view.MyOrderView;
import com.base.pinealgland.entity.MessageWrapper;
import com.base.pinealgland.util.LoadingUtils;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MyOrderPresenter extends BasePresenter<MyOrderView>{

    private DataManager dataManager;
    /**
     * The constructor casts the injected Activity to this type, so this presenter can only be
     * created inside MyOrderActivity; its adapter field is the target of every refreshAll call
     * below.
     */
    private MyOrderActivity activity;
    /**
     * These two values are the only type values that checkModify acts on; any other type gets no
     * dialog, even when the code is 0.
     */
    public static final String RESERVE_EDIT = "edit";
    public static final String RESERVE_CANCEL = "cancel";
    @Inject
    public MyOrderPresenter(DataManager dataManager, Activity activity){
        this.dataManager = dataManager;
        this.activity    = (MyOrderActivity) activity;
    }

    @Override
    public void onAttachView(MyOrderView mvpView) {

    }

    @Override
    public void onDetachView() {

    }

    /**
     * isAgree sends "0" and a refusal sends "1", together with the logged-in uid. When the code is
     * 0, every pager page reloads.
     */
    public void orderOperate(String orderId,boolean isAgree){
        addToSubscriptions(this.dataManager.orderOperate(Account.getInstance().getUid(), orderId, isAgree ? "0" : "1")
                .subscribe(new Subscriber<JSONObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastHelper.show("网络异常");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(JSONObject jsonObject) {
                        handleResult(jsonObject);
                    }

                    public void handleResult(JSONObject jsonObject){
                        // optInt gives 0 when "code" is missing, so a response without a code is
                        // handled as a success.
                        if(jsonObject.optInt("code")==0){
                            activity.adapter.refreshAll();
                        }
                        else{
                            ToastHelper.show(jsonObject.optString("msg"));
                        }
                    }
                }));
    }





    /**
     * This uses separate onNext and onError actions, with the same outcome as the subscriber
     * style: a code of 0 reloads every page, and any other code shows the message.
     */
    public void deleteOrder(String id) {
        addToSubscriptions(this.dataManager.deleteOrderInfo(id)
                .subscribe(new Action1<MessageWrapper>() {
                    @Override
                    public void call(MessageWrapper MessageWrapper) {
                        handleWrapper(MessageWrapper);
                    }

                    public void handleWrapper(MessageWrapper MessageWrapper){
                        if(MessageWrapper.getCode()==0){
                            activity.adapter.refreshAll();
                        }else{
                            ToastHelper.show(MessageWrapper.getMsg());
                        }
                    }


                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable){
                        ToastHelper.show("网络异常");
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * 取消委托
     * @param orderId
     */
    public void cancelOrder(String orderId){

        // The loading indicator is cleared on both paths below, so it is not left on screen after
        // a success or a failure.
        LoadingUtils.setLoading(true,activity);
        Map<String, String> params = new HashMap<>();
        params.put("orderId",orderId);
        addToSubscriptions(dataManager.cancelOrder(params)
                .subscribe(new Subscriber<JSONObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // The balance refresh event is posted even when the request fails, so
                        // listeners re-read the balance whatever the outcome.
                        EventBus.getDefault().post(new RefreshBalanceEvent());
                        LoadingUtils.setLoading(false,activity);
                        ToastHelper.show("网络异常");
                    }

                    @Override
                    public void onNext(JSONObject jsonObject) {
                        handleResult(jsonObject);
                    }

                    public void handleResult(JSONObject jsonObject){
                        EventBus.getDefault().post(new RefreshBalanceEvent());
                        LoadingUtils.setLoading(false,activity);
                        try{
                            // getInt and getString throw when a key is missing. The exception is
                            // only printed, and because loading was already cleared, the user sees
                            // no message in that case.
                            if(jsonObject.getInt("code") == 0) {
                                //刷新列表
                                activity.adapter.refreshAll();
                            } else {
                                ToastHelper.show(jsonObject.getString("msg"));
                            }
                        }catch(JSONException e){
                            e.printStackTrace();
                        }
                    }
                }));
    }

    /**
     * paramsMap is passed through to DataManager unchanged. A code of 0 reloads every page in the
     * same way as cancelOrder, but no balance event is posted here.
     */
    public void updateOrderPrice(Map<String, String> paramsMap) {
        LoadingUtils.setLoading(true,activity);
        addToSubscriptions(dataManager.updateOrderPrice(paramsMap)
                .subscribe(new Subscriber<JSONObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        LoadingUtils.setLoading(false,activity);
                        ToastHelper.show("网络异常");

                    }

                    @Override
                    public void onNext(JSONObject jsonObject) {
                        handleResult(jsonObject);
                    }

                    public void handleResult(JSONObject jsonObject){
                        LoadingUtils.setLoading(false,activity);
                        try{
                            if(jsonObject.getInt("code") == 0) {
                                //刷新列表
                                activity.adapter.refreshAll();
                            } else {
                                ToastHelper.show(jsonObject.getString("msg"));
                            }
                        }catch(JSONException e){
                            e.printStackTrace();
                        }
                    }
                }));
    }

    /**
     * 申请中止订单
     * @param orderId
     */
    public void applyEndOrder(String orderId) {
        // The only request parameter is orderId under the key "orderId"; the result is handled
        // like updateOrderPrice.
        Map<String, String> params = new HashMap<>();
        params.put("orderId",orderId);
        LoadingUtils.setLoading(true,activity);
        addToSubscriptions(dataManager.applyEndOrder(params)
                .subscribe(new Subscriber<JSONObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        LoadingUtils.setLoading(false,activity);
                        ToastHelper.show("网络异常");

                    }

                    @Override
                    public void onNext(JSONObject jsonObject) {
                        handleResult(jsonObject);
                    }

                    public void handleResult(JSONObject jsonObject){
                        LoadingUtils.setLoading(false,activity);
                        try{
                            if(jsonObject.getInt("code") == 0) {
                                //刷新列表
                                activity.adapter.refreshAll();
                            } else {
                                ToastHelper.show(jsonObject.getString("msg"));
                            }
                        }catch(JSONException e){
                            e.printStackTrace();
                        }

                    }
                }));
    }


    /**
     * 完成服务(new)-->服务完结 --->评价
     */
    public void newEndOrder(String orderId, String sellerUid, String nick, String type, String finalIntent) {

        // sellerUid, nick, type and finalIntent are not sent with the request. They are only used
        // as extras if the server allows a rating.
        LoadingUtils.setLoading(true,activity);
        addToSubscriptions(dataManager.endOrder(orderId)
                .subscribe(new Subscriber<JSONObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        LoadingUtils.setLoading(false,activity);
                        ToastHelper.show("网络异常");

                    }

                    @Override
                    public void onNext(JSONObject jsonObject) {
                        handleResult(jsonObject);
                    }

                    public void handleResult(JSONObject jsonObject){
                        LoadingUtils.setLoading(false,activity);
                        // A code of 0 still leads to data.optString, so this path expects "data"
                        // to be present whenever the code is 0.
                        if(jsonObject.optInt("code") == 0) {
                            JSONObject data = jsonObject.optJSONObject("data");
                            String canComment = data.optString("canComment");
                            // Only the exact string "1" opens the rating page. The extras map
                            // finalIntent to "level" and type to "orderServiceType", and the
                            // orders screen is finished after that page starts.
                            if ("1".equals(canComment)) {
                                Intent intent = new Intent(activity, ServiceEstimateActivity.class);
                                intent.putExtra("uid", sellerUid);
                                intent.putExtra("username", nick);
                                intent.putExtra("orderId", orderId);
                                intent.putExtra("level", finalIntent);
                                intent.putExtra("orderServiceType", type);
                                activity.startActivity(intent);
                                activity.finish();
                                EventBus.getDefault().post(new LoadUserInfoEvent());
                            }
                            // On a code of 0 this runs whether or not the rating page was opened,
                            // so the view is told to update after the activity has already begun
                            // to finish.
                            getMvpView().notifyAdapter();
                        } else {
                            ToastHelper.show(jsonObject.optString("msg"));
                        }
                    }

                }));
    }

    /**
     * 绑定转单监听
     * @param orderId：订单id
     */
    public void matchOrder(String orderId) {
        // Unlike the other methods, this one sets its own schedulers: the request runs on the io
        // scheduler and the callbacks run on the Android main thread, so view calls happen on the
        // main thread.
        addToSubscriptions(this.dataManager.orderTurn(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JSONObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastHelper.show("请求失败，请重试");
                    }

                    @Override
                    public void onNext(JSONObject jsonObject) {
                        handleResult(jsonObject);
                    }

                    public void handleResult(JSONObject jsonObject){

                        // If the code is 0 but "data" is absent, nothing is shown at all.
                        if(jsonObject.optInt("code") == 0) {
                            JSONObject data =  jsonObject.optJSONObject("data");
                            if(data!=null) {
                                JSONObject search = data.optJSONObject("search");
                                if (search != null) {
                                    // isSearch is read as a string and converted by
                                    // MathUtils.toBoolean. A true value means the order is still
                                    // being matched, and a false value or a missing search object
                                    // both count as a finished match.
                                    if (MathUtils.toBoolean(search.optString("isSearch"))) {
                                        // restTime is multiplied by 1000 before it reaches the
                                        // view, so a value of 30 arrives as 30000. Missing fields
                                        // fall back to an empty orderId, round 0 and restTime 0.
                                        getMvpView().onTurnOrdering(search.optString("orderId", ""),search.optInt("round",0),search.optLong("restTime",0)*1000);
                                    } else {
                                        // The matched order's id is read from data, not from
                                        // search, so it falls back to an empty string when data
                                        // has no orderId.
                                        String successOrder = data.optString("orderId", "");
                                        getMvpView().onMatchListenerSucceed(successOrder);
                                    }
                                } else {
                                    String successOrder = data.optString("orderId", "");
                                    getMvpView().onMatchListenerSucceed(successOrder);
                                }
                            }
                        } else {
                            ToastHelper.show(jsonObject.optString("msg"));
                        }
                    }
                }));
    }


    /**
     * 判断预约单是否可以修改
     *
     * @param orderId
     * @param type    取消订单{@link #RESERVE_CANCEL}/修改时间{@link #RESERVE_EDIT}
     */
    public void checkModify(String orderId, String type, final String extra) {
        // extra is only forwarded for RESERVE_EDIT. On success the server's msg becomes the dialog
        // text, and an error shows the throwable's own message instead of the generic network
        // text.
        addToSubscriptions(dataManager.checkModify(orderId,type)
                .subscribe(wrapper -> {
                    if (wrapper.getCode() == 0) {
                        // A switch on a String throws NullPointerException when type is null, and
                        // that happens inside onNext for a code of 0.
                        switch (type) {
                            case RESERVE_EDIT://拥有extra
                                getMvpView().showEditReserveDialog(wrapper.getMsg(), orderId,extra);
                                break;
                            case RESERVE_CANCEL://点击取消预约
                                getMvpView().showCancelReserveDialog(wrapper.getMsg(), orderId);
                                break;
                        }
                    } else {
                        ToastHelper.show(wrapper.getMsg());
                    }
                }, e -> ToastHelper.show(e.getMessage())));
    }

    /**
     * 取消预约单
     */
    public void cancelReserveOrder(String orderId) {
        LoadingUtils.setLoading(true, activity);
        // Only orderId is meaningful here; the second argument is always null from this method.
        addToSubscriptions(dataManager.cancelReserveOrder(orderId, null)
                .subscribe(new Subscriber<JSONObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        EventBus.getDefault().post(new RefreshBalanceEvent());
                        LoadingUtils.setLoading(false, activity);
                        ToastHelper.show("网络异常");
                    }

                    @Override
                    public void onNext(JSONObject jsonObject) {
                        handleResult(jsonObject);
                    }

                    public void handleResult(JSONObject jsonObject) {
                        // As in cancelOrder, the balance event and the end of loading happen
                        // before the code is checked, so they also run when the parse fails.
                        EventBus.getDefault().post(new RefreshBalanceEvent());
                        LoadingUtils.setLoading(false, activity);
                        try {
                            if (jsonObject.getInt("code") == 0) {
                                //刷新列表
                                activity.adapter.refreshAll();
                                // The success dialog is shown after the pages have been asked to
                                // reload.
                                activity.showCancelReserveSuccessDialog();
                            } else {
                                ToastHelper.show(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    /**
     * 判断发布的预约单状态
     */
    public void checkReserveState(String orderId, String reserveType) {
        // Only reserveType goes to the server. orderId is kept for the follow-up call.
        addToSubscriptions(dataManager.checkReserveState(reserveType)
                .subscribe(bean -> {
                    // An empty or null tip means nothing blocks the action, so the order is
                    // accepted at once by calling orderOperate with isAgree true. Any non-empty
                    // tip is shown instead and nothing is sent.
                    if (TextUtils.isEmpty(bean.getTips())) {
                        orderOperate(orderId,true);
                    } else {
                        ToastHelper.show(bean.getTips());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastHelper.show("网络异常");
                }));
    }
}
