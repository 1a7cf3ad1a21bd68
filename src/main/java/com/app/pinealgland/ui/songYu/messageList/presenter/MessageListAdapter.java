/*
 * RecyclerView adapter over its own copy of the conversations that MessageListPresenter passes to
 * setConversations. Each row uses the platform two-line layout. The first line is the display
 * name, with the unread count in brackets when there is any, and the second is the last message's
 * time and text. nameOf and open both check the two fixed system ids before looking at the chat
 * type.
 */
package com.app.pinealgland.ui.songYu.messageList.presenter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.ui.songYu.chat.view.SingleChatAcitity;
import com.app.pinealgland.ui.songYu.systemNotice.view.SystemMessageActivity;
import com.base.pinealgland.greendao.UserModel;
import com.base.pinealgland.util.TimeUtils;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.mitarix.msg.SG_HX_Message;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The conversations, newest first: the partner (or group), the unread count, the last message
 * and its time. A conversation opens its chat; the system accounts open their notice lists.
 */
public class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These conversation ids get fixed titles in nameOf and open SystemMessageActivity instead of
     * a chat.
     */
    private static final String SYSTEM_UID = "10000";
    private static final String BROWSE_UID = "30000";

    private final Activity activity;
    private final List<EMConversation> conversations = new ArrayList<>();

    @Inject
    public MessageListAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setConversations(List<EMConversation> list) {
        // Clear and copy let a new list fully replace the old rows. A null argument makes addAll
        // throw after clear has already run.
        conversations.clear();
        conversations.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        // ViewHolder is abstract, so an empty anonymous subclass is enough to hold the inflated
        // row.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final EMConversation conversation = conversations.get(position);
        final String id = conversation.conversationId();
        final String name = nameOf(conversation);
        int unread = conversation.getUnreadMsgCount();
        EMMessage last = conversation.getLastMessage();
        // A conversation with no last message shows blank time and text instead of failing.
        String summary = last == null ? "" : new SG_HX_Message(last).getContent();
        // The message time is divided by 1000 before formatting; for example, 1500000000123
        // becomes 1500000000. The first line reads like 12345(3) for id 12345 with 3 unread, or
        // just 12345 with none.
        String time = last == null ? "" : TimeUtils.getStandardDate(last.getMsgTime() / 1000);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(unread > 0 ? String.format("%s(%d)", name, unread) : name);
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(time + "  " + summary);
        holder.itemView.setOnClickListener(v -> open(conversation, id, name));
    }

    private String nameOf(EMConversation conversation) {
        String id = conversation.conversationId();
        if (SYSTEM_UID.equals(id)) {
            return "系统通知";
        }
        if (BROWSE_UID.equals(id)) {
            return "浏览通知";
        }
        // Only one-to-one chats look up a UserModel. Groups, unknown users and users with no name
        // fall back to the raw conversation id.
        if (conversation.getType() == EMConversation.EMConversationType.Chat) {
            UserModel user = UserModel.getUser(id);
            if (user != null && user.getUsername() != null) {
                return user.getUsername();
            }
        }
        return id;
    }

    private void open(EMConversation conversation, String id, String name) {
        // The system-id check runs first, so those two ids open the notice list whatever their
        // conversation type.
        if (SYSTEM_UID.equals(id) || BROWSE_UID.equals(id)) {
            activity.startActivity(new Intent(activity, SystemMessageActivity.class)
                    .putExtra(SystemMessageActivity.PARAM_UID, id)
                    .putExtra("title", name));
        } else if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
            ActivityIntentHelper.toTeamGroupChatActivity(activity, id, name);
        } else {
            activity.startActivity(new Intent(activity, SingleChatAcitity.class).putExtra("uid", id));
        }
    }

    @Override
    public int getItemCount() {
        return conversations.size();
    }
}
