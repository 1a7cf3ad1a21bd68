/*
 * Shows a pull-to-refresh list of a store's articles, reusing the fans screen's layout and the
 * MyFansView contract. A caller builds the launch intent with getStartIntent and a store id.
 * setUpData injects the presenter, passes it the id, and makes it the list's refresh listener and
 * adapter source. The presenter then drives the screen through showEmptyData, getStoreId and
 * getPullRecycler.
 */
package com.app.pinealgland.ui.mine.workroom.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.app.pinealgland.R;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.pull.DividerItemDecorationLinearLayout;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.base.widgets.pull.layoutmanager.CustomLineaLayoutManager;
import com.app.pinealgland.ui.mine.view.MyFansView;
import com.app.pinealgland.ui.mine.workroom.presenter.WorkArticlePresenter;

import javax.inject.Inject;

public class WorkArticleActivity extends RBaseActivity implements MyFansView {

    /**
     * The extra key is shared between getStartIntent and setUpData, so both must use this
     * constant.
     */
    private final static String storeIdExtraKey = "com.app.pinealgland.ui.mine.view.MyFansActivity.PARAM_STOREID";
    @BindView(R.id.empty_fan_area)
    View emptyFanArea;
    @BindView(com.base.mitarix.R.id.pullRecycler)
    PullRecycler pullRecycler;
    @Inject
    WorkArticlePresenter workArticlePresenter;
    private String storeId;

    /**
     * storeId may be null or empty, and setUpData then falls back to the current user's uid for
     * this activity's own storeId.
     */
    public static Intent getStartIntent(Context context, String storeId) {
        Intent intent = new Intent(context, WorkArticleActivity.class);
        intent.putExtra(storeIdExtraKey, storeId);
        return intent;
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_my_fans, R.string.title_activity_article);
    }

    @Override
    protected void setUpView() {
    }

    @Override
    protected void setUpData() {
        // Injection must precede the attachView and setStoreId calls just below.
        getActivityComponent().injectWorkArticleActivity(this);
        workArticlePresenter.attachView(this);
        // The presenter receives the raw extra, which is not replaced by the uid fallback applied
        // to this activity's storeId below.
        workArticlePresenter.setStoreId(getIntent().getStringExtra(storeIdExtraKey));

        if (getIntent() != null) {
            storeId = getIntent().getStringExtra(storeIdExtraKey);
            // An empty or absent id falls back to the logged-in user's uid, so getStoreId returns
            // the uid in that case.
            if (TextUtils.isEmpty(storeId)) {
                storeId = Account.getInstance().getUid();
            }
        }

        // The presenter handles refresh callbacks and supplies the adapter, so it has to be
        // attached before setRefreshing starts the first refresh.
        pullRecycler.setRefreshListener(workArticlePresenter);
        pullRecycler.setLayoutManager(new CustomLineaLayoutManager(this));
        pullRecycler.addItemDecoration(new DividerItemDecorationLinearLayout(this, LinearLayoutManager.VERTICAL));
        pullRecycler.setAdapter(workArticlePresenter.getAdapter());
        pullRecycler.enablePullToRefresh(true);
        pullRecycler.setRefreshing();
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached after super.onDestroy returns, so it stays attached during the
        // base teardown.
        super.onDestroy();
        workArticlePresenter.detachView();
    }

    public String getStoreId() {
        return storeId;
    }

    public PullRecycler getPullRecycler() {
        return pullRecycler;
    }

    /**
     * Exactly one of the empty placeholder and the list is visible at a time. true shows the
     * placeholder and hides the list.
     */
    @Override
    public void showEmptyData(boolean isShow) {
        if (isShow) {
            emptyFanArea.setVisibility(View.VISIBLE);
            pullRecycler.setVisibility(View.GONE);
        } else {
            emptyFanArea.setVisibility(View.GONE);
            pullRecycler.setVisibility(View.VISIBLE);
        }
    }

}
