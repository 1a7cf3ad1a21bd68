/*
 * Stores and queries chat messages and conversations in a greenDAO SQLite database, with one
 * database per signed-in user. getImDaoSession opens or reuses the session for the current uid,
 * and every read and write here goes through it, so data for different accounts lands in separate
 * files named after the uid. Messages from the chat SDK or the app enter through backUpMessage or
 * backUpSGMessage and go to updateOrSaveMessage2. That method creates the conversation row when
 * needed, copies the fields with updateMessageModel and saves the row on a background thread.
 * Deletes and the mark-read update also run in the background, while the read queries run on the
 * caller's thread.
 */
package com.mitarix.msg;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.base.pinealgland.AccountBase;
import com.base.pinealgland.BaseEnv;
import com.base.pinealgland.greendao.ConversationModel;
import com.base.pinealgland.greendao.MessageModel;
import com.base.pinealgland.greendao.generate.im.ConversationModelDao;
import com.base.pinealgland.greendao.generate.im.IMDaoMaster;
import com.base.pinealgland.greendao.generate.im.IMDaoSession;
import com.base.pinealgland.greendao.generate.im.MessageModelDao;
import com.base.pinealgland.util.thread.ThreadHelper;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static, so callers use the class directly and never need an instance.
 */
public class SGIMdatabaseHelper {

    private static final String TAG = "SGIMdatabaseHelper";
    private static IMDaoSession daoSession;
    /**
     * Holds one session per uid, so switching accounts and back reuses the earlier session instead
     * of reopening its file. The map is read and written only inside the synchronized
     * getImDaoSession.
     */
    private static HashMap<String, IMDaoSession> daoSessionMap = new HashMap<>();


    /**
     * Synchronized so that two threads asking for the same uid cannot both open a helper and race
     * to store a session. The uid is read from AccountBase on every call, so the result follows
     * whichever account is current; uid 42, for example, maps to the file "42.db".
     */
    public static synchronized IMDaoSession getImDaoSession() {
        IMDaoSession tempDaoSession = daoSessionMap.get(AccountBase.getInstance().getUid());
        if (tempDaoSession == null) {
            IMDaoMaster.DevOpenHelper helper = new IMDaoMaster.DevOpenHelper(BaseEnv.getContext(), AccountBase.getInstance().getUid() + ".db", null);
            SQLiteDatabase db = helper.getWritableDatabase();// 可读、可写数据库
            tempDaoSession = new IMDaoMaster(db).newSession();
            daoSessionMap.put(AccountBase.getInstance().getUid(), tempDaoSession);
        }
        Log.d(TAG, "getImDaoSession: ");
        return daoSessionMap.get(AccountBase.getInstance().getUid());
    }

    /**
     * Returns null when no row has this mid, and otherwise wraps the stored row in SG_TH_MESSGAGE.
     */
    public static SGMessage getSgMessage(String id) {
        MessageModel messageModel = getMessage2(id);
        return messageModel == null ? null : new SG_TH_MESSGAGE(messageModel);
    }

    public static MessageModel getMessage2(String sgid) {
        com.tencent.mars.xlog.Log.i(TAG, "getMessage() called with: id = [" + sgid + "]");
        IMDaoSession daoSession = getImDaoSession();
        MessageModel messageModel = null;
        if (daoSession == null) {
            com.tencent.mars.xlog.Log.i(TAG, "getMessage() called with: dao is null");
        } else {
            // greenDAO's unique() yields null for no match and throws if more than one row
            // matches, so Mid is expected to be distinct per message.
            messageModel = daoSession.getMessageModelDao().queryBuilder().where(MessageModelDao.Properties.Mid.eq(sgid)).unique();
        }
        return messageModel;
    }

    /**
     * Returns at once; the removal runs later on a background thread, so a read made right after
     * this call may still see the rows.
     */
    public static void deleteConversation(final String conversationId, final boolean deleteMessages) {
        ThreadHelper.runInBackground(new Runnable() {
            @Override
            public void run() {
                removeConversation(conversationId, deleteMessages);
            }
        });
    }

