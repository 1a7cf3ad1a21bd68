/*
 * Turns earnings records into detail rows with an avatar, a name, a description, an amount, and an
 * optional second description and time. Records of type "22" show a fixed bundled picture, and the
 * others load a head image by user id. The amount turns grey when it reads "暂无" and orange
 * otherwise, and empty optional fields are collapsed.
 */
package com.app.pinealgland.ui.mine.earnings.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.EarningsBean;
import com.app.pinealgland.ui.base.widgets.pull.listView.ListViewAdapter;
import com.app.pinealgland.ui.base.widgets.pull.listView.ListViewHolder;
import com.base.pinealgland.ui.PicUtils;

public class EarningsDetailAdapter extends ListViewAdapter<EarningsBean> {

    @Override
    protected int getLayoutId() {
        return R.layout.item_earnings_detail;
    }

    @Override
    protected ListViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Holds the row's views, found once through findView and reused across binds.
     */
    private class ViewHolder extends ListViewHolder {

        private final ImageView avatarView;
        private final TextView  nameView;
        private final TextView  detailView;
        private final TextView  detail2View;
        private final TextView  moneyView;
        private final TextView  timeView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.avatarView = (ImageView) findView(R.id.iv_head);
            this.nameView = (TextView) findView(R.id.tv_name);
            this.detailView = (TextView) findView(R.id.tv_detail);
            this.detail2View = (TextView) findView(R.id.tv_detail2);
            this.moneyView = (TextView) findView(R.id.tv_money);
            this.timeView = (TextView) findView(R.id.tv_time);
        }

        @Override
        public void bind(int position) {
            EarningsBean data = getItem(position);
            // Type "22" entries show a fixed picture instead of a user avatar
            if ("22".equals(data.getType())){
                PicUtils.loadRoundRectPic(avatarView,R.drawable.pic_hb_szmx_tx1,3);
            }else{
                PicUtils.loadRoundRectHead(avatarView,2,data.getUid(),3);
            }
            nameView.setText(data.getUsername());
            detailView.setText(data.getDetail());
            moneyView.setText(data.getMoney());
            // The colour is chosen from the text just set, after trimming, so a value with
            // surrounding spaces still matches the placeholder.
            if("暂无".equals(moneyView.getText().toString().trim())){
                moneyView.setTextColor(moneyView.getResources().getColor(R.color.text_color_black_shallow));
            }else{
                moneyView.setTextColor(moneyView.getResources().getColor(R.color.text_color_orange_dark));
            }
            // Optional fields use GONE, so an empty or null value removes the line and the row
            // shrinks instead of leaving a gap.
            String detail2 = data.getDetail2();
            if (TextUtils.isEmpty(detail2)) {
                detail2View.setVisibility(View.GONE);
            } else {
                detail2View.setText(detail2);
                detail2View.setVisibility(View.VISIBLE);
            }
            String time = data.getTime();
            // Same rule for the time. Setting visibility in both branches undoes a GONE left on a
            // reused row by an earlier item.
            if (TextUtils.isEmpty(time)) {
                timeView.setVisibility(View.GONE);
            } else {
                timeView.setText(time);
                timeView.setVisibility(View.VISIBLE);
            }
        }
    }
}
