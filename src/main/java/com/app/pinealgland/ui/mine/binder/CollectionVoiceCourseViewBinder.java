/*
 * Shows a collected voice course inside the base binder's header frame, reusing the
 * item_voice_class layout. bindCollectionHolder fills the cover, title, category, price, like
 * count and total duration from the bean. The name field is set to an empty string on each bind,
 * so a recycled holder shows no leftover name. ButterKnife binds the seven view fields in the
 * holder's constructor.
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

public class CollectionVoiceCourseViewBinder extends BaseCollectionBinder<CollectionVoiceCourseViewBinder.ViewHolder> {


    @Override
    protected CollectionHolder createCollectionHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated unattached so that FrameHolder can add it under the shared header.
        View childView = inflater.inflate(R.layout.item_voice_class, parent, false);
        return new ViewHolder(childView);
    }

    @Override
    protected void bindCollectionHolder(@NonNull ViewHolder holder, @NonNull CollectionMsgBean bean) {
        PicUtils.loadCover(holder.ivCover,bean.getCoverUrl());
        holder.tvTitle.setText(bean.getName());
        holder.tvLabel.setText(bean.getCateName());
        // The name field is cleared on each bind, so this row shows no name even if the layout or
        // an earlier item filled it.
        holder.tvName.setText("");
        holder.tvPrice.setText(bean.getPrice());
        // The count view shows the bean's like count.
        holder.tvNum.setText(bean.getLikeCount());
        holder.tvDuration.setText(bean.getTotalDur());
    }

    class ViewHolder extends CollectionHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_label)
        TextView tvLabel;
        @BindView(R.id.iv_cover)
        ImageView ivCover;
        @BindView(R.id.tv_duration)
        TextView tvDuration;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each of the seven fields is bound once here, before the first bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
