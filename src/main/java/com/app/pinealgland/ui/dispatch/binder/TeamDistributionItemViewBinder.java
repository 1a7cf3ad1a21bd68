/*
 * Renders TeamDistributionEntity rows in one of two forms chosen by isAdd(). The "add" entry shows
 * a fixed icon and title and hides the income group, and tapping it opens the store screen of
 * SellShareActivity. A member entry shows the avatar, the username, the monthly and total sales as
 * HTML, and the user's income. All text goes through string resources filled with the entity's
 * fields.
 */
package com.app.pinealgland.ui.dispatch.binder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.TeamDistributionEntity;
import com.app.pinealgland.ui.mine.listenerSettings.activity.SellShareActivity;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;
import com.base.pinealgland.util.MathUtils;

public class TeamDistributionItemViewBinder extends ItemViewBinder {

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bindEntity((TeamDistributionItemViewBinder.ViewHolder) holder, (TeamDistributionEntity) item);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflateViewHolder(inflater, container);
    }

    @NonNull
    protected ViewHolder inflateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View rootView = inflater.inflate(R.layout.item_team_distribution, container, false);
        return new ViewHolder(rootView);
    }

    protected void bindEntity(@NonNull ViewHolder holder, @NonNull TeamDistributionEntity item) {
        // Both branches set avatar, title, second title and group visibility, so a recycled holder
        // never shows values left over from the other row type.
        if (item.isAdd()){
            holder.ivAvatar.setImageResource(R.drawable.btn_jiarutuandui_zdfx);
            holder.tvUsername.setText(holder.rootView.getContext().getString(R.string.item_team_distribution_add_title));
            holder.gpInto.setVisibility(View.GONE);
            // The invite line is shown only when MathUtils.toInt of the team number is not zero.
            // For example, "3" fills team_distribution_invite, while "0" clears the text.
            if (MathUtils.toInt(item.getTeamNum()) != 0) {
                holder.tvSecondTitle.setText(Html.fromHtml(holder.rootView.getContext()
                        .getString(R.string.team_distribution_invite, item.getTeamNum())));
            }else {
                // Clearing is required because a reused holder may still carry a member's sales
                // text.
                holder.tvSecondTitle.setText("");
            }
        }else {
            // The avatar is loaded by uid through PicUtils with the extra argument 2, rather than
            // from an image URL.
            PicUtils.loadCircleHead(holder.ivAvatar,2,item.getUid());
            holder.tvUsername.setText(item.getUsername());
            holder.gpInto.setVisibility(View.VISIBLE);
            holder.tvSecondTitle.setText(Html.fromHtml(holder.rootView.getContext()
                    .getString(R.string.team_distribution_month_all,item.getMonthSellNum(),item.getAllSellNum())));
            holder.tvMyIntoNum.setText(holder.rootView.getContext()
                    .getString(R.string.team_distribution_into,item.getMyInto()));
        }
        // Every row gets a click listener, which also replaces one left from an earlier bind. The
        // listener acts only for the add entry, so member rows ignore taps.
        holder.rootView.setOnClickListener(v -> {
            if (item.isAdd()) {
                Context context = holder.rootView.getContext();
                context.startActivity(SellShareActivity.getStoreIntent(context));
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_username)
        TextView tvUsername;
        @BindView(R.id.tv_my_into_num)
        TextView tvMyIntoNum;
        @BindView(R.id.gp_into)
        Group gpInto;
        @BindView(R.id.tv_second_title)
        TextView tvSecondTitle;

        View rootView;

        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
            this.rootView = rootView;
        }
    }
}
