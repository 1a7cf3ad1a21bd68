/*
 * Turns the package list presenter into a keyword search by overriding getPath and getParams of
 * PackageActivityPresenter. The paging and list filling are inherited. This class only supplies
 * the search path and a single keyword parameter.
 */
package com.app.pinealgland.ui.find.addpackage.search;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.find.recommend.packagelist.PackageActivityPresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Pages the packages found for a keyword.
 */
public class PackageSearchResultActivityPresenter extends PackageActivityPresenter {
    private final Activity activity;
    /**
     * The keyword starts as an empty string, so getParams sends an empty keyword if setKeyword is
     * never called. setKeyword(null) replaces it with null.
     */
    private String keyword = "";

    @Inject
    public PackageSearchResultActivityPresenter(DataManager dataManager, Activity activity) {
        super(dataManager);
        this.activity = activity;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected String getPath() {
        return "app/package/search";
    }

    @Override
    protected Map<String, String> getParams() {
        // A new map is built on each call, so the request carries whichever keyword was set most
        // recently.
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        return params;
    }
}
