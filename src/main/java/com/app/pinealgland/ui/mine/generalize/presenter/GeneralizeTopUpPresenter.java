/*
 * Drives the top-up screen with three requests that each go through addToSubscriptions. setView
 * stores the view and loads the top-up list straight away. createOrder turns a parameter map into
 * an order and hands the parsed OrderEntity to the view for payment, and checkPayStatus asks
 * whether an order has been paid. Every response path checks isViewAttached before it touches the
 * view, so late results after detach are dropped. createOrder and checkPayStatus use the same view
 * field, so setView must run before either of them.
 */
package com.app.pinealgland.ui.mine.generalize.presenter;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.entity.OrderEntity;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.mine.generalize.view.GeneralizeTopUpView;
import com.base.pinealgland.ui.MvpView;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Action1;

public class GeneralizeTopUpPresenter extends BasePresenter {

    /**
     * Injected source for all three requests; the presenter keeps no other copy of the data.
     */
    private DataManager dataManager;

    /**
     * Assigned only in setView; the response callbacks guard every later use with isViewAttached.
     */
    private GeneralizeTopUpView view;

    @Inject
    public GeneralizeTopUpPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * The cast means any MvpView that is not a GeneralizeTopUpView fails with ClassCastException
     * here.
     */
    @Override
    public void onAttachView(MvpView mvpView) {
        setView((GeneralizeTopUpView) mvpView);
    }

    @Override
    public void onDetachView() {

    }

    /**
     * Storing the view before loading matters because loadTopUpInfo uses the field at once; each
     * attach therefore starts a fresh fetch.
     */
    public void setView(GeneralizeTopUpView view) {
        this.view = view;
        loadTopUpInfo();
    }

    /**
     * The spinner shown here is hidden in onCompleted or onError, so it also goes away when the
     * request fails.
     */
    private void loadTopUpInfo() {
        view.showLoading();
        addToSubscriptions(dataManager.loadGeneralizeTopUpInfo()
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        if (isViewAttached()) view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            ToastHelper.showToast(AppApplication.getAppContext().getString(R.string
                                    .tv_network_error));
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        // Each emitted item is cast to JSONObject, so a different payload type
                        // throws here instead of reaching handleResponse.
                        handleResponse((JSONObject) o);
                    }

                    public void handleResponse(JSONObject response) {
                        // A response that arrives after detach is ignored, including its error
                        // toasts.
                        if (!isViewAttached()) return;

                        try {
                            // Code 0 means success; a missing "code" makes getInt throw, which the
                            // catch below turns into the data-error toast.
                            if (response.getInt("code") == 0) {
                                // If "data" is absent, optJSONObject yields null and the next line
                                // throws, which also ends in the data-error toast.
                                JSONObject jresponse = response.optJSONObject("data");
                                view.setTopUpInfo(jresponse.optJSONArray("list"));
                            } else {
                                // For any non-zero code the server's own "msg" text is shown.
                                ToastHelper.showToast(response.getString("msg"));
                            }
                        } catch (Exception e) {
                            ToastHelper.showToast(AppApplication.getAppContext().getString(R.string.tv_data_error));
                        }

                    }
                }));
    }


    /**
     * The map is passed unchanged as the order parameters; the loading text comes from the
     * order-creating string resource.
     */
    public void createOrder(Map<String, String> map) {
        view.showLoading(AppApplication.getAppContext().getString(R.string.tv_creating_order));
        addToSubscriptions(dataManager.createOrder(map)
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        if (isViewAttached()) view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only hides the spinner; no toast is shown on this path.
                        if (isViewAttached()) view.hideLoading();
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((JSONObject) o);
                    }

                    public void handleResponse(JSONObject response) {
                        if (!isViewAttached()) return;
                        try {
                            if (response.getInt("code") == 0) {
                                OrderEntity orderEntity = new OrderEntity();
                                // getJSONObject throws when "data" is missing; the exception is
                                // only printed, so the view gets neither pay nor a message.
                                orderEntity.parse(response.getJSONObject("data"));
                                view.pay(orderEntity);
                            } else {
                                ToastHelper.showToast(response.getString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    /**
     * Loading is shown in doOnSubscribe, so the spinner appears when the subscription starts
     * rather than when the method is called.
     */
    public void checkPayStatus(final String ordno) {
        addToSubscriptions(dataManager.checkOrderPayStatus(ordno)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (isViewAttached()) view.showLoading();
                    }
                })
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        handleResponse((JSONObject) o);
                    }

                    public void handleResponse(JSONObject response) {
                        // The spinner is hidden before anything else; once the view is detached
                        // the response is dropped entirely.
                        if (isViewAttached()) view.hideLoading();
                        else return;
                        // optInt returns 0 when "code" is absent, so a response without a code is
                        // handled as paid.
                        if (response.optInt("code") == 0) {
                            view.paySuccess();
                        }
                        // The message is shown whether or not the order was paid.
                        ToastHelper.showToast(response.optString("msg"));
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        handleError((Throwable) o);
                    }

                    // Errors are surfaced only while a view is attached: the spinner is hidden and
                    // the network-error toast is shown.
                    public void handleError(Throwable error) {
                        if (isViewAttached()) {
                            view.hideLoading();
                            ToastHelper.showToast(AppApplication.getAppContext().getString(R.string.tv_network_error));
                        }

                    }
                })
        );
    }
}
