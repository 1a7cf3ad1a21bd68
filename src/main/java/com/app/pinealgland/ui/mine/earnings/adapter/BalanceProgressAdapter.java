/*
 * Turns a list of balance progress steps into a vertical timeline. Each row shows a title, a
 * message and an optional time. A step whose status is "1" gets a blue dot, title and connector
 * line, and every other step is grey. The connector under the final row is hidden.
 */
package com.app.pinealgland.ui.mine.earnings.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.BalanceProgressBean;
import com.app.pinealgland.ui.base.widgets.pull.listView.ListViewAdapter;
import com.app.pinealgland.ui.base.widgets.pull.listView.ListViewHolder;
import com.base.pinealgland.util.qukan.PublicUtil;

public class BalanceProgressAdapter extends ListViewAdapter<BalanceProgressBean> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_balance_progress;
    }

    @Override
    protected ListViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Looks up the row's views once, and bind fills them for each position.
     */
    class ViewHolder extends ListViewHolder {

        private View      lineView;
        private ImageView pointView;
        private TextView  titleView;
        private TextView  msgView;
        private TextView  timeView;

        public ViewHolder(View itemView) {
            super(itemView);
            lineView = itemView.findViewById(R.id.line);
            pointView = (ImageView) itemView.findViewById(R.id.iv_point);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            msgView = (TextView) itemView.findViewById(R.id.tv_msg);
            timeView = (TextView) itemView.findViewById(R.id.tv_time);
        }

        @Override
        public void bind(int position) {
            BalanceProgressBean data = getItem(position);

            titleView.setText(data.getTitle());
            msgView.setText(data.getMsg());
            // An empty or null time makes the view INVISIBLE rather than GONE, so the row keeps
            // that space and rows stay aligned.
            if (TextUtils.isEmpty(data.getTime())) {
                timeView.setVisibility(View.INVISIBLE);
            } else {
                timeView.setVisibility(View.VISIBLE);
                timeView.setText(data.getTime());
            }
            // Both branches set the image and both colours because a reused row may still carry
            // the previous step's state. Status is compared as a string, so a null status falls
            // into the grey branch.
            if ("1".equals(data.getStatus())) {
                pointView.setImageResource(R.drawable.img_roll);
                titleView.setTextColor(titleView.getResources().getColor(R.color.default_blue));
                lineView.setBackgroundColor(titleView.getResources().getColor(R.color.default_blue));
            } else {
                pointView.setImageResource(R.drawable.img_point);
                titleView.setTextColor(titleView.getResources().getColor(R.color.text_color_black_shallow));
                lineView.setBackgroundColor(PublicUtil.parseColor("#dddddd"));
            }
            // The last step has no connecting line below it
            if (position==getCount()-1) {
                // With 3 items only position 2 equals getCount()-1, so positions 0 and 1 keep
                // their line. The else branch restores the line on reused rows.
                lineView.setVisibility(View.INVISIBLE);
            } else {
                lineView.setVisibility(View.VISIBLE);
            }
        }
    }
}
