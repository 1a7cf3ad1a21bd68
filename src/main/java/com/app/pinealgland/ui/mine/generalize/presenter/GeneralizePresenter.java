/*
 * Drives the promotion screen. loadGeneralizeInfo fetches the current promotion state and pushes
 * each field into the GeneralizeView. startOrPauseGeneralize sends a request built from the
 * starting flag, and checkPraiseTime asks whether a pause is allowed and shows the matching
 * dialog. Status values parsed on load are kept for getters, while balance, limit and starting are
 * set from outside. bindView, normally reached through onAttachView, must run before any request
 * method, because each uses view directly.
 */
package com.app.pinealgland.ui.mine.generalize.presenter;

import android.text.TextUtils;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.mine.generalize.view.GeneralizeView;
import com.base.pinealgland.ui.MvpView;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.toast.ToastHelper;
import com.tencent.mars.xlog.Log;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Subscriber;

public class GeneralizePresenter extends BasePresenter {

    private static final String TAG = "GeneralizePresenter";
    /**
     * Flag strings in responses, where "1" means on or allowed and "0" means off.
     */
    private static final String ON_VALUE = "1";
    private static final String OFF_VALUE = "0";
    /**
     * Each status starts as CLOSE and is replaced only by a successful load.
     */
    private EGreenStatus cardGreenStatus = EGreenStatus.CLOSE;
    private EGreenStatus greenStatus = EGreenStatus.CLOSE;
    private EGreenStatus auditStatus = EGreenStatus.CLOSE;
    private String title;

    public EGreenStatus getCardStatus() {
        Log.i(TAG, "getCardStatus() called " + cardGreenStatus);
        return cardGreenStatus;
    }

    public EGreenStatus getGreenStatus() {
        return this.greenStatus;
    }

    public EGreenStatus getAuditStatus() {
        return this.auditStatus;
    }

    public static enum EGreenStatus {
        CLOSE, OPEN, AUDIT;

        public static EGreenStatus convert(boolean greenStatus, boolean auditStatus) {
            // Audit takes priority over the green flag: (true, true) and (false, true) give AUDIT,
            // (true, false) gives OPEN, and (false, false) gives CLOSE.
            return auditStatus ? AUDIT : greenStatus ? OPEN : CLOSE;
        }
    }

    private GeneralizeView view;

    private DataManager dataManager;

    /**
     * Balance and limit are set by callers and read only by updateButtonState.
     */
    private float balance;

    public float getBalance() {
        return this.balance;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    private float limit;

    public float getLimit() {
        return this.limit;
    }

    public void setLimit(float limit) {
        this.limit = limit;
    }


    /**
     * Set only through setStarting; no response handled here changes it, and the toggle request is
     * built from its negation.
     */
    private boolean starting;

    public boolean isStarting() {
        return this.starting;
    }

    public void setStarting(boolean starting) {
        Log.i(TAG, "setStarting() called with: " + "starting = [" + starting + "]");
        this.starting = starting;
    }

    public String getTitle() {
        return this.title;
    }


    @Override
    public void onAttachView(MvpView mvpView) {
        bindView((GeneralizeView) mvpView);
    }

    @Override
    public void onDetachView() {

    }

    @Inject
    public GeneralizePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void bindView(GeneralizeView view) {
        this.view = view;
    }


    public void loadGeneralizeInfo() {

        // Loading is shown before subscribing and hidden by either onCompleted or onError.
        view.showLoading(AppApplication.getAppContext().getString(R.string.tv_promote_loading_title));

        addToSubscriptions(dataManager.loadGeneralizeInfo().subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
                view.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                ToastHelper.show(AppApplication.getAppContext().getString(R.string.tv_network_error));
            }

            @Override
            public void onNext(Object o) {
                handleLoadResponse((JSONObject) o);

            }

            public void handleLoadResponse(JSONObject jsonObject) {
                Log.i(TAG, "onNext: " + jsonObject);
                try {
                    // getInt and getJSONObject throw when code or data is missing, which ends in
                    // the data-error toast, while the optString reads fall back to empty strings.
                    if (jsonObject.getInt("code") == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        title = data.optString("title");
                        greenStatus = EGreenStatus.convert(MathUtils.toBoolean(data.optString("isGreen")), MathUtils.toBoolean(data.optString("isGreenAudit")));
                        cardGreenStatus = EGreenStatus.convert(MathUtils.toBoolean(data.optString("isCardGreen")), MathUtils.toBoolean(data.optString("isCardGreenAudit")));

                        view.setUpAdapter(MathUtils.toInt(data.optString("promotionLevel")));
                        view.setTopUpPrompt(data.optString("footer"));

                        view.updatePrice(MathUtils.toFloat(data.optString("price")));
                        view.updateMoney(MathUtils.toFloat(data.optString("money")));
                        view.updateGeneralizeType(data.optString("type"));

                        JSONArray jsonArray = data.optJSONArray("userCardTopics");
                        // A null array and a zero-length array both count as having no topics.
                        boolean isEmpty = jsonArray == null || jsonArray.length() == 0;
                        view.updateCardTopics(isEmpty, data.optString("userCardNotice"));
                        view.updateAllType(data.optString("switchStatus"));
                        view.setCanStartMood(data.optString("canStartMood"));

                        // The button shows as started only when isStart is exactly "1"; this does
                        // not update the starting flag.
                        view.updateGeneralizeBtnStyle(ON_VALUE.equals(data.optString("isStart")));
                    } else {
                        ToastHelper.show(jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    ToastHelper.show(AppApplication.getAppContext().getString(R.string.tv_data_error));
                }

            }
        }));
    }

