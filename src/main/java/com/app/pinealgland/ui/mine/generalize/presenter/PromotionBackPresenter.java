/*
 * Loads promotion return rewards page by page into the view's PullRecyclerExtends. onRefresh
 * either restarts at page 1 or moves on one page, sends page and pageSize to the endpoint, and on
 * success clears the list for page 1 before appending the parsed beans. The page counter is the
 * only state kept between calls; a failed load-more steps it back so the same page is requested
 * again.
 */
package com.app.pinealgland.ui.mine.generalize.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.app.pinealgland.ui.mine.generalize.bean.PromotionBackBean;
import com.app.pinealgland.ui.mine.generalize.view.PromotionBackView;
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
 * Pages the promotion return rewards into the screen's list.
 */
public class PromotionBackPresenter extends BasePresenter<PromotionBackView> implements PullRecycler.OnRecycleRefreshListener {
    /**
     * Also the cut-off for more data: a reply with fewer than 20 rows turns load-more off.
     */
    private static final int PAGE_SIZE = 20;

    private final DataManager dataManager;
    private final Activity activity;
    /**
     * 1-based; it holds the page last requested, or the last page loaded after a rollback.
     */
    private int page = 1;

    @Inject
    public PromotionBackPresenter(DataManager dataManager, Activity activity) {
        this.dataManager = dataManager;
        this.activity = activity;
    }

    @Override
    public void onAttachView(PromotionBackView mvpView) {
    }

    @Override
    public void onDetachView() {
    }

    @Override
    public void onRefresh(int action) {
        // Any action other than load-more counts as a full refresh. Example: at page 2, load-more
        // asks for page 3, while pull-to-refresh goes back to 1.
        page = action == PullRecycler.ACTION_LOAD_MORE_REFRESH ? page + 1 : 1;
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        addToSubscriptions(dataManager.reply("app/generalize/promotionBack", params).subscribe(reply -> {
            // Replies that arrive after the view detaches are dropped, and page keeps its new
            // value.
            if (!isViewAttached()) return;
            PullRecyclerExtends recycler = getMvpView().getRecyclerView();
            recycler.onRefreshCompleted();
            if (reply.optInt("code") != 0) {
                // A non-zero code means the request was refused. Stepping page back makes the next
                // load-more ask for the same page: if page 3 fails, page returns to 2.
                if (action == PullRecycler.ACTION_LOAD_MORE_REFRESH && page > 1) page--;
                ToastHelper.show(reply.optString("msg"));
                return;
            }
            // Clearing only on page 1 lets a refresh replace the list while load-more appends to
            // it.
            if (page == 1) recycler.dataSet.clear();
            JSONObject data = reply.optJSONObject("data");
            JSONArray list = data == null ? null : data.optJSONArray("list");
            // A missing data object or list gives null rewards, which adds nothing and turns
            // load-more off.
            List<PromotionBackBean> rewards = list == null ? null : new Gson().fromJson(list.toString(),
                    new TypeToken<List<PromotionBackBean>>() {
                    }.getType());
            if (rewards != null) recycler.dataSet.addAll(rewards);
            // Example: 20 rows keep load-more on, and 7 rows turn it off.
            recycler.enableLoadMore(rewards != null && rewards.size() >= PAGE_SIZE);
            recycler.notifyAdapterByNormalEmpty();
        }, throwable -> {
            // The rollback runs before the attach check, so the counter stays correct even when
            // the view is gone.
            if (action == PullRecycler.ACTION_LOAD_MORE_REFRESH && page > 1) page--;
            if (!isViewAttached()) return;
            getMvpView().getRecyclerView().onRefreshCompleted();
            ToastHelper.show("网络错误");
        }));
    }
}
