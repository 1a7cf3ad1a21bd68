/*
 * Shows the user's promotion history in a pull-to-refresh list, with three tabs for list, card and
 * topic promotions. The injected presenter owns the list adapter and handles refreshes. The
 * activity wires the list up and, when a tab is tapped, restyles the tabs, passes the chosen type
 * code to the presenter and starts a refresh. currentType remembers the active tab, so tapping it
 * again does nothing. The presenter is attached in setUpData and detached in onDestroy, and it can
 * toggle the header title through setTitleVisible.
 */
package com.app.pinealgland.ui.mine.generalize.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.base.widgets.pull.layoutmanager.CustomLineaLayoutManager;
import com.app.pinealgland.ui.mine.generalize.presenter.PromotionHistoryActivityPresenter;
import com.app.pinealgland.ui.mine.generalize.view.PromotionHistoryActivityView;

import javax.inject.Inject;

/**
 * 推广历史
 */
public class PromotionHistoryActivity extends RBaseActivity implements PromotionHistoryActivityView {
    @Inject
    PromotionHistoryActivityPresenter presenter;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(com.base.pinealgland.R.id.pullRecycler)
    PullRecycler pullRecycler;

    @BindView(R.id.tv_list_promote)
    TextView tvListPromote;
    @BindView(R.id.iv_list_promote)
    ImageView ivListPromote;
    @BindView(R.id.tv_card_promote)
    TextView tvCardPromote;
    @BindView(R.id.iv_card_promote)
    ImageView ivCardPromote;
    @BindView(R.id.tv_topic_promote)
    TextView tvTopicPromote;
    @BindView(R.id.iv_topic_promote)
    ImageView ivTopicPromote;


    //当前分类
    private String currentType = "0";//0：列表，1：卡片，2：专题

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_promotion_history, R.string.activity_promotion_history);
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void setUpData() {
        // Injection must come first: presenter is null until this call, and every later line in
        // this method uses it.
        getActivityComponent().injectPromotionHistoryActivity(this);
        presenter.attachView(this);

        // Both the pull gesture and the refresh animation are turned off, so the user cannot pull
        // to reload. Refreshes here are started from code, below and in switchType.
        pullRecycler.enablePullToRefresh(false);
        pullRecycler.setRefreshAnimation(false);   //取消刷新动画
        pullRecycler.setLayoutManager(new CustomLineaLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        pullRecycler.setAdapter(presenter.getAdapter());
        // The presenter receives the refresh callbacks, so setRefreshing on the next line hands
        // the first load to it.
        pullRecycler.setRefreshListener(presenter);
        pullRecycler.setRefreshing();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the presenter's link to this view, which attachView set up in setUpData.
        presenter.detachView();
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, PromotionHistoryActivity.class);
    }


    @Override
    public PullRecycler getPullRecycler() {
        return pullRecycler;
    }

    @Override
    public void setTitleVisible(boolean visible) {
        if (visible) {
            titleTv.setVisibility(View.VISIBLE);
        } else {
            titleTv.setVisibility(View.GONE);
        }
    }

    /**
     * Maps each tab's id to its type code: list is "0", card is "1" and topic is "2".
     */
    @OnClick({R.id.tv_list_promote, R.id.tv_card_promote, R.id.tv_topic_promote})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_list_promote:
                switchType("0");
                break;

            case R.id.tv_card_promote:
                switchType("1");
                break;

            case R.id.tv_topic_promote:
                switchType("2");
                break;
        }
    }

    /**
     * Does nothing when type equals currentType, so tapping the active tab neither restyles nor
     * reloads. Otherwise the chosen tab's text turns bg_default_color and its indicator image
     * shows, while the other two tabs get text_color_black_medium and hidden indicators. The
     * presenter gets the new code before the refresh starts, so the reload uses it. For example, a
     * tap on card while the list tab is active sets currentType to "1", calls setParam("1") and
     * refreshes.
     */
    private void switchType(String type) {
        switch (type) {
            case "0":
                if (!currentType.equals("0")) {
                    currentType = "0";
                    //text
                    tvListPromote.setTextColor(getResources().getColor(R.color.bg_default_color));
                    tvCardPromote.setTextColor(getResources().getColor(R.color.text_color_black_medium));
                    tvTopicPromote.setTextColor(getResources().getColor(R.color.text_color_black_medium));
                    //iv
                    ivListPromote.setVisibility(View.VISIBLE);
                    ivCardPromote.setVisibility(View.GONE);
                    ivTopicPromote.setVisibility(View.GONE);
                    presenter.setParam("0");
                    //refresh
                    pullRecycler.setRefreshing();
                }
                break;

            case "1":
                if (!currentType.equals("1")) {
                    currentType = "1";
                    //text
                    tvListPromote.setTextColor(getResources().getColor(R.color.text_color_black_medium));
                    tvCardPromote.setTextColor(getResources().getColor(R.color.bg_default_color));
                    tvTopicPromote.setTextColor(getResources().getColor(R.color.text_color_black_medium));
                    //iv
                    ivListPromote.setVisibility(View.GONE);
                    ivCardPromote.setVisibility(View.VISIBLE);
                    ivTopicPromote.setVisibility(View.GONE);
                    presenter.setParam("1");
                    //refresh
                    pullRecycler.setRefreshing();
                }
                break;

            case "2":
            // Any code other than "0" or "1" is handled as the topic tab, "2".
            default:
                if (!currentType.equals("2")) {
                    currentType = "2";
                    //text
                    tvListPromote.setTextColor(getResources().getColor(R.color.text_color_black_medium));
                    tvCardPromote.setTextColor(getResources().getColor(R.color.text_color_black_medium));
                    tvTopicPromote.setTextColor(getResources().getColor(R.color.bg_default_color));
                    //iv
                    ivListPromote.setVisibility(View.GONE);
                    ivCardPromote.setVisibility(View.GONE);
                    ivTopicPromote.setVisibility(View.VISIBLE);
                    presenter.setParam("2");
                    //refresh
                    pullRecycler.setRefreshing();
                }
                break;
        }
    }
}
