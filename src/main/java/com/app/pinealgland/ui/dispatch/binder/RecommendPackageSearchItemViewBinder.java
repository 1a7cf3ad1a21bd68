/*
 * Binds RecomPackageBean.PackageBean items into recyclable package rows that show a cover, title,
 * sales count and earnings, plus a recommend button and an add/remove toggle. The toggle reads and
 * writes the item's status field directly, where "1" shows the remove button and anything else
 * shows the add button. After each flip it asks the adapter to redraw that row, so the next bind
 * shows the other button. It then tells the OnItemClickListener supplied to the constructor.
 */
package com.app.pinealgland.ui.dispatch.binder;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.constraint.Barrier;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.RecomPackageBean;
import com.app.pinealgland.ui.mine.listenerSettings.activity.SellShareActivity;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;

public class RecommendPackageSearchItemViewBinder extends ItemViewBinder {

    /**
     * This may be null, and every callback checks for that before use, so a binder built with null
     * still toggles status but reports nothing.
     */
    private OnItemClickListener itemClickListener;

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bindPackage((RecommendPackageSearchItemViewBinder.ViewHolder) holder, (RecomPackageBean.PackageBean) item);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflateViewHolder(inflater, container);
    }

    public interface OnItemClickListener {
        /**
         * @param operatingType 1加入 2 取消加入
         */
        void onItemClick(String operatingType, String id, RecomPackageBean.PackageBean item, int position);
    }

    public RecommendPackageSearchItemViewBinder(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    @NonNull
    protected ViewHolder inflateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View rootView = inflater.inflate(R.layout.item_recommend_package, container, false);
        return new ViewHolder(rootView);
    }

    /**
     * Every view and listener is set again on each call because a holder can be reused for a
     * different item.
     */
    protected void bindPackage(@NonNull ViewHolder holder, @NonNull RecomPackageBean.PackageBean item) {
        PicUtils.loadPic(holder.ivHead, item.getCoverUrl());
        holder.tvTitle.setText(item.getName());
        // The sell_count and make_much_money resources are used as String.format patterns, filled
        // with the sell count and the minimum charge.
        holder.tvSellCount.setText(String.format(holder.rootView.getContext().getString(R.string.sell_count), item.getSellCount()));
        holder.tvMakeMoney.setText(String.format(holder.rootView.getContext().getString(R.string.make_much_money), item.getMiniCharge()));
        holder.btnRecommend.setBackground(
                ContextCompat.getDrawable(holder.rootView.getContext(), R.drawable.btn_recommend_girl));
        // The item id is captured in the lambda, so the share screen opens for the package bound
        // at this moment.
        holder.btnRecommend.setOnClickListener(v -> {
            Intent intent = SellShareActivity.getPackageIntent(holder.rootView.getContext(), item.getId());
            holder.rootView.getContext().startActivity(intent);
        });
        // This is read once at bind time and used for notifyItemChanged below. The listener
        // callbacks instead get holder.getAdapterPosition(), which is read at click time.
        final int position = getPosition(holder);
        // The check calls equals on getStatus(), so a null status throws here. Any value other
        // than "1" (for example "0" or "") takes the add branch.
        if (item.getStatus().equals("1")) {
            holder.btnRemove.setVisibility(View.VISIBLE);
            holder.btnAdd.setVisibility(View.GONE);
            holder.btnAdd.setBackground(
                    ContextCompat.getDrawable(holder.rootView.getContext(), R.drawable.btn_added));
            // Only the visible button gets a new listener. The hidden one keeps whatever an
            // earlier bind gave it, but while it is GONE it can't be clicked.
            holder.btnRemove.setOnClickListener(v -> {
                item.setStatus("0");
                // Redrawing the row re-runs bindPackage with status now "0", which swaps the
                // buttons to show add.
                getAdapter().notifyItemChanged(position);
                holder.btnAdd.setBackground(
                        ContextCompat.getDrawable(holder.rootView.getContext(), R.drawable.btn_add_item));
                if (itemClickListener != null) {
                    itemClickListener.onItemClick("2", item.getId(), item, holder.getAdapterPosition());
                }
            });
        } else {
            holder.btnRemove.setVisibility(View.GONE);
            holder.btnAdd.setVisibility(View.VISIBLE);
            holder.btnAdd.setBackground(
                    ContextCompat.getDrawable(holder.rootView.getContext(), R.drawable.btn_add_item));
            // This mirrors the remove path: status becomes "1", the row redraws with the remove
            // button showing, and the listener receives "1".
            holder.btnAdd.setOnClickListener(v -> {
                item.setStatus("1");
                getAdapter().notifyItemChanged(position);
                if (itemClickListener != null) {
                    itemClickListener.onItemClick("1", item.getId(), item, holder.getAdapterPosition());
                }

            });

        }

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.barrier)
        Barrier barrier;
        @BindView(R.id.tv_sell_count)
        TextView tvSellCount;
        @BindView(R.id.tv_make_money)
        TextView tvMakeMoney;
        @BindView(R.id.iv_stop_dispatch)
        ImageView ivStopDispatch;
        @BindView(R.id.btn_recommend)
        Button btnRecommend;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.mask)
        View mask;
        @BindView(R.id.btn_remove)
        Button btnRemove;
        @BindView(R.id.btn_add)
        Button btnAdd;
        @BindView(R.id.btn_join_shop)
        Button btnJoinShop;


        View rootView;


        public ViewHolder(View rootView) {
            super(rootView);
            // ButterKnife.bind fills the @BindView fields from rootView, so they are ready before
            // bindPackage touches them.
            ButterKnife.bind(this, rootView);
            this.rootView = rootView;
        }
    }
}