    public void startOrPauseGeneralize(String type) {
        Log.i(TAG, "startOrPauseGeneralize() called with: " + "openType = [" + type + "]");

        view.showLoading(AppApplication.getAppContext().getString(R.string.tv_promote_updating_title));
        // The request carries the negation of starting, so with starting false it sends true.
        addToSubscriptions(dataManager.generalizeStartOrPauseV2(!isStarting(), type).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
                view.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                ToastHelper.show(AppApplication.getAppContext().getString(R.string.tv_network_error));
            }

            @Override
            public void onNext(Object o) {
                handleToggleResponse((JSONObject) o);
            }

            public void handleToggleResponse(JSONObject jsonObject) {
                try {
                    // Only code 0 changes the UI, but msg is toasted for every code; a missing msg
                    // throws into the data-error toast.
                    switch (jsonObject.getInt("code")) {
                        case 0:

                            // With starting false, an onlineTitle in data opens a status dialog; a
                            // missing data object or an empty title shows none.
                            if (!isStarting()) {

                                if (jsonObject.optJSONObject("data") != null && !TextUtils.isEmpty(jsonObject.optJSONObject("data").optString("onlineTitle"))) {
                                    ((GeneralizeView) getMvpView()).showStatusDialog(jsonObject.optJSONObject("data").optString("onlineTitle"));
                                }
                            }


                            // The button is restyled to the inverse of starting, which stays
                            // unchanged here. For example, starting true styles the button as not
                            // started.
                            view.updateGeneralizeBtnStyle(!isStarting());
                            break;
                    }
                    ToastHelper.show(jsonObject.getString("msg"));
                } catch (Exception e) {
                    ToastHelper.show(AppApplication.getAppContext().getString(R.string.tv_data_error));
                }
            }
        }));

    }

    /**
     * 获取推广点赞时间信息
     */
    public void checkPraiseTime() {

        // Errors here are ignored, so a failed check shows nothing.
        addToSubscriptions(dataManager.getPraiseTime().subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Object object) {
                handlePraiseResponse((JSONObject) object);
            }

            /**
             * 处理数据响应
             */
            public void handlePraiseResponse(JSONObject jsonObject) {
                Log.i(TAG, "onNext: " + jsonObject);
                // A missing code reads as 0 and is handled as success.
                if (jsonObject.optInt("code") == 0) {
                    String canStart = jsonObject.optJSONObject("data").optString("canStart");
                    // 不能暂停
                    if (OFF_VALUE.equals(canStart)) {
                        view.showDialogPrompt(AppApplication.getAppContext().getString(R.string.tv_promote_not_pause),
                                AppApplication.getAppContext().getString(R.string.tv_promote_not_pause_content),
                                null,
                                AppApplication.getAppContext().getString(R.string.tv_ok), 0);
                    }
                    // 可以暂停
                    else if (ON_VALUE.equals(canStart)) {
                        view.showDialogPrompt(AppApplication.getAppContext().getString(R.string.tv_promote_pause_confirm),
                                AppApplication.getAppContext().getString(R.string.tv_promote_pause_content),
                                AppApplication.getAppContext().getString(R.string.tv_cancel),
                                AppApplication.getAppContext().getString(R.string.tv_promote_pause),
                                3);
                    }
                } else {
                    ToastHelper.show(jsonObject.optString("msg"));
                }
            }
        }));
    }

    public void updateButtonState() {
        // The button is restyled only when balance is below limit: balance 5 with limit 10
        // restyles it, while balance 10 with limit 10 leaves it unchanged.
        if (balance < limit) {
            view.updateGeneralizeBtnStyle(this.isStarting());
        }
    }

}
