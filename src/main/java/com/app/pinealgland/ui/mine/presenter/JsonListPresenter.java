package com.app.pinealgland.ui.mine.presenter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.base.widgets.pull.BaseListAdapter;
import com.app.pinealgland.ui.base.widgets.pull.BaseViewHolder;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.base.pinealgland.ui.MvpView;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.toast.ToastHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pages a list the server gives as data.list into a PullRecycler: each row shows the avatar of
 * its "uid" (or its "pic"), a title and a second line. Screens and list presenters override the
 * hooks they need: the parameters, the list, the row's view, what an empty list or a tap does.
 */
public class JsonListPresenter<V extends MvpView> extends BasePresenter<V> implements PullRecycler.OnRecycleRefreshListener {
    private static final int PAGE_SIZE = 20;

    DataManager dataManager;
    private String path;
    private final String titleKey;
    private final String detailKey;
    private final List<JSONObject> rows = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    private PullRecycler recycler;
    private int page = 1;

    public JsonListPresenter(DataManager dataManager, String path, String titleKey, String detailKey) {
        this.dataManager = dataManager;
        this.path = path;
        this.titleKey = titleKey;
        this.detailKey = detailKey;
    }

    /**
     * Makes the list show the rows; a refresh loads them from the first page.
     */
    public void bindList(PullRecycler recycler) {
        this.recycler = recycler;
        recycler.setAdapter(adapter);
        recycler.setRefreshListener(this);
    }

    /**
     * For a screen that shows another list of the same kind.
     */
    public void setPath(String path) {
        this.path = path;
    }

    public BaseListAdapter getAdapter() {
        return adapter;
    }

    /**
     * Extra parameters of the request, besides the page.
     */
    protected Map<String, String> params() {
        return new HashMap<>();
    }

    /**
     * Called after each load with whether the list is empty.
     */
    protected void onLoaded(boolean empty) {
    }

    protected void onRowClick(JSONObject row) {
    }

    /**
     * The list that shows the rows: the one bound, or one the screen gives.
     */
    protected PullRecycler recycler() {
        return recycler;
    }

    protected JSONObject row(int position) {
        return rows.get(position);
    }

    /**
     * The view of a row; by default an avatar (or picture), a title and a second line.
     */
    protected BaseViewHolder createHolder(ViewGroup parent) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_visitor, parent, false));
    }

    @Override
    public void onAttachView(V mvpView) {
    }

    @Override
    public void onDetachView() {
    }

    @Override
    public void onRefresh(int action) {
        page = action == PullRecycler.ACTION_LOAD_MORE_REFRESH ? page + 1 : 1;
        Map<String, String> params = params();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        addToSubscriptions(dataManager.reply(path, params).subscribe(reply -> {
            if (!isViewAttached()) return;
            PullRecycler recycler = recycler();
            recycler.onRefreshCompleted();
            if (reply.optInt("code") != 0) {
                if (action == PullRecycler.ACTION_LOAD_MORE_REFRESH) page--;
                ToastHelper.show(reply.optString("msg"));
                return;
            }
            if (page == 1) rows.clear();
            JSONObject data = reply.optJSONObject("data");
            JSONArray list = data == null ? null : data.optJSONArray("list");
            int count = list == null ? 0 : list.length();
            for (int i = 0; i < count; i++) {
                rows.add(list.optJSONObject(i));
            }
            recycler.enableLoadMore(count >= PAGE_SIZE);
            adapter.notifyDataSetChanged();
            onLoaded(rows.isEmpty());
        }, throwable -> {
            if (action == PullRecycler.ACTION_LOAD_MORE_REFRESH) page--;
            if (!isViewAttached()) return;
            recycler().onRefreshCompleted();
            ToastHelper.show("网络错误");
        }));
    }

    private class Adapter extends BaseListAdapter {
        @Override
        protected int getDataCount() {
            return rows.size();
        }

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent);
        }
    }

    private class Holder extends BaseViewHolder {
        private final ImageView headView;
        private final TextView titleView;
        private final TextView detailView;

        Holder(View itemView) {
            super(itemView);
            headView = (ImageView) itemView.findViewById(R.id.iv_head);
            titleView = (TextView) itemView.findViewById(R.id.tv_name);
            detailView = (TextView) itemView.findViewById(R.id.tv_time);
        }

        @Override
        public void onBindViewHolder(int position) {
            JSONObject row = rows.get(position);
            if (TextUtils.isEmpty(row.optString("pic"))) {
                PicUtils.loadCircleHead(headView, 1, row.optString("uid"));
            } else {
                PicUtils.loadCover(headView, row.optString("pic"));
            }
            titleView.setText(row.optString(titleKey));
            detailView.setText(row.optString(detailKey));
        }

        @Override
        public void onItemClick(View view, int position) {
            onRowClick(rows.get(position));
        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }
    }
}
