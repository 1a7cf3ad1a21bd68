package com.app.pinealgland.ui.mine.workroom.presenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.MessageSearchWorkRoom;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.base.widgets.pull.BaseListAdapter;
import com.app.pinealgland.ui.base.widgets.pull.BaseViewHolder;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.mine.workroom.activity.WorkRoomSpaceActivity;
import com.app.pinealgland.ui.mine.workroom.view.JoinWorkRoomView;
import com.base.pinealgland.ui.PicUtils;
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
 * Pages the studios a listener may join; a tap opens the studio's space, where joining is offered.
 */
public class JoinWorkRoomPresenter extends BasePresenter<JoinWorkRoomView> implements PullRecycler.OnRecycleRefreshListener {
    private static final int PAGE_SIZE = 20;

    private final DataManager dataManager;
    private final List<MessageSearchWorkRoom.FakeListBean> rooms = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    private int page = 1;

    @Inject
    public JoinWorkRoomPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(JoinWorkRoomView mvpView) {
        PullRecycler recycler = mvpView.getRvContent();
        recycler.setAdapter(adapter);
        recycler.setRefreshListener(this);
        recycler.setRefreshing();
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
        addToSubscriptions(dataManager.reply("app/store/storeList", params).subscribe(reply -> {
            if (!isViewAttached()) return;
            PullRecycler recycler = getMvpView().getRvContent();
            recycler.onRefreshCompleted();
            if (reply.optInt("code") != 0) {
                ToastHelper.show(reply.optString("msg"));
                return;
            }
            if (page == 1) rooms.clear();
            JSONObject data = reply.optJSONObject("data");
            JSONArray list = data == null ? null : data.optJSONArray("list");
            List<MessageSearchWorkRoom.FakeListBean> more = list == null ? null : new Gson().fromJson(list.toString(),
                    new TypeToken<List<MessageSearchWorkRoom.FakeListBean>>() {
                    }.getType());
            if (more != null) rooms.addAll(more);
            recycler.enableLoadMore(more != null && more.size() >= PAGE_SIZE);
            adapter.notifyDataSetChanged();
        }, throwable -> {
            if (!isViewAttached()) return;
            getMvpView().getRvContent().onRefreshCompleted();
            ToastHelper.show("网络错误");
        }));
    }

    private class Adapter extends BaseListAdapter {
        @Override
        protected int getDataCount() {
            return rooms.size();
        }

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_search_work_room, parent, false));
        }
    }

    private class Holder extends BaseViewHolder {
        private final ImageView avatarView;
        private final TextView nickView;
        private final TextView memberNumView;
        private final TextView orderNumView;

        Holder(View itemView) {
            super(itemView);
            avatarView = (ImageView) itemView.findViewById(R.id.avatar_iv);
            nickView = (TextView) itemView.findViewById(R.id.nick_tv);
            memberNumView = (TextView) itemView.findViewById(R.id.tv_member_num);
            orderNumView = (TextView) itemView.findViewById(R.id.tv_order_num);
        }

        @Override
        public void onBindViewHolder(int position) {
            MessageSearchWorkRoom.FakeListBean room = rooms.get(position);
            PicUtils.loadCirclePic(avatarView, room.getPic());
            nickView.setText(room.getName());
            memberNumView.setText(room.getMemberCount());
            orderNumView.setText(room.getOrderCount());
        }

        @Override
        public void onItemClick(View view, int position) {
            view.getContext().startActivity(WorkRoomSpaceActivity.newInent(view.getContext(), rooms.get(position).getId(), true));
        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }
    }
}
