package com.app.pinealgland.ui.songYu.call.voice.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.songYu.call.voice.view.CallVoiceActivity;
import com.mitarix.call.ui.CallVoiceView;

import org.json.JSONObject;

import javax.inject.Inject;

/**
 * Reads the call the simple call screen was opened for: a JSON call (the callee's uid and name,
 * an outgoing call) or the data of a call coming in.
 */
public class CallVoicePresenter extends BasePresenter<CallVoiceView> {
    private final Activity activity;
    private String uid = "";
    private String name = "";

    @Inject
    public CallVoicePresenter(DataManager dataManager, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAttachView(CallVoiceView view) {
        String json = activity.getIntent().getStringExtra(CallVoiceActivity.PAPAM_JSON);
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject call = new JSONObject(json);
                uid = call.optString("uid");
                name = call.optString("username");
            } catch (Exception e) {
                view.setCallView("呼叫信息有误");
                return;
            }
            view.setPlayerView();
        } else if (activity.getIntent().hasExtra(CallVoiceActivity.PAPAM_CALL_DATA)) {
            view.setCallInView();
        } else {
            view.callRelased();
        }
    }

    @Override
    public void onDetachView() {
    }

    /**
     * The callee's uid, from which the head picture is loaded.
     */
    public String getHeadUrl() {
        return uid;
    }

    public String getName() {
        return name;
    }
}
