/*
 * Talks to the server through DataManager.reply for the add-mood screen. getDefaultPhoto queries
 * app/topic/randomPhoto and passes the returned url to the view. publish posts the content,
 * picture, type and role to app/topic/addTopic and shows a loader while it waits. On success it
 * posts an ActionRefreshFeelingEvent and builds a result Intent holding the content and any
 * recommendations. It then finishes the activity with RESULT_OK. Replies are handled on the main
 * thread and ignored once the view has detached.
 */
package com.app.pinealgland.ui.topic.presenter;

import android.app.Activity;
import android.content.Intent;

import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.topic.bean.RecommendBean;
import com.app.pinealgland.ui.topic.view.ActivityAddTopic;
import com.app.pinealgland.ui.topic.view.TopicFragment;
import com.base.pinealgland.eventbus.event.BusEvent;
import com.base.pinealgland.eventbus.otto.EventPosterHelper;
import com.base.pinealgland.util.toast.ToastHelper;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 发布心情: fetches a random picture for the mood and publishes it; the mood list is told to
 * refresh, and listeners the server recommends for the mood go back to the caller.
 */
public class ActivityAddTopicPresenter extends BasePresenter<ActivityAddTopic> {
    /**
     * These are the keys the caller reads from the result Intent. Both are present only when the
     * server returns a non-empty recommendList.
     */
    public static final String PARAM_TOPIC = "ActivityAddTopicPresenter_PARAM_TOPIC";
    public static final String PARAM_LIST = "ActivityAddTopicPresenter_PARAM_LIST";

    private final DataManager dataManager;
    private final Activity activity;
    private final EventPosterHelper eventPosterHelper;

    @Inject
    public ActivityAddTopicPresenter(DataManager dataManager, Activity activity, EventPosterHelper eventPosterHelper) {
        this.dataManager = dataManager;
        this.activity = activity;
        this.eventPosterHelper = eventPosterHelper;
    }

    @Override
    public void onAttachView(ActivityAddTopic view) {
    }

    @Override
    public void onDetachView() {
    }

    public void getDefaultPhoto() {
        // The request sends an empty parameter map. Only the reply's data.url is used.
        addToSubscriptions(dataManager.reply("app/topic/randomPhoto", new HashMap<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> {
                    JSONObject data = reply.optJSONObject("data");
                    // If data has no url, optString gives an empty string, and that empty string
                    // is still passed to setStrPhotoUrl.
                    if (isViewAttached() && data != null) {
                        getMvpView().setStrPhotoUrl(data.optString("url"));
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * @param uid the role the mood is published as (a sub account), empty for the user
     */
    public void publish(String content, String photoUrl, String topicType, String uid) {
        Map<String, String> params = new HashMap<>();
        params.put("content", content);
        // A null picture or uid is sent as an empty string. content and topicType are sent as they
        // are.
        params.put("pic", photoUrl == null ? "" : photoUrl);
        params.put("topicType", topicType);
        params.put("uid", uid == null ? "" : uid);
        // getMvpView() is called without checking isViewAttached, so publish has to be called
        // while the view is attached.
        getMvpView().showMainLoading(true);
        addToSubscriptions(dataManager.reply("app/topic/addTopic", params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> {
                    // If the view has detached, the reply is dropped entirely: the loader stays,
                    // and no result is set and nothing is finished.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().showMainLoading(false);
                    // A non-zero code hides the loader, shows the server's msg and keeps the
                    // screen open, so the user can retry.
                    if (reply.optInt("code") != 0) {
                        ToastHelper.show(reply.optString("msg"));
                        return;
                    }
                    // The event is posted before the activity finishes, so the mood list is
                    // refreshed by the time the caller resumes.
                    eventPosterHelper.post(new BusEvent.ActionRefreshFeelingEvent());
                    // ARG_CONTENT carries the published text back even when there are no
                    // recommendations.
                    Intent result = new Intent().putExtra(TopicFragment.ARG_CONTENT, content);
                    JSONObject data = reply.optJSONObject("data");
                    JSONArray recommend = data == null ? null : data.optJSONArray("recommendList");
                    // A non-null array implies that data was non-null. For example, two objects in
                    // recommendList give two RecommendBeans plus recommendTitle. An empty or
                    // missing array leaves out both PARAM_TOPIC and PARAM_LIST.
                    if (recommend != null && recommend.length() > 0) {
                        ArrayList<RecommendBean> listeners = new ArrayList<>();
                        Gson gson = new Gson();
                        for (int i = 0; i < recommend.length(); i++) {
                            // Each element is turned back into text and parsed by Gson, so its
                            // keys have to match RecommendBean's field names.
                            listeners.add(gson.fromJson(recommend.optJSONObject(i).toString(), RecommendBean.class));
                        }
                        result.putExtra(PARAM_TOPIC, data.optString("recommendTitle"));
                        result.putParcelableArrayListExtra(PARAM_LIST, listeners);
                    }
                    // The result must be set before finish() for the caller's onActivityResult to
                    // receive it.
                    activity.setResult(Activity.RESULT_OK, result);
                    activity.finish();
                }, throwable -> {
                    // On a network error the loader is hidden and a toast is shown, but only while
                    // the view is still attached.
                    if (isViewAttached()) {
                        getMvpView().showMainLoading(false);
                        ToastHelper.show(activity.getString(R.string.tv_network_error));
                    }
                }));
    }
}
