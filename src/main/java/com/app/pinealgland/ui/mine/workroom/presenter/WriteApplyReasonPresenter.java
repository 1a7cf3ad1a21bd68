/*
 * Builds the join request for a studio from its id and the listener's reason and returns the reply
 * observable without subscribing, so the caller picks threads, checks the code and owns the
 * subscription.
 */
package com.app.pinealgland.ui.mine.workroom.presenter;

import com.app.pinealgland.data.DataManager;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**
 * Sends a listener's application to join a studio, with the listener's reason.
 */
public class WriteApplyReasonPresenter {

    private final DataManager dataManager;

    @Inject
    public WriteApplyReasonPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public Observable<JSONObject> applyJoin(String storeId, String reason) {
        Map<String, String> params = new HashMap<>();
        params.put("storeId", storeId);
        params.put("reason", reason);
        return dataManager.reply("app/store/applyJoin", params);
    }
}
