/*
 * Fills a capped member grid. getCount trims the rows held by the base adapter to maxCount, and
 * each row is bound from a UserEntity with its avatar and name, an owner label when its uid
 * matches ownerUid, and a dimmed avatar when dissolved is set. Both flags are read only while
 * binding, so the setters take effect on rows bound afterwards.
 */
package com.app.pinealgland.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.entity.UserEntity;
import com.base.pinealgland.ui.PicUtils;

/**
 * The member grid of a group's detail screen: the first maxCount members, each with avatar and
 * name; the owner is marked, and a dissolved group shows its members greyed.
 */
public class GroupDetailAdapter extends ABaseAdapter<UserEntity, GroupDetailAdapter.MemberViewHolder> {

    private final int maxCount;
    private String ownerUid;
    private boolean dissolved;

    public GroupDetailAdapter(Context context, int maxCount) {
        super(context);
        this.maxCount = maxCount;
    }

    public void setOwnerUid(String ownerUid) {
        this.ownerUid = ownerUid;
    }

    public void setDissolved(boolean dissolved) {
        this.dissolved = dissolved;
    }

    @Override
    public int getCount() {
        // Example: 12 members with maxCount 8 give 8 cells; 3 members give 3.
        return Math.min(super.getCount(), maxCount);
    }

    @Override
    protected int getLayoutId(int position) {
        return R.layout.item_group_detail_member;
    }

    @Override
    protected MemberViewHolder createViewHolder(View inflate, int position) {
        return new MemberViewHolder(inflate);
    }

    @Override
    protected void bindViewHolder(MemberViewHolder holder, UserEntity item, int position) {
        PicUtils.loadHead(holder.ivHead, 1, item.getUid());
        holder.tvName.setText(item.getUsername());
        // While ownerUid is null, equals returns false for every row and no owner label shows.
        holder.tvOwner.setVisibility(item.getUid().equals(ownerUid) ? View.VISIBLE : View.GONE);
        // Only the avatar is dimmed, to 40% opacity; the name and owner label are left as they
        // are.
        holder.ivHead.setAlpha(dissolved ? 0.4f : 1f);
    }

    static class MemberViewHolder extends BaseViewHolder {
        final ImageView ivHead;
        final TextView tvName;
        final TextView tvOwner;

        MemberViewHolder(View row) {
            super(row);
            ivHead = (ImageView) row.findViewById(R.id.iv_head);
            tvName = (TextView) row.findViewById(R.id.tv_name);
            tvOwner = (TextView) row.findViewById(R.id.tv_owner);
        }
    }
}
