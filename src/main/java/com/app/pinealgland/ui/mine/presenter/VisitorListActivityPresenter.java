/*
 * Gives JsonListPresenter the visitor list screen's hooks. The endpoint and two field names go to
 * the base constructor. The overrides return the screen's recycler, add the shown user's uid to
 * the request, switch the empty state and open a row's zone on tap.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.mine.activity.NewZoneActivity;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.mine.view.VisitorListActivity;
import com.app.pinealgland.ui.mine.view.VisitorListActivityView;

import org.json.JSONObject;

import java.util.Map;

import javax.inject.Inject;

/**
 * Pages the visitors of the user the screen shows; a tap opens the visitor's zone.
 */
public class VisitorListActivityPresenter extends JsonListPresenter<VisitorListActivityView> {

    private final VisitorListActivity activity;

    @Inject
    public VisitorListActivityPresenter(DataManager dataManager, Activity activity) {
        super(dataManager, "app/newUser/visitorList", "username", "time");
        // The injected Activity is cast to VisitorListActivity, so this presenter can only be
        // built for that screen; any other activity throws ClassCastException here.
        this.activity = (VisitorListActivity) activity;
    }

    @Override
    protected PullRecycler recycler() {
        return activity.getPullRecycler();
    }

    @Override
    protected Map<String, String> params() {
        // The base parameters are kept and uid is added, taken from the screen's getUid3 each time
        // params is called.
        Map<String, String> params = super.params();
        params.put("uid", activity.getUid3());
        return params;
    }

    @Override
    protected void onLoaded(boolean empty) {
        getMvpView().showEmptyState(empty);
    }

    @Override
    protected void onRowClick(JSONObject row) {
        // The tapped row's uid field picks whose zone NewZoneActivity opens.
        activity.startActivity(NewZoneActivity.newStartIntent(activity, row.optString("uid")));
    }
}
