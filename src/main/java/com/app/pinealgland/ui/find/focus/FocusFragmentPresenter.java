/*
 * Loads the newest moods when the focus fragment attaches and passes them to the fragment on the
 * main thread. The request goes into the presenter's subscriptions. A reply is shown only if the
 * view is still attached, the host activity is not finishing, and the reply has data. A late reply
 * or an empty reply therefore changes nothing, and errors are only printed.
 */
package com.app.pinealgland.ui.find.focus;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.MessageTopicHome;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.base.pinealgland.entity.MessageWrapper;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 关注: the newest moods, for the focus page.
 */
public class FocusFragmentPresenter extends BasePresenter<FocusFragment> {
    private final Activity activity;
    private final DataManager dataManager;
    private final Bus bus;

    @Inject
    public FocusFragmentPresenter(Activity activity, DataManager dataManager, Bus bus) {
        this.activity = activity;
        this.dataManager = dataManager;
        this.bus = bus;
    }

    @Override
    public void onAttachView(FocusFragment view) {
        // observeOn moves the reply to the main thread, which showTopics needs because it updates
        // views.
        addToSubscriptions(dataManager.getNewTopicList(0, 1, false, "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::show, Throwable::printStackTrace));
    }

    private void show(MessageWrapper<MessageTopicHome> reply) {
        // The three guards cover a reply that arrives after detach, during activity shutdown, or
        // without data. Any one of them drops the reply silently.
        if (isViewAttached() && !activity.isFinishing() && reply.getData() != null) {
            getMvpView().showTopics(reply.getData());
        }
    }

    /**
     * Left empty because show already checks isViewAttached, so a reply that arrives after detach
     * is dropped.
     */
    @Override
    public void onDetachView() {
    }
}
