package com.app.pinealgland.ui.topic.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.topic.view.TopicView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Keeps the mood tab fresh: the moods loaded on opening count as refreshed, and every minute the
 * tab is asked to reload if its moods have grown old.
 */
public class FragmentTopicPresenter extends BasePresenter<TopicView> {
    private static final long CHECK_MINUTES = 1;

    private final DataManager dataManager;
    private final Activity activity;

    @Inject
    public FragmentTopicPresenter(DataManager dataManager, Activity activity) {
        this.dataManager = dataManager;
        this.activity = activity;
    }

    @Override
    public void onAttachView(TopicView view) {
        view.setRefreshTimeStamp(System.currentTimeMillis());
        addToSubscriptions(Observable.interval(CHECK_MINUTES, CHECK_MINUTES, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    if (isViewAttached() && !activity.isFinishing()) {
                        getMvpView().autoRefresh();
                    }
                }, Throwable::printStackTrace));
    }

    @Override
    public void onDetachView() {
    }
}
