/*
 * Loads the distribution earnings when loadData() is called. It shows the view's loading state,
 * posts to the sell-detail endpoint with no parameters and gets the reply back from DataManager as
 * a SellDetailBean. On success the bean's list and total go to the view; on failure the view gets
 * nulls and a fixed toast is shown.
 */
package com.app.pinealgland.ui.mine.presenter;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.mine.bean.SellDetailBean;
import com.app.pinealgland.ui.mine.view.SellDetailView;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Loads the listener's distribution earnings.
 */
public class SellDetailPresenter extends BasePresenter<SellDetailView> {

    private final DataManager dataManager;

    @Inject
    public SellDetailPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Attaching starts no request; loading begins only when loadData is called.
     */
    @Override
    public void onAttachView(SellDetailView mvpView) {
    }

    @Override
    public void onDetachView() {
    }

    public void loadData() {
        // loadData needs an attached view, because this line reaches the view without the
        // isViewAttached check that the two handlers make.
        getMvpView().showLoadingState();
        addToSubscriptions(dataManager.post("app/distribution/sellDetail", new HashMap<>(), SellDetailBean.class)
                .subscribe(bean -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoadingState();
                    getMvpView().showDetails(bean.getList(), bean.getTotalMoney());
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoadingState();
                    // On failure both the list and the total are passed as null, so showDetails
                    // has to accept nulls.
                    getMvpView().showDetails(null, null);
                    ToastHelper.show("获取分销收益失败");
                }));
    }
}
