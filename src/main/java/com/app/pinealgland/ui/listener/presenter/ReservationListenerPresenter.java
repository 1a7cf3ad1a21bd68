/*
 * Loads a paged list of listener items into the attached view's pull recycler. It reads the
 * appointment list when listType is 0 and the turn-order list, with queryKey, otherwise. onRefresh
 * picks the page, starts the request and hands each response to onListLoaded, which clears rows on
 * pull-to-refresh, appends the parsed items and switches load-more on or off. listType and
 * queryKey are read when a request is built, so setters take effect from the next onRefresh.
 * lastRefreshTime is static, so all instances share it, and refreshIfExpired uses it to restart a
 * refresh after five minutes.
 */
package com.app.pinealgland.ui.listener.presenter;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.FragmentListenerItem;
import com.app.pinealgland.reservation.interation.ReservationListenerView;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.app.pinealgland.ui.listener.view.ListenerListJSONParser;
import com.base.pinealgland.ui.MvpView;
import com.base.pinealgland.util.StringUtils;
import com.base.pinealgland.util.toast.ToastHelper;
import com.tencent.mars.xlog.Log;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReservationListenerPresenter extends BasePresenter implements PullRecyclerExtends.OnRecycleRefreshListener {

    // [MEMBER] 相关
    private static long lastRefreshTime;
    @Inject DataManager dataManager;

    // [TAG]
    private static final String logTag = ReservationListenerPresenter.class.getSimpleName();

    // [GLOBAL] 全局变量
    private int page = 1;
    /**
     * Read on every onRefresh: 0 selects getAppointmentList, any other value getTurnOrderList.
     */
    private int listType;
    /**
     * Sent only with the turn-order request; it stays null until setQueryKey is called.
     */
    private String queryKey;


    @Inject
    public ReservationListenerPresenter() {
    }

    @Override
    public void onAttachView(MvpView view) {
        // The view must be a ReservationListenerView, or this cast throws ClassCastException.
        bindView((ReservationListenerView)view);
    }

    public void bindView(ReservationListenerView view) {

    }

    @Override
    public void onDetachView() {

    }

    /** getter & setter **/
    public DataManager getDataManager() {
        return dataManager;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public void setQueryKey(String queryKey) {
        this.queryKey = queryKey;
    }
    
    /** 功能方法 **/
    @Override
    public void onRefresh(int refreshType) {
        // Both guards return before the page counter changes, so a refresh with no view or
        // recycler leaves paging as it was.
        if (getMvpView() == null) {
            Log.i(logTag, "onRefresh: getMvpView() == null");
            return;
        }
        if (((ReservationListenerView) getMvpView()).getRecyclerView() == null) {
            Log.i(logTag, "onRefresh: getMvpView().getRecyclerView() == null");
            return;
        }

        // Any other refreshType is a load-more and asks for the current page: after page 1 has
        // loaded the counter is 2, so load-more requests page 2.
        if (refreshType == PullRecycler.ACTION_PULL_TO_REFRESH) {
            page = 1;
        }

        HashMap<String, String> params = new HashMap<>(16);
        if (listType == 0) {
            // page is post-incremented as the request is built; a failed load-more gives it back,
            // and only a type 1 refresh brings it back to 1.
            addToSubscriptions(dataManager
                    .getAppointmentList(params, page++)
                    .subscribe(object -> {
                        onListLoaded(refreshType, object);
                    }, e -> {
                        if (refreshType != PullRecycler.ACTION_PULL_TO_REFRESH) page--;
                        // The recycler is told the refresh finished even on failure, so its
                        // spinner stops while the rows stay as they were.
                        if(isViewAttached()) {
                            Log.i(logTag, "onRefresh: getAppointmentList error : " + e.getMessage());
                            ((ReservationListenerView) getMvpView()).getRecyclerView().onRefreshCompleted();
                        }
                    }));
        } else {
            addToSubscriptions(dataManager
                    .getTurnOrderList(params, page++, queryKey)
                    .subscribe(object -> {
                        onListLoaded(refreshType, object);
                    }, e -> {
                        if (refreshType != PullRecycler.ACTION_PULL_TO_REFRESH) page--;
                        if(isViewAttached()) {
                            Log.i(logTag, "onRefresh: getTurnOrderList error : " + e.getMessage());
                            ((ReservationListenerView) getMvpView()).getRecyclerView().onRefreshCompleted();
                        }
                    }));
        }
    }

    private void onListLoaded(int refreshType, JSONObject object) {
        if(isViewAttached()) {
            ((ReservationListenerView) getMvpView()).getRecyclerView().onRefreshCompleted();
            // Stamped before the code check, so a response with an error code still counts as
            // fresh for refreshIfExpired.
            lastRefreshTime = System.currentTimeMillis();
            // A non-zero code shows the server message and redraws the existing rows without
            // clearing them or changing load-more.
            if (!"0".equals(object.optString("code"))) {
                ToastHelper.show(object.optString("msg"));
                ((ReservationListenerView) getMvpView()).getRecyclerView().notifyAdapterByNormalEmpty();
                return;
            }

            JSONObject objectData = object.optJSONObject("data");
            // Missing data only shows the message; the adapter is not notified and load-more keeps
            // its last state.
            if (objectData == null) {
                ToastHelper.show(object.optString("msg"));
                return;
            }

            JSONArray arr = objectData.optJSONArray("list");
            List<FragmentListenerItem> items = ListenerListJSONParser.parse(arr);
            // Only a pull-to-refresh drops the old rows, so a load-more page is appended after
            // them.
            if (PullRecycler.ACTION_PULL_TO_REFRESH == refreshType) {
                ((ReservationListenerView) getMvpView()).getRecyclerView().dataSet.clear();
            }

            // An empty page turns load-more off; a later page with items turns it back on.
            if (!StringUtils.isEmpty(items)) {
                ((ReservationListenerView) getMvpView()).getRecyclerView().dataSet.addAll(items);
                ((ReservationListenerView) getMvpView()).getRecyclerView().enableLoadMore(true);
            } else {
                ((ReservationListenerView) getMvpView()).getRecyclerView().enableLoadMore(false);
            }
            if(PullRecycler.ACTION_PULL_TO_REFRESH == refreshType){
                ((ReservationListenerView) getMvpView()).getRecyclerView().notifyAdapterByNormalEmpty();
            }else{
                ((ReservationListenerView) getMvpView()).getRecyclerView().notifyDataSetChanged();
            }
        }
    }

    /**
     * 300 * 1000 ms is five minutes: with a stamp at t, a call at t + 299999 does nothing and a
     * call at t + 300000 starts the recycler refreshing. Since lastRefreshTime starts at 0, a call
     * before any response has arrived refreshes whenever the view is attached.
     */
    public void refreshIfExpired() {
        // 列表超出5分钟刷新
        if (System.currentTimeMillis() - lastRefreshTime >= 300 * 1000 && isViewAttached()) {
            ((ReservationListenerView) getMvpView()).getRecyclerView().setRefreshing();
        }
    }
}
