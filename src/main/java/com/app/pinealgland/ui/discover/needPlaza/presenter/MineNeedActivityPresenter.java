/*
 * Fetches how many help requests the current user has published and answered, and passes both
 * counts to the view as strings. loadCounts sends the account uid to DataManager.reply. On a
 * response, it calls showCounts only while the view is attached and the activity is not finishing.
 */
package com.app.pinealgland.ui.discover.needPlaza.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.base.pinealgland.ui.MvpView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * How many requests the user published and answered, for the tabs of 我的求助.
 */
public class MineNeedActivityPresenter extends BasePresenter<MineNeedActivityPresenter.MineNeedView> {
    private final DataManager dataManager;
    private final Activity activity;

    public interface MineNeedView extends MvpView {
        void showCounts(String releaseCount, String respondCount);
    }

    @Inject
    public MineNeedActivityPresenter(DataManager dataManager, Activity activity) {
        this.dataManager = dataManager;
        this.activity = activity;
    }

    @Override
    public void onAttachView(MineNeedView mvpView) {
    }

    @Override
    public void onDetachView() {
    }

    public void loadCounts() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", Account.getInstance().getUid());
        addToSubscriptions(dataManager.reply("app/demand/myNeedCount", params)
                .subscribe(json -> {
                    JSONObject data = json.optJSONObject("data");
                    // The response code is not read here: any answer with a data object updates
                    // the view, and one without it leaves the view unchanged. A missing releaseNum
                    // or respondNum is shown as "0".
                    if (isViewAttached() && !activity.isFinishing() && data != null) {
                        getMvpView().showCounts(data.optString("releaseNum", "0"), data.optString("respondNum", "0"));
                    }
                }, Throwable::printStackTrace));
    }
}
