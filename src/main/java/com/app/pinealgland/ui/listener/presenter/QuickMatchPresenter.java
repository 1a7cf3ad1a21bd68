/*
 * Holds the quick-match conditions the user picks and sends them as one request. When the match
 * starts, it tells QuickMatchActivity and passes the server's timestamp. The static helpers build
 * the drop-down menus, and each title list gets Const.SEX[0] prepended as the no-limit choice. put
 * treats that same value as removing a condition, so choosing a menu's first entry always clears
 * its key. Conditions persist across put calls until clear.
 */
package com.app.pinealgland.ui.listener.presenter;

import android.text.TextUtils;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.DropMenuBean;
import com.app.pinealgland.data.entity.NormalItemBean;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.listener.view.QuickMatchActivity;
import com.base.pinealgland.util.Const;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 极速配对: keeps the chosen conditions and sends the match request; listeners who take it
 * answer through IM (syn_quick_match_respond), shown by QuickMatchResultActivity.
 */
public class QuickMatchPresenter extends BasePresenter<QuickMatchActivity> {
    private final DataManager dataManager;
    /**
     * The conditions, keyed by request parameter. Only set, non-empty, non-default values are
     * kept.
     */
    private final HashMap<String, String> params = new HashMap<>();

    @Inject
    public QuickMatchPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(QuickMatchActivity view) {
    }

    @Override
    public void onDetachView() {
    }

    /**
     * A menu of the given choices, "不限" (the first) chosen.
     */
    public static DropMenuBean<NormalItemBean> buildMenu(String[] titles) {
        // Each item carries its title and its index, so when the titles come from the helpers
        // below, index 0 is the prepended no-limit entry.
        ArrayList<NormalItemBean> items = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            items.add(new NormalItemBean(titles[i], i));
        }
        return new DropMenuBean<>(0, items);
    }

    /**
     * The topics of the home page, after "不限".
     */
    public static String[] topicTitles() {
        // The home topics are loaded on first use only.
        if (Const.sCommonTAG_HOME == null) {
            Const.initTopic();
        }
        return withUnlimited(Const.sCommonTAG_HOME);
    }

    public static String[] questionTitles() {
        return withUnlimited(Const.getCommonQuestionConfigArr());
    }

    public static String[] priceTitles() {
        return withUnlimited(FragmentListenerPresenter.sCommonSERVICE_CHARGE);
    }

    private static String[] withUnlimited(String[] titles) {
        // The result is one slot longer than the input: {"a", "b"} becomes {SEX[0], "a", "b"}.
        String[] all = new String[titles.length + 1];
        all[0] = Const.SEX[0];
        System.arraycopy(titles, 0, all, 1, titles.length);
        return all;
    }

    /**
     * Stores a condition; "不限" or an empty value removes it.
     */
    public void put(String key, String value) {
        // An empty value or Const.SEX[0] drops the key, so the request omits that condition
        // instead of sending it.
        if (TextUtils.isEmpty(value) || Const.SEX[0].equals(value)) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }

    public void clear() {
        params.clear();
    }

    /**
     * Sends the match request; on success the view waits for the answers.
     */
    public void startMatch() {
        // Called without an attach check, so startMatch needs the view to be attached.
        getMvpView().showLoading();
        // A copy of the conditions is sent, so a put or clear while the request runs does not
        // change it.
        addToSubscriptions(dataManager.reply("app/search/quickMatch", new HashMap<>(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleStart, throwable -> {
                    if (isViewAttached()) {
                        getMvpView().hideLoading();
                        ToastHelper.show(throwable.getMessage());
                    }
                }));
    }

    private void handleStart(JSONObject reply) {
        if (!isViewAttached()) {
            return;
        }
        getMvpView().hideLoading();
        if (reply.optInt("code") == 0) {
            JSONObject data = reply.optJSONObject("data");
            // A reply without data still reports the start, with an empty timestamp.
            getMvpView().onMatchStarted(data == null ? "" : data.optString("timestamp"));
        } else {
            // A non-zero code shows the server message, and onMatchStarted is not called.
            ToastHelper.show(reply.optString("msg"));
        }
    }
}
