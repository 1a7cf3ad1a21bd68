/*
 * Builds on JsonListPresenter, giving it the "app/store/storeList" path, and supplies only the row
 * holder. onAttachView binds the view's PullRecycler and starts a refresh. Each row is turned into
 * a MessageSearchWorkRoom.FakeListBean by Gson whenever it is bound or clicked. A tap opens
 * WorkRoomSpaceActivity with join set to true.
 */
package com.app.pinealgland.ui.mine.workroom.presenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.MessageSearchWorkRoom;
import com.app.pinealgland.ui.base.widgets.pull.BaseViewHolder;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.mine.presenter.JsonListPresenter;
import com.app.pinealgland.ui.mine.workroom.activity.WorkRoomSpaceActivity;
import com.app.pinealgland.ui.mine.workroom.view.JoinWorkRoomView;
import com.base.pinealgland.ui.PicUtils;
import com.google.gson.Gson;

import javax.inject.Inject;

/**
 * Pages the studios a listener may join; a tap opens the studio's space, where joining is offered.
 */
public class JoinWorkRoomPresenter extends JsonListPresenter<JoinWorkRoomView> {

    @Inject
    public JoinWorkRoomPresenter(DataManager dataManager) {
        super(dataManager, "app/store/storeList", null, null);
    }

    @Override
    public void onAttachView(JoinWorkRoomView mvpView) {
        PullRecycler recycler = mvpView.getRvContent();
        // The list is bound before setRefreshing is called on the same recycler.
        bindList(recycler);
        recycler.setRefreshing();
    }

    @Override
    protected BaseViewHolder createHolder(ViewGroup parent) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_search_work_room, parent, false));
    }

    /**
     * The row is parsed again on every call: serialized to a string, then read by a new Gson.
     * Fields missing from the JSON keep the bean's defaults.
     */
    private MessageSearchWorkRoom.FakeListBean room(int position) {
        return new Gson().fromJson(row(position).toString(), MessageSearchWorkRoom.FakeListBean.class);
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
            MessageSearchWorkRoom.FakeListBean room = room(position);
            PicUtils.loadCirclePic(avatarView, room.getPic());
            nickView.setText(room.getName());
            memberNumView.setText(room.getMemberCount());
            orderNumView.setText(room.getOrderCount());
        }

        @Override
        public void onItemClick(View view, int position) {
            // Passing join=true lets the space screen show the apply button when the user is not a
            // member.
            view.getContext().startActivity(WorkRoomSpaceActivity.newInent(view.getContext(), room(position).getId(), true));
        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            // Returning false leaves a long press unhandled.
            return false;
        }
    }
}
