/*
 * Paged adapter whose rows combine a server GroupEntity with the local Hyphenate conversation for
 * that group. PageAdapter requests pages through GroupQueryData, which calls GroupModel's
 * group-list or playback-list loader depending on queryMode and returns results through
 * IQueryDataResponse. bindViewHolder fills each row in sequence: name, a free or paid avatar by
 * price, the @-mention marker, a status tag, the last-message preview and time, the unread badge
 * and a full-group label. The status tag, the preview line and the time view are each written by
 * several steps, so the last write wins.
 */
package com.app.pinealgland.activity.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.model.GroupModel;
import com.app.pinealgland.adapter.BaseViewHolder;
import com.app.pinealgland.adapter.PageAdapter;
import com.app.pinealgland.data.entity.GroupEntity;
import com.app.pinealgland.data.other.IDataQuery;
import com.app.pinealgland.data.other.IQueryDataResponse;
import com.app.pinealgland.utils.im.SmileUtils;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.Const;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.TimeUtils;
import com.base.pinealgland.util.file.SharePref;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.mitarix.msg.ImHelper;

import java.util.List;

public class AllGroupAdapter extends PageAdapter<GroupEntity, GroupViewHolder> {

    private GroupModel groupModel;
    private GroupViewHolder groupViewHolder;
    /**
     * Value 0 loads the group list, and any other value loads the playback list. groupType is
     * passed to both loaders, and a value of 2 also makes rows show the group description.
     */
    private int queryMode;
    private int groupType;

    public AllGroupAdapter(Context context, int pageSize, int queryMode, int groupType) {
        super(context, pageSize);
        this.queryMode = queryMode;
        this.groupType = groupType;
        groupModel = new GroupModel();
    }

    public void setQueryMode(int queryMode) {
        this.queryMode = queryMode;
    }

    @Override
    protected IDataQuery<GroupEntity> createDataQuery() {
        return new GroupQueryData();
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_msg;
    }

    @Override
    protected GroupViewHolder createViewHolder(View view, int viewType) {
        groupViewHolder = new GroupViewHolder(view);
        return groupViewHolder;
    }

    @Override
    protected void bindViewHolder(GroupViewHolder holder, GroupEntity entity, int position) {

        // The conversation is looked up by group number with type "group". Its last message can be
        // null, and the preview code below checks for that.
        EMConversation conversation = ImHelper.getInstance().getConversation(entity.getGroupNo(), "group");
        EMMessage lastMessage = conversation.getLastMessage();

        holder.nameLabel.setText(entity.getGroupName());
        double price;
        try {
            // An unparsable price, or a null one (parseDouble throws NullPointerException), falls
            // back to 0. For example, "9.9" gives the charge_group avatar, while "0.00" or "abc"
            // gives free_group.
            price = Double.parseDouble(entity.getPrice());
        } catch (Exception e) {
            price = 0;
            e.printStackTrace();
        }
        PicUtils.loadRoundRectHead(holder.thumb, 0, price == 0 ? "free_group" : "charge_group", 3);

        // The flag is stored under "@" plus the group number, and true shows the mention marker.
        boolean hasAit = SharePref.getInstance().getBoolean("@" + entity.getGroupNo());
        if (hasAit) {
            holder.tvAit.setVisibility(View.VISIBLE);
        } else {
            holder.tvAit.setVisibility(View.GONE);
        }

        // This text is only a default; approved members with a last message get it replaced by the
        // preview below.
        if (groupType == 2) {
            holder.msgLabel.setText(entity.getGroupDescription());
        } else {
            holder.msgLabel.setText("");
        }

        // getMemberStatusText also sets the tag's background, text and visibility, and it is
        // called twice here. Status "0" yields "等待审核" and "-1" yields "申请加入", which keep that tag
        // visible in white. Status "1" returns "" with the tag hidden and falls through to the
        // audit and dissolve checks.
        if ("等待审核".equals(getMemberStatusText(holder, entity.getMemberStatus())) || "申请加入".equals(getMemberStatusText(holder, entity.getMemberStatus()))) {
            holder.tvGroupStatus.setVisibility(View.VISIBLE);
            holder.tvGroupStatus.setTextColor(ContextCompat.getColor(holder.tvGroupStatus.getContext(), android.R.color.white));
            holder.msgTime.setVisibility(View.GONE);
            holder.msgNumLabel.setVisibility(View.GONE);
        } else if (MathUtils.toBoolean(entity.getAuditing())) {
            holder.tvGroupStatus.setVisibility(View.VISIBLE);
            holder.tvGroupStatus.setText("审核中");
            holder.tvGroupStatus.setBackgroundColor(ContextCompat.getColor(holder.tvGroupStatus.getContext(), android.R.color.transparent));
            holder.tvGroupStatus.setTextColor(ContextCompat.getColor(holder.tvGroupStatus.getContext(), R.color.tag_color_red));
            holder.msgTime.setVisibility(View.GONE);
            holder.msgNumLabel.setVisibility(View.GONE);
        } else if (MathUtils.toBoolean(entity.getIsDissolve())) {
            holder.tvGroupStatus.setVisibility(View.VISIBLE);
            holder.tvGroupStatus.setText("已解散");
            holder.tvGroupStatus.setBackgroundColor(ContextCompat.getColor(holder.tvGroupStatus.getContext(), android.R.color.transparent));
            holder.tvGroupStatus.setTextColor(ContextCompat.getColor(holder.tvGroupStatus.getContext(), R.color.tag_color_red));

        } else {
            holder.tvGroupStatus.setVisibility(View.GONE);
        }
        // Time visibility is set again here from membership alone, after the status branches above
        // have run.
        if (isMemberApproved(entity.getMemberStatus())) {
            holder.msgTime.setVisibility(View.VISIBLE);
        } else {
            holder.msgTime.setVisibility(View.GONE);
        }

        // A preview is built only for approved members ("1") whose conversation has a last
        // message.
        if (lastMessage != null && "1".equals(entity.getMemberStatus())) {
            // A local remark for the sender takes priority over the message's "name" attribute.
            // Either one becomes a prefix such as "Amy : ".
            String remark = Const.userRemarkMap.get(lastMessage.getFrom());
            String title = "";
            if (TextUtils.isEmpty(remark)) {
                title = lastMessage.getStringAttribute("name", "");
                // Messages whose name is "松果通知" get no prefix. Any other name, including an empty
                // one, gets " : " appended.
                if (!"松果通知".equals(title)) title += " : ";
                else title = "";
            } else {
                title = remark + " : ";
            }
            // The message time is divided by 1000 to turn milliseconds into seconds before
            // formatting.
            holder.msgTime.setText(TimeUtils.getStandardDate(lastMessage.getMsgTime() / 1000));
            switch (lastMessage.getType()) {
                case TXT: {
                    EMTextMessageBody txtBody = (EMTextMessageBody) lastMessage.getBody();
                    // A text message whose msgType attribute is 30000 is shown as a
                    // recommendation. Other text is run through SmileUtils so emoji codes render
                    // as images.
                    if (30000 == lastMessage.getIntAttribute("msgType", 0)) {
                        holder.msgLabel.setText(title + "推荐了" + txtBody.getMessage());
                    } else {
                        Spannable span = SmileUtils.getSmiledText(getContext(), title + txtBody.getMessage(), SmileUtils.scale);
                        holder.msgLabel.setText(span, TextView.BufferType.SPANNABLE);
                    }

                }
                break;
                case IMAGE: {
                    holder.msgLabel.setText(title + "[图片]");
                }
                break;
                case VOICE: {
                    holder.msgLabel.setText(title + "[语音]");
                }
                break;
                default:
                    holder.msgLabel.setText(title + "新的消息");
                    break;
            }
        }

        // The badge is shown only for a positive unread count, and it is set here regardless of
        // the status branches above.
        if (conversation.getUnreadMsgCount() <= 0) {
            holder.msgNumLabel.setVisibility(View.GONE);
        } else {
            holder.msgNumLabel.setText(conversation.getUnreadMsgCount() + "");
            holder.msgNumLabel.setVisibility(View.VISIBLE);
        }

        // surplusNumber arrives as a string and is converted before the comparison, so 0 or any
        // negative count shows the full label.
        if (MathUtils.toInt(entity.getSurplusNumber()) <= 0) {
            // 人数已满
            holder.vLabelTop.setVisibility(View.VISIBLE);
        } else {
            holder.vLabelTop.setVisibility(View.GONE);
        }
    }