    /**
     * Runs in the background. Only rows whose ISREAD is not already 1 are touched, and any failure
     * is logged rather than passed to the caller.
     */
    public static void setConversationReaded2(final String conversationId) {
        ThreadHelper.runInBackground(new Runnable() {
            @Override
            public void run() {
                // An id such as a'b goes into the statement as 'a''b', which is SQLite's form of a
                // single quote inside a literal.
                try {
                    // the id is quoted and escaped so it is always read as a value
                    String sql = "UPDATE MESSAGE_MODEL SET ISREAD =1 " +
                            " WHERE CONVERSATION_ID == '" + conversationId.replace("'", "''") + "' AND ISREAD != 1;";
                    getImDaoSession().getDatabase().execSQL(sql);
                } catch (Exception e) {
                    com.tencent.mars.xlog.Log.i(TAG, "setConversationReaded() called with: conversationId = [" + conversationId + "]"+e.getStackTrace());
                }
            }
        });
    }

    /**
     * Counts only received rows with ISREAD 0, so sent messages never add to the count. greenDAO
     * returns the count as a long, which is narrowed to int here.
     */
    public static int getUnreadCount(String conversationId) {
        IMDaoSession daoSession = getImDaoSession();
        return (int) daoSession.getMessageModelDao().queryBuilder().where(
                MessageModelDao.Properties.ConversationId.eq(conversationId),
                MessageModelDao.Properties.Isread.eq(0),
                MessageModelDao.Properties.Msgdirection.eq(SGMessage.DIRECT_RECIEVE)
        ).count();
    }

    /**
     * Builds only the tail of the statement, because greenDAO's queryRaw puts the select-all
     * prefix for MESSAGE_MODEL in front of it. GROUP BY gives one row per conversation, and at
     * most limit rows come back, ordered by MSGTIME newest first. For example, ignorList
     * {"a","","b"} with limit 10 yields: where CONVERSATION_ID not in ( 'a' , 'b' ) GROUP BY
     * CONVERSATION_ID ORDER BY MSGTIME DESC LIMIT 10.
     */
    public static List<MessageModel> getLatestMessages(int limit, Set<String> ignorList) {
        IMDaoSession daoSession = getImDaoSession();
        // Stays empty when ignorList is null or empty, so the statement then has no WHERE clause.
        String sql = "";
        if (ignorList != null && ignorList.size() > 0) {
            StringBuilder builder = new StringBuilder();
            builder.append("where CONVERSATION_ID " + " not in ( ");
            Iterator<String> it = ignorList.iterator();
            boolean first = true;
            while (it.hasNext()) {
                String str = it.next();
                // Empty ids are skipped, and because first only flips on a kept id, no separator
                // is written before the first kept id.
                if (!TextUtils.isEmpty(str)) {
                    if (!first) {
                        builder.append(" , ");
                    }
                    first = false;
                    // quoted and escaped so each id is always read as a value
                    builder.append("'").append(str.replace("'", "''")).append("'");
                }
            }
            builder.append(" ) ");
            sql += builder.toString();
        }
        sql += " GROUP BY CONVERSATION_ID ORDER BY MSGTIME DESC LIMIT " + limit;
        return daoSession.getMessageModelDao().queryRaw(sql);
    }

    /**
     * Runs synchronously on the calling thread. The conversation row is deleted only if one
     * exists. With deleteMessages set, every message row carrying that conversation id is removed
     * by a single delete query, and greenDAO leaves any already-loaded entities in its identity
     * scope.
     */
    protected static void removeConversation(String conversationId, boolean deleteMessages) {
        final IMDaoSession daoSession = getImDaoSession();
        if (daoSession != null) {
            ConversationModel conversationModel = getConversationById(conversationId);
            if (conversationModel != null) {
                daoSession.getConversationModelDao().delete(conversationModel);
            }

            if (deleteMessages) {
                daoSession.getMessageModelDao()
                        .queryBuilder()
                        .where(MessageModelDao.Properties.ConversationId.eq(conversationId))
                        .buildDelete().executeDeleteWithoutDetachingEntities();
            }
        }
    }

