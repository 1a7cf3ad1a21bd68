/*
 * Sends a reminder to restart dispatch for a listener or a package and reports the outcome to the
 * view. Code "0" shows the success dialog, any other code shows the server's message, and a
 * request error shows a fixed retry toast.
 */
package com.app.pinealgland.ui.dispatch.presenter;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.dispatch.view.DispatchStopView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Asks a listener whose dispatch is stopped to start it again.
 */
public class DispatchStopPresenter extends BasePresenter<DispatchStopView> {
    /**
     * Used by remindStartDispatch to send the request and receive the reply.
     */
    private final DataManager dataManager;

    @Inject
    public DispatchStopPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Attaching and detaching need no work here; the reply handlers check isViewAttached instead.
     */
    @Override
    public void onAttachView(DispatchStopView mvpView) {
    }

    @Override
    public void onDetachView() {
    }

    /**
     * type "1" a listener (targetId is his uid), "2" a package.
     */
    public void remindStartDispatch(String targetId, String type) {
        // Both values go to the server unchanged under the keys id and type.
        Map<String, String> params = new HashMap<>();
        params.put("id", targetId);
        params.put("type", type);
        addToSubscriptions(dataManager.reply("app/distribution/remindStartDispatch", params)
                .subscribe(json -> {
                    // The reply can arrive after the view is gone, and then nothing is shown.
                    if (!isViewAttached()) {
                        return;
                    }
                    // optString gives "" when code is missing, so such a reply counts as a failure
                    // and its msg is shown.
                    if ("0".equals(json.optString("code"))) {
                        getMvpView().showSuccessDialog();
                    } else {
                        getMvpView().showToast(json.optString("msg"));
                    }
                }, e -> {
                    // Errors from the request end here; the toast is shown only while a view is
                    // still attached.
                    if (isViewAttached()) {
                        getMvpView().showToast("提醒失败，请重试");
                    }
                }));
    }
}
