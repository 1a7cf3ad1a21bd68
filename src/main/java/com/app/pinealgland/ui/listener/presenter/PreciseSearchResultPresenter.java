/*
 * Loads precise-search results with cursor paging. onRefresh sends searchParams, with no scrollId
 * on pull-to-refresh and with the last returned scrollId on load-more. Each reply stores the new
 * cursor, clears the rows on refresh, appends the parsed items, and tells the view about rows
 * whose adId is "1" and where they will sit. An empty page turns load-more off.
 */
package com.app.pinealgland.ui.listener.presenter;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.FragmentListenerItem;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.app.pinealgland.ui.listener.view.ListenerListJSONParser;
import com.app.pinealgland.ui.listener.view.PreciseSearchResultView;
import com.base.pinealgland.ui.MvpView;
import com.base.pinealgland.util.ListUtils;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.functions.Action1;

public class PreciseSearchResultPresenter extends BasePresenter  implements PullRecyclerExtends.OnRecycleRefreshListener{

    /**
     * setSearchParams stores the caller's map itself, so the scrollId put and remove in onRefresh
     * also change the caller's map.
     */
    private Map<String, String> searchParams = new HashMap<>();
    /**
     * Cursor from the last reply. It is empty until the first reply arrives.
     */
    private String scrollId = "";
    DataManager dataManager;
    @Override
    public void onAttachView(MvpView view) {
        bindView((PreciseSearchResultView) view);

    }

    @Inject
    public PreciseSearchResultPresenter(DataManager dataManager){
        this.dataManager = dataManager;

    }

    public void bindView(PreciseSearchResultView view) {

    }

    @Override
    public void onDetachView() {

    }

    @Override
    public void onRefresh(int action) {
        if (PullRecycler.ACTION_PULL_TO_REFRESH == action) {
            // Removing the cursor makes the request start from the first page.
            searchParams.remove("scrollId");
        } else {
            searchParams.put("scrollId", scrollId);
        }
        addToSubscriptions(dataManager.preciseSearch(searchParams).subscribe(new Action1<JSONObject>() {
            @Override
            public final void call(JSONObject json) {
                handleResult(json);
            }

            public final void handleResult(JSONObject value) {
                ((PreciseSearchResultView) getMvpView()).getPullRecycler().onRefreshCompleted();
                JSONObject dataObj = value.optJSONObject("data");
                // A reply without data shows its msg as a toast and leaves the rows untouched.
                if (dataObj == null) {
                    ToastHelper.show(value.optString("msg"));
                    return;
                }
                // optString gives "" when scrollId is missing, and the next load-more sends that.
                scrollId = dataObj.optString("scrollId");
                List<FragmentListenerItem> items = ListenerListJSONParser.parse(dataObj.optJSONArray("list"));
                
                if (PullRecycler.ACTION_PULL_TO_REFRESH == action) {
                    //清空数据
                    ((PreciseSearchResultView) getMvpView()).getPullRecycler().dataSet.clear();
                    ((PreciseSearchResultView) getMvpView()).showLoading();
                }
                // startIndex is the position each item will take after addAll. Example: 20 rows
                // exist, and the third item has adId "1"; showItem receives position 22.
                int startIndex = ((PreciseSearchResultView) getMvpView()).getPullRecycler().dataSet.size();
                for (FragmentListenerItem ads : items) {
                    if ("1".equals(ads.getAdId())) {
                        ((PreciseSearchResultView) getMvpView()).showItem(ads, startIndex);
                    }
                    startIndex++;
                }
                ((PreciseSearchResultView) getMvpView()).hideLoading();
                //加入数据
                ((PreciseSearchResultView) getMvpView()).getPullRecycler().dataSet.addAll(items);
                //刷新获取
                ((PreciseSearchResultView) getMvpView()).getPullRecycler().adapter.notifyDataSetChanged();

                // An empty page turns load-more off, and a non-empty page turns it back on.
                if (ListUtils.isEmpty(items)) {
                    ((PreciseSearchResultView) getMvpView()).getPullRecycler().enableLoadMore(false);
                } else {
                    ((PreciseSearchResultView) getMvpView()).getPullRecycler().enableLoadMore(true);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public final void call(Throwable th) {
                handleError(th);
            }

            // Only stops the indicator. scrollId is unchanged, so the next load-more resends the
            // same cursor.
            public final void handleError(Throwable value) {
                ((PreciseSearchResultView) getMvpView()).getPullRecycler().onRefreshCompleted();
            }
        }));
    }

    public void setSearchParams(Map<String, String> searchParams) {
        this.searchParams = searchParams;
    }
}
