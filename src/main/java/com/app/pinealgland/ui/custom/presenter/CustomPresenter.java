/*
 * Loads the experts for CustomView screens. loadExperts requests the index from DataManager and
 * observes the result on the Android main thread. Only if a view is still attached and the index
 * has a high-class zone are those entries converted into CustomListenerBean objects and passed to
 * showExperts. Failures show the error message as a toast. The subscription is registered through
 * addToSubscriptions.
 */
package com.app.pinealgland.ui.custom.presenter;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.CustomListenerBean;
import com.app.pinealgland.data.entity.CustomListenerList;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.base.pinealgland.ui.MvpView;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 高端定制: the experts of the home index's high-class zone.
 */
public class CustomPresenter extends BasePresenter<CustomPresenter.CustomView> {

    /**
     * A screen that shows the experts.
     */
    public interface CustomView extends MvpView {
        void showExperts(List<CustomListenerBean> experts);
    }

    private final DataManager dataManager;

    @Inject
    public CustomPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(CustomView view) {
    }

    @Override
    public void onDetachView() {
    }

    public void loadExperts() {
        // Results are switched to the main thread before the view is touched.
        addToSubscriptions(dataManager.index(1, false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(index -> {
                    // A result for a detached view, a null index or an index without a high-class
                    // zone is dropped, and the screen keeps its previous list.
                    if (isViewAttached() && index != null && index.getData().hasHighClassZone()) {
                        getMvpView().showExperts(new CustomListenerList(index.getData().getHighClassZone()).getCustomListenerBeans());
                    }
                }, throwable -> ToastHelper.show(throwable.getMessage())));
    }
}
