/*
 * Shows a work room search result as a row with avatar, name, member count and order count, and
 * opens that room's space screen on tap. onCreateViewHolder inflates
 * item_message_search_work_room. onBindViewHolder casts each item to
 * MessageSearchWorkRoom.FakeListBean before bindWorkRoom fills the views.
 */
package com.app.pinealgland.ui.search;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.MessageSearchWorkRoom;
import com.app.pinealgland.ui.mine.workroom.activity.WorkRoomSpaceActivity;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;

public class MessageSearchWorkRoomViewBinder extends ItemViewBinder {

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.avatar_iv)
        ImageView avatarIv;
        @BindView(R.id.nick_tv)
        TextView nickTv;
        @BindView(R.id.tv_member_num)
        TextView tvMemberNum;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflateViewHolder(inflater, parent);
    }

    @NonNull
    protected ViewHolder inflateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_message_search_work_room, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object o) {
        // Only FakeListBean items may reach this binder; other types throw ClassCastException.
        bindWorkRoom((ViewHolder) holder, (MessageSearchWorkRoom.FakeListBean) o);
    }

    protected void bindWorkRoom(@NonNull final ViewHolder holder, @NonNull final MessageSearchWorkRoom.FakeListBean workRoom) {
        PicUtils.loadCirclePic(holder.avatarIv, workRoom.getPic());
        holder.nickTv.setText(workRoom.getName());
        holder.tvMemberNum.setText(workRoom.getMemberCount());
        holder.tvOrderNum.setText(workRoom.getOrderCount());

        // The listener captures this workRoom and each rebind replaces it, so a recycled row opens
        // the room it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row's own context starts the activity, passing the room id and the flag true
                // to the intent factory.
                holder.itemView.getContext().startActivity(WorkRoomSpaceActivity.newInent(holder.itemView.getContext(), workRoom.getId(), true));
            }
        });
    }
}
