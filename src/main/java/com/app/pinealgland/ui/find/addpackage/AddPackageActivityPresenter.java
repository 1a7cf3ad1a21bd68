/*
 * Drives the add-package screen by turning its actions into remote calls and passing the results
 * back to an AddPackageActivityView. loadCates fetches the category data for the form,
 * saveCustomCombo creates or updates a custom combo, and deleteCombo removes one. Each operation
 * follows the same shape: show the main loading indicator on subscribe, hide it when a value or an
 * error arrives, and register the subscription with addToSubscriptions. Save and delete end the
 * hosting activity with RESULT_OK when the server reports code 0, so the screen that opened it can
 * refresh.
 */
package com.app.pinealgland.ui.find.addpackage;

import android.app.Activity;
import android.text.TextUtils;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.MessageCate;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.base.pinealgland.ui.MvpView;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

public class AddPackageActivityPresenter extends BasePresenter {

    private DataManager dataManager;

    /**
     * Host activity; saving and deleting set its result and finish it on success.
     */
    private Activity activity;

    @Override
    public void onAttachView(MvpView view) {
        bindView((AddPackageActivityView) view);
    }

    /**
     * Both dependencies come from the injector, so the presenter uses whatever DataManager and
     * Activity the enclosing component supplies.
     */
    @Inject
    public AddPackageActivityPresenter(DataManager dataManager, Activity activity) {

        this.dataManager = dataManager;
        this.activity = activity;
    }

    public void bindView(AddPackageActivityView view) {

    }

    @Override
    public void onDetachView() {

    }


    /**
     * Loads categories from getCateV2 and hands each emitted MessageCate to buildCate after
     * clearing the loading indicator, so the view builds its category UI from server data.
     */
    public void loadCates() {
        addToSubscriptions(dataManager.getCateV2()
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        ((AddPackageActivityView) getMvpView()).showMainLoading(true);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MessageCate>() {
                    @Override
                    public void call(MessageCate cate) {
                        ((AddPackageActivityView) getMvpView()).showMainLoading(false);
                        ((AddPackageActivityView) getMvpView()).buildCate(cate);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the trace is printed and the spinner is cleared, but the view
                        // is not told, so the category UI stays unbuilt.
                        throwable.printStackTrace();
                        ((AddPackageActivityView) getMvpView()).showMainLoading(false);
                    }
                }));
    }

    /**
     * The price, duration, tag and count arrive as strings and go to the DataManager unchanged; id
     * is only read when isUpdate is true.
     */
    public void saveCustomCombo(final String name, final String description, final String price, final String duration, final String tag, final String type, final String customCount, final boolean isUpdate, final String id) {

        addToSubscriptions(Observable.just(isUpdate)
                .flatMap(new Func1<Boolean, Observable<JSONObject>>() {
                    @Override
                    public Observable<JSONObject> call(Boolean update) {
                        // Picks the endpoint at subscribe time: update sends the existing id,
                        // submit creates a new combo; both pass the same trailing "1".
                        return update ?
                                dataManager.updateCustomCombo(name, description, price, duration, tag, type, customCount, id, "1") :
                                dataManager.submitCustomCombo(name, description, price, duration, tag, type, customCount, "1");
                    }
                })
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        ((AddPackageActivityView) getMvpView()).showMainLoading(true);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JSONObject>() {
                    @Override
                    public void call(JSONObject jsonObject) {
                        ((AddPackageActivityView) getMvpView()).showMainLoading(false);

                        // optInt returns 0 when "code" is missing or not a number, so a response
                        // without a code is also treated as success. On success the view shows the
                        // message and clears its saved draft before the activity closes.
                        if (jsonObject.optInt("code") == 0) {
                            ((AddPackageActivityView) getMvpView()).showSuccToast(jsonObject.optString("msg"));
                            ((AddPackageActivityView) getMvpView()).clearPref();
                            activity.setResult(Activity.RESULT_OK);
                            activity.finish();
                        } else  if (!TextUtils.isEmpty(jsonObject.optString("msg"))) {
                            // Failures with an empty or missing "msg" end silently apart from the
                            // hidden spinner.
                            ToastHelper.show(jsonObject.optString("msg"));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ((AddPackageActivityView) getMvpView()).showMainLoading(false);
                        throwable.printStackTrace();
                    }
                }));

    }

    /**
     * The combo id is sent as the single "id" form parameter.
     */
    public void deleteCombo(String comboId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", comboId);
        addToSubscriptions(dataManager.deleteCustomCombo(params)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        ((AddPackageActivityView) getMvpView()).showMainLoading(true);
                    }
                })
                .subscribe(new Subscriber<JSONObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ((AddPackageActivityView) getMvpView()).showMainLoading(false);
                        // Any transport or stream error is reported with the generic network-error
                        // string rather than the exception's text.
                        ToastHelper.show(AppApplication.getAppContext().getString(R.string.tv_network_error));
                    }

                    @Override
                    public void onNext(JSONObject jsonObject) {
                        ((AddPackageActivityView) getMvpView()).showMainLoading(false);
                        try {
                            // getInt throws when "code" is absent or non-numeric, which sends
                            // control to the catch below. On code 0 the activity finishes first,
                            // and the server message is still toasted afterwards.
                            if (jsonObject.getInt("code") == 0) {
                                activity.setResult(Activity.RESULT_OK);
                                activity.finish();
                            }
                            ToastHelper.show(jsonObject.getString("msg"));
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Tries once more to show the server message; only when "msg" is also
                            // missing or unreadable does the parse-error string appear.
                            try {
                                ToastHelper.show(jsonObject.getString("msg"));
                            } catch (Exception ee) {
                                ToastHelper.show(AppApplication.getAppContext().getString(R.string.tv_data_parse_error));
                                ee.printStackTrace();
                            }
                        }
                    }
                }));

    }
}
