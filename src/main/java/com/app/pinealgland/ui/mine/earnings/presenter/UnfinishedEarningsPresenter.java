package com.app.pinealgland.ui.mine.earnings.presenter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.EarningsBean;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.base.widgets.pull.BaseListAdapter;
import com.app.pinealgland.ui.base.widgets.pull.BaseViewHolder;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.mine.earnings.view.UnfinishedEarningsView;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.file.SharePref;
import com.base.pinealgland.util.toast.ToastHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Pages of earnings not settled yet (package services still running).
 */
public class UnfinishedEarningsPresenter extends BasePresenter<UnfinishedEarningsView>
        implements PullRecycler.OnRecycleRefreshListener {

    private static final int PAGE_SIZE = 20;

    private final DataManager dataManager;
    private final List<EarningsBean> items = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    private int page = 1;

    @Inject
    public UnfinishedEarningsPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public BaseListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onAttachView(UnfinishedEarningsView mvpView) {
        mvpView.showExplain(SharePref.getInstance().getBoolean("unfinishedEarningsActivity_click_explain", false)
                ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDetachView() {
    }

    @Override
    public void onRefresh(int action) {
        page = action == PullRecycler.ACTION_LOAD_MORE_REFRESH ? page + 1 : 1;
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        addToSubscriptions(dataManager.reply("app/property/unfinishedEarnings", params).subscribe(reply -> {
            if (!isViewAttached()) return;
            PullRecycler recycler = getMvpView().getPullRecycler();
            recycler.onRefreshCompleted();
            if (reply.optInt("code") != 0) {
                ToastHelper.show(reply.optString("msg"));
                return;
            }
            if (page == 1) items.clear();
            JSONObject data = reply.optJSONObject("data");
            JSONArray list = data == null ? null : data.optJSONArray("list");
            int count = list == null ? 0 : list.length();
            for (int i = 0; i < count; i++) {
                items.add(new EarningsBean().parse(list.optJSONObject(i)));
            }
            recycler.enableLoadMore(count >= PAGE_SIZE);
            adapter.notifyDataSetChanged();
            getMvpView().showEmpty(items.isEmpty() ? View.VISIBLE : View.GONE);
        }, throwable -> {
            if (!isViewAttached()) return;
            getMvpView().getPullRecycler().onRefreshCompleted();
            ToastHelper.show("网络错误");
        }));
    }

    private class Adapter extends BaseListAdapter {
        @Override
        protected int getDataCount() {
            return items.size();
        }

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_earnings_detail, parent, false));
        }
    }

    private class Holder extends BaseViewHolder {
        private final ImageView avatarView;
        private final TextView nameView;
        private final TextView detailView;
        private final TextView detail2View;
        private final TextView moneyView;
        private final TextView timeView;

        Holder(View itemView) {
            super(itemView);
            avatarView = (ImageView) itemView.findViewById(R.id.iv_head);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            detailView = (TextView) itemView.findViewById(R.id.tv_detail);
            detail2View = (TextView) itemView.findViewById(R.id.tv_detail2);
            moneyView = (TextView) itemView.findViewById(R.id.tv_money);
            timeView = (TextView) itemView.findViewById(R.id.tv_time);
        }

        @Override
        public void onBindViewHolder(int position) {
            EarningsBean bean = items.get(position);
            PicUtils.loadRoundRectHead(avatarView, 2, bean.getUid(), 3);
            nameView.setText(bean.getUsername());
            detailView.setText(bean.getDetail());
            moneyView.setText(bean.getMoney());
            detail2View.setText(bean.getDetail2());
            detail2View.setVisibility(TextUtils.isEmpty(bean.getDetail2()) ? View.GONE : View.VISIBLE);
            timeView.setText(bean.getTime());
            timeView.setVisibility(TextUtils.isEmpty(bean.getTime()) ? View.GONE : View.VISIBLE);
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
