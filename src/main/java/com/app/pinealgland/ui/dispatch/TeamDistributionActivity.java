/*
 * Shows a pull-to-refresh list with two tabs, a team list and a sales list, whose loading is
 * delegated to an injected presenter that also serves as the list's refresh listener. setUpView
 * registers one item binder per entity type and starts the first refresh. The view-interface
 * methods (showTrends, showRankTips, hideTips, setUsername, setGroupId, setRightVisibility) fill
 * the header banner and fields. currentTab is copied into the presenter through setTab before each
 * tab refresh. The right header button opens the recommend screen with the current trend list, and
 * an OK result from it hides that button.
 */
package com.app.pinealgland.ui.dispatch;

import android.content.Intent;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.DistributionTeamListEntity;
import com.app.pinealgland.data.entity.TeamDistributionEntity;
import com.app.pinealgland.data.entity.TeamDistributionSellEntity;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.DistributionVerticalTextView;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.app.pinealgland.ui.base.widgets.pull.layoutmanager.CustomLineaLayoutManagerEx;
import com.app.pinealgland.ui.dispatch.binder.TeamDistributionItemViewBinder;
import com.app.pinealgland.ui.dispatch.binder.TeamDistributionSellItemViewBinder;
import com.app.pinealgland.ui.dispatch.presenter.TeamDistributionPresenter;
import com.app.pinealgland.ui.dispatch.view.TeamDistributionView;
import com.app.mitarix.utils.AiPaiReportUtil;
import com.base.pinealgland.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TeamDistributionActivity extends RBaseActivity implements TeamDistributionView {
    private static final String TAG = TeamDistributionActivity.class.getSimpleName();
    @BindView(R.id.bg_tips)
    View bgTips;
    @BindView(R.id.iv_tips)
    ImageView ivTips;
    @BindView(R.id.vtv_tips)
    DistributionVerticalTextView vtvTips;
    @BindView(R.id.gp_team)
    Group gpTeam;
    @BindView(R.id.tv_tip_sell)
    TextView tvTipSell;
    @BindView(R.id.tv_my_team)
    TextView tvMyTeam;
    @BindView(R.id.iv_my_team_line)
    ImageView ivMyTeamLine;
    @BindView(R.id.tv_sell_list)
    TextView tvSellList;
    @BindView(R.id.iv_sell_list_line)
    ImageView ivSellListLine;
    @BindView(R.id.rv_content)
    PullRecyclerExtends rvContent;
    @BindView(R.id.tv_guide)
    TextView tvGuide;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.gp_team_distribution)
    Group gpTeamDistribution;

    @Inject
    TeamDistributionPresenter presenter;
    /**
     * 1为我的分销团队，2为上周销量
     */
    private int currentTab = 1;
    /**
     * Pairs startActivityForResult in onClick with the check in onActivityResult; both must use
     * this constant.
     */
    private static final int REQUEST_CODE_RECOMMEND = 273;
    /**
     * Starts empty, so the recommend screen receives an empty list if showTrends has not yet
     * delivered a non-empty one.
     */
    private ArrayList<DistributionTeamListEntity.TrendsEntity> trendsList = new ArrayList<>();
    /**
     * Null until setUsername and setGroupId run, and passed unchanged to the group chat screen.
     */
    private String groupName, groupId;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_team_distribution);
    }

    @Override
    protected void setUpView() {
        // Injection must come before attachView, because the presenter field is null until inject
        // fills it.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        rvContent.setLayoutManager(new CustomLineaLayoutManagerEx(this));
        // Each entity class gets its own binder, so the same list can render team rows and sales
        // rows.
        rvContent.register(TeamDistributionEntity.class, new TeamDistributionItemViewBinder());
        rvContent.register(TeamDistributionSellEntity.class, new TeamDistributionSellItemViewBinder());
        rvContent.setFooterbinder(R.layout.widget_pull_to_refresh_no_more_data_distribution, null);
        // Pull-down refreshes go to the presenter, which loads data for whichever tab it was last
        // given.
        rvContent.setRefreshListener(presenter);
        // Load-more is off, so data changes only through full refreshes.
        rvContent.enableLoadMore(false);
        // Starts the first load at once, without waiting for the user to pull.
        rvContent.setRefreshing();

        // Each trend line stays visible for 4000 and then animates out over 200, in the widget's
        // own time units.
        vtvTips.setTextStillTime(4000);
        vtvTips.setAnimTime(200);
    }

    @Override
    protected void setUpData() {
        tvTitle.setText(getString(R.string.team_distribution_header_title));
        // Shows the account's username until setUsername replaces it with the value the presenter
        // supplies.
        tvUsername.setText(Account.getInstance().getUsername());
        tvRight.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into this view once the activity is
        // destroyed.
        presenter.detachView();
    }

    @OnClick({R.id.btn_back, R.id.tv_right, R.id.tv_my_team, R.id.tv_sell_list, R.id.bg_bottom})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_right:
                Intent intent = new Intent(this, TeamDistributionRecommendActivity.class);
                // The "tips" key must match the key TeamDistributionRecommendActivity reads in
                // setUpData.
                intent.putParcelableArrayListExtra("tips", trendsList);
                startActivityForResult(intent, REQUEST_CODE_RECOMMEND);
                break;
            case R.id.tv_my_team:
                AiPaiReportUtil.getInstance().simpleUpload("10000042");
                // Tapping the tab that is already active scrolls the list to the top instead of
                // reloading it.
                if (currentTab == 1) {
                    rvContent.smoothToTop();
                } else {
                    switchTab(1);
                }
                break;
            case R.id.tv_sell_list:
                AiPaiReportUtil.getInstance().simpleUpload("10000041");
                if (currentTab == 2) {
                    rvContent.smoothToTop();
                } else {
                    switchTab(2);
                }
                break;
            case R.id.bg_bottom:
                // groupId and groupName may still be null here if setGroupId or setUsername has
                // not run yet.
                ActivityIntentHelper.toTeamGroupChatActivity(this, groupId, groupName);
                break;
        }
    }

    /**
     * Restyles both tab headers, records the tab, tells the presenter and refreshes; the order
     * keeps the presenter's load on the new tab.
     */
    private void switchTab(int tab) {
        switch (tab) {
            case 1:
                tvMyTeam.setTextColor(getResources().getColor(R.color.bg_default_color));
                ivMyTeamLine.setVisibility(View.VISIBLE);
                tvSellList.setTextColor(getResources().getColor(R.color.text_color_black_dark));
                ivSellListLine.setVisibility(View.GONE);
                break;

            case 2:
                tvSellList.setTextColor(getResources().getColor(R.color.bg_default_color));
                ivSellListLine.setVisibility(View.VISIBLE);
                tvMyTeam.setTextColor(getResources().getColor(R.color.text_color_black_dark));
                ivMyTeamLine.setVisibility(View.GONE);
                // The team header group is hidden on the sales tab; tab 1 does not show it again,
                // because that happens in showTrends.
                gpTeamDistribution.setVisibility(View.GONE);
                // If the list holds exactly one entry, it is cleared and the adapter notified
                // before the refresh; lists of any other size are left as they are.
                if (rvContent.dataSet.size() == 1) {
                    rvContent.dataSet.clear();
                    rvContent.adapter.notifyDataSetChanged();
                }
                tvGuide.setVisibility(View.GONE);
                break;
        }
        // Set before setRefreshing, so the refresh triggered below runs against the new tab.
        currentTab = tab;
        presenter.setTab(tab);
        rvContent.setRefreshing();
    }


    @Override
    public PullRecyclerExtends getRecyclerView() {
        return rvContent;
    }

    @Override
    public TextView getGuideTextView() {
        return tvGuide;
    }

    @Override
    public void showTrends(List<DistributionTeamListEntity.TrendsEntity> list) {
        // The team header group becomes visible even for an empty or null list; only the tip
        // banner depends on the list having items.
        gpTeamDistribution.setVisibility(View.VISIBLE);
        if (!ListUtils.isEmpty(list)) {
            bgTips.setVisibility(View.VISIBLE);
            gpTeam.setVisibility(View.VISIBLE);
            tvTipSell.setVisibility(View.GONE);
            // The cast assumes the presenter passes an ArrayList; any other List type would throw
            // ClassCastException here.
            trendsList = (ArrayList<DistributionTeamListEntity.TrendsEntity>) list;
            vtvTips.setTextList((ArrayList<DistributionTeamListEntity.TrendsEntity>) list);
            vtvTips.startAutoScroll();

        }
    }

    @Override
    public void showRankTips(String rank, String fight) {
        // Stops the trend ticker before the banner switches to the single rank text.
        vtvTips.stopAutoScroll();
        bgTips.setVisibility(View.VISIBLE);
        gpTeam.setVisibility(View.GONE);
        tvTipSell.setVisibility(View.VISIBLE);
        // "%" is passed as the third format argument, so the string resource supplies the percent
        // sign through a placeholder.
        tvTipSell.setText(getString(R.string.team_distribution_tips_rank, rank, fight, "%"));
    }

    @Override
    public void hideTips() {
        // Only the banner background and the rank text are hidden; gpTeam and the ticker keep
        // their current state.
        bgTips.setVisibility(View.GONE);
        tvTipSell.setVisibility(View.GONE);
    }

    @Override
    public void setUsername(String username) {
        // The username also serves as the group name passed to the group chat screen.
        groupName = username;
        tvUsername.setText(username);
    }

    @Override
    public void setGroupId(String id) {
        groupId = id;
    }

    @Override
    public void setRightVisibility(int visibility) {
        tvRight.setVisibility(visibility);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the recommend screen hides the button; backing out or any other
        // request code leaves it alone.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_RECOMMEND) {
            tvRight.setVisibility(View.GONE);
        }
    }
}
