/*
 * Loads promotion details page by page for GeneralizeDetailsActivity and serves as the
 * pull-to-refresh listener of its list. onRefresh with state 1 resets to the first page and shows
 * a loading indicator. Every call then requests the current page, with size 10, for the activity's
 * generalize id and type filter. The result goes to the activity with its page number, and
 * pageIndex advances. The injected Activity must be a GeneralizeDetailsActivity, because the
 * constructor casts it.
 */
package com.app.pinealgland.ui.mine.generalize.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.GeneralizeDetailsBean;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.mine.generalize.activity.GeneralizeDetailsActivity;
import com.app.pinealgland.ui.mine.generalize.view.GeneralizeDetailsView;
import com.base.pinealgland.entity.MessageWrapper;
import com.base.pinealgland.ui.MvpView;
import com.base.pinealgland.util.LoadingUtils;

import javax.inject.Inject;

import rx.Subscriber;

public class GeneralizeDetailsPresenter extends BasePresenter implements PullRecycler.OnRecycleRefreshListener {

    DataManager dataManager;
    private GeneralizeDetailsActivity activity;
    GeneralizeDetailsBean detailsBean;
    /**
     * Next page to request, counted from 1; reset by a refresh and advanced only after a
     * successful load.
     */
    private int pageIndex = 1;

    /**
     * Type filter sent with every request; it stays "0" unless setType gets a non-empty value.
     */
    private String type = "0";

    @Override
    public void onAttachView(MvpView mvpView) {
        bindView((GeneralizeDetailsView) mvpView);
    }

    @Inject
    public GeneralizeDetailsPresenter(Activity activity, DataManager dataManager) {
        this.activity = (GeneralizeDetailsActivity)activity;
        this.dataManager = dataManager;
        detailsBean = new GeneralizeDetailsBean();
    }

    public void bindView(GeneralizeDetailsView view) {
    }

    @Override
    public void onDetachView() {

    }

    public void setType(String type) {
        // Null or empty input keeps the previous filter.
        if (!TextUtils.isEmpty(type)) {
            this.type = type;
        }
    }

    /**
     * 刷新或加载更多推广详情
     */
    @Override
    public void onRefresh(final int state) {
        // 刷新时从第一页重新加载
        if (state == 1) {
            pageIndex = 1;
            LoadingUtils.setLoading(true, activity);
        }

        // The page size 10 here must match the threshold in onDataLoaded, which treats any shorter
        // page as the last one.
        addToSubscriptions(dataManager.uploadGeneralizeDetailsInfo(activity.getGeneralizeId(), type, pageIndex, 10).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The refresh spinner is stopped only while a view is attached, but the loading
                // indicator is cleared in every case.
                if(isViewAttached()) {
                    if(activity.getRecyclerView() != null) {
                        activity.getRecyclerView().onRefreshCompleted();
                    }
                }
                e.printStackTrace();
                LoadingUtils.setLoading(false, activity);

            }

            public void onDataLoaded(MessageWrapper<GeneralizeDetailsBean> messageWrapper) {
                activity.getRecyclerView().onRefreshCompleted();
                LoadingUtils.setLoading(false, activity);
                // Example: a page of exactly 10 items keeps load-more on, so the next call asks
                // for the following page; 7 items or a null list turn it off.
                if (messageWrapper.getData().getList() == null ||
                        messageWrapper.getData().getList().size() < 10){
                    activity.getRecyclerView().enableLoadMore(false);
                } else {
                    activity.getRecyclerView().enableLoadMore(true);
                }

                detailsBean = messageWrapper.getData();
                // The activity receives the page number just loaded, before the increment below.
                activity.setDetails(detailsBean, pageIndex);
                pageIndex++;

            }

            @Override
            public void onNext(Object object) {
                MessageWrapper messageWrapper = (MessageWrapper) object;
                onDataLoaded(messageWrapper);
            }
        }));
    }

}
