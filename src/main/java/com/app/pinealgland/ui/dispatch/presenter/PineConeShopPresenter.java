/*
 * Loads the pine cone shop page and turns its data into a PineConeShopBean for the view, passing
 * the raw JSON along too. loadPineConeShop shows a loading state, then on success hands the data
 * to show together with the tip flag. On a failed request it falls back to the string stored under
 * PREF_SHOP, shown without the tip. updateApplications saves the chosen applications and, on
 * success, calls loadPineConeShop again so the screen reflects the change. getGroupPineCone is a
 * standalone helper that reads a number out of a group's title.
 */
package com.app.pinealgland.ui.dispatch.presenter;

import android.text.TextUtils;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.PineConeShopBean;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.dispatch.view.PineConeShopView;
import com.base.pinealgland.util.file.SharePref;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * The pine cone shop: what the user recommends and the commission each brings. Without network
 * the copy kept by the screen is shown.
 */
public class PineConeShopPresenter extends BasePresenter<PineConeShopView> {
    private static final String PREF_SHOP = "pine_cone_shop";
    /**
     * Matches an unsigned integer or decimal such as 12 or 3.5. A sign or an exponent is not part
     * of a match.
     */
    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");
    private final DataManager dataManager;

    @Inject
    public PineConeShopPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(PineConeShopView mvpView) {
    }

    @Override
    public void onDetachView() {
    }

    public void loadPineConeShop() {
        // Runs before the request with no attachment check, so a view must already be attached
        // when this is called.
        getMvpView().showDataLoading();
        addToSubscriptions(dataManager.reply("app/distribution/pineConeShop", new HashMap<>())
                .subscribe(json -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // Loading is hidden on the success path and on the error path alike, once the
                    // result reaches an attached view.
                    getMvpView().hideDataLoading();
                    JSONObject data = json.optJSONObject("data");
                    if (JsonLists.ok(json) && data != null) {
                        // The tip is shown only when isShowTip is exactly "1". The same JSON text
                        // is both parsed into the bean and passed on raw.
                        show(data.toString(), "1".equals(data.optString("isShowTip")));
                    } else {
                        getMvpView().showToast(json.optString("msg"));
                    }
                }, e -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideDataLoading();
                    String cached = SharePref.getInstance().getString(PREF_SHOP);
                    if (!TextUtils.isEmpty(cached)) {
                        // An empty or missing stored string leaves the screen as it is once
                        // loading is hidden.
                        show(cached, false);
                    }
                }));
    }

    /**
     * Saves which applications the shop shows (a JSON list), then reloads the shop.
     */
    public void updateApplications(String id, String applications) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("application", applications);
        addToSubscriptions(dataManager.reply("app/distribution/updateApplications", params)
                .subscribe(json -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    if (JsonLists.ok(json)) {
                        // Success triggers a full reload, which shows the loading state again.
                        loadPineConeShop();
                    } else {
                        getMvpView().showToast(json.optString("msg"));
                    }
                }, e -> {
                    if (isViewAttached()) {
                        getMvpView().showToast("保存失败，请重试");
                    }
                }));
    }

    /**
     * The commission a group brings, the last number of its title ("0" when there is none).
     */
    public String getGroupPineCone(PineConeShopBean.GroupListenerBean bean) {
        String pineCone = "0";
        Matcher matcher = NUMBER.matcher(bean.getTitle() == null ? "" : bean.getTitle());
        // Each find overwrites the result, so the last number wins. For example, a title "Tier 2
        // earns 15.5" gives "15.5", and a null title gives "0".
        while (matcher.find()) {
            pineCone = matcher.group();
        }
        return pineCone;
    }

    private void show(String json, boolean isShowTip) {
        getMvpView().showPineConeShop(new Gson().fromJson(json, PineConeShopBean.class), json, isShowTip);
    }
}
