/*
 * Shows the list of earnings not yet settled, with the list contents, paging and empty state
 * driven by an injected presenter. The presenter is injected in setUpView, then attached in
 * setUpData, where it also becomes the list's refresh listener and adapter source. It calls back
 * through showExplain, showEmpty and getPullRecycler, and it is detached in onDestroy. Tapping the
 * explanation link records a preference flag, hides the link and opens a dialog with the
 * settlement rules.
 */
package com.app.pinealgland.ui.mine.earnings.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.base.widgets.pull.layoutmanager.CustomLineaLayoutManager;
import com.app.pinealgland.ui.mine.earnings.presenter.UnfinishedEarningsPresenter;
import com.app.pinealgland.ui.mine.earnings.view.UnfinishedEarningsView;
import com.app.pinealgland.widget.dialog.PromptDialog;
import com.base.pinealgland.util.file.SharePref;

import javax.inject.Inject;

public class UnfinishedEarningsActivity extends RBaseActivity implements UnfinishedEarningsView {

    @BindView(R.id.tv_title)
    TextView          tvTitle;
    @BindView(R.id.prv_content)
    PullRecycler      prvContent;
    @BindView(R.id.tv_empty)
    TextView          tvEmpty;
    @BindView(R.id.tv_earnings_explain)
    TextView          tvEarningsExplain;
    /**
     * Null until setUpView runs the injection, and setUpData uses it, so injection has to happen
     * first.
     */
    @Inject
    UnfinishedEarningsPresenter presenter;

    @Override
    protected void setUpContentView() {
        this.setContentView(R.layout.activity_unfinished_earnings);
    }

    @Override
    protected void setUpView() {
        getActivityComponent().injectUnfinishedEarningsActivity(this);
    }

    @Override
    protected void setUpData() {
        this.tvTitle.setText("未完成收益");

        // Attached first so the presenter holds this view before the list is wired to it as
        // refresh listener and adapter source.
        presenter.attachView(this);
        prvContent.setLayoutManager(new CustomLineaLayoutManager(this));
        prvContent.setRefreshListener(presenter);
        // Only load-more is enabled, so the one refresh comes from the setRefreshing call below,
        // with its animation turned off first.
        prvContent.enablePullToRefresh(false);
        prvContent.enableLoadMore(true);
        prvContent.setAdapter(presenter.getAdapter());
        prvContent.setRefreshAnimation(false);
        prvContent.setRefreshing();
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy so the presenter drops its reference to this view.
        presenter.detachView();
        super.onDestroy();
    }

    @OnClick({R.id.iv_left, R.id.tv_earnings_explain})
    public void onClick(View v) {
        switch ( v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_earnings_explain:
                // Remember that the explanation was opened so the hint stays hidden
                SharePref.getInstance().setBoolean("unfinishedEarningsActivity_click_explain",true);
                showExplain(View.GONE);
                new PromptDialog(UnfinishedEarningsActivity.this, null)
                        .setMessage((CharSequence) "通话套餐按已服务时长实时结算收益；\n文字套餐每小时结算一次收益；\n定制方案在订单结束后结算收益；\n增加的收益可在[收益明细]查看。")
                        .setTitle("套餐收益说明")
                        .show();
                break;
        }
    }

    @Override
    public void showExplain(int type) {
        // type is a View visibility constant such as View.GONE, applied as given.
        tvEarningsExplain.setVisibility(type);
    }

    @Override
    public void showEmpty(int type) {
        tvEmpty.setVisibility(type);
    }

    @Override
    public PullRecycler getPullRecycler() {
        return prvContent;
    }
}
