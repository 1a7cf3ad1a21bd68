/*
 * Screen for the custom listener list. It reuses the layout of the high-class screen with its
 * title changed and the solution button hidden. Unlike CustomActivity, the injected
 * CustomListenerPresenter is attached and asked to load in setUpView, one right after the other.
 * Results arrive through showExperts, which fills an ExpertAdapter. The presenter is detached in
 * onDestroy.
 */
package com.app.pinealgland.ui.custom;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.adapter.ExpertAdapter;
import com.app.pinealgland.data.entity.CustomListenerBean;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.custom.presenter.CustomListenerPresenter;
import com.app.pinealgland.ui.custom.presenter.CustomPresenter;
import com.squareup.otto.Bus;

import java.util.List;

import javax.inject.Inject;

/**
 * 定制倾听者: the list of custom experts.
 */
public class CustomListenerActivity extends RBaseActivity implements CustomPresenter.CustomView {
    @Inject
    CustomListenerPresenter customListenerPresenter;
    @Inject
    Bus bus;

    private final ExpertAdapter adapter = new ExpertAdapter();

    @Override
    protected void setUpContentView() {
        getActivityComponent().inject(this);
        // Same layout as CustomActivity, so the view ids looked up below must exist in it.
        setContentView(R.layout.activity_custom);
    }

    @Override
    protected void setUpView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.custom_listener_title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // The layout's solution button is hidden because this screen does not use it.
        findViewById(R.id.tv_custom_solution).setVisibility(android.view.View.GONE);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        customListenerPresenter.attachView(this);
        // Loading starts right after attaching, so results can already reach showExperts.
        customListenerPresenter.loadExperts();
    }

    @Override
    public void showExperts(List<CustomListenerBean> experts) {
        adapter.setData(experts);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        customListenerPresenter.detachView();
        super.onDestroy();
    }
}
