package com.app.pinealgland.ui.mine.generalize.presenter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.base.widgets.pull.BaseListAdapter;
import com.app.pinealgland.ui.base.widgets.pull.BaseViewHolder;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.mine.generalize.bean.PromotionBackBean;
import com.app.pinealgland.ui.mine.generalize.view.PromotionHistoryActivityView;
import com.base.pinealgland.util.toast.ToastHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Pages past promotions of one kind (type "0" list, "1" card, "2" topic).
 */
public class PromotionHistoryActivityPresenter extends BasePresenter<PromotionHistoryActivityView>
        implements PullRecycler.OnRecycleRefreshListener {
    private static final int PAGE_SIZE = 20;

    private final DataManager dataManager;
    private final Activity activity;
    private final List<PromotionBackBean> records = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    private String type = "0";
    private int page = 1;

    @Inject
    public PromotionHistoryActivityPresenter(DataManager dataManager, Activity activity) {
        this.dataManager = dataManager;
        this.activity = activity;
    }

    public BaseListAdapter getAdapter() {
        return adapter;
    }

    public void setParam(String type) {
        this.type = type;
    }

    @Override
    public void onAttachView(PromotionHistoryActivityView mvpView) {
    }

    @Override
    public void onDetachView() {
    }

    @Override
    public void onRefresh(int action) {
        page = action == PullRecycler.ACTION_LOAD_MORE_REFRESH ? page + 1 : 1;
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        addToSubscriptions(dataManager.reply("app/generalize/history", params).subscribe(reply -> {
            if (!isViewAttached()) return;
            PullRecycler recycler = getMvpView().getPullRecycler();
            recycler.onRefreshCompleted();
            if (reply.optInt("code") != 0) {
                ToastHelper.show(reply.optString("msg"));
                return;
            }
            if (page == 1) records.clear();
            JSONObject data = reply.optJSONObject("data");
            JSONArray list = data == null ? null : data.optJSONArray("list");
            List<PromotionBackBean> more = list == null ? null : new Gson().fromJson(list.toString(),
                    new TypeToken<List<PromotionBackBean>>() {
                    }.getType());
            if (more != null) records.addAll(more);
            recycler.enableLoadMore(more != null && more.size() >= PAGE_SIZE);
            adapter.notifyDataSetChanged();
            getMvpView().setTitleVisible(!records.isEmpty());
        }, throwable -> {
            if (!isViewAttached()) return;
            getMvpView().getPullRecycler().onRefreshCompleted();
            ToastHelper.show("网络错误");
        }));
    }

    private class Adapter extends BaseListAdapter {
        @Override
        protected int getDataCount() {
            return records.size();
        }

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_promotion_back, parent, false));
        }
    }

    private class Holder extends BaseViewHolder {
        private final TextView monthView;
        private final TextView yearView;
        private final TextView titleView;
        private final TextView contentView;

        Holder(View itemView) {
            super(itemView);
            monthView = (TextView) itemView.findViewById(R.id.tv_month);
            yearView = (TextView) itemView.findViewById(R.id.tv_year);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            contentView = (TextView) itemView.findViewById(R.id.tv_content);
        }

        @Override
        public void onBindViewHolder(int position) {
            PromotionBackBean record = records.get(position);
            monthView.setText(record.getMonth());
            yearView.setText(record.getYear());
            titleView.setText(record.getTitle());
            contentView.setText(record.getContent());
        }

        @Override
        public void onItemClick(View view, int position) {
        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }
    }
}
