/*
 * Drives the detail screen of one help request. loadDetail fetches the request with its comments,
 * comment posts a new one, and closeComment asks the server to close the request. comment and
 * closeComment both go through send: on success it calls onSent and reloads the detail, on a
 * server error it shows msg, and on a network error it shows a fixed text. Every request carries
 * the current uid and the request id built by params.
 */
package com.app.pinealgland.ui.discover.needPlaza.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.discover.needPlaza.view.NeedDetailView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**
 * One help request: its text and comments, commenting, and closing the comments (its author).
 */
public class NeedPlazaDetailActivityPresenter extends BasePresenter<NeedDetailView> {
    private final DataManager dataManager;
    private final Activity activity;

    @Inject
    public NeedPlazaDetailActivityPresenter(DataManager dataManager, Activity activity) {
        this.dataManager = dataManager;
        this.activity = activity;
    }

    @Override
    public void onAttachView(NeedDetailView mvpView) {
    }

    @Override
    public void onDetachView() {
    }

    public void loadDetail(String needId) {
        addToSubscriptions(dataManager.reply("app/demand/detail", params(needId))
                .subscribe(json -> {
                    JSONObject data = json.optJSONObject("data");
                    // A response is ignored when the view is gone or the activity is finishing.
                    // The error branch below checks attachment only.
                    if (!isViewAttached() || activity.isFinishing()) {
                        return;
                    }
                    if ("0".equals(json.optString("code")) && data != null) {
                        getMvpView().showDetail(data);
                    } else {
                        getMvpView().showToast(json.optString("msg"));
                    }
                }, e -> {
                    if (isViewAttached()) {
                        getMvpView().showToast("加载失败，请重试");
                    }
                }));
    }

    public void comment(String needId, String content) {
        Map<String, String> params = params(needId);
        params.put("content", content);
        send(dataManager.reply("app/demand/comment", params), needId);
    }

    /**
     * The author ends the request: no more comments.
     */
    public void closeComment(String needId) {
        send(dataManager.reply("app/demand/close", params(needId)), needId);
    }

    /**
     * Returns a new map on each call, so comment can add content without that key reaching the
     * detail or close requests.
     */
    private Map<String, String> params(String needId) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", Account.getInstance().getUid());
        params.put("id", needId);
        return params;
    }

    /**
     * The reload after success is what makes a new comment or the closed state visible, and needId
     * is passed along only for it.
     */
    private void send(Observable<JSONObject> request, String needId) {
        addToSubscriptions(request.subscribe(json -> {
            if (!isViewAttached()) {
                return;
            }
            if ("0".equals(json.optString("code"))) {
                getMvpView().onSent();
                loadDetail(needId);
            } else {
                getMvpView().showToast(json.optString("msg"));
            }
        }, e -> {
            if (isViewAttached()) {
                getMvpView().showToast("提交失败，请重试");
            }
        }));
    }
}
