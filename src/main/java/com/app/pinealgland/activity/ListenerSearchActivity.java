/*
 * A searchable list of listeners. The typed keyword goes to the search endpoint with type
 * "listener", and each row shows a username. Tapping a row opens that user's zone by uid.
 */
package com.app.pinealgland.activity;

import android.os.Bundle;

import com.app.pinealgland.mine.activity.NewZoneActivity;
import com.squareup.otto.Bus;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**
 * 搜索倾听者: search listeners by name; a row opens the listener's zone.
 */
public class ListenerSearchActivity extends SimpleListActivity {
    @Inject
    Bus bus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the fields are set before the base class's
        // setup runs.
        getActivityComponent().injectListenerSearchActivity(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String getTitleText() {
        return "搜索倾听者";
    }

    @Override
    protected boolean hasSearch() {
        // Returning true asks the base list for a search box, whose text arrives in request as the
        // keyword.
        return true;
    }

    @Override
    protected Observable<JSONObject> request(String keyword) {
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("type", "listener");
        // Only page 1 is requested, so each search shows just the first page of results.
        return dataManager.startSearchV4(1, params);
    }

    @Override
    protected String getRowText(JSONObject item) {
        return item.optString("username");
    }

    @Override
    protected void onItemClick(JSONObject item) {
        // Rows are matched to zones by uid, not by the name shown.
        startActivity(NewZoneActivity.newStartIntent(this, item.optString("uid")));
    }
}
