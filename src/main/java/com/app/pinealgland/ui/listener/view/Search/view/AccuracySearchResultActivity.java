/*
 * Shows a one-shot list of listeners from a tag search. The title follows the "type" extra. The
 * presenter parses the "data" extra once to give the rows, and the list has no refresh.
 */
package com.app.pinealgland.ui.listener.view.Search.view;

import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.FragmentListenerItem;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.app.pinealgland.ui.base.widgets.pull.layoutmanager.CustomLineaLayoutManagerEx;
import com.app.pinealgland.ui.listener.binder.FragmentListenerGuessLikeItemViewBinder;
import com.app.pinealgland.ui.listener.binder.FragmentListenerItemViewBinder;
import com.app.pinealgland.ui.listener.view.Search.presenter.AccuracySearchResultPresenter;
import com.base.pinealgland.ui.MvpView;

import java.util.List;

import javax.inject.Inject;

/**
 * 标签搜索结果: the listeners found for the chosen tags (extras "data": the reply's data as JSON
 * text, "type": "1" VIP only).
 */
public class AccuracySearchResultActivity extends RBaseActivity implements MvpView {
    @Inject
    AccuracySearchResultPresenter accuracySearchResultPresenter;

    @Override
    protected void setUpContentView() {
        // Injection fills accuracySearchResultPresenter and dataManager, both of which setUpView
        // reads, so it must run before that method.
        getActivityComponent().injectAccuracySearchResultActivity(this);
        setContentView(R.layout.activity_listener_list);
    }

    @Override
    protected void setUpView() {
        // A missing extra gives null, which makes this check false, so anything but exactly "1"
        // gets the general title.
        boolean vip = "1".equals(getIntent().getStringExtra("type"));
        ((TextView) findViewById(R.id.tv_title)).setText(vip ? R.string.accuracy_search_vip_title : R.string.accuracy_search_title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        accuracySearchResultPresenter.attachView(this);
        PullRecyclerExtends pullRecycler = findViewById(R.id.pullRecycler);
        // The rows get their own empty StringBuilder, unlike the topic screen, which shares one
        // holding its current topic.
        pullRecycler.register(FragmentListenerItem.class, new FragmentListenerItemViewBinder(dataManager, this,
                FragmentListenerGuessLikeItemViewBinder.INNER_TYPE, new StringBuilder()));
        pullRecycler.setLayoutManager(new CustomLineaLayoutManagerEx(this));
        // Pull to refresh stays off because the whole result arrives once, in the intent.
        pullRecycler.enablePullToRefresh(false);
        List<FragmentListenerItem> items = accuracySearchResultPresenter.parseResult(getIntent().getStringExtra("data"));
        pullRecycler.dataSet.addAll(items);
        pullRecycler.adapter.notifyDataSetChanged();
        // An empty parse result shows the error_data_layout area in place of rows.
        if (items.isEmpty()) {
            pullRecycler.setEmptyDataArea(R.layout.error_data_layout);
        }
    }

    @Override
    protected void onDestroy() {
        accuracySearchResultPresenter.detachView();
        super.onDestroy();
    }
}
