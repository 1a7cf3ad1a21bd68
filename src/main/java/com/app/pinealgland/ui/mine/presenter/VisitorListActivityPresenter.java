package com.app.pinealgland.ui.mine.presenter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.mine.activity.NewZoneActivity;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.base.widgets.pull.BaseListAdapter;
import com.app.pinealgland.ui.base.widgets.pull.BaseViewHolder;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.mine.view.VisitorListActivity;
import com.app.pinealgland.ui.mine.view.VisitorListActivityView;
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
 * Pages the visitors of the user the screen shows; a tap opens the visitor's zone.
 */
public class VisitorListActivityPresenter extends BasePresenter<VisitorListActivityView>
        implements PullRecycler.OnRecycleRefreshListener {

    private static final int PAGE_SIZE = 20;

    private final DataManager dataManager;
    private final VisitorListActivity activity;
    private final List<JSONObject> visitors = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    private int page = 1;

    @Inject
    public VisitorListActivityPresenter(DataManager dataManager, Activity activity) {
        this.dataManager = dataManager;
        this.activity = (VisitorListActivity) activity;
    }

    public BaseListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onAttachView(VisitorListActivityView mvpView) {
    }

    @Override
    public void onDetachView() {
    }

    @Override
    public void onRefresh(int action) {
        page = action == PullRecycler.ACTION_LOAD_MORE_REFRESH ? page + 1 : 1;
        Map<String, String> params = new HashMap<>();
        params.put("uid", activity.getUid3());
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        addToSubscriptions(dataManager.reply("app/newUser/visitorList", params).subscribe(reply -> {
            if (!isViewAttached()) return;
            PullRecycler recycler = activity.getPullRecycler();
            recycler.onRefreshCompleted();
            if (reply.optInt("code") != 0) {
                ToastHelper.show(reply.optString("msg"));
                return;
            }
            if (page == 1) visitors.clear();
            JSONObject data = reply.optJSONObject("data");
            JSONArray list = data == null ? null : data.optJSONArray("list");
            int count = list == null ? 0 : list.length();
            for (int i = 0; i < count; i++) {
                visitors.add(list.optJSONObject(i));
            }
            recycler.enableLoadMore(count >= PAGE_SIZE);
            adapter.notifyDataSetChanged();
            getMvpView().showEmptyState(visitors.isEmpty());
        }, throwable -> {
            if (!isViewAttached()) return;
            activity.getPullRecycler().onRefreshCompleted();
            ToastHelper.show("网络错误");
        }));
    }

    private class Adapter extends BaseListAdapter {
        @Override
        protected int getDataCount() {
            return visitors.size();
        }

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_visitor, parent, false));
        }
    }

    private class Holder extends BaseViewHolder {
        private final ImageView headView;
        private final TextView nameView;
        private final TextView timeView;

        Holder(View itemView) {
            super(itemView);
            headView = (ImageView) itemView.findViewById(R.id.iv_head);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            timeView = (TextView) itemView.findViewById(R.id.tv_time);
        }

        @Override
        public void onBindViewHolder(int position) {
            JSONObject visitor = visitors.get(position);
            PicUtils.loadCircleHead(headView, 1, visitor.optString("uid"));
            nameView.setText(visitor.optString("username"));
            timeView.setText(visitor.optString("time"));
        }

        @Override
        public void onItemClick(View view, int position) {
            activity.startActivity(NewZoneActivity.newStartIntent(activity, visitors.get(position).optString("uid")));
        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }
    }
}
