/*
 * Fetches the applicant brief each time a FragmentBrief attaches and shows it only if the screen
 * can still take it. The host Activity is kept only to check whether it is finishing before the
 * view is touched.
 */
package com.app.pinealgland.ui.listener.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.listener.view.FragmentBrief;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Loads the brief the server keeps for listener applicants.
 */
public class FragmentBriefPresenter extends BasePresenter<FragmentBrief> {
    private final DataManager dataManager;
    private final Activity activity;

    @Inject
    public FragmentBriefPresenter(DataManager dataManager, Activity activity) {
        this.dataManager = dataManager;
        this.activity = activity;
    }

    @Override
    public void onAttachView(FragmentBrief view) {
        // The request carries no parameters, and its subscription goes to the base presenter's
        // list. Failures are only printed, and the view gets no notice.
        addToSubscriptions(dataManager.reply("app/newUser/applyBrief", new HashMap<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> {
                    JSONObject data = reply.optJSONObject("data");
                    // A missing data object gives an empty brief, which the check below treats as
                    // nothing to show.
                    String brief = data == null ? "" : data.optString("content");
                    // Three things must all hold: the view is still attached, the activity is not
                    // finishing, and the brief is non-empty. Otherwise the reply is dropped.
                    if (isViewAttached() && !activity.isFinishing() && !TextUtils.isEmpty(brief)) {
                        getMvpView().showBrief(brief);
                    }
                }, Throwable::printStackTrace));
    }

    @Override
    public void onDetachView() {
    }
}
