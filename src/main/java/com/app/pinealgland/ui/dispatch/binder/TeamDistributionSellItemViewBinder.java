/*
 * Shows a sales leaderboard of TeamDistributionSellEntity rows. The list position decides the rank
 * badge, the username is partly masked through StringUtils.replaceString2Star, and income and
 * total sales come from string resources. The rank is taken from the row's position, not from any
 * field of the entity, so the adapter's item order is the ranking.
 */
package com.app.pinealgland.ui.dispatch.binder;

import android.support.annotation.NonNull;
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
import com.app.pinealgland.data.entity.TeamDistributionSellEntity;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;
import com.base.pinealgland.util.StringUtils;

public class TeamDistributionSellItemViewBinder extends ItemViewBinder{

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bindEntity((TeamDistributionSellItemViewBinder.ViewHolder) holder, (TeamDistributionSellEntity) item);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflateViewHolder(inflater, container);
    }

    @NonNull
    protected ViewHolder inflateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View rootView = inflater.inflate(R.layout.item_team_distribution_sell, container, false);
        return new ViewHolder(rootView);
    }

    protected void bindEntity(@NonNull ViewHolder holder, @NonNull TeamDistributionSellEntity item) {
        // Positions 0, 1 and 2 get medal images, and later rows get a one-based number.
        int position = getPosition(holder);
        switch (position){
            case 0:
                holder.tvRank.setVisibility(View.GONE);
                holder.ivRank.setVisibility(View.VISIBLE);
                holder.ivRank.setImageResource(R.drawable.icon_no_one_zdfx);
                break;
            case 1:
                holder.tvRank.setVisibility(View.GONE);
                holder.ivRank.setVisibility(View.VISIBLE);
                holder.ivRank.setImageResource(R.drawable.icon_no_two_zdfx);
                break;
            case 2:
                holder.tvRank.setVisibility(View.GONE);
                holder.ivRank.setVisibility(View.VISIBLE);
                holder.ivRank.setImageResource(R.drawable.icon_no_three_zdfx);
                break;
                // Every case sets both rank views' visibility, because a holder reused from a
                // top-three row would otherwise keep its image.
                default:
                    holder.ivRank.setVisibility(View.GONE);
                    holder.tvRank.setVisibility(View.VISIBLE);
                    // Position 3 shows "4", position 9 shows "10".
                    holder.tvRank.setText(String.valueOf(position+1));
                    break;
        }
        PicUtils.loadCircleHead(holder.ivAvatar,2,item.getUid());
        String username = item.getUsername();
        //两个字，后面替换一个字符
        if (username.length() == 2){
            username = StringUtils.replaceString2Star(username,1,0);
        }else if (username.length() == 3 || username.length() == 4 || username.length() == 5){
            //三个字、四个字、五个字,替换前后各一个字符
            username = StringUtils.replaceString2Star(username,1,1);
        }else {
            //五个字以上替换剩下五个字符为前面的长度
            username = StringUtils.replaceString2Star(username,username.length()-5,1);
        }
        holder.tvUsername.setText(username);
        holder.tvMyIntoNum.setText(holder.rootView.getContext().getString(R.string.team_distribution_into,item.getIncome()));
        // Html.fromHtml renders any markup in the team_distribution_all resource once the total
        // sales count is filled in.
        holder.tvSecondTitle.setText(Html.fromHtml(holder.rootView.getContext()
                .getString(R.string.team_distribution_all,item.getAllSellNum())));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.iv_rank)
        ImageView ivRank;
        @BindView(R.id.tv_username)
        TextView tvUsername;
        @BindView(R.id.tv_rank)
        TextView tvRank;
        @BindView(R.id.tv_second_title)
        TextView tvSecondTitle;
        @BindView(R.id.tv_my_into_num)
        TextView tvMyIntoNum;
        View rootView;

        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
            this.rootView = rootView;
        }
    }
}
