/*
 * Sends a praise for an experience or topic to the app/topic/praise endpoint and hands the new
 * praise count to the view. praise posts the id and type as strings through DataManager.reply,
 * switches to the main thread, and adds the subscription to the presenter's list. Attach and
 * detach do nothing of their own.
 */
package com.app.pinealgland.ui.listener.view;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Praises a listener's experience or topic.
 */
public class ListenerExperienceFragmentPresenter extends BasePresenter<ListenerExperienceFragmentView> {
    private final Activity activity;
    private final DataManager dataManager;

    @Inject
    public ListenerExperienceFragmentPresenter(Activity activity, DataManager dataManager) {
        this.activity = activity;
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(ListenerExperienceFragmentView view) {
    }

    @Override
    public void onDetachView() {
    }

    /**
     * @param type ListenerExperienceFragment.TYPE_UNDERGO or TYPE_TOPIC
     */
    public void praise(int type, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("type", String.valueOf(type));
        addToSubscriptions(dataManager.reply("app/topic/praise", params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> {
                    // A reply that arrives after detach or while the activity is finishing is
                    // dropped, so the view is never touched then.
                    if (!isViewAttached() || activity.isFinishing()) {
                        return;
                    }
                    // Code 0 means success here; any other code shows the server's msg as a toast.
                    // With no data object the view gets an empty string.
                    if (reply.optInt("code") == 0) {
                        JSONObject data = reply.optJSONObject("data");
                        getMvpView().refreshPraiseNum(data == null ? "" : data.optString("praiseNum"));
                    } else {
                        ToastHelper.show(reply.optString("msg"));
                    }
                }, Throwable::printStackTrace));
    }
}
