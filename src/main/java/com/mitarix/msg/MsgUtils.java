package com.mitarix.msg;

import android.text.TextUtils;

import com.base.pinealgland.greendao.MessageModel;
import com.base.pinealgland.greendao.generate.im.MessageModelDao;
import com.base.pinealgland.util.Const;
import com.hyphenate.chat.EMConversation;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Keeps the message list (conversations, unread counts) in step with incoming messages and tells
 * the screens: the list hears SGMessage.CommonAction(ACTION_LIST_CHANGED), the workbench badge
 * the string event EVENT_WORKBENCH_UNREAD.
 */
public class MsgUtils {
    public static final String ACTION_LIST_CHANGED = "msg_list_changed";
    public static final String EVENT_WORKBENCH_UNREAD = "update_work_UnRead_Msg_Label";
    private static MsgUtils instance;

    public static synchronized MsgUtils getInstance() {
        if (instance == null) {
            instance = new MsgUtils();
        }
        return instance;
    }

    /**
     * A message of the conversation came in or went away. A received single-chat message also
     * counts as the peer's reply for ImReplyHelper.
     */
    public void updateMessageList(SGMessage message, boolean isGroup) {
        if (!isGroup && message.isRecieve()) {
            ImReplyHelper.getInstance().onMessageReceived(message.getFrom());
        }
        notifyChanged();
    }

    /**
     * Everything in the chat the user leaves has been seen: it is marked read.
     */
    public void onLeaveChat(String uid, boolean isGroup) {
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        EMConversation conversation = ImHelper.getInstance().getConversation(uid, isGroup ? "group" : "chat");
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
        }
        SGIMdatabaseHelper.setConversationReaded2(uid);
        notifyChanged();
    }

    /**
     * Unread received messages of order chats (Const.IS_ORDER) that are not kept off the
     * workbench (Const.NO_WORKBENCH).
     */
    public int getWorkbenchUnreadCount() {
        List<MessageModel> unread = SGIMdatabaseHelper.getImDaoSession().getMessageModelDao().queryBuilder()
                .where(MessageModelDao.Properties.Isread.eq(0),
                        MessageModelDao.Properties.Msgdirection.eq(SGMessage.DIRECT_RECIEVE)).list();
        int count = 0;
        for (MessageModel model : unread) {
            JSONObject ext = model.getExtJson();
            if (isTrue(ext.optString(Const.IS_ORDER)) && !isTrue(ext.optString(Const.NO_WORKBENCH))) {
                count++;
            }
        }
        return count;
    }

    private static boolean isTrue(String value) {
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    public void refreshConversations() {
        notifyChanged();
    }

    public void onLogin() {
        notifyChanged();
    }

    /**
     * Names shown in the list come from the remarks, so the list is drawn again.
     */
    public void onRemarkUpdated() {
        notifyChanged();
    }

    /**
     * The next account has its own conversations and replies to wait for.
     */
    public void onChangeAccount() {
        ImReplyHelper.getInstance().clear();
        notifyChanged();
    }

    private void notifyChanged() {
        EventBus.getDefault().post(new SGMessage.CommonAction(ACTION_LIST_CHANGED));
        EventBus.getDefault().post(EVENT_WORKBENCH_UNREAD);
    }
}
