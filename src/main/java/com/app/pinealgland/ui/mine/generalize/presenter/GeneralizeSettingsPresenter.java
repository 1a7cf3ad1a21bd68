/*
 * Loads and saves promotion settings for a GeneralizeSettingsView. Binding the view starts
 * loadSettingsInfo, which fills the view and cached fields from the server. It then calls
 * loadPromotionRank with the price converted through MathUtils. The rank response updates the
 * exposure shown and the rankUpdated flag. saveSettings checks the promotional word, collects the
 * view's selections into a parameter map and uploads them, finishing the view with the price on
 * success.
 */
package com.app.pinealgland.ui.mine.generalize.presenter;

import android.text.TextUtils;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.mine.generalize.view.GeneralizeSettingsView;
import com.base.pinealgland.ui.MvpView;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Subscriber;
import rx.functions.Action0;

public class GeneralizeSettingsPresenter extends BasePresenter {

    private DataManager dataManager;
    private GeneralizeSettingsView view;

    @Override
    public void onAttachView(MvpView mvpView) {
        bindView((GeneralizeSettingsView) mvpView);
    }

    @Override
    public void onDetachView() {

    }

    @Inject
    public GeneralizeSettingsPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Minimum price, 0.5 until a settings response replaces it.
     */
    private float miniPrice = 0.5F;

    private boolean audited;

    private int rank;

    private String price;

    /**
     * Starts true and is set true by a code 0 rank response; a code 2000 response clears it only
     * when the view reports its price loaded.
     */
    private boolean rankUpdated = true;

    public void setRankType(int rankType) {
        this.rankType = rankType;
    }

    /**
     * Sent with every rank request; defaults to 1 until setRankType changes it.
     */
    private int rankType = 1;

    public boolean isRankUpdated() {
        return rankUpdated;
    }

    public int getRank() {
        return this.rank;
    }

    public float getMiniPrice() {
        return miniPrice;
    }

    public String getPrice() {
        return price;
    }

    public void bindView(GeneralizeSettingsView view) {
        this.view = view;
        // Loading starts as soon as the view is bound, so the view must already accept loading and
        // data calls at this point.
        loadSettingsInfo();
    }

    private void loadSettingsInfo() {
        // doOnSubscribe shows the loading indicator at subscription, before any response arrives.
        addToSubscriptions(dataManager.loadGeneralizeSettingsInfo().doOnSubscribe(new Action0() {
            @Override
            public void call() {
                view.showLoading(AppApplication.getAppContext().getString(R.string.tv_loading_title));
            }
        }).subscribe(new Subscriber() {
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
                handleSettingsResponse((JSONObject) o);
            }

            /**
             * 处理设置信息回调
             */
            public void handleSettingsResponse(JSONObject jsonObject) {
                // Loading is hidden here when the response arrives and again in onCompleted.
                view.hideLoading();
                try {
                    if (jsonObject.getInt("code") == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        miniPrice = MathUtils.toFloat(data.optString("miniPrice"));
                        audited = "".equals(data.optString("haveAudit"));

                        // rank and price are cached for the getters, and price keeps the server's
                        // raw string.
                        rank = MathUtils.toInt(data.optString("rank"));
                        price = data.optString("price");

                        view.restoreSettings(MathUtils.toBoolean(data.optString("isBudgetOn")), data.optString("budget"));
                        view.setLoading(audited);
                        view.loadTopics(data.optString("extTopic"), data.optJSONArray("newTopics"));
                        view.showPriceTips(data.optString("content"));
                        view.setPromoteWord(data.optString("slogan"));

                        // The rank lookup runs only after every view update above succeeded; an
                        // exception anywhere in this block skips it and shows the data-error
                        // toast.
                        loadPromotionRank(MathUtils.round(MathUtils.toFloat(price), 1));
                    } else {
                        ToastHelper.show(jsonObject.getString("msg"));
                    }
                } catch (Exception e) {
                    ToastHelper.show(AppApplication.getAppContext().getString(R.string.tv_data_error));

                }
            }
        }));

    }

    public void loadPromotionRank(final float rankValue) {
        // The rank request sends rankType, and both its loading calls go through getMvpView
        // instead of the view field.
        addToSubscriptions(dataManager.getPromotionRank(rankValue, rankType).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                ((GeneralizeSettingsView) getMvpView()).showLoading(AppApplication.getAppContext().getString(R.string.tv_loading_title));
            }
        }).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ((GeneralizeSettingsView) getMvpView()).hideLoading();
                ToastHelper.show(AppApplication.getAppContext().getString(R.string.tv_load_error));
            }

            @Override
            public void onNext(Object o) {
                handlePromotionRankResponse((JSONObject) o);
            }

            public void handlePromotionRankResponse(JSONObject jsonObject) {
                ((GeneralizeSettingsView) getMvpView()).hideLoading();
                // Code 0 accepts the rank, code 2000 shows the server's reminder and still shows
                // the returned rank, and any other code only toasts msg.
                if (jsonObject.optInt("code") == 0) {
                    rankUpdated = true;
                    ((GeneralizeSettingsView) getMvpView()).showExposure(jsonObject.optJSONObject("data").optString("rank"), rankValue);
                } else if (jsonObject.optInt("code") == 2000) {
                    if (((GeneralizeSettingsView) getMvpView()).isPriceLoaded()) {
                        rankUpdated = false;
                    }
                    ((GeneralizeSettingsView) getMvpView()).showReminder(jsonObject.optString("msg"));
                    ((GeneralizeSettingsView) getMvpView()).showExposure(jsonObject.optJSONObject("data").optString("rank"), rankValue);
                } else {
                    ToastHelper.show(jsonObject.optString("msg"));
                }
            }
        }));
    }


    public void saveSettings(final String price, boolean budgetOn, String budgetType) {

        // A promotional word is required only when the topic flag is on; otherwise an empty word
        // is allowed.
        if (MathUtils.toBoolean(view.getOpenTopicFlag()) && TextUtils.isEmpty(view.getPromoteWord())) {
            ToastHelper.show(AppApplication.getAppContext().getString(R.string.tv_promote_topic_word_not_empty));
            return;
        }

        Map<String, String> params = new HashMap<>();

        params.put("price", price);
        // The boolean is sent as "1" or "0".
        params.put("isBudgetOn", budgetOn ? "1" : "0");
        params.put("budget", budgetType);
        params.put("newTopic", view.getSelectedTopics());
        params.put("openList", view.getOpenListFlag());
        params.put("openCard", view.getOpenCardFlag());

        // The slogan is sent only when non-empty, so an empty word leaves the key out of the map.
        if (!TextUtils.isEmpty(view.getPromoteWord()))
            params.put("slogan", view.getPromoteWord());

        addToSubscriptions(dataManager.uploadGeneralizeSettingsInfoV2(params).subscribe(new Subscriber() {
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
                handleSaveResponse((JSONObject) o);
            }

            /**
             * 处理保存回调
             */
            public void handleSaveResponse(JSONObject jsonObject) {
                // Only code 0 finishes the view with the submitted price, while msg is toasted for
                // every code.
                if (jsonObject.optInt("code") == 0) {
                    ((GeneralizeSettingsView) getMvpView()).finishWithPrice(price);
                }
                ToastHelper.show(jsonObject.optString("msg"));
            }
        }));

    }
}
