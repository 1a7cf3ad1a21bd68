/*
 * Shows a collected text message: the base binder supplies the header frame, and this subclass
 * inflates item_collection_message and fills its single content TextView. ButterKnife binds the
 * tvContent field when the holder is constructed, so it is ready by the time bindCollectionHolder
 * runs.
 */
package com.app.pinealgland.ui.mine.binder;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.CollectionMsgBean;
import com.app.pinealgland.ui.mine.ViewHolder.CollectionHolder;

public class CollectionMessageViewBinder extends BaseCollectionBinder<CollectionMessageViewBinder.ViewHolder> {


    @Override
    protected CollectionHolder createCollectionHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated unattached so the base FrameHolder can add this view to its container.
        View childView = inflater.inflate(R.layout.item_collection_message, parent, false);
        return new ViewHolder(childView);
    }

    @Override
    protected void bindCollectionHolder(@NonNull ViewHolder holder, @NonNull CollectionMsgBean bean) {
        // Only the content text changes per item; everything else in the row comes from the base
        // header.
        holder.tvContent.setText(bean.getContent());
    }


    class ViewHolder extends CollectionHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means each holder looks its views up once rather than on
            // every bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