    /**
     * 设置成员的状态 文字提示
     */
    private String getMemberStatusText(GroupViewHolder holder, String memnerStatus) {
        // The return value is what the caller compares. "1" returns "" and hides the tag, "0" and
        // "-1" return their label and show the tag with a gray or orange background, and any other
        // value is returned unchanged with the tag untouched.
        String result = memnerStatus;
        if ("1".equals(memnerStatus)) {
            holder.tvGroupStatus.setVisibility(View.GONE);
            result = "";
        } else if ("0".equals(memnerStatus)) {
            result = "等待审核";
            holder.tvGroupStatus.setBackgroundResource(R.drawable.btn_gray_pressed_shape);
            holder.tvGroupStatus.setVisibility(View.VISIBLE);
            holder.tvGroupStatus.setText("等待审核");
        } else if ("-1".equals(memnerStatus)) {
            result = "申请加入";
            holder.tvGroupStatus.setBackgroundResource(R.drawable.btn_orange_shape);
            holder.tvGroupStatus.setVisibility(View.VISIBLE);
            holder.tvGroupStatus.setText("申请加入");
        }
        return result;
    }

    /**
     * Returns true only for status "1". Every other value, including "0" and null, gives false.
     */
    private boolean isMemberApproved(String memnerStatus) {
        boolean display = false;
        if ("1".equals(memnerStatus)) {
            display = true;
        } else if ("0".equals(memnerStatus)) {

        }
        return display;
    }

    /**
     * Inner class, so it reads the adapter's current queryMode and groupType each time a page is
     * requested.
     */
    class GroupQueryData implements IDataQuery<GroupEntity> {

        @Override
        public List<GroupEntity> queryData(int offset, int count) {
            return null;
        }

        @Override
        public void queryDataAsync(int offset, int count, IQueryDataResponse<List<GroupEntity>> response) {
            // queryMode is read on every request, so a setQueryMode call affects the next page
            // loaded. The offset and count from PageAdapter are passed through unchanged.
            if (queryMode == 0) {
                groupModel.loadGroupList(response, String.valueOf(groupType), false, offset, count);
            } else {
                groupModel.loadPlaybackList(response, String.valueOf(groupType), offset, count);
            }
        }
    }

}
