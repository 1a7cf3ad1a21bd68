/*
 * Shows a collected theme inside the base binder's header frame: the cover image, title, category
 * label, price and sales count all come straight from the bean. The ViewHolder fields are bound by
 * ButterKnife in its constructor, so they are ready before bindCollectionHolder runs. The price is
 * the only value changed before display: it gets a currency sign in front.
 */
package com.app.pinealgland.ui.mine.binder;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.CollectionMsgBean;
import com.app.pinealgland.ui.mine.ViewHolder.CollectionHolder;
import com.base.pinealgland.ui.PicUtils;

public class CollectionThemeViewBinder extends BaseCollectionBinder<CollectionThemeViewBinder.ViewHolder> {

    @Override
    protected CollectionHolder createCollectionHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated unattached because the base FrameHolder adds it to its own container.
        View childView = inflater.inflate(R.layout.item_collection_theme, parent, false);
        return new ViewHolder(childView);
    }

    @Override
    protected void bindCollectionHolder(@NonNull ViewHolder holder, @NonNull CollectionMsgBean bean) {
        // The cover loads from the bean's cover URL, with no local-file check as in the picture
        // binder.
        PicUtils.loadCover(holder.ivCover, bean.getCoverUrl());
        holder.tvContent.setText(bean.getTitle());
        holder.tvLabel.setText(bean.getCateName());
        // The price text is prefixed with a yuan sign, so a total price of "9.9" shows as "￥9.9".
        holder.tvPrice.setText("￥" + bean.getTotalPrice());
        holder.tvBuyNum.setText(bean.getSellNumStr());
    }

    /**
     * Declared static, so this holder holds no reference to the enclosing binder instance.
     */
    static class ViewHolder extends CollectionHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_label)
        TextView tvLabel;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_buy_num)
        TextView tvBuyNum;
        /**
         * Bound to iv_theme_cover, the theme layout's own cover id, not the shared iv_cover.
         */
        @BindView(R.id.iv_theme_cover)
        ImageView ivCover;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
