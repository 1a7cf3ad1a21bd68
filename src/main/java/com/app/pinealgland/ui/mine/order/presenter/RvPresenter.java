/*
 * Loads the paged order list for one pager page and feeds it to a MyOrderAdapter. The host
 * fragment sets uidKey, status and serviceType, and bindView creates the adapter; after that,
 * PullRecycler calls onRefresh for both pull-to-refresh and load-more. Each request also carries
 * optional trans extras from the activity intent, and the response decides whether delete
 * selection, load-more and the empty layout are shown. MyOrderActivity.clickAble is cleared at the
 * start of each load and set back after it ends.
 */
package com.app.pinealgland.ui.mine.order.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.MineOrderBean;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.mine.order.adapter.MyOrderAdapter;
import com.app.pinealgland.ui.mine.order.view.MyOrderActivity;
import com.app.pinealgland.ui.mine.order.view.RvView;
import com.base.pinealgland.ui.MvpView;
import com.base.pinealgland.util.toast.ToastHelper;
import com.tencent.mars.xlog.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Subscriber;

public class RvPresenter extends BasePresenter implements PullRecycler.OnRecycleRefreshListener {
    private DataManager dataManager;
    private MyOrderActivity activity;
    private RvView view;
    private MyOrderAdapter adapter;
    /**
     * Holds the next page to request. onRefresh sends the current value and then advances it.
     */
    private int page = 1;
    private int pageSize = 10;
    private String status = "0";//工单状态
    /**
     * This becomes the key under which the logged-in uid is sent, so the same presenter can query
     * either side of an order by changing only the key.
     */
    private String uidKey;//请求参数中用户uid的键名
    private String serviceType;//工单类型
    private int unusedCount;
    private static final String TAG = "RvPresenter";
    private ArrayList<MineOrderBean> orders = new ArrayList<>();


    @Inject
    public RvPresenter(DataManager dataManager, Activity activity){
        this.dataManager = dataManager;
        this.activity    = (MyOrderActivity)activity;
    }

    @Override
    public void onAttachView(MvpView mvpView) {
        // Each attach replaces the view and builds a new adapter, so an adapter fetched earlier
        // through getAdapter no longer receives data.
        bindView((RvView)mvpView);
    }

    public void bindView(RvView fragment){
        this.view = fragment;
        adapter = new MyOrderAdapter(activity);
    }

    public void setServiceType(String serviceType){
        this.serviceType = serviceType;
    }

    public void setUidKey(String uidKey){
        this.uidKey = uidKey;
    }

    public void setStatus(String status){
        this.status = status;
    }

    public MyOrderAdapter getAdapter(){
        return adapter;
    }

    @Override
    public void onDetachView() {

    }

