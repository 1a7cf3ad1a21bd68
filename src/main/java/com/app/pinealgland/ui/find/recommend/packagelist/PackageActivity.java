/*
 * Full list screen for hot packages, where the activity only builds the view. It injects the
 * presenter, registers the HotListEntity binder on the pull-to-refresh list, and sets the
 * presenter as the list's refresh listener and attaches itself to it. setUpData starts the first
 * refresh; the presenter then fills the list through getPullRecycler until onDestroy detaches it.
 */
package com.app.pinealgland.ui.find.recommend.packagelist;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.GrowthSetMealEntity;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.app.pinealgland.ui.base.widgets.pull.layoutmanager.CustomLineaLayoutManagerEx;
import com.app.pinealgland.ui.find.recommend.content.GrowthHotInnerItemViewBinder;

import javax.inject.Inject;

/**
 * 热门套餐: all hot packages, paged; a package opens its page.
 */
public class PackageActivity extends RBaseActivity implements PackageActivityPresenter.PackageListView {
    @Inject
    PackageActivityPresenter packageActivityPresenter;

    protected PullRecyclerExtends pullRecycler;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, PackageActivity.class);
    }

    @Override
    protected void setUpContentView() {
        // Injection fills packageActivityPresenter, which setUpView uses, so this hook must run
        // before setUpView.
        getActivityComponent().injectPackageActivity(this);
        setContentView(R.layout.activity_listener_list);
    }

    @Override
    protected void setUpView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.package_list_title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        pullRecycler = findViewById(R.id.pullRecycler);
        pullRecycler.register(GrowthSetMealEntity.HotListEntity.class, new GrowthHotInnerItemViewBinder());
        pullRecycler.setLayoutManager(new CustomLineaLayoutManagerEx(this));
        pullRecycler.enablePullToRefresh(true);
        pullRecycler.loadDefaultFooter();
        // The presenter's onRefresh serves both pull-to-refresh and load-more for this list.
        pullRecycler.setRefreshListener(packageActivityPresenter);
        // Attached only after the list is ready, since the presenter reads it through
        // getPullRecycler whenever a reply arrives.
        packageActivityPresenter.attachView(this);
    }

    @Override
    protected void setUpData() {
        pullRecycler.setRefreshing();
    }

    @Override
    public PullRecyclerExtends getPullRecycler() {
        return pullRecycler;
    }

    @Override
    protected void onDestroy() {
        // Detaching before the base teardown means replies that arrive later find no view and are
        // dropped.
        packageActivityPresenter.detachView();
        super.onDestroy();
    }
}
