/*
 * On attach, posts an empty request to app/package/searchHot, maps the reply to
 * MessagePackageSearchHot and hands its hot list to the activity on the main thread.
 */
package com.app.pinealgland.ui.find.addpackage.search;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.MessagePackageSearchHot;
import com.app.pinealgland.ui.base.core.BasePresenter;

import java.util.HashMap;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Loads the hot package keywords.
 */
public class PackageSearchActivityPresenter extends BasePresenter<PackageSearchActivity> {
    private final Activity activity;
    private final DataManager dataManager;

    @Inject
    public PackageSearchActivityPresenter(Activity activity, DataManager dataManager) {
        this.activity = activity;
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(PackageSearchActivity view) {
        addToSubscriptions(dataManager.post("app/package/searchHot", new HashMap<>(), MessagePackageSearchHot.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hot -> {
                    // Skips the update if the view has detached, the activity is finishing, or the
                    // reply has no hot list.
                    if (isViewAttached() && !activity.isFinishing() && hot.getHotList() != null) {
                        getMvpView().showHotKeywords(hot.getHotList());
                    }
                }, Throwable::printStackTrace));
    }

    @Override
    public void onDetachView() {
    }
}
