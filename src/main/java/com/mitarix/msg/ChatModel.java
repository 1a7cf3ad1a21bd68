/*
 * Keeps an in-memory, time-sorted view of one conversation built from two sources: the Hyphenate
 * EMConversation and SGIMdatabaseHelper. Messages are cached in messageMap under their sgId, and
 * each add, delete or revoke rebuilds the messages list by sorting the map's values by time.
 * loadFirstPage and loadMore read both sources on an io thread, cache the results and send acks
 * for received messages, then sort on the main thread. The constructor opens the conversation and
 * preloads a page, and isAllLoaded turns true only after both sources have returned a short page.
 */
package com.mitarix.msg;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.base.pinealgland.util.Const;
import com.base.pinealgland.util.thread.ThreadHelper;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.mitarix.msg.event.ChatModelFirstLoadEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 类名 ChatModel
 * <p>
 * 加载、缓存并排序一个会话的消息
 * </p>
 */

public class ChatModel {
    private static final String TAG = "ChatModel";
    private String chatId;
    private String chatType;

    private EMConversation conversation;

    /**
     * Page size for paging the conversation, and loadDbMessages applies the same threshold of 20
     * to the app database.
     */
    private int pageSize = 20; //accest db message for first time

    /**
     * Set once a conversation page returns fewer messages than requested.
     */
    private boolean conversationExhausted = false;
    private List<SGMessage> dbMessages = new ArrayList<>();
    private List<SGMessage> messages = new ArrayList<>();

    public ChatModel(String chatId, String chatType, InitCallBack callBack) {
        this.chatId = chatId;
        this.chatType = chatType;
        this.callBack = callBack;
        initConversation();
    }

    public interface InitCallBack {
        void onSuccess();
        void onError();
    }
    private InitCallBack callBack;

    private boolean dbExhausted = false;
    /**
     * Size of the message list when the last load began, and getNewMessageCount measures from it.
     */
    private int baseCount = 0;
    private boolean firstLoadDone = false;
    /**
     * Keyed by sgId, so a message with an sgId already cached replaces the earlier entry.
     */
    private Map<String, SGMessage> messageMap = new HashMap<>();

    private void initConversation() {
        try {
            // Any chat type other than "group" opens a one-to-one "chat" conversation. On an
            // exception the callback gets onError and conversation stays null, which every later
            // read checks for.
            conversation = ImHelper.getInstance().getConversation(chatId, "group".equals(chatType) ? "group" : "chat");
        } catch (Exception e) {
            if (callBack != null) {
                callBack.onError();
            }
            return;
        }
        if (conversation != null) {
             conversation.clear();
            List<EMMessage> messages = conversation.getAllMessages();
            int length = messages != null ? messages.size() : 0;
            //if the length equals with allmsg count means conversion is all exhausted
            if (length <= conversation.getAllMsgCount() && length < pageSize) {
               loadMoreFromDb(messages != null && messages.size() > 0 ? messages.get(0).getMsgId() : null, pageSize - 1);
            }

        }
    }

    /**
     * Acks are sent on a worker thread so the io thread is not held up, and only received messages
     * get one.
     */
    private void sendAcks(final List<SGMessage> messages) {
        if (messages != null && messages.size() > 0) {
            ThreadHelper.runOnWorkerThread(new Runnable() {
                @Override
                public void run() {
                    for (final SGMessage msg : messages) {
                        // 只对收到的消息回执
                        if (msg.direct() == SGMessage.DIRECT_RECIEVE) {
                            msg.sendAck();
                        }
                    }
                }
            });
        }
    }

    /**
     * Example: 20 messages when the last load started and 45 now gives 25.
     */
    public int getNewMessageCount() {
        int size = getMessages().size();
        return size - baseCount;
    }

    public boolean isFirstLoadDone() {
        return firstLoadDone;
    }

    @NonNull
    private List<SGMessage> toSgMessages(List<EMMessage> emMessages) {
        List<SGMessage> list = new ArrayList<>();
        for (int i = 0; i < emMessages.size(); i++) {
            EMMessage emMessage = emMessages.get(i);
            list.add(new SG_HX_Message(emMessage));
        }
        return list;
    }

    public void clearConversation() {
        ImHelper.getInstance().deleteConversation(conversation);
        SGIMdatabaseHelper.deleteConversation(chatId, true);
    }

