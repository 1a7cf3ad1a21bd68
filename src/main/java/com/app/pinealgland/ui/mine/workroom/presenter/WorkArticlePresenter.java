package com.app.pinealgland.ui.mine.workroom.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.base.widgets.pull.BaseListAdapter;
import com.app.pinealgland.ui.base.widgets.pull.BaseViewHolder;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.mine.view.MyFansView;
import com.app.pinealgland.ui.mine.workroom.activity.WorkArticleActivity;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.toast.ToastHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Pages a studio's articles; a tap opens the article page.
 */
public class WorkArticlePresenter extends BasePresenter<MyFansView> implements PullRecycler.OnRecycleRefreshListener {
    private static final int PAGE_SIZE = 20;

    private final DataManager dataManager;
    private final WorkArticleActivity activity;
    private final List<JSONObject> articles = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    private String storeId;
    private int page = 1;

    @Inject
    public WorkArticlePresenter(DataManager dataManager, Activity activity) {
        this.dataManager = dataManager;
        this.activity = (WorkArticleActivity) activity;
    }

    /**
     * Without a store id the logged-in user's own studio is shown.
     */
    public void setStoreId(String storeId) {
        this.storeId = TextUtils.isEmpty(storeId) ? Account.getInstance().getUid() : storeId;
    }

    public BaseListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onAttachView(MyFansView mvpView) {
    }

    @Override
    public void onDetachView() {
    }

    @Override
    public void onRefresh(int action) {
        page = action == PullRecycler.ACTION_LOAD_MORE_REFRESH ? page + 1 : 1;
        Map<String, String> params = new HashMap<>();
        params.put("storeId", storeId);
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        addToSubscriptions(dataManager.reply("app/store/articleList", params).subscribe(reply -> {
            if (!isViewAttached()) return;
            PullRecycler recycler = activity.getPullRecycler();
            recycler.onRefreshCompleted();
            if (reply.optInt("code") != 0) {
                ToastHelper.show(reply.optString("msg"));
                return;
            }
            if (page == 1) articles.clear();
            JSONObject data = reply.optJSONObject("data");
            JSONArray list = data == null ? null : data.optJSONArray("list");
            int count = list == null ? 0 : list.length();
            for (int i = 0; i < count; i++) {
                articles.add(list.optJSONObject(i));
            }
            recycler.enableLoadMore(count >= PAGE_SIZE);
            adapter.notifyDataSetChanged();
            getMvpView().showEmptyData(articles.isEmpty());
        }, throwable -> {
            if (!isViewAttached()) return;
            activity.getPullRecycler().onRefreshCompleted();
            ToastHelper.show("网络错误");
        }));
    }

    private class Adapter extends BaseListAdapter {
        @Override
        protected int getDataCount() {
            return articles.size();
        }

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_visitor, parent, false));
        }
    }

    private class Holder extends BaseViewHolder {
        private final ImageView picView;
        private final TextView titleView;
        private final TextView timeView;

        Holder(View itemView) {
            super(itemView);
            picView = (ImageView) itemView.findViewById(R.id.iv_head);
            titleView = (TextView) itemView.findViewById(R.id.tv_name);
            timeView = (TextView) itemView.findViewById(R.id.tv_time);
        }

        @Override
        public void onBindViewHolder(int position) {
            JSONObject article = articles.get(position);
            PicUtils.loadCover(picView, article.optString("pic"));
            titleView.setText(article.optString("title"));
            timeView.setText(article.optString("time"));
        }

        @Override
        public void onItemClick(View view, int position) {
            activity.startActivity(SimpleWebActivity.getStartIntent(activity, articles.get(position).optString("url")));
        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }
    }
}
