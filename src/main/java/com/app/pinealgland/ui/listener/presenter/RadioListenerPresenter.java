/*
 * Loads the radio home list page by page into the view's pull recycler. The recycler calls
 * onRefresh with a pull or load-more action. The presenter then picks the page, requests
 * app/radio/homeList, and on the main thread show() either rebuilds or extends the recycler's data
 * set. The page counter is the only state kept between calls. refreshList only starts the
 * recycler's own refresh, which comes back here through onRefresh.
 */
package com.app.pinealgland.ui.listener.presenter;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.HomeSwitchBean;
import com.app.pinealgland.data.entity.RadioLivingListEntity;
import com.app.pinealgland.data.entity.RadioPlaybackListEntity;
import com.app.pinealgland.data.entity.RadioPlaybackMoreListEntity;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.app.pinealgland.ui.listener.view.RadioListenerView;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 电台: the talks on air, the replays (paged) and the listeners online.
 */
public class RadioListenerPresenter extends BasePresenter<RadioListenerView> implements PullRecyclerExtends.OnRecycleRefreshListener {
    private final DataManager dataManager;
    private final Gson gson = new Gson();
    /**
     * The 1-based page last requested: a pull resets it to 1 and each load more raises it by one.
     */
    private int page = 1;

    @Inject
    public RadioListenerPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(RadioListenerView view) {
    }

    @Override
    public void onDetachView() {
    }

    public void refreshList() {
        if (isViewAttached()) {
            getMvpView().getPullRecycler().setRefreshing();
        }
    }

    @Override
    public void onRefresh(int action) {
        // Any action other than pull-to-refresh counts as load more. Example: after pages 1 and 2
        // have loaded, a load more asks for page 3, while a pull asks for page 1 again.
        page = action == PullRecycler.ACTION_PULL_TO_REFRESH ? 1 : page + 1;
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        addToSubscriptions(dataManager.reply("app/radio/homeList", params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> show(reply, action), throwable -> {
                    // Undoing the increment makes the next load more ask for the same page again;
                    // a failed pull leaves page at 1.
                    if (action != PullRecycler.ACTION_PULL_TO_REFRESH) {
                        page--;
                    }
                    if (isViewAttached()) {
                        getMvpView().getPullRecycler().onRefreshCompleted();
                    }
                }));
    }

    private void show(JSONObject reply, int action) {
        if (!isViewAttached()) {
            return;
        }
        PullRecyclerExtends recycler = getMvpView().getPullRecycler();
        // The spinner stops before parsing, so it also stops when the reply carries no data.
        recycler.onRefreshCompleted();
        JSONObject data = reply.optJSONObject("data");
        if (data == null) {
            return;
        }
        RadioPlaybackListEntity playback = parse(data.optJSONObject("playback"), RadioPlaybackListEntity.class);
        // Only a pull clears the list and rebuilds its head: a switch item, the live list when it
        // is not empty, then the more entry. Load more keeps what is there and only appends.
        if (action == PullRecycler.ACTION_PULL_TO_REFRESH) {
            recycler.dataSet.clear();
            recycler.dataSet.add(new HomeSwitchBean(true, 1));
            getMvpView().showOnlineNum(data.optString("onlineNum"));
            RadioLivingListEntity living = parse(data.optJSONObject("living"), RadioLivingListEntity.class);
            if (living != null && living.getList() != null && !living.getList().isEmpty()) {
                recycler.dataSet.add(living);
            }
            RadioPlaybackMoreListEntity more = parse(data.optJSONObject("more"), RadioPlaybackMoreListEntity.class);
            if (more != null) {
                recycler.dataSet.add(more);
            }
        }
        // Load more stays enabled only while the reply brought replays; an absent or empty
        // playback list ends paging.
        boolean hasReplays = playback != null && playback.getList() != null && !playback.getList().isEmpty();
        if (hasReplays) {
            recycler.dataSet.add(playback);
        }
        recycler.enableLoadMore(hasReplays);
        recycler.adapter.notifyDataSetChanged();
    }

    private <T> T parse(JSONObject object, Class<T> type) {
        // Gson maps the object from its JSON text; a missing object gives null, which every caller
        // checks.
        return object == null ? null : gson.fromJson(object.toString(), type);
    }
}
