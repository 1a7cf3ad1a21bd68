/*
 * Drives the refund detail screen. Attaching the view requests the refund detail for the order id
 * taken from the launching intent. It pushes the "time" value to the view and parses the "list"
 * array with Gson into progress steps for the adapter. cancelRefund() posts the same order id,
 * shows a loading indicator while the request runs and, on a zero code, finishes the activity with
 * RESULT_OK. Both requests are registered through addToSubscriptions.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.BalanceProgressBean;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.mine.earnings.adapter.BalanceProgressAdapter;
import com.app.pinealgland.ui.mine.view.RefundDetailsActivity;
import com.app.pinealgland.ui.mine.view.RefundDetailsView;
import com.base.pinealgland.util.LoadingUtils;
import com.base.pinealgland.network.HttpAPIException;
import com.base.pinealgland.util.toast.ToastHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Loads a refund's progress and lets the buyer withdraw the refund request.
 */
public class RefundDetailsPresenter extends BasePresenter<RefundDetailsView> {

    private final Activity activity;
    private final DataManager dataManager;
    /**
     * The adapter is created together with the presenter and exposed through getAdapter, so the
     * view can attach it before any data arrives; setData later feeds it the parsed steps.
     */
    private final BalanceProgressAdapter adapter = new BalanceProgressAdapter();

    @Inject
    public RefundDetailsPresenter(Activity activity, DataManager dataManager) {
        this.activity = activity;
        this.dataManager = dataManager;
    }

    public BalanceProgressAdapter getAdapter() {
        return adapter;
    }

    /**
     * A new map is built for each request. The order id comes from an intent extra, so it is null
     * when the activity was started without that extra, and the null is passed on as the parameter
     * value.
     */
    private Map<String, String> orderParams() {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", activity.getIntent().getStringExtra(RefundDetailsActivity.PAPAM_ID));
        return params;
    }

    @Override
    public void onAttachView(RefundDetailsView mvpView) {
        addToSubscriptions(dataManager.reply("app/newOrder/refundDetail", orderParams()).subscribe(reply -> {
            // The reply may arrive after the view has detached; in that case it is dropped rather
            // than reaching getMvpView().
            if (!isViewAttached()) return;
            JSONObject data = reply.optJSONObject("data");
            // A failure code or a missing data object stops here after toasting the server's msg,
            // and the view and the adapter are left unchanged.
            if (reply.optInt("code") != 0 || data == null) {
                ToastHelper.show(reply.optString("msg"));
                return;
            }
            getMvpView().updateView(data.optString("time"));
            JSONArray list = data.optJSONArray("list");
            // Without a "list" array, only the time is shown and the adapter is left as it was.
            if (list != null) {
                // The JSONArray goes through its string form so Gson can map each element to
                // BalanceProgressBean. The anonymous TypeToken subclass keeps the List element
                // type that erasure would otherwise drop.
                List<BalanceProgressBean> steps = new Gson().fromJson(list.toString(),
                        new TypeToken<List<BalanceProgressBean>>() {
                        }.getType());
                adapter.setData(steps);
            }
        }, throwable -> {
            if (isViewAttached()) ToastHelper.show("网络错误");
        }));
    }

    @Override
    public void onDetachView() {
    }

    /**
     * Unlike the detail load, this reply handler does not check isViewAttached; it works on the
     * activity directly.
     */
    public void cancelRefund() {
        LoadingUtils.setLoading(true, activity);
        addToSubscriptions(dataManager.reply("app/newOrder/cancelRefund", orderParams()).subscribe(reply -> {
            // The loading indicator is cleared first on both the reply path and the error path, so
            // neither a refused cancel nor a failed request leaves it showing.
            LoadingUtils.setLoading(false, activity);
            // The server's msg is toasted whether the cancel succeeded or was refused.
            ToastHelper.show(reply.optString("msg"));
            if (reply.optInt("code") == 0) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }, throwable -> {
            LoadingUtils.setLoading(false, activity);
            // An HttpAPIException gets no toast here; any other throwable shows the fixed toast.
            if (!(throwable instanceof HttpAPIException)) {
                ToastHelper.show("网络错误");
            }
        }));
    }
}