    /**
     * The chat-type check runs on the caller's thread, and only one-to-one and group chat messages
     * are stored; chat-room messages are dropped with a log. The synchronized lock covers just
     * that check and the posting of the task, not the background work.
     */
    public static synchronized void updateOrSaveMessage2(final SGMessage message) {
        if (message.getChatType() != SGMessage.CHAT_TYPE_CHAT &&
                message.getChatType() != SGMessage.CHAT_TYPE_GROUPCHAT) {
            com.tencent.mars.xlog.Log.i(TAG, "updateOrSaveMessage: type not work");
            return;
        }
        ThreadHelper.runInBackground(new Runnable() {
            @Override
            public void run() {
                final IMDaoSession daoSession = getImDaoSession();
                if (daoSession == null) {
                    com.tencent.mars.xlog.Log.i(TAG, "updateOrSaveMessage: DaoSession is null");
                } else {
                    // An existing row is matched by sgId and updated in place, and in that case
                    // the conversation row is left untouched.
                    MessageModel messageModel = getMessage2(message.getSgId());
                    if (messageModel == null) {
                        messageModel = new MessageModel();
                        // A new message fetches or creates its conversation, and the
                        // conversation's last message time only moves forward. With a stored 1000,
                        // a message at 900 leaves it alone, while one at 1200 saves 1200.
                        ConversationModel conversationModel = getConversationForMessage(message);
                        if (conversationModel != null) {
                            messageModel.setConversationId(conversationModel.getCid());
                            if (conversationModel.getLastMsgTime() < message.getMsgTime()) {
                                conversationModel.setLastMsgTime(message.getMsgTime());
                                daoSession.getConversationModelDao().save(conversationModel);
                            }
                        }
                    }
                    updateMessageModel(message, messageModel);
                    try {
                        // greenDAO's save inserts a model with no key and updates one that has a
                        // key. A failure here is logged and not rethrown.
                        daoSession.getMessageModelDao().save(messageModel);
                    } catch (Exception e) {
                        com.tencent.mars.xlog.Log.i(TAG, "error for" + com.tencent.mars.xlog.Log.getStackTraceString(e));
                    }
                    com.tencent.mars.xlog.Log.i(TAG, "updateOrSaveMessage() called with: message = [" + message + "]");
                }
            }
        });
    }

    /**
     * Returns the newest message by Msgtime, or null for an empty id or a conversation with no
     * rows; limit(1) keeps unique() from seeing more than one row.
     */
    public static MessageModel getLastMessage(String careId) {
        if (TextUtils.isEmpty(careId))
            return null;
        return getImDaoSession().getMessageModelDao().queryBuilder().where(MessageModelDao.Properties.ConversationId.eq(careId)).orderDesc(MessageModelDao.Properties.Msgtime).limit(1).unique();
    }

    /**
     * Returns the oldest unread row whatever its direction, unlike getUnreadCount, which counts
     * only received rows.
     */
    public static SGMessage getFirstUnreadMessage(String conversationId) {
        if (TextUtils.isEmpty(conversationId)) {
            return null;
        }
        MessageModel messageModel = getImDaoSession().getMessageModelDao().queryBuilder().where(MessageModelDao.Properties.ConversationId.eq(conversationId),
                MessageModelDao.Properties.Isread.eq(0))
                .orderAsc(MessageModelDao.Properties.Msgtime).limit(1).unique();
        return messageModel == null ? null : new SG_TH_MESSGAGE(messageModel);
    }

    /**
     * Returns null for a message with no conversation id. Otherwise it returns the stored
     * conversation, creating and saving one on first use.
     */
    public static ConversationModel getConversationForMessage(SGMessage message) {
        com.tencent.mars.xlog.Log.d(TAG, "getConversation: ");
        if (TextUtils.isEmpty(message.getConversationId())) {
            return null;
        }
        ConversationModel conversationModel = getConversationById(message.getConversationId());
        if (conversationModel == null) {
            conversationModel = saveConversation(message);
        }
        return conversationModel;
    }

    /**
     * Returns null for an empty id or when no row's Cid matches.
     */
    public static ConversationModel getConversationById(String conversationId) {
        Log.d(TAG, "getConversation: ");
        IMDaoSession daoSession = getImDaoSession();
        if (daoSession != null && !TextUtils.isEmpty(conversationId)) {
            return daoSession.getConversationModelDao().queryBuilder().where(ConversationModelDao.Properties.Cid.eq(conversationId)).unique();
        }
        return null;
    }

    /**
     * Looks the conversation up again before inserting, so a call for an id that already exists
     * returns the stored row instead of adding a second one. A new row takes the message's
     * conversation id and chat type.
     */
    private static ConversationModel saveConversation(SGMessage message) {
        IMDaoSession imDaoSession = getImDaoSession();
        ConversationModel model = null;
        if (imDaoSession != null && message != null) {
            model = getConversationById(message.getConversationId());
            if (model == null) {
                model = new ConversationModel(message.getConversationId(), message.getChatType());
                imDaoSession.getConversationModelDao().save(model);
                com.tencent.mars.xlog.Log.i(TAG, "updateOrSaveConversation() called with: message = [" + message + "]");
            }
        }
        return model;
    }


