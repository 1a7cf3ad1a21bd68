/*
 * Builds the topic list by creating a SelectTagAdapter, attaching it to a vertical RecyclerView
 * and handing it to the presenter, which loads topics into it. The save button asks the presenter
 * to save and passes finish as the callback, so the screen closes only when the presenter calls
 * it. Each subscription the presenter returns is registered with addToSubscriptions.
 */
package com.app.pinealgland.ui.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.MineLabelPresenter;
import com.app.pinealgland.ui.mine.presenter.SelectTagAdapter;

import javax.inject.Inject;

import rx.Subscription;

/**
 * The topics the listener listens to; the settings screen reloads them when the user comes back.
 */
public class MineLabelActivity extends RBaseActivity {

    @Inject
    MineLabelPresenter presenter;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_mine_label);
        setTitle("倾听话题");
    }

    @Override
    protected void setUpView() {
        // Injection must come first, because the presenter is used a few lines below.
        getActivityComponent().injectMineLabelActivity(this);
        SelectTagAdapter adapter = new SelectTagAdapter(this);
        RecyclerView rvTopic = (RecyclerView) findViewById(R.id.rv_topic);
        rvTopic.setLayoutManager(new LinearLayoutManager(this));
        rvTopic.setAdapter(adapter);
        addToSubscriptions(presenter.loadTopics(adapter));
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            Subscription saving = presenter.saveTopics(this::finish);
            // saveTopics may return null, in which case no request is tracked and only non-null
            // subscriptions are registered.
            if (saving != null) {
                addToSubscriptions(saving);
            }
        });
    }
}
