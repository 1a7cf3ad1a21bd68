/*
 * Loads one comment of a help request and posts replies to it, reporting to a NeedDetailView.
 * loadComment asks app/demand/commentDetail and hands the data object to showDetail. reply posts
 * the user's text to app/demand/reply and, on success, calls onSent and then loadComment again so
 * the new reply appears. Every callback first checks that the view is still attached.
 */
package com.app.pinealgland.ui.discover.needPlaza.presenter;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.discover.needPlaza.view.NeedDetailView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * One comment of a help request with its replies, and replying to it.
 */
public class NeedPlazaCommentDetailPresenter extends BasePresenter<NeedDetailView> {
    private final DataManager dataManager;

    @Inject
    public NeedPlazaCommentDetailPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(NeedDetailView mvpView) {
    }

    @Override
    public void onDetachView() {
    }

    public void loadComment(String commentId) {
        Map<String, String> params = new HashMap<>();
        params.put("commentId", commentId);
        addToSubscriptions(dataManager.reply("app/demand/commentDetail", params)
                .subscribe(json -> {
                    JSONObject data = json.optJSONObject("data");
                    if (!isViewAttached()) {
                        return;
                    }
                    // A code of "0" without a data object is treated as a failure and shows msg,
                    // which optString returns as an empty string when absent.
                    if ("0".equals(json.optString("code")) && data != null) {
                        getMvpView().showDetail(data);
                    } else {
                        getMvpView().showToast(json.optString("msg"));
                    }
                }, e -> {
                    // Network errors show a fixed text instead of a server message, since there is
                    // no response to read.
                    if (isViewAttached()) {
                        getMvpView().showToast("加载失败，请重试");
                    }
                }));
    }

    public void reply(String commentId, String content) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", Account.getInstance().getUid());
        params.put("commentId", commentId);
        params.put("content", content);
        addToSubscriptions(dataManager.reply("app/demand/reply", params)
                .subscribe(json -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    if ("0".equals(json.optString("code"))) {
                        getMvpView().onSent();
                        // The reload uses the same commentId, so the replies are fetched fresh
                        // from the server rather than patched locally.
                        loadComment(commentId);
                    } else {
                        getMvpView().showToast(json.optString("msg"));
                    }
                }, e -> {
                    if (isViewAttached()) {
                        getMvpView().showToast("回复失败，请重试");
                    }
                }));
    }
}
