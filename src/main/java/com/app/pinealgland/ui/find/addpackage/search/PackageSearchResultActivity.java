/*
 * Shows the packages that match a keyword as a pull-to-refresh list of hot-package rows, with the
 * keyword as the page title. The keyword arrives as an Intent extra set by getStartIntent.
 * setUpView hands the keyword to the injected presenter, makes the presenter the list's refresh
 * listener, and then attaches it. setUpData calls setRefreshing on that list, and the presenter
 * reaches the list through getPullRecycler. onDestroy detaches the presenter.
 */
package com.app.pinealgland.ui.find.addpackage.search;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.GrowthSetMealEntity;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.app.pinealgland.ui.base.widgets.pull.layoutmanager.CustomLineaLayoutManagerEx;
import com.app.pinealgland.ui.find.recommend.content.GrowthHotInnerItemViewBinder;
import com.app.pinealgland.ui.find.recommend.packagelist.PackageActivityPresenter;

import javax.inject.Inject;

/**
 * 套餐搜索结果: the packages found for a keyword.
 */
public class PackageSearchResultActivity extends RBaseActivity implements PackageActivityPresenter.PackageListView {
    private static final String EXTRA_KEYWORD = "keyword";

    @Inject
    PackageSearchResultActivityPresenter packageSearchResultActivityPresenter;

    private PullRecyclerExtends pullRecycler;

    public static Intent getStartIntent(Context context, String keyword) {
        return new Intent(context, PackageSearchResultActivity.class).putExtra(EXTRA_KEYWORD, keyword);
    }

    @Override
    protected void setUpContentView() {
        // Injection must come first. setUpView uses packageSearchResultActivityPresenter, which
        // stays null until this call fills it.
        getActivityComponent().injectPackageSearchResultActivity(this);
        setContentView(R.layout.activity_listener_list);
    }

    @Override
    protected void setUpView() {
        // A start not made through getStartIntent has no such extra, so keyword is null here. That
        // null then reaches both the title and the presenter's query.
        String keyword = getIntent().getStringExtra(EXTRA_KEYWORD);
        ((TextView) findViewById(R.id.tv_title)).setText(keyword);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        pullRecycler = findViewById(R.id.pullRecycler);
        // Each HotListEntity in the list is drawn by GrowthHotInnerItemViewBinder, so each row
        // shows cover, title, price and sales.
        pullRecycler.register(GrowthSetMealEntity.HotListEntity.class, new GrowthHotInnerItemViewBinder());
        pullRecycler.setLayoutManager(new CustomLineaLayoutManagerEx(this));
        pullRecycler.enablePullToRefresh(true);
        pullRecycler.loadDefaultFooter();
        pullRecycler.setRefreshListener(packageSearchResultActivityPresenter);
        // The keyword is set before attachView, so any request the presenter makes once attached
        // already carries it.
        packageSearchResultActivityPresenter.setKeyword(keyword);
        packageSearchResultActivityPresenter.attachView(this);
    }

    @Override
    protected void setUpData() {
        // This uses pullRecycler, which setUpView assigns, so setUpView must have run before this.
        pullRecycler.setRefreshing();
    }

    @Override
    public PullRecyclerExtends getPullRecycler() {
        return pullRecycler;
    }

    @Override
    protected void onDestroy() {
        // Detaching first means the presenter stops holding this activity as its view before the
        // base class tears the activity down.
        packageSearchResultActivityPresenter.detachView();
        super.onDestroy();
    }
}
