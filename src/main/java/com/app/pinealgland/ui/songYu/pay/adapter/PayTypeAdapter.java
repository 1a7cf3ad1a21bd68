/*
 * Renders PayTypeBean rows with an icon, a title and a check flag, forwarding checkbox taps with
 * the bean to the optional item click listener. The row at position 0 also shows a recommendation
 * image and a tip line whose text comes from SharePref, and every other row hides both. The layout
 * id and the holder factory are handed to the base adapter through the two overrides.
 */
package com.app.pinealgland.ui.songYu.pay.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.PayTypeBean;
import com.app.pinealgland.ui.base.widgets.pull.listView.ListViewHolder;
import com.app.pinealgland.ui.base.widgets.pull.listView.PayListViewAdapter;
import com.base.pinealgland.util.file.SharePref;
import com.tencent.mars.xlog.Log;

public class PayTypeAdapter extends PayListViewAdapter<PayTypeBean> {

    public PayTypeAdapter(ItemClickListener<PayTypeBean> listener) {
        super(listener);
    }

    public PayTypeAdapter() {
    }

    @Override
    protected ListViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_pay_type;
    }

    private class ViewHolder extends ListViewHolder {

        private final ImageView icon;
        private final TextView title;
        private final CheckBox checkBox;
        /**
         * This view and aliTipText are looked up in every row, but bind shows them only for the
         * first position.
         */
        private final ImageView recommendImage;
        private final TextView aliTipText;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) findView(R.id.iv_icon);
            title = (TextView) findView(R.id.tv_title);
            checkBox = (CheckBox) findView(R.id.cb_check);
            recommendImage = (ImageView) findView(R.id.pay_recommed);
            aliTipText = (TextView) findView(R.id.tv_alitip);
        }

        @Override
        public void bind(int position) {
            final PayTypeBean item = getItem(position);
            // The check state is set before the click listener is attached, so restoring it cannot
            // trigger the callback.
            checkBox.setChecked(item.isCheck());
            icon.setImageResource(item.getIconResId());
            title.setText(item.getTypeTitle());
            // The else branch has to hide both views again, because a recycled holder that last
            // showed position 0 would otherwise keep the badge and tip on another row.
            if (position == 0) {
                recommendImage.setVisibility(View.VISIBLE);
                aliTipText.setVisibility(View.VISIBLE);
                // The Chinese literal is the preference key, not the text shown: the row displays
                // and logs whatever value is stored under that key.
                aliTipText.setText(SharePref.getInstance().getString("随机赠送0~5元"));
                Log.i("PayTypeAdapter", SharePref.getInstance().getString("随机赠送0~5元"));
            } else {
                recommendImage.setVisibility(View.GONE);
                aliTipText.setVisibility(View.GONE);
            }
            // The listener is reassigned on every bind so that a recycled holder reports its
            // current bean, and nothing is called while itemClickListener is null.
            checkBox.setOnClickListener(view -> {
                if (itemClickListener != null) itemClickListener.onItemClick(item);
            });
        }
    }

}
