/*
 * A list of the station's pages, one title per row. A row opens the item's url in the in-app web
 * screen. The bus field is injected before the list starts.
 */
package com.app.pinealgland.activity;

import android.os.Bundle;

import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.squareup.otto.Bus;

import org.json.JSONObject;

import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

/**
 * 驿站: the station's pages; a row opens its page.
 */
public class Pgae_Station_Activity extends SimpleListActivity {
    @Inject
    Bus bus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so bus and httpClient are set before the base
        // setup.
        getActivityComponent().injectPgae_Station_Activity(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String getTitleText() {
        return "驿站";
    }

    @Override
    protected Observable<JSONObject> request(String keyword) {
        // The keyword is ignored and an empty parameter map is sent.
        return dataManager.reply("app/station/pageList", new HashMap<>());
    }

    @Override
    protected String getRowText(JSONObject item) {
        return item.optString("title");
    }

    @Override
    protected void onItemClick(JSONObject item) {
        // An item without a url gives an empty string to the web screen.
        startActivity(SimpleWebActivity.getStartIntent(this, item.optString("url")));
    }
}
