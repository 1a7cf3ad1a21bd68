/*
 * Wraps the two studio-application requests and returns their Observables for the caller to
 * subscribe to and handle. submit chooses between a plain form request and a file upload,
 * depending on whether a picture was given.
 */
package com.app.pinealgland.ui.mine.workroom.presenter;

import android.text.TextUtils;

import com.app.pinealgland.data.DataManager;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**
 * The studio application: what it costs (deposit, phone binding) and sending it.
 */
public class ApplyOrganizationPresenter {

    private final DataManager dataManager;

    @Inject
    public ApplyOrganizationPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public Observable<JSONObject> loadApplyInfo() {
        return dataManager.reply("app/store/applyInfo", new HashMap<>());
    }

    /**
     * avatarPath may be null when no picture was picked.
     */
    public Observable<JSONObject> submit(String name, String introduction, String tags, String avatarPath) {
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("introduction", introduction);
        params.put("tag", tags);
        // A null or empty path sends only the form fields to "app/store/applyStore". Otherwise the
        // form goes to "store/applyStore" as an upload, with the file under the field name "pic".
        if (TextUtils.isEmpty(avatarPath)) {
            return dataManager.reply("app/store/applyStore", params);
        }
        return dataManager.uploadFile("store/applyStore", params, "pic", avatarPath);
    }
}