    /**
     * The first map runs on the io scheduler and the second on the main thread. The second one
     * sorts, posts ChatModelFirstLoadEvent with the total count, sets firstLoadDone and emits the
     * whole sorted list, not only the new page.
     */
    public Observable<List<SGMessage>> loadFirstPage() {
        return Observable.just("")
                .map(new Func1<String, List<SGMessage>>() {

                    @Override
                    public List<SGMessage> call(String s) {
                        return loadFirstPageMessages();
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<List<SGMessage>, List<SGMessage>>() {
                    @Override
                    public List<SGMessage> call(List<SGMessage> messages) {
                        sortMessages();
                        EventBus.getDefault().post(new ChatModelFirstLoadEvent(chatId, ChatModel.this.messages.size()));
                        firstLoadDone = true;

                        return ChatModel.this.messages;
                    }
                });
    }

    private List<SGMessage> loadFirstPageMessages() {
        // fetch messages
        baseCount = getMessages().size();

        List<EMMessage> emMessages = new ArrayList<>();

        if (conversation != null) {
            //get first page message
            emMessages = conversation.getAllMessages();
        }

        List<SGMessage> toSgMessages = toSgMessages(emMessages);
        // Database messages are simply appended, because the order comes from the time sort that
        // addMessages runs.
        toSgMessages.addAll(loadDbMessages());
        addMessages(toSgMessages, -1);
        sendAcks(toSgMessages);
        return toSgMessages;
    }

    public Observable<List<SGMessage>> loadMore() {
        return Observable.just("")
                .map(new Func1<String, List<SGMessage>>() {
                    @Override
                    public List<SGMessage> call(String param) {
                        return loadMoreMessages();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<List<SGMessage>, List<SGMessage>>() {
                    @Override
                    public List<SGMessage> call(List<SGMessage> list) {
                        sortMessages();
                        // Emits null, so subscribers read the result through getMessages.
                        return null;
                    }
                });
    }


    /**
     * Builds a new list sorted by ascending time and swaps it in, so a list taken earlier from
     * getMessages does not change. Messages with equal times keep the HashMap's iteration order.
     */
    public synchronized void sortMessages() {
        List<SGMessage> list = new ArrayList<>();
        for (SGMessage msg : messageMap.values()) {
            list.add(msg);
        }

        Collections.sort(list, new Comparator<SGMessage>() {
            @Override
            public int compare(SGMessage lm, SGMessage rm) {
                // A three-way comparison is used instead of subtracting the long times, which
                // could overflow when cast to int.
                return lm.getMsgTime() > rm.getMsgTime() ? 1 : (lm.getMsgTime() == rm.getMsgTime() ? 0 : -1);
            }
        });
        messages = list;
    }

    private List<SGMessage> loadMoreMessages() {
        int size = getMessages().size();
        //move base count
        baseCount = size;

        List<EMMessage> emMessages = new ArrayList<>();
        if (conversation != null) {
            emMessages = conversation.getAllMessages();
        }
        if (emMessages != null && emMessages.size() > 0) {
            int length = emMessages.size();
            // Loads pageSize older messages before the oldest one in memory, then reads the list
            // again so it includes them.
            loadMoreFromDb(emMessages.get(0).getMsgId(), pageSize);
            if (conversation != null) {
                emMessages = conversation.getAllMessages();
            }
        }

        List<SGMessage> toSgMessages = toSgMessages(emMessages);
        toSgMessages.addAll(loadDbMessages());
        // A dir of 0 makes addMessages insert from the end, so when two entries share an sgId the
        // earlier one in this list stays in the map.
        addMessages(toSgMessages, 0);

        sendAcks(toSgMessages);
        return toSgMessages;
    }

    /**
     * Each call continues from the time of the last message in dbMessages, and a page shorter than
     * 20 marks the database as exhausted.
     */
    private synchronized List<SGMessage> loadDbMessages() {
        //start time if dbMessages is 0 then starttime is 0
        long startTime = dbMessages.size() > 0 ? dbMessages.get(dbMessages.size() - 1).getMsgTime() : 0;
        List<SGMessage> list = SGIMdatabaseHelper.getMessagesBefore(chatId, startTime);
        dbMessages.addAll(list);
        if (list.size() < 20) {
            dbExhausted = true;
        }
        return list;
    }

    /**
     * Only the size of the returned page is used here, and callers read the loaded messages back
     * through conversation.getAllMessages().
     */
    private void loadMoreFromDb(String pivot, int size) {
        if (conversation != null) {
            List<EMMessage> messs = conversation.loadMoreMsgFromDB(pivot, size);
            if (messs.size() < size) {
                conversationExhausted = true;
            }
        }
    }


    public boolean isAllLoaded() {
        return conversationExhausted && dbExhausted;
    }

    public List<SGMessage> getMessages() {
        return messages;
    }

    private boolean isMsgIdMatch(SGMessage cachedMsg) {
        String msgId = ImHelper.getMsgId(cachedMsg);
        if (TextUtils.isEmpty(msgId) || msgId.equals("-1")) {
            return false;
        }
        return cachedMsg.getMsgId().equals(msgId);
    }

    public void markAcked(String id) {
        // The map is keyed by sgId, so an id that is not a key is ignored.
        if (messageMap.containsKey(id)) {
            messageMap.get(id).setAcked(true);
        }
    }


    public synchronized void addMessage(SGMessage sgMessage, int dir) {
        // dir does not decide where the message appears; its place comes from the time sort.
        cacheMessage(sgMessage, dir);
        sortMessages();
    }

    public synchronized void addMessages(List<SGMessage> msgs, int dir) {
        if (msgs != null) {
            // A dir from 0 to the list size inserts from last to first, and any other dir, such as
            // -1, inserts from first to last. Only the order of inserts changes, which decides the
            // surviving entry when sgIds repeat: with [a, b] sharing one sgId, dir 0 keeps a and
            // dir -1 keeps b.
            if (dir >= 0 && dir <= msgs.size()) {
                for (int i = msgs.size() - 1; i >= 0; i--) {
                    cacheMessage(msgs.get(i), dir);
                }
            } else {
                for (int i = 0; i < msgs.size(); i++) {
                    cacheMessage(msgs.get(i), dir);
                }
            }
            sortMessages();
        }
    }

    public synchronized void removeMessage(String id) {
        // The sorted list keeps showing the message until the next sortMessages call.
        messageMap.remove(id);
    }

    public synchronized void deleteMessage(SGMessage msg) {
        // Both ids are removed from the map in case the message was cached under either one.
        messageMap.remove(msg.getSgId());
        messageMap.remove(msg.getMsgId());
        // Dropping it from dbMessages by identity or sgId also changes the start time of the next
        // loadDbMessages page when it was the last entry.
        for (Iterator<SGMessage> it = dbMessages.iterator(); it.hasNext(); ) {
            SGMessage m = it.next();
            if (m == msg || m.getSgId().equals(msg.getSgId())) {
                it.remove();
            }
        }
        msg.removeMsg();
        sortMessages();
    }

    /**
     * 根据撤回消息中携带的 msgId / sgId，将缓存中对应的消息标记为已撤回
     */
    public void revokeMessage(SGMessage sgMessage) {
        // The map is keyed by sgId, so both ids from the revoke message are tried, and sgId is
        // read only when msgId is present.
        String msgId = sgMessage.getStringAttribute("msgId", "");
        if (!TextUtils.isEmpty(msgId)) {
            Log.i(TAG, "remove msgId: " + msgId);
            //try to revoke the msg
            markRevoked(msgId);
            String sgId = sgMessage.getStringAttribute("sgId", "");
            if (!TextUtils.isEmpty(sgId)) {
                markRevoked(sgId);
            }
        }
        // Sorts even when nothing was found, so the list reflects any changed adapter type.
        sortMessages();
    }


    private void cacheMessage(SGMessage sgMessage, int dir) {
         //not show common while android caller wait
        if ((sgMessage.getContent().equals(Const.SPECIAL_WORD_INVITE_CALL)) || (sgMessage.getContent().equals(Const.SPECIAL_VIDEO_INVITE_CALL))) {
            sgMessage.removeMsg();
            return;
        }

        String sgId = sgMessage.getSgId();
        messageMap.put(sgId, sgMessage);
    }

    /**
     * Does nothing if the message is missing or already marked. Otherwise it sets adapter type -1
     * and isRevocation to "1" and saves the message.
     */
    private void markRevoked(String msgId) {
        SGMessage sgMessage = messageMap.get(msgId);

        if (sgMessage == null) {
            return;
        }
        //just refresh the revokeTag not revoke again
        if ("1".equals(sgMessage.getStringAttribute("isRevocation", ""))) {
            return;
        }
        sgMessage.setChatAdapterType(-1);
        sgMessage.setAttribute("isRevocation", "1");
        sgMessage.saveMessage();

    }

    private SGMessage mergeMessage(SGMessage currentmsg, SGMessage newMsg) {
        if (!isMsgIdMatch(currentmsg)) {
            newMsg.setMsgTime(currentmsg.getMsgTime());
            currentmsg = newMsg;
        }
        return currentmsg;
    }


}
