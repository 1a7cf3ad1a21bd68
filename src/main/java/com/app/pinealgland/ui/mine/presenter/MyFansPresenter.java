package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.mine.activity.NewZoneActivity;
import com.app.pinealgland.ui.mine.view.MyFansView;

import org.json.JSONObject;

import java.util.Map;

import javax.inject.Inject;

/**
 * The fans of the user or of a studio, or the users the listener introduced; a tap opens the
 * user's zone.
 */
public class MyFansPresenter extends JsonListPresenter<MyFansView> {
    private final Activity activity;
    private String storeId;

    @Inject
    public MyFansPresenter(DataManager dataManager, Activity activity) {
        super(dataManager, "app/newUser/fansList", "username", "time");
        this.activity = activity;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * Lists the users the listener introduced instead of the fans.
     */
    public void showIntroduced() {
        setPath("app/newUser/introducedList");
    }

    @Override
    protected Map<String, String> params() {
        Map<String, String> params = super.params();
        params.put("uid", Account.getInstance().getUid());
        if (!TextUtils.isEmpty(storeId)) {
            params.put("storeId", storeId);
        }
        return params;
    }

    @Override
    protected void onLoaded(boolean empty) {
        getMvpView().showEmptyData(empty);
    }

    @Override
    protected void onRowClick(JSONObject row) {
        activity.startActivity(NewZoneActivity.newStartIntent(activity, row.optString("uid")));
    }
}