    @Override
    public void onRefresh(int direction) {
        // Cleared for the whole load. Both the error path and the delayed task at the end of
        // handleResponse set it back to true.
        MyOrderActivity.clickAble = false;
        if (PullRecycler.ACTION_PULL_TO_REFRESH == direction) {
            // A pull refresh restarts at page 1 and leaves selection mode. Its list is cleared
            // only when the response arrives, so old rows stay on screen until then.
            page = 1;
            view.controlSelectDeleteView(false);
            adapter.setSelectMode(false);
        }
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put(uidKey, Account.getInstance().getUid());
        paramsMap.put("status", status);
        paramsMap.put("service_type",serviceType);

        Log.i("RvPresent: ", "filter: "+serviceType+"status: "+status);
        // fromTrans and transSellUid come from the activity intent and are sent only when they are
        // non-empty.
        if(!TextUtils.isEmpty(activity.getIntent().getStringExtra("fromTrans"))){
            paramsMap.put("fromTrans",activity.getIntent().getStringExtra("fromTrans"));
        }
        if(!TextUtils.isEmpty(activity.getIntent().getStringExtra("transSellUid"))){
            paramsMap.put("transSellUid",activity.getIntent().getStringExtra("transSellUid"));
        }
        // Post-increment: a pull refresh sends page "1" and leaves page at 2, so the next
        // load-more sends "2". A failed request still advances the counter.
        paramsMap.put("page", String.valueOf(page++));
        paramsMap.put("pageSize", String.valueOf(pageSize));

        addToSubscriptions(this.dataManager.orderList(paramsMap)
                .subscribe(new Subscriber<JSONObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the adapter is emptied for both directions, so a failed
                        // load-more also clears rows that were already loaded.
                        view.getPullRecycler().onRefreshCompleted();
                        MyOrderActivity.clickAble = true;
                        if (adapter != null) {
                            adapter.clearOrders();
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onNext(JSONObject jsonObject) {
                        handleResponse(jsonObject);
                    }

                    public void handleResponse(JSONObject jsonObject){
                        view.getPullRecycler().onRefreshCompleted();
                        // The adapter is cleared here only for a pull refresh; load-more appends
                        // to the existing rows.
                        if (PullRecycler.ACTION_PULL_TO_REFRESH == direction) {
                            adapter.clearOrders();
                        }
                        boolean canShowDelete = false;
                        try {
                            // Only code 0 fills the list and code 1000 shows msg. Any other code
                            // leaves the list as it is after the optional clear, with no message.
                            switch (jsonObject.getInt("code")) {
                                case 0://正常
                                    JSONArray arrs = jsonObject.getJSONObject("data").getJSONArray("list");
                                    ArrayList<MineOrderBean> list = new ArrayList<MineOrderBean>();
                                    for (int i = 0; i < arrs.length(); i++) {
                                        JSONObject json = arrs.getJSONObject(i);
                                        MineOrderBean item = new MineOrderBean();
                                        item.parse(json);
                                        list.add(item);
                                    }
                                    for (MineOrderBean item : list) {
                                        // The delete bar is only ever turned on here. Turning it
                                        // off happens on a pull refresh in onRefresh, so after a
                                        // load-more it stays in whatever state it had before.
                                        if (adapter.isSelectable(item)) {
                                            canShowDelete = true;
                                        }
                                    }

                                    if (canShowDelete) {
                                        view.controlSelectDeleteView(true);
                                    }
                                    adapter.addOrders(list);
                                    // A full page means there may be more rows. With a pageSize of
                                    // 10, 10 rows enable load-more and 7 rows disable it.
                                    if (arrs.length() >= pageSize) {
                                        //可能有下一页
                                        view.getPullRecycler().enableLoadMore(true);
                                    } else {
                                        //没有下一页了
                                        view.getPullRecycler().enableLoadMore(false);
                                    }
                                    // This checks the adapter's total count, not just this page,
                                    // so the empty layout appears only when no rows are loaded at
                                    // all.
                                    if (adapter.getItemCount() <= 0) {
                                        view.getPullRecycler().setEmptyDataArea(R.layout.order_empty_layout);
                                    }
                                    break;
                                case 1000:

                                    ToastHelper.show(jsonObject.getString("msg"));
                                    break;

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Runs even when parsing throws, so clicks are always re-enabled 200 ms
                        // after a response.
                        view.getPullRecycler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                MyOrderActivity.clickAble = true;
                            }
                        }, 200);
                    }
                }));
    }

    /**
     * 删除已选择的工单
     * @param selectedData
     */
    public void deleteSelectedOrders(List<MineOrderBean>  selectedData) {
        // The ids are joined with commas and no trailing comma, so ids 3, 5 and 8 become "3,5,8",
        // and an empty selection sends an empty string.
        StringBuilder builder = new StringBuilder();
        for (int i=0;i<selectedData.size();i++){
            builder.append(selectedData.get(i).getId());
            if (i < selectedData.size() - 1) {
                builder.append(",");
            }
        }

        view.showLoading(true);
        addToSubscriptions(this.dataManager.deleteOrders(builder.toString())
                .subscribe(e -> {
                    view.showLoading(false);
                    if (e.getMessage() != null) {
                        Log.e(TAG, e.getMessage());
                        ToastHelper.show(e.getMessage());
                    }
                }, () -> {
                    view.showLoading(false);
                    view.getPullRecycler().setRefreshing();
                }));
    }
}
