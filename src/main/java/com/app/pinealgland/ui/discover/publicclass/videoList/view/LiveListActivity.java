/*
 * Sets up a two-column pull-to-refresh list screen whose title depends on the type passed in its
 * start intent. The injected presenter is attached as the view's controller, receives the list's
 * refresh callbacks and supplies the adapter. setUpView injects the presenter, and setUpData
 * relies on it already being set. The presenter is attached in setUpData and detached in
 * onDestroy, so the two calls always come as a pair.
 */
package com.app.pinealgland.ui.discover.publicclass.videoList.view;

import butterknife.BindView;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.pull.DividerItemDecorationGridLayout;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.base.widgets.pull.layoutmanager.CustomGridLayoutManager;
import com.app.pinealgland.ui.discover.publicclass.videoList.presenter.LiveListActivityPresenter;
import com.base.pinealgland.R;

import javax.inject.Inject;

public class LiveListActivity extends RBaseActivity implements LiveListActivityView {

    @Inject
    LiveListActivityPresenter presenter;

    @BindView(R.id.pullRecycler)
    PullRecycler pullRecycler;

    /**
     * Values for the PARAM_TYPE intent extra: 0 selects the class-list title, and any other value
     * selects the advance-list title.
     */
    public static final int TYPE_CLASS    = 0;
    public static final int TYPE_ADVANCE  = 1;
    public static final String PARAM_TYPE = "com.app.pinealgland.ui.video.view.LiveListActivity.PARAM_TYPE";

    /**
     * Column count shared by the divider decoration and the grid layout manager, so spacing is
     * worked out for the same number of columns the grid draws.
     */
    private static final int SPAN_COUNT = 2;

    @Override
    protected void setUpContentView() {
        setContentView(com.app.pinealgland.R.layout.activity_live_list, com.app.pinealgland.R.string.title_activity_live_list);
    }

    @Override
    protected void setUpView() {
        // Injection runs before the null-intent check, so the presenter is set even when the
        // method returns early.
        getActivityComponent().injectLiveListActivity(this);
        if (getIntent() == null)
            return;

        // A missing extra falls back to TYPE_CLASS, so an intent without PARAM_TYPE gets the
        // class-list title.
        int type = getIntent().getIntExtra(PARAM_TYPE, TYPE_CLASS);
        if (type == TYPE_CLASS) {
            setUpTitle(com.app.pinealgland.R.string.title_activity_live_list);
        } else {
            setUpTitle(com.app.pinealgland.R.string.title_activity_advance_list);
        }
    }

    @Override
    protected void setUpData() {
        presenter.attachView(this);
        pullRecycler.setRefreshListener(presenter);

        // The same one-dp spacing dimension is passed for both gaps.
        DividerItemDecorationGridLayout decoration = new DividerItemDecorationGridLayout(getResources().getDimensionPixelSize(com.app.pinealgland.R.dimen.live_list_spacing_one_dp), SPAN_COUNT,  getResources().getDimensionPixelSize(com.app.pinealgland.R.dimen.live_list_spacing_one_dp));
        pullRecycler.addItemDecoration(decoration);
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(this, SPAN_COUNT);
        pullRecycler.setLayoutManager(layoutManager);
        pullRecycler.setAdapter(presenter.getAdapter());
        // The refresh is started only after the listener, layout manager and adapter are in place,
        // so the first load lands in a fully configured list.
        pullRecycler.setRefreshing();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching after super.onDestroy() releases the presenter's reference to this view.
        presenter.detachView();
    }

    public PullRecycler getPullRecycler() {
        return this.pullRecycler;
    }

}
