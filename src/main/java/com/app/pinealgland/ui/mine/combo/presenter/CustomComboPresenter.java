/*
 * Sends one custom combo's add, change or delete request and closes its editor when the server
 * accepts it. Each public method builds a request Observable from DataManager and passes it to
 * save. save shows the server message and, on code 0 with the view still attached, sets RESULT_OK
 * and finishes, so the caller can reload.
 */
package com.app.pinealgland.ui.mine.combo.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.ComboInfoBean;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.mine.combo.view.CustomComboView;
import com.base.pinealgland.util.toast.ToastHelper;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**
 * Adds, changes or deletes one custom combo (name, service minutes, price, intro).
 */
public class CustomComboPresenter extends BasePresenter<CustomComboView> {

    private final DataManager dataManager;

    @Inject
    public CustomComboPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(CustomComboView mvpView) {
    }

    @Override
    public void onDetachView() {
    }

    public void submitCustomCombo(String name, String minutes, String price, String intro) {
        // The four trailing arguments are passed as null; only name, minutes, price and intro come
        // from the editor.
        save(dataManager.submitCustomCombo(name, minutes, price, intro, null, null, null, null));
    }

    public void updateCustomCombo(String name, String minutes, String price, String intro, String comboId) {
        save(dataManager.updateCustomCombo(name, minutes, price, intro, null, null, null, comboId, null));
    }

    /**
     * Deletes the combo the screen was opened with.
     */
    public void deleteCustomCombo() {
        ComboInfoBean.Custom custom = getMvpView().getIntent().getParcelableExtra("custom");
        // A screen opened without a "custom" extra, as for a new combo, has nothing to delete, so
        // the call does nothing.
        if (custom == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("id", custom.getId());
        save(dataManager.deleteCustomCombo(params));
    }

    private void save(Observable<JSONObject> request) {
        // The msg toast shows for every reply, success or not; a thrown error shows a fixed
        // network-error text instead.
        addToSubscriptions(request.subscribe(reply -> {
            ToastHelper.show(reply.optString("msg"));
            if (reply.optInt("code") == 0 && isViewAttached()) {
                getMvpView().setResult(Activity.RESULT_OK);
                getMvpView().finish();
            }
        }, throwable -> ToastHelper.show("网络错误")));
    }
}
