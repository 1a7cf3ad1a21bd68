/*
 * Loads the distribution team screen into the view's pull-to-refresh list, with tab choosing
 * between the team list and the sales ranking. setTab only stores the tab. The next onRefresh
 * captures it and calls the matching path. On a valid reply it clears the recycler's data set,
 * fills it through showTeam or showSales, and notifies the adapter. A reply whose tab no longer
 * matches the current one is dropped, so a late answer cannot overwrite the other tab.
 */
package com.app.pinealgland.ui.dispatch.presenter;

import android.text.TextUtils;
import android.view.View;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.DistributionTeamListEntity;
import com.app.pinealgland.data.entity.TeamDistributionEntity;
import com.app.pinealgland.data.entity.TeamDistributionSellEntity;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.app.pinealgland.ui.dispatch.view.TeamDistributionView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The distribution team: tab 1 my team and its news, tab 2 last week's sales ranking.
 */
public class TeamDistributionPresenter extends BasePresenter<TeamDistributionView> implements PullRecyclerExtends.OnRecycleRefreshListener {
    private final DataManager dataManager;
    /**
     * 1 selects the team list; every other value selects the sales ranking.
     */
    private int tab = 1;

    @Inject
    public TeamDistributionPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(TeamDistributionView mvpView) {
    }

    @Override
    public void onDetachView() {
    }

    public void setTab(int tab) {
        this.tab = tab;
    }

    @Override
    public void onRefresh(int refreshType) {
        // Captured so the reply can be checked against tab, which setTab may change while the
        // request is in flight.
        final int loadingTab = tab;
        Map<String, String> params = new HashMap<>();
        addToSubscriptions(dataManager.reply(loadingTab == 1 ? "app/distribution/teamList" : "app/distribution/teamSellList", params)
                .subscribe(json -> {
                    if (!isViewAttached() || loadingTab != tab) {
                        return;
                    }
                    PullRecyclerExtends recycler = getMvpView().getRecyclerView();
                    // Refresh is completed before the code check, so the pull indicator stops even
                    // when the reply is rejected. On an error it stops without any toast.
                    recycler.onRefreshCompleted();
                    JSONObject data = json.optJSONObject("data");
                    if (!JsonLists.ok(json) || data == null) {
                        getMvpView().showToast(json.optString("msg"));
                        return;
                    }
                    // Cleared only after a valid reply, so a rejected one keeps the previous rows.
                    recycler.dataSet.clear();
                    if (loadingTab == 1) {
                        showTeam(data, recycler);
                    } else {
                        showSales(data, recycler);
                    }
                    recycler.notifyAdapterByNormalEmpty();
                }, e -> {
                    if (isViewAttached()) {
                        getMvpView().getRecyclerView().onRefreshCompleted();
                    }
                }));
    }

    private void showTeam(JSONObject data, PullRecyclerExtends recycler) {
        getMvpView().setUsername(data.optString("username"));
        getMvpView().setGroupId(data.optString("groupId"));
        // Who already joined a team through a code cannot enter another one.
        getMvpView().setRightVisibility("1".equals(data.optString("isRecommended")) ? View.GONE : View.VISIBLE);
        getMvpView().showTrends(JsonLists.parse(data, "trends", DistributionTeamListEntity.TrendsEntity.class));
        List<TeamDistributionEntity> members = JsonLists.parse(data, "list", TeamDistributionEntity.class);
        recycler.dataSet.addAll(members);
        String guide = data.optString("guide");
        getMvpView().getGuideTextView().setText(guide);
        // An empty or missing guide hides the text view rather than showing a blank line.
        getMvpView().getGuideTextView().setVisibility(TextUtils.isEmpty(guide) ? View.GONE : View.VISIBLE);
    }

    private void showSales(JSONObject data, PullRecyclerExtends recycler) {
        String rank = data.optString("rank");
        // An empty or missing rank hides the tips. Otherwise rank and fight are shown together,
        // with fight given as "" when absent.
        if (TextUtils.isEmpty(rank)) {
            getMvpView().hideTips();
        } else {
            getMvpView().showRankTips(rank, data.optString("fight"));
        }
        recycler.dataSet.addAll(JsonLists.parse(data, "list", TeamDistributionSellEntity.class));
    }
}
