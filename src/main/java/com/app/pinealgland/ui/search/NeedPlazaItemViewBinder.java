/*
 * Binds a need-plaza post (MessageMyNeed.ListBean) to an item_need_plaza row: avatar by user id,
 * name, comment state, price, content, topic and reply count. The context given to the constructor
 * supplies the comment-state colors and starts the detail screen when a row is tapped. The avatar
 * uses the application context instead. The holder's views come from ButterKnife, so each bound id
 * must exist in the row layout.
 */
package com.app.pinealgland.ui.search;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.MessageMyNeed;
import com.app.pinealgland.ui.discover.needPlaza.view.NeedPlazaDetailActivity;
import com.app.pinealgland.utils.ImageLibraryHelper;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;

public class NeedPlazaItemViewBinder extends ItemViewBinder {
    /**
     * Used for resources and for launching NeedPlazaDetailActivity; the binder holds it for its
     * whole lifetime.
     */
    private final Context context;

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.avatar_iv)
        ImageView avatarIv;
        @BindView(R.id.nick_tv)
        TextView nickTv;
        @BindView(R.id.solve_status_tv)
        TextView solveStatusTv;
        @BindView(R.id.price_tv)
        TextView priceTv;
        @BindView(R.id.price_tips_tv)
        TextView priceTipsTv;
        @BindView(com.michael.xx.msg_call.R.id.content_tv)
        TextView contentTv;
        @BindView(R.id.topic_type_tv)
        TextView topicTypeTv;
        @BindView(R.id.reply_count_tv)
        TextView replyCountTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflateViewHolder(inflater, parent);
    }

    public NeedPlazaItemViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    protected ViewHolder inflateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_need_plaza, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object o) {
        // Items must be MessageMyNeed.ListBean; any other type throws ClassCastException.
        bindNeed((ViewHolder) holder, (MessageMyNeed.ListBean) o);
    }

    protected void bindNeed(@NonNull final ViewHolder holder, @NonNull final MessageMyNeed.ListBean item) {
        // The avatar is looked up by uid through the application context, independent of the row's
        // context.
        ImageLibraryHelper.loadCircleHead(AppApplication.getAppContext(), holder.avatarIv, item.getUid());
        holder.nickTv.setText(item.getUsername());

        // 0 发布状态  1关闭评论
        if ("0".equals(item.getIsSolve())) {
            // Only "0" counts as open; "1", null or any other value gets the closed style below.
            holder.solveStatusTv.setText("开放评论");
            holder.solveStatusTv.setTextColor(context.getResources().getColor(R.color.text_color_grey));
            // Both branches reset text, color and icon together, so a recycled row never mixes the
            // two styles.
            holder.solveStatusTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_clock, 0, 0, 0);
        } else {
            holder.solveStatusTv.setText("关闭评论");
            holder.solveStatusTv.setTextColor(context.getResources().getColor(R.color.text_color_green_8));
            holder.solveStatusTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_right, 0, 0, 0);
        }

        holder.priceTv.setText(item.getPrice());

        holder.contentTv.setText(item.getContent());

        // An empty or null topic clears topicTypeTv.
        if (!TextUtils.isEmpty(item.getTopic())) {
            holder.topicTypeTv.setText(item.getTopic());
        } else {
            holder.topicTypeTv.setText("");
        }

        // Concatenation appends the suffix to the count, e.g. 5 becomes "5人响应".
        holder.replyCountTv.setText(item.getRespondNum() + "人响应");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the detail screen for this post's id using the constructor context rather
                // than the row's.
                context.startActivity(NeedPlazaDetailActivity.getStartIntent(item.getId(), context));
            }
        });
    }
}
