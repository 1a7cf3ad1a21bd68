/*
 * Loads a paged list of CommonTabBean rows from the tab list endpoint into the view's
 * PullRecyclerExtends, and deletes single rows through the delete endpoint. As the recycler's
 * refresh listener, onRefresh handles both pull-to-refresh and load-more. requestType and dataType
 * go into every list request, so they must be set first. page advances by one after each reply
 * that has rows. Replies that arrive after the view detached are dropped, and every request joins
 * the subscriptions that detachView clears.
 */
package com.app.pinealgland.ui.base.tab;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.CommonTabBean;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.base.pinealgland.util.toast.ToastHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * Pages through the psychology tests or voice classes of one request type (see the REQUEST_
 * constants of BaseTabActivity) and deletes a posted voice class.
 */
public class BaseTabPresenter extends BasePresenter<BaseTabView> implements PullRecyclerExtends.OnRecycleRefreshListener {

    static final String URL_TAB_LIST = "app/commonTab/getList";
    static final String URL_TAB_DELETE = "app/commonTab/delete";

    private final DataManager dataManager;
    /**
     * Sent as-is with each list request; 0 until setRequestType is called.
     */
    private int requestType;
    private int dataType;
    /**
     * Next page to ask for, starting at 1. Pull-to-refresh resets it, and it is bumped only when a
     * page returns rows.
     */
    private int page = 1;

    @Inject
    public BaseTabPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(BaseTabView mvpView) {
    }

    @Override
    public void onDetachView() {
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    @Override
    public void onRefresh(final int action) {
        // Any other action counts as load-more and keeps the current page.
        if (PullRecycler.ACTION_PULL_TO_REFRESH == action) {
            page = 1;
        }
        Map<String, String> params = new HashMap<>();
        params.put("requestType", String.valueOf(requestType));
        params.put("dataType", String.valueOf(dataType));
        params.put("page", String.valueOf(page));
        addToSubscriptions(dataManager.reply(URL_TAB_LIST, params).subscribe(new Action1<JSONObject>() {
            @Override
            public void call(JSONObject object) {
                if (!isViewAttached()) {
                    return;
                }
                PullRecyclerExtends recycler = getMvpView().getPullRecycler();
                // The spinner stops before the code check, so a failed reply does not leave it
                // running.
                recycler.onRefreshCompleted();
                // A missing code reads as -1, so only an explicit 0 counts as success. Otherwise
                // the server's msg is shown and the list is left as it was.
                if (0 != object.optInt("code", -1)) {
                    ToastHelper.show(object.optString("msg"));
                    return;
                }
                JSONObject data = object.optJSONObject("data");
                // A missing data object or list gives null items, which is handled below like an
                // empty page.
                JSONArray list = data == null ? null : data.optJSONArray("list");
                List<CommonTabBean> items = list == null ? null : new Gson().<List<CommonTabBean>>fromJson(list.toString(),
                        new TypeToken<List<CommonTabBean>>() {
                        }.getType());
                // Cleared only after a successful reply, so a failed refresh keeps the old rows on
                // screen.
                if (PullRecycler.ACTION_PULL_TO_REFRESH == action) {
                    recycler.dataSet.clear();
                }
                // Example: a refresh on page 1 returns 20 rows. They replace the list, page
                // becomes 2 and load-more stays on. A later empty page turns load-more off and
                // leaves page unchanged.
                if (items != null && !items.isEmpty()) {
                    recycler.dataSet.addAll(items);
                    page++;
                    recycler.enableLoadMore(true);
                } else {
                    recycler.enableLoadMore(false);
                }
                // Runs after every successful reply, the empty-page case included, so the recycler
                // redraws from the updated data set.
                recycler.notifyAdapterByNormalEmpty();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Errors only stop the spinner; page and rows stay as they were, so the same page
                // is asked for next time.
                if (isViewAttached()) {
                    getMvpView().getPullRecycler().onRefreshCompleted();
                }
            }
        }));
    }

    /** Deletes the posted item with this id and, once the server agrees, drops its row. */
    public void deleteItem(final String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        addToSubscriptions(dataManager.reply(URL_TAB_DELETE, params).subscribe(new Action1<JSONObject>() {
            @Override
            public void call(JSONObject object) {
                // A failed delete shows the server message even after the view detached, since the
                // toast needs no view.
                if (0 != object.optInt("code", -1)) {
                    ToastHelper.show(object.optString("msg"));
                    return;
                }
                if (!isViewAttached()) {
                    return;
                }
                PullRecyclerExtends recycler = getMvpView().getPullRecycler();
                // Walks with the iterator so rows can be removed during the loop. Every row with a
                // matching id goes; items that are not CommonTabBean stay.
                for (Iterator<Object> it = recycler.dataSet.iterator(); it.hasNext(); ) {
                    Object item = it.next();
                    if (item instanceof CommonTabBean && id.equals(((CommonTabBean) item).getId())) {
                        it.remove();
                    }
                }
                recycler.notifyAdapterByNormalEmpty();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                ToastHelper.show(throwable.getMessage());
            }
        }));
    }
}
