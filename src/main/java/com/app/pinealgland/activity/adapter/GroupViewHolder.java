package com.app.pinealgland.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.adapter.BaseViewHolder;

/**
 * Row of the group list (item_msg): name, picture, last message, its time, unread count,
 * the group's state, the "@ me" mark and the full badge.
 */
public class GroupViewHolder extends BaseViewHolder {

    public final ImageView thumb;
    public final TextView nameLabel;
    public final TextView msgLabel;
    public final TextView msgTime;
    public final TextView msgNumLabel;
    public final TextView tvGroupStatus;
    public final TextView tvAit;
    public final TextView vLabelTop;

    public GroupViewHolder(View row) {
        super(row);
        thumb = (ImageView) row.findViewById(R.id.thumb);
        nameLabel = (TextView) row.findViewById(R.id.nameLabel);
        msgLabel = (TextView) row.findViewById(R.id.msgLabel);
        msgTime = (TextView) row.findViewById(R.id.msgTime);
        msgNumLabel = (TextView) row.findViewById(R.id.msgNumLabel);
        tvGroupStatus = (TextView) row.findViewById(R.id.tv_group_status);
        tvAit = (TextView) row.findViewById(R.id.tv_ait);
        vLabelTop = (TextView) row.findViewById(R.id.vLabel_right_top);
    }
}
