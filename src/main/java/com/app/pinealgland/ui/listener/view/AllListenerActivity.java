/*
 * Lists all listeners in a pull recycler whose loading is handled by the injected
 * AllListenerActivityPresenter. Injection in setUpContentView comes first, so presenter and bus
 * exist when setUpView wires the item binder, registers on the Otto bus, attaches the presenter
 * and binds the audio service. setUpData then starts the first refresh. Playback reaches the list
 * in two ways: bindSucceed gives the bound service to the binder, and each MediaInfo bus event
 * redraws the rows. onDestroy undoes the attach, the registration and the binding.
 */
package com.app.pinealgland.ui.listener.view;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.FragmentListenerItem;
import com.app.pinealgland.data.service.AudioPlayService;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.app.pinealgland.ui.base.widgets.pull.layoutmanager.CustomLineaLayoutManagerEx;
import com.app.pinealgland.ui.listener.binder.FragmentListenerGuessLikeItemViewBinder;
import com.app.pinealgland.ui.listener.binder.FragmentListenerItemViewBinder;
import com.app.pinealgland.ui.listener.presenter.AllListenerActivityPresenter;
import com.base.pinealgland.ui.MvpView;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * 全部倾听者: every listener, paged; opened from the foot of the home list.
 */
public class AllListenerActivity extends RBaseActivity implements MvpView {
    @Inject
    AllListenerActivityPresenter presenter;
    @Inject
    Bus bus;

    private PullRecyclerExtends pullRecycler;
    private FragmentListenerItemViewBinder itemBinder;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, AllListenerActivity.class);
    }

    @Override
    protected void setUpContentView() {
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_listener_list);
    }

    @Override
    protected void setUpView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.all_listener_title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        pullRecycler = findViewById(R.id.pullRecycler);
        // dataManager is usable here because injection has already filled it.
        itemBinder = new FragmentListenerItemViewBinder(dataManager, this, FragmentListenerGuessLikeItemViewBinder.INNER_TYPE, new StringBuilder());
        itemBinder.setCurrentTopic(getString(R.string.all_listener_title));
        pullRecycler.register(FragmentListenerItem.class, itemBinder);
        pullRecycler.setLayoutManager(new CustomLineaLayoutManagerEx(this));
        pullRecycler.enablePullToRefresh(true);
        pullRecycler.loadDefaultFooter();
        // Pull and load-more callbacks go to the presenter, which is attached a few lines below,
        // before setUpData's first refresh.
        pullRecycler.setRefreshListener(presenter);
        bus.register(this);
        presenter.attachView(this);
        bindMediaPlayService();
    }

    @Override
    protected void setUpData() {
        // This first load goes through the refresh listener, just as a user pull does.
        pullRecycler.setRefreshing();
    }

    public PullRecyclerExtends getPullRecycler() {
        return pullRecycler;
    }

    @Subscribe
    public void onMediaChanged(AudioPlayService.MediaInfo mediaInfo) {
        // Any playback change redraws every row, because any row may reflect the current media.
        pullRecycler.adapter.notifyDataSetChanged();
    }

    @Override
    public void bindSucceed() {
        itemBinder.setAudioService(mAudioService);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Playback stops whenever the screen is no longer visible; the null check covers a service
        // that is not bound yet.
        if (mAudioService != null) {
            mAudioService.stopPlayer();
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown reverses setUpView before the superclass runs its own teardown.
        presenter.detachView();
        bus.unregister(this);
        unBindMediaPlayService();
        super.onDestroy();
    }
}
