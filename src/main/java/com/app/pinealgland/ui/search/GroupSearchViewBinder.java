/*
 * Binds a group search result (GroupEntity) to a message-style row and decides what tapping it
 * does. bindGroup fills the name, the description and a free or paid thumbnail. It then sets the
 * status label through resolveMemberStatus, and the auditing and dissolved checks either keep that
 * label or override it. The click listener reads the same entity fields at tap time. Members enter
 * chat or playback, while pending or applying users get a toast or an apply or buy dialog that
 * uses the presenter built in the constructor.
 */
package com.app.pinealgland.ui.search;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.AllGroupActivity;
import com.app.pinealgland.activity.presenter.AllGroupPresenter;
import com.app.pinealgland.activity.view.IAllGroupView;
import com.app.pinealgland.data.entity.GroupEntity;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.toast.ToastHelper;

public class GroupSearchViewBinder extends ItemViewBinder {
    /**
     * Fields are filled by ButterKnife.bind from the item_msg row, so each annotated id must exist
     * in that layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vLabel)
        ImageView vLabel;
        @BindView(R.id.thumb)
        ImageView thumb;
        @BindView(R.id.nameLabel)
        TextView nameLabel;
        @BindView(R.id.msgLabel)
        TextView msgLabel;
        @BindView(R.id.msgTime)
        TextView msgTime;
        @BindView(R.id.msgNumLabel)
        TextView msgNumLabel;
        @BindView(R.id.chebox_item_songyu)
        CheckBox cheboxItemSongyu;
        @BindView(R.id.msg_layout)
        LinearLayout msgLayout;
        @BindView(R.id.tv_group_status)
        TextView tvGroupStatus;
        @BindView(R.id.vLabel_right_top)
        TextView vLabelRightTop;
        @BindView(R.id.tv_ait)
        TextView tvAit;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Kept so the click listener can hand playback navigation back to the hosting view.
     */
    private final IAllGroupView allGroupView;
    /**
     * Created once per binder around the same view and shared by the apply and buy dialogs of
     * every row.
     */
    private final AllGroupPresenter presenter;

    public GroupSearchViewBinder(IAllGroupView allGroupView) {
        this.allGroupView = allGroupView;
        presenter = new AllGroupPresenter(allGroupView);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflateViewHolder(inflater, parent);
    }

