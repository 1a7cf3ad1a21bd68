/*
 * Feeds the store article list endpoint into the shared JSON list handling of JsonListPresenter,
 * adding the store id to each request and passing emptiness on to the view. The hosting activity
 * supplies the PullRecycler and a tap on a row opens the row's url in a web page. setStoreId has
 * to run before the first load, because params() reads storeId and would otherwise put a null
 * storeId into the request map.
 */
package com.app.pinealgland.ui.mine.workroom.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.mine.presenter.JsonListPresenter;
import com.app.pinealgland.ui.mine.view.MyFansView;
import com.app.pinealgland.ui.mine.workroom.activity.WorkArticleActivity;

import org.json.JSONObject;

import java.util.Map;

import javax.inject.Inject;

/**
 * Pages a studio's articles (picture, title and time); a tap opens the article page.
 */
public class WorkArticlePresenter extends JsonListPresenter<MyFansView> {
    private final WorkArticleActivity activity;
    private String storeId;

    @Inject
    public WorkArticlePresenter(DataManager dataManager, Activity activity) {
        super(dataManager, "app/store/articleList", "title", "time");
        // The cast throws ClassCastException if the injected Activity is not a
        // WorkArticleActivity, so this presenter only works on that screen.
        this.activity = (WorkArticleActivity) activity;
    }

    /**
     * Without a store id the logged-in user's own studio is shown.
     */
    public void setStoreId(String storeId) {
        // A null or empty argument falls back to the logged-in uid, e.g. setStoreId("") with uid
        // "42" makes later requests send storeId "42".
        this.storeId = TextUtils.isEmpty(storeId) ? Account.getInstance().getUid() : storeId;
    }

    @Override
    protected PullRecycler recycler() {
        return activity.getPullRecycler();
    }

    @Override
    protected Map<String, String> params() {
        // Keeps whatever the base presenter puts in and then adds storeId, replacing any base
        // entry with the same key.
        Map<String, String> params = super.params();
        params.put("storeId", storeId);
        return params;
    }

    @Override
    protected void onLoaded(boolean empty) {
        getMvpView().showEmptyData(empty);
    }

    @Override
    protected void onRowClick(JSONObject row) {
        // A row without a url gives an empty string from optString, and that empty address is what
        // gets opened.
        activity.startActivity(SimpleWebActivity.getStartIntent(activity, row.optString("url")));
    }
}
