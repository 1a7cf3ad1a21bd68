/*
 * Pages through app/radio/recommendList for a pull recycler. The presenter is the recycler's
 * refresh listener: onRefresh restarts at page 1 on pull-to-refresh and requests the current page
 * otherwise. Rows go straight into the recycler's dataSet. A refresh clears it and puts a
 * HomeSpeechTitle header on top before the RadioRecommend items. page is the only state and
 * advances after each successful reply.
 */
package com.app.pinealgland.ui.discover.speech.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.HomeSpeechTitle;
import com.app.pinealgland.data.entity.RadioRecommend;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.base.pinealgland.ui.MvpView;
import com.base.pinealgland.util.toast.ToastHelper;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 电台录音: the recommended radio recordings, page by page.
 */
public class SpeechShowPresenter extends BasePresenter<SpeechShowPresenter.SpeechShowView> implements PullRecyclerExtends.OnRecycleRefreshListener {
    /**
     * Also the load-more threshold: a page with fewer than 20 items turns load-more off.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Set by the constructor and then again by SpeechShowPresenter_MembersInjector through field
     * injection, so the field cannot be final.
     */
    @Inject
    DataManager dataManager;
    private final Activity activity;
    private final Gson gson = new Gson();
    private int page = 1;

    public interface SpeechShowView extends MvpView {
        PullRecyclerExtends getRecyclerView();
    }

    @Inject
    public SpeechShowPresenter(DataManager dataManager, Activity activity) {
        this.dataManager = dataManager;
        this.activity = activity;
    }

    @Override
    public void onAttachView(SpeechShowView mvpView) {
    }

    @Override
    public void onDetachView() {
    }

    @Override
    public void onRefresh(int refreshType) {
        // Any other refresh type keeps page as it is, which is the next page after the last
        // successful load.
        if (refreshType == PullRecycler.ACTION_PULL_TO_REFRESH) {
            page = 1;
        }
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        addToSubscriptions(dataManager.reply("app/radio/recommendList", params)
                .subscribe(json -> {
                    if (!isViewAttached() || activity.isFinishing()) {
                        return;
                    }
                    PullRecyclerExtends recycler = getMvpView().getRecyclerView();
                    // The indicator is stopped before the code check, so it also stops on server
                    // errors.
                    recycler.onRefreshCompleted();
                    JSONObject data = json.optJSONObject("data");
                    if (!"0".equals(json.optString("code")) || data == null) {
                        ToastHelper.show(json.optString("msg"));
                        return;
                    }
                    JSONArray list = data.optJSONArray("list");
                    if (refreshType == PullRecycler.ACTION_PULL_TO_REFRESH) {
                        recycler.dataSet.clear();
                        // The header title falls back to 热门录音 when data has no title.
                        recycler.dataSet.add(new HomeSpeechTitle(data.optString("title", "热门录音")));
                    }
                    int count = list == null ? 0 : list.length();
                    for (int i = 0; i < count; i++) {
                        // Each element is read back as a string and parsed by Gson into a
                        // RadioRecommend.
                        recycler.dataSet.add(gson.fromJson(list.optString(i), RadioRecommend.class));
                    }
                    // Advanced only on success. After a refresh, page goes from 1 to 2, so the
                    // next load-more asks for page 2; a failed reply leaves page unchanged, so the
                    // same page is requested again.
                    page++;
                    // A page of exactly 20 items leaves load-more on. The following request then
                    // returns fewer and turns it off.
                    recycler.enableLoadMore(count >= PAGE_SIZE);
                    recycler.notifyDataSetChanged();
                }, e -> {
                    // Network errors only stop the refresh indicator; page and rows stay
                    // unchanged.
                    if (isViewAttached()) {
                        getMvpView().getRecyclerView().onRefreshCompleted();
                    }
                }));
    }
}