    /**
     * Returns a page of at most 20 messages, newest first. With start 5000 only rows with Msgtime
     * below 5000 qualify, and a start of 0 or less returns the latest 20. The result is an empty
     * list, never null, when nothing matches.
     */
    public static List<SGMessage> getMessagesBefore(String conversationId, long start) {
        QueryBuilder<MessageModel> queryBuilder = getImDaoSession().getMessageModelDao().queryBuilder().limit(20);
        queryBuilder.where(MessageModelDao.Properties.ConversationId.eq(conversationId)).orderDesc(MessageModelDao.Properties.Msgtime);
        if (start > 0) {
            queryBuilder.where(MessageModelDao.Properties.Msgtime.lt(start));
        }
        List<MessageModel> messageModels = queryBuilder.build().list();
        List<SGMessage> sgMessages = new ArrayList<>();
        if (messageModels != null && messageModels.size() > 0) {
            for (int i = 0; i < messageModels.size(); i++) {
                sgMessages.add(new SG_TH_MESSGAGE(messageModels.get(i)));
            }
        }
        return sgMessages;
    }

    /**
     * Wraps the SDK message in SG_HX_Message and stores it via updateOrSaveMessage2, so the same
     * chat-type filter applies.
     */
    public static void backUpMessage(EMMessage emMessage) {
        Log.d(TAG, "backUpMessage: " + emMessage.toString());
        final SG_HX_Message message = new SG_HX_Message(emMessage);
        updateOrSaveMessage2(message);
    }

    public static void backUpSGMessage(SGMessage message) {
        com.tencent.mars.xlog.Log.i(TAG, "backUpMessage: SGMessage: " + message);
        updateOrSaveMessage2(message);
    }

    /**
     * The lookup and the delete both run later on a background thread; an unknown id does nothing.
     */
    public static void removeMsg2(final String msgId) {
        com.tencent.mars.xlog.Log.i(TAG, "removeMsg() called with: msgId = [" + msgId + "]");
        ThreadHelper.runInBackground(new Runnable() {
            @Override
            public void run() {
                MessageModel messageModel = getMessage2(msgId);
                if (messageModel != null)
                    getImDaoSession().delete(messageModel);
            }
        });
    }

    /**
     * Copies every field from the message onto the model. Booleans become 0 or 1, and ISREAD is
     * inverted from isUnread, so an unread message stores 0, which is the value getUnreadCount
     * counts.
     */
    public static void updateMessageModel(SGMessage message, MessageModel messageModel) {
        Log.d(TAG, "update: " + message);
        messageModel.setMid(message.getSgId());
        messageModel.setMsgtime(message.getMsgTime());
        messageModel.setLocaltime(message.localTime());
        messageModel.setMsgdirection(message.direct());
        messageModel.setConversationId(message.getConversationId());
        messageModel.setIsread(message.isUnread() ? 0 : 1);
        messageModel.setIsacked(message.isAcked() ? 1 : 0);
        messageModel.setIslistened(message.isListend() ? 1 : 0);
        messageModel.setStatus(message.status());
        messageModel.setBody(message.getBody().getJSONObject().toString());
        messageModel.setType(message.getType());
        messageModel.setFrom(message.getFrom());
        messageModel.setTo(message.getTo());

        try {
            // Merges into the ext JSON already on the model: stored keys missing from the message
            // survive, and keys the message carries overwrite them. Stored {"a":1} with ext
            // {"b":2} becomes {"a":1,"b":2}. On a JSONException the stored ext is left unchanged.
            Map<String, Object> ext = message.getExt();
            JSONObject info = messageModel.getExtJson();
            for (String s : ext.keySet()) {
                info.put(s, ext.get(s));
            }
            messageModel.setExt(info.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The message id is written only when it differs from sgId; otherwise the field keeps
        // whatever value the model already had.
        if(!message.getSgId().equals(message.getMsgId())){
            messageModel.setMsgId(message.getMsgId());
        }

        messageModel.setChatType(message.getChatType());
    }


}
