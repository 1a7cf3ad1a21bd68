/*
 * Holds the price label and reward image of one reward row, looked up once by id so binding code
 * can reuse them without searching the view again.
 */
package com.app.pinealgland.activity.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.adapter.BaseViewHolder;

public class RewardViewHolder extends BaseViewHolder {
    public TextView tvPrice;
    public ImageView imgReward;

    public RewardViewHolder(View view) {
        super(view);
        this.tvPrice = (TextView) view.findViewById(R.id.tv_price);
        this.imgReward = (ImageView) view.findViewById(R.id.img_reward);
    }
}