    @NonNull
    protected ViewHolder inflateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_msg, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // Items routed here must be GroupEntity; any other type throws ClassCastException.
        bindGroup((ViewHolder) holder, (GroupEntity) item);
    }

    protected void bindGroup(@NonNull final ViewHolder holder, @NonNull final GroupEntity entity) {
        holder.nameLabel.setText(entity.getGroupName());
        // Price arrives as a string and is parsed once; it picks the thumbnail here and later
        // chooses between the apply and buy dialogs, e.g. "0" gives 0.0 and free_group, "9.9"
        // gives charge_group.
        double price = MathUtils.toDouble(entity.getPrice());
        PicUtils.loadRoundRectHead(holder.thumb,0, price == 0 ? "free_group" : "charge_group",
                3);
        // resolveMemberStatus both styles the label and returns its text, so only member status
        // "0" or "-1" takes this branch. The second call runs only when the first did not return
        // the pending text. For status "1" the label is hidden first and may be shown again below.
        if ("等待审核".equals(resolveMemberStatus(holder,entity.getMemberStatus())) || "申请加入".equals(resolveMemberStatus(holder,entity.getMemberStatus()))) {
            holder.tvGroupStatus.setVisibility(View.VISIBLE);
            // White text sits on the gray or orange background set by resolveMemberStatus; time
            // and unread count are hidden to leave room for the label.
            holder.tvGroupStatus.setTextColor(ContextCompat.getColor(holder.tvGroupStatus.getContext(), android.R.color.white));
            holder.msgTime.setVisibility(View.GONE);
            holder.msgNumLabel.setVisibility(View.GONE);

        } else {
            // Auditing is checked before dissolution, so a group that is both shows 审核中.
            if (MathUtils.toBoolean(entity.getAuditing())) {
                holder.tvGroupStatus.setVisibility(View.VISIBLE);
                holder.tvGroupStatus.setText("审核中");
                // Clears any background left on this recycled label by an earlier binding.
                holder.tvGroupStatus.setBackgroundColor(ContextCompat.getColor(holder.tvGroupStatus.getContext(), android.R.color.transparent));
                holder.tvGroupStatus.setTextColor(ContextCompat.getColor(holder.tvGroupStatus.getContext(), R.color.tag_color_red));
                holder.msgTime.setVisibility(View.GONE);
                holder.msgNumLabel.setVisibility(View.GONE);

            } else {
                if (MathUtils.toBoolean(entity.getIsDissolve())) {
                    holder.tvGroupStatus.setVisibility(View.VISIBLE);
                    holder.tvGroupStatus.setText("已解散");
                    holder.tvGroupStatus.setBackgroundColor(ContextCompat.getColor(holder.tvGroupStatus.getContext(), android.R.color.transparent));
                    holder.tvGroupStatus.setTextColor(ContextCompat.getColor(holder.tvGroupStatus.getContext(), R.color.tag_color_red));
                } else {
                    holder.tvGroupStatus.setVisibility(View.GONE);
                }
            }
        }
        // A surplus of zero or less, e.g. "0" or "-2", shows the top-right badge; the GONE branch
        // stops recycled rows from keeping it.
        if (MathUtils.toInt(entity.getSurplusNumber()) <= 0) {
            holder.vLabelRightTop.setVisibility(View.VISIBLE);
        } else {
            holder.vLabelRightTop.setVisibility(View.GONE);
        }
        holder.msgLabel.setText(entity.getGroupDescription());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("1".equals(entity.getMemberStatus())) {//正常进入群聊
                    if (MathUtils.toBoolean(entity.getAuditing())) {
                        ToastHelper.show("群组审核中");
                    } else if ("1".equals(entity.getIsPlayback())) {
                        // Playback groups open through the hosting view rather than the chat
                        // screen.
                        allGroupView.toPlaybackActivity(entity.getGroupNo(), entity.getGroupName());
                    } else {
                        ActivityIntentHelper.toGroupChatActivity(holder.itemView.getContext(), entity.getGroupNo(), entity.getGroupName(),
                                entity.getIsBlocking(), "0");
                    }

                } else if ("-1".equals(entity.getMemberStatus()) || "0".equals(entity.getMemberStatus())) {
                    // Statuses "-1" and "0" share this path; any status other than "1", "0" or
                    // "-1" makes the tap do nothing.
                    if (MathUtils.toBoolean(entity.getAuditing())) {
                        ToastHelper.show("群组审核中");
                    } else if (!MathUtils.toBoolean(entity.getCanApply())) {
                        // The role-restriction message depends on whether the current account is a
                        // talker.
                        ToastHelper.show(
                                Account.getInstance().isTalker() ?
                                        "该群组已设置角色限制，倾诉者无法加入该群组"
                                        : "该群组已设置角色限制，倾听者无法加入该群组"
                        );
                    } else {//可以进入
                        // Double.MIN_VALUE is the smallest positive double, so this holds for a
                        // price of 0 or less: "0" opens the apply dialog, "0.01" the buy dialog.
                        if (price <= Double.MIN_VALUE) {

                            AllGroupActivity.showApplyDialog(entity, presenter, holder.itemView.getContext());
                        } else {
                            AllGroupActivity.showBuyDialog(entity, presenter, holder.itemView.getContext());
                        }

                    }

                }

            }
        });
    }

    /**
     * Styles the label for statuses "1", "0" and "-1" and returns the shown text, "" for "1". Any
     * other status, null included, leaves the label untouched and is returned as is.
     */
    private String resolveMemberStatus(@NonNull ViewHolder holder, String status) {
        String statusString = status;
        if ("1".equals(status)) {
            holder.tvGroupStatus.setVisibility(View.GONE);
            statusString = "";
        } else if ("0".equals(status)) {
            holder.tvGroupStatus.setBackgroundResource(R.drawable.btn_gray_pressed_shape);
            holder.tvGroupStatus.setVisibility(View.VISIBLE);
            holder.tvGroupStatus.setText("等待审核");
            statusString = "等待审核";
        } else if ("-1".equals(status)) {
            holder.tvGroupStatus.setBackgroundResource(R.drawable.btn_orange_shape);
            holder.tvGroupStatus.setVisibility(View.VISIBLE);
            holder.tvGroupStatus.setText("申请加入");
            statusString = "申请加入";
        }
        return statusString;
    }

}
