/*
 * Fetches an article by topic id and, on the main thread, turns the reply's data object into a
 * MessageTopicHome.ListBean via Gson for the detail screen; a praise posts the id with type 1 and
 * shows the returned praise count. Replies with a nonzero code show the server's msg as a toast.
 * Both requests are added to the presenter's subscriptions, and network errors are only printed.
 */
package com.app.pinealgland.ui.topic.article.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.MessageTopicHome;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.topic.article.view.ArticleDetailsActivity;
import com.base.pinealgland.util.toast.ToastHelper;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 文章详情: loads the article (its page, praises and comments) and praises it.
 */
public class ArticleDetailsPresenter extends BasePresenter<ArticleDetailsActivity> {
    private final DataManager dataManager;
    private final Activity activity;

    @Inject
    public ArticleDetailsPresenter(DataManager dataManager, Activity activity) {
        this.dataManager = dataManager;
        this.activity = activity;
    }

    @Override
    public void onAttachView(ArticleDetailsActivity view) {
    }

    @Override
    public void onDetachView() {
    }

    public void loadArticle(String topicId) {
        addToSubscriptions(dataManager.refreshArticle(topicId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> {
                    JSONObject data = reply.optJSONObject("data");
                    // The reply is dropped once the view is detached or the activity is finishing;
                    // this check comes before the code test, so no toast shows then either.
                    if (!isViewAttached() || activity.isFinishing()) {
                        return;
                    }
                    if (reply.optInt("code") != 0 || data == null) {
                        ToastHelper.show(reply.optString("msg"));
                        return;
                    }
                    getMvpView().showArticle(new Gson().fromJson(data.toString(), MessageTopicHome.ListBean.class));
                }, Throwable::printStackTrace));
    }

    public void praise(String topicId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", topicId);
        params.put("type", "1");
        addToSubscriptions(dataManager.reply("app/topic/praise", params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> {
                    // Unlike loadArticle, this only checks the view, not whether the activity is
                    // finishing.
                    if (!isViewAttached()) {
                        return;
                    }
                    if (reply.optInt("code") == 0) {
                        JSONObject data = reply.optJSONObject("data");
                        // A success with no data object passes an empty count string instead of
                        // skipping the update.
                        getMvpView().showPraised(data == null ? "" : data.optString("praiseNum"));
                    } else {
                        ToastHelper.show(reply.optString("msg"));
                    }
                }, Throwable::printStackTrace));
    }
}
