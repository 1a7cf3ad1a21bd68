/*
 * Base fragment that receives DataManager and HttpClient by injection in onCreate and holds the
 * RxJava subscriptions that subclasses register, unsubscribing them all in onDestroy.
 */
package com.app.pinealgland.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.data.DataManager;
import com.base.pinealgland.network.HttpClient;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the fragments that load their data through DataManager; their requests end with the
 * fragment.
 */
public abstract class BaseFragment extends Fragment {
    @Inject
    public DataManager dataManager;
    @Inject
    public HttpClient httpClient;

    /**
     * clear() unsubscribes every held subscription yet leaves the container usable, unlike
     * unsubscribe(), after which any new add is unsubscribed at once.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both injected fields stay null until this runs, so subclasses must call super.onCreate
        // before using them.
        AppApplication.getComponent().inject(this);
    }

    /**
     * The fragment's view; throws while it has none.
     */
    public View requireView() {
        View view = getView();
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " has no view");
        }
        return view;
    }

    protected void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    @Override
    public void onDestroy() {
        subscriptions.clear();
        super.onDestroy();
    }
}
