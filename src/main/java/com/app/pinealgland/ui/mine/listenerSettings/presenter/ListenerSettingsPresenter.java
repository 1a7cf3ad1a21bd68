/*
 * Presenter for the listener settings screen. loadSettings fetches the settings and pushes them
 * into the view, and each setter sends one flag to its server path through the shared update
 * helper. The view is only updated from a reply with code 0, and every callback first checks that
 * the view is still attached. The search-shield state is cached here so a toggle can work out the
 * next value.
 */
package com.app.pinealgland.ui.mine.listenerSettings.presenter;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.ListenerSettingBean;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.mine.listenerSettings.view.ListenerSettingsView;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.file.SharePref;
import com.base.pinealgland.util.toast.ToastHelper;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action0;
import rx.functions.Action1;

import javax.inject.Inject;

/**
 * Loads the listener's settings and changes the switches of the settings screen: each change is
 * shown once the server took it.
 */
public class ListenerSettingsPresenter extends BasePresenter<ListenerSettingsView> {

    private final DataManager dataManager;
    private ListenerSettingBean settingBean;
    /**
     * Last search-shield state the server confirmed; toggleSearchShield derives its request from
     * it.
     */
    private boolean searchShield;

    @Inject
    public ListenerSettingsPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(ListenerSettingsView mvpView) {
    }

    @Override
    public void onDetachView() {
    }

    /**
     * Null until the settings have loaded.
     */
    public ListenerSettingBean getSettingBean() {
        return settingBean;
    }

    public void loadSettings() {
        addToSubscriptions(dataManager.reply("app/listener/settings", new HashMap<>()).subscribe(reply -> {
            // The reply can arrive after the screen has gone; then nothing is shown.
            if (!isViewAttached()) return;
            JSONObject data = reply.optJSONObject("data");
            if (reply.optInt("code") != 0 || data == null) {
                ToastHelper.show(reply.optString("msg"));
                return;
            }
            // The bean comes from Gson, while the remaining switches are read straight from the
            // JSON, where "1" means on and anything else means off.
            settingBean = new Gson().fromJson(data.toString(), ListenerSettingBean.class);
            searchShield = "1".equals(data.optString("isSearchShield"));
            ListenerSettingsView view = getMvpView();
            view.updateView(settingBean);
            view.updateListenerTopic(settingBean.getTopic());
            view.updateTag(data.optString("tag"), data.optString("tagType"));
            view.isRefuseOrder("1".equals(data.optString("isRefuseOrder")));
            view.isTurnOrder("1".equals(data.optString("isTurnOrderRemind")));
            view.isShowInternship("1".equals(data.optString("showInternship")));
            view.updateTextService(data.optString("textServiceStatus"));
            view.updateCallService(data.optString("callServiceStatus"));
            view.updateTextPackage(data.optString("textPackageStatus"));
            view.updateCallPackage(data.optString("callPackageStatus"));
            view.updateSearchShield(searchShield);
            String taxRate = data.optString("taxRate");
            // The server sends the tax as a rate and the screen shows the multiplier: "0.06"
            // becomes "1.06", and an empty value is passed on empty.
            view.setTaxRate(taxRate.isEmpty() ? taxRate : String.valueOf(1 + MathUtils.toDouble(taxRate)));
            // The raw rate, not the multiplier, is what gets stored under "TaxRate".
            SharePref.getInstance().saveString("TaxRate", taxRate);
            // The argument is true unless isOffListenerAuditing is "1".
            view.disableCommitButton(!"1".equals(data.optString("isOffListenerAuditing")));
            // Absent distribution or packageSwitch keys fall back to "0".
            view.updateDistribution(data.optString("distribution", "0"));
            view.updatePackageSwitch(data.optString("packageSwitch", "0"));
            view.updateTagRedDot();
        }, throwable -> {
            if (isViewAttached()) ToastHelper.show("网络错误");
        }));
    }

    /**
     * Variant for changes that need nothing undone when refused.
     */
    private void update(String path, Map<String, String> params, Action1<JSONObject> onDone) {
        update(path, params, onDone, () -> {
        });
    }

    /**
     * onRefused runs when the server refused the change or could not be reached.
     */
    private void update(String path, Map<String, String> params, Action1<JSONObject> onDone, Action0 onRefused) {
        addToSubscriptions(dataManager.reply(path, params).subscribe(reply -> {
            if (!isViewAttached()) return;
            // Only code 0 counts as accepted; the server's message is shown for any other code.
            if (reply.optInt("code") == 0) {
                onDone.call(reply);
            } else {
                ToastHelper.show(reply.optString("msg"));
                onRefused.call();
            }
        }, throwable -> {
            if (!isViewAttached()) return;
            ToastHelper.show("网络错误");
            onRefused.call();
        }));
    }

    /**
     * One-entry request body holding the flag as "1" or "0".
     */
    private static Map<String, String> flag(String key, boolean on) {
        Map<String, String> params = new HashMap<>();
        params.put(key, on ? "1" : "0");
        return params;
    }

    public void setRefuseOrder(boolean refuse) {
        // The view changes only after the server accepts; a refusal leaves it as it was.
        update("app/listener/setRefuseOrder", flag("isRefuseOrder", refuse), reply -> getMvpView().isRefuseOrder(refuse));
    }

    public void setTurnOrderRemind(boolean remind) {
        update("app/listener/setTurnOrderRemind", flag("isTurnOrderRemind", remind), reply -> getMvpView().isTurnOrder(remind));
    }

    public void switchVacation(boolean vacation) {
        // Unlike the other switches, a refusal or network failure sets the view's vacation state
        // to the opposite of the requested one.
        update("app/listener/switchVacation", flag("onVacation", vacation), reply -> getMvpView().setVacation(vacation),
                () -> getMvpView().setVacation(!vacation));
    }

    public void toggleSearchShield() {
        // The request is built from the confirmed state, which only changes on success, so taps
        // made before a reply arrives all ask for the same value.
        boolean shield = !searchShield;
        update("app/listener/searchShield", flag("isSearchShield", shield), reply -> {
            searchShield = shield;
            getMvpView().updateSearchShield(shield);
        });
    }

    /**
     * Applies to stop being a listener, with the listener's reason.
     */
    public void submitOffListener(String comment) {
        Map<String, String> params = new HashMap<>();
        params.put("comment", comment);
        update("app/listener/submitOffListener", params, reply -> {
            ToastHelper.show(reply.optString("msg"));
            // After a successful application, disableCommitButton gets false and the view is told
            // the request went through.
            getMvpView().disableCommitButton(false);
            getMvpView().onOffListenerSuccess();
        });
    }
}
