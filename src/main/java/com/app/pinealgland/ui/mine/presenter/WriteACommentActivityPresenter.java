package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;
import com.base.pinealgland.util.LoadingUtils;
import com.base.pinealgland.util.toast.ToastHelper;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

/**
 * Sends a reply to a message of a zone's board; the screen closes with RESULT_OK once it is there.
 */
public class WriteACommentActivityPresenter {

    private final DataManager dataManager;
    private final Activity activity;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Inject
    public WriteACommentActivityPresenter(DataManager dataManager, Activity activity) {
        this.dataManager = dataManager;
        this.activity = activity;
    }

    public void reply(String uid, String commentId, String content) {
        LoadingUtils.setLoading(true, activity);
        subscriptions.add(dataManager.addComment(uid, commentId, content).subscribe(wrapper -> {
            LoadingUtils.setLoading(false, activity);
            ToastHelper.show(wrapper.getMsg());
            if (wrapper.getCode() == 0) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }, throwable -> {
            LoadingUtils.setLoading(false, activity);
            ToastHelper.show("发送失败, 请重试!");
        }));
    }

    /**
     * Called from the screen's onDestroy: drops a reply still on its way, and its loading dialog.
     */
    public void detachView() {
        subscriptions.unsubscribe();
        LoadingUtils.setLoading(false, activity);
    }
}
