/*
 * Binds one SellDetailListBean into the item_earnings_detail row: onCreateViewHolder inflates the
 * layout and Holder looks up its six views once, then onBindViewHolder fills them from the bean on
 * each bind. The second detail line is always hidden and the time line is hidden when the bean has
 * no time.
 */
package com.app.pinealgland.ui.mine.ViewHolder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.mine.bean.SellDetailBean;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;

/**
 * One distribution earning: the buyer, what was sold, the commission and when.
 */
public class SellDetailViewHolder extends ItemViewBinder<SellDetailBean.SellDetailListBean, SellDetailViewHolder.Holder> {

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        return new Holder(inflater.inflate(R.layout.item_earnings_detail, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull SellDetailBean.SellDetailListBean item) {
        // The avatar is loaded from the buyer's uid rather than from a picture address.
        PicUtils.loadRoundRectHead(holder.avatarView, 2, item.getUid(), 3);
        holder.nameView.setText(item.getUsername());
        holder.detailView.setText(item.getContent());
        // Set on every bind, since a recycled row keeps whatever visibility it had before.
        holder.detail2View.setVisibility(View.GONE);
        // Money is shown as the bean's string, with no formatting.
        holder.moneyView.setText(item.getMoney());
        holder.timeView.setText(item.getTime());
        // TextUtils.isEmpty treats null and "" alike, so a time of "" or null hides the line and
        // "2" shows it; both states are set on each bind because rows are recycled.
        holder.timeView.setVisibility(TextUtils.isEmpty(item.getTime()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Holds the row's views after a single findViewById pass, so binding does no tree search.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView avatarView;
        final TextView nameView;
        final TextView detailView;
        final TextView detail2View;
        final TextView moneyView;
        final TextView timeView;

        Holder(View itemView) {
            super(itemView);
            avatarView = (ImageView) itemView.findViewById(R.id.iv_head);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            detailView = (TextView) itemView.findViewById(R.id.tv_detail);
            detail2View = (TextView) itemView.findViewById(R.id.tv_detail2);
            moneyView = (TextView) itemView.findViewById(R.id.tv_money);
            timeView = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
