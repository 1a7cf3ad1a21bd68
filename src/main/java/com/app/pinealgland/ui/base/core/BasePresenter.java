/*
 * Holds the one attached view and a CompositeSubscription for its requests. attachView stores the
 * view and then calls the subclass hook; detachView calls the hook, clears the subscriptions and
 * drops the view. clear() rather than unsubscribe() is used, so the same presenter can be attached
 * again and keep adding requests.
 */
package com.app.pinealgland.ui.base.core;

import com.base.pinealgland.ui.MvpView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter attached to one view at a time; its requests are dropped when the view detaches.
 */
public abstract class BasePresenter<T extends MvpView> {
    private T mvpView;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public void attachView(T mvpView) {
        this.mvpView = mvpView;
        onAttachView(mvpView);
    }

    public void detachView() {
        onDetachView();
        subscriptions.clear();
        // Nulled last, so isViewAttached is still true while onDetachView runs.
        mvpView = null;
    }

    public abstract void onAttachView(T mvpView);

    public abstract void onDetachView();

    public boolean isViewAttached() {
        return mvpView != null;
    }

    public T getMvpView() {
        return mvpView;
    }

    public void addToSubscriptions(Subscription subscription) {
        subscriptions.add(subscription);
    }
}
