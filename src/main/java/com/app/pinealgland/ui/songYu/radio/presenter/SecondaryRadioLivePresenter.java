/*
 * Sends the talker's radio talk requests to the server: applyTalk asks for a listener, and
 * cancelApply withdraws the request. Results reach the page through showState. When the
 * application is refused or fails, the page also gets onTalkEnded, which BaseRadioLiveActivity
 * handles by closing itself. A cancel's outcome is never reported to the page.
 */
package com.app.pinealgland.ui.songYu.radio.presenter;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.songYu.radio.view.RadioLiveView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * The server side of a radio talk: the talker's application for a listener, and its withdrawal.
 */
public class SecondaryRadioLivePresenter extends BasePresenter<RadioLiveView> {
    private final DataManager dataManager;

    @Inject
    public SecondaryRadioLivePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(RadioLiveView view) {
    }

    @Override
    public void onDetachView() {
    }

    public void applyTalk(String topic, String reason, String extra) {
        Map<String, String> params = new HashMap<>();
        params.put("topic", topic);
        // Null reason and extra are sent as empty strings; topic is sent as given.
        params.put("reason", reason == null ? "" : reason);
        params.put("extra", extra == null ? "" : extra);
        addToSubscriptions(dataManager.reply("app/radio/applyTalk", params).subscribe(json -> {
            if (!isViewAttached()) {
                return;
            }
            // A reply without a code reads as -1 and counts as a refusal.
            if (json.optInt("code", -1) == 0) {
                getMvpView().showState("正在为你寻找倾听者...");
            } else {
                // On refusal the server's msg is shown, or an empty state if it has none, and then
                // the talk is ended.
                getMvpView().showState(json.optString("msg"));
                getMvpView().onTalkEnded();
            }
        }, throwable -> {
            if (isViewAttached()) {
                getMvpView().showState("申请失败，请稍后再试");
                getMvpView().onTalkEnded();
            }
        }));
    }

    public void cancelApply() {
        // Both handlers are empty, so a cancel that fails gives no feedback and nothing on the
        // page changes.
        addToSubscriptions(dataManager.reply("app/radio/cancelApply", new HashMap<>()).subscribe(json -> {
        }, throwable -> {
        }));
    }
}
