/*
 * Defines the abstract message type that the local store and the sending code work with, along
 * with the int codes for direction, type, status and chat type that the database helper persists.
 * Subclasses supply every field and the send, save and attribute hooks. This class builds derived
 * values on top of those hooks: the parsed info extension, a short preview text, a file URL
 * fallback chain, and the JSON payload that sendSocket posts on the EventBus. It also maps chat
 * SDK enums onto the int codes and nests several small holder classes and a status callback
 * interface. Removing a message touches both the local store and the SDK conversation.
 */
package com.mitarix.msg;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.IntDef;
import android.text.TextUtils;
import android.util.Log;

import com.base.pinealgland.AccountBase;
import com.base.pinealgland.BaseEnv;
import com.base.pinealgland.entity.MessageIMExtend;
import com.base.pinealgland.socket.SendSocketEvent;
import com.base.pinealgland.util.DownLoadHelper;
import com.base.pinealgland.util.JsonUtil;
import com.base.pinealgland.util.thread.ThreadHelper;
import com.base.pinealgland.util.toast.ToastHelper;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public abstract class SGMessage {


    /**
     * SOURCE retention means this IntDef only lets lint check the ints passed where it is applied;
     * nothing is kept at runtime. The three annotations that follow work the same way.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({DIRECT_RECIEVE,
            DIRECT_SEND,
    })
    public @interface DIRECT {

    }


    @Retention(RetentionPolicy.SOURCE)
    @IntDef({MESSAGE_TYPE_TXT,
            MESSAGE_TYPE_IMAGE,
            MESSAGE_TYPE_VOICE,
            MESSAGE_TYPE_CMD,
            MESSAGE_TYPE_FILE,
            MESSAGE_TYPE_LOCATION,
            MESSAGE_TYPE_VIDEO
    })
    public @interface MESSAGE_TYPE {

    }


    @Retention(RetentionPolicy.SOURCE)
    @IntDef({STATUS_CREATE,
            STATUS_INPROGRESS,
            STATUS_FAIL,
            STATUS_SUCCESS
    })
    public @interface STATUS {

    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({CHAT_TYPE_CHAT,
            CHAT_TYPE_GROUPCHAT,
            CHAT_TYPE_CHAT_ROOM
    })
    public @interface CHAT_TYPE {

    }

    private static final String TAG = "SGMessage";
    /**
     * Starts as an empty string rather than null.
     */
    protected String sgId = "";
    /**
     * toString prints this field directly, not the value of getBody().
     */
    protected SGMessageBody body;
    private boolean animation;


    /**
     * direct() is compared against these codes, and the database helper's unread count filters on
     * DIRECT_RECIEVE.
     */
    public static final int DIRECT_RECIEVE = 0x33;
    public static final int DIRECT_SEND = 0x32;

    /**
     * getMsgType only ever yields TXT, IMAGE or VOICE; none of the codes from CMD onward come out
     * of it.
     */
    public static final int MESSAGE_TYPE_TXT = 0;
    public static final int MESSAGE_TYPE_IMAGE = 1;
    public static final int MESSAGE_TYPE_VOICE = 2;
    public static final int MESSAGE_TYPE_CMD = 1000 + 16;
    public static final int MESSAGE_TYPE_FILE = 100 + 2;

    public static final int MESSAGE_TYPE_LOCATION = 100 + 1;
    public static final int MESSAGE_TYPE_VIDEO = 1000 + 12;

    /**
     * STATUS_FAIL and STATUS_SUCCESS are the values downloadHxVoiceFile writes through setStatus.
     */
    public static final int STATUS_CREATE = 1;
    public static final int STATUS_INPROGRESS = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_SUCCESS = 4;

    /**
     * These sum to 40, 41 and 42. The database helper stores only messages of the first two kinds.
     */
    public static final int CHAT_TYPE_CHAT = 20 + 20;
    public static final int CHAT_TYPE_GROUPCHAT = 20 + 21;
    public static final int CHAT_TYPE_CHAT_ROOM = 20 + 22;
    /**
     * Stays -1 until setChatAdapterType is called.
     */
    private int chatAdapterType = -1;
    /**
     * Filled lazily by getInfo and cached after that.
     */
    protected MessageIMExtend.ExtBean.InfoBean info;


    public SGMessage() {
    }


    /**
     * Any SDK type other than IMAGE and VOICE, TXT included, maps to MESSAGE_TYPE_TXT; a VIDEO
     * message, for example, yields 0.
     */
    public static int getMsgType(EMMessage.Type type) {
        int msgType = MESSAGE_TYPE_TXT;
        switch (type) {
            case TXT:
                break;
            case IMAGE:
                msgType = MESSAGE_TYPE_IMAGE;
                break;
            case VOICE:
                msgType = MESSAGE_TYPE_VOICE;
                break;
        }
        return msgType;
    }

    /**
     * Chat maps to 40 and GroupChat to 41; every other SDK chat type falls to the chat-room code
     * 42.
     */
    public static int getChatType(EMMessage.ChatType type) {
        int chatType;
        switch (type) {
            case Chat:
                chatType = CHAT_TYPE_CHAT;
                break;
            case GroupChat:
                chatType = CHAT_TYPE_GROUPCHAT;
                break;
            default:
                chatType = CHAT_TYPE_CHAT_ROOM;
                break;
        }
        return chatType;
    }

    public abstract String getSgId();

    public abstract SGMessageBody getBody();

    public abstract Map<String, Object> getExt();

    public abstract String getMsgId();

    public abstract long getMsgTime();

    public abstract String getFrom();

    public abstract String getTo();

    public abstract String getConversationId();

    public abstract int direct();

    public abstract int getType();

    public abstract boolean isAcked();

    public abstract boolean isUnread();

    public abstract boolean isListened();

    /**
     * Both spellings are declared abstract; updateMessageModel reads this one when it stores the
     * listened flag.
     */
    public abstract boolean isListend();

    public abstract long localTime();

    public boolean isTxtMessage() {
        return getType() == MESSAGE_TYPE_TXT;
    }

    public boolean isVoiceMessage() {
        return getType() == MESSAGE_TYPE_VOICE;
    }

    public abstract int status();

    public abstract void setAttribute(String key, String value);

    public abstract void setAttribute(String key, int value);

    public abstract void setAttribute(String key, JSONObject value);

    public abstract void setAttribute(String key, JSONArray value);

    public abstract void setAttribute(String key, boolean value);

    public abstract void setAttribute(String key, long value);

    public abstract String getStringAttribute(String key, String defaultVal);

    public abstract String getExtJson();

    public abstract int getIntAttribute(String key, int defaultVal);

    public abstract long getLongAttribute(String key, long defaultVal);

    public abstract boolean getBooleanAttribute(String key, boolean defaultVal);

    public abstract JSONObject getJSONObjectAttribute(String key, JSONObject defaultVal);

    public abstract JSONObject getJSONObjectAttribute(String key) throws HyphenateException;

    public abstract void setAcked(boolean ack);

    public abstract void setMessageListened();

    public abstract boolean isGroupChat();

    public abstract boolean isChat();

    public abstract boolean isChatRoom();

    public abstract boolean isSend();

    public abstract boolean isRecieve();


    public abstract void setMsgTime(long msgTime);

    public abstract void setStatus(int status);

    public abstract void setFrom(String from);

    public abstract void setTo(String to);

    public boolean isAnimation() {
        return animation;
    }

    public void setAnimation(boolean animation) {
        this.animation = animation;
    }

    public abstract void sendMessage(SendMsgCallBack callback);

    public abstract void insert();

    public abstract void removeMsg();

    public abstract void downloadThumbnail();

    /**
     * Does nothing here, so a subclass that needs attachment downloads must override it.
     */
    public void downloadAttachment() {
    }

    public abstract void sendAck();

    public abstract void saveMessage();

    public abstract int getChatType();

    public int getChatAdapterType() {
        return chatAdapterType;
    }

    public void setChatAdapterType(int chatAdapterType) {
        Log.i(TAG, "setChatAdapterType() called with: msg id = [" + getMsgId() + "]");
        this.chatAdapterType = chatAdapterType;
    }

    public abstract void setDirect(int direct);

    public abstract void setChatType(int chatType);


    /**
     * Parses the "info" string attribute on the first call and caches the result. A parse failure,
     * or a missing attribute, leaves an empty InfoBean, so this never returns null. Once cached,
     * later changes to the attribute are not picked up.
     */
    public MessageIMExtend.ExtBean.InfoBean getInfo() {
        if (info == null) {
            try {
                info = JsonUtil.getInstance().fromJson(getStringAttribute("info", ""), MessageIMExtend.ExtBean.InfoBean.class);
            } catch (Exception ignored) {
            }
        }
        if (info == null) {
            info = new MessageIMExtend.ExtBean.InfoBean();
        }
        return info;
    }

    public String getSystemType() {
        return getInfo().getSystemType();
    }

    /**
     * Text messages give their body text, while image and voice messages give fixed bracketed
     * labels; every other type gives an empty string. The cast assumes a text-type message carries
     * an SGTextMessageBody.
     */
    public String getContent() {
        String content = "";
        switch (getType()) {
            case MESSAGE_TYPE_TXT:
                content = ((SGTextMessageBody) getBody()).getMessage();
                break;
            case MESSAGE_TYPE_IMAGE:
                content = "[图片]";
                break;
            case MESSAGE_TYPE_VOICE:
                content = "[语音]";
                break;
        }
        return content;
    }


    /**
     * Only action and message are written to a Parcel, so a conversation set on the object is lost
     * when it is parceled and rebuilt.
     */
    public static class CommonAction implements Parcelable {
        public static final Creator<CommonAction> CREATOR = new Creator<CommonAction>() {
            @Override
            public CommonAction createFromParcel(Parcel source) {
                return new CommonAction(source);
            }

            @Override
            public CommonAction[] newArray(int size) {
                return new CommonAction[size];
            }
        };
        private String action;
        private EMMessage message;
        private EMConversation conversation;

        public CommonAction(String action) {
            this.action = action;
        }

        /**
         * The reads must stay in the same order as writeToParcel: the string first, then the
         * parcelable.
         */
        protected CommonAction(Parcel in) {
            this.action = in.readString();
            this.message = in.readParcelable(EMMessage.class.getClassLoader());
        }


        /**
         * Builds a new SG_HX_Message on every call instead of caching one.
         */
        public SG_HX_Message getMessage() {
            return new SG_HX_Message(message);
        }

        public void setMessage(EMMessage message) {
            this.message = message;
        }

        public EMConversation getConversation() {
            return conversation;
        }

        public void setConversation(EMConversation conversation) {
            this.conversation = conversation;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order here defines the read order in the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.action);
            dest.writeParcelable(this.message, flags);
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }
    }

    /**
     * Runs off the main thread. The toast and STATUS_SUCCESS follow once the download succeeds;
     * a failed download sets STATUS_FAIL.
     */
    public void downloadHxVoiceFile(final EMMessage mEMMessage) {
        ThreadHelper.runInBackground(new Runnable() {
            @Override
            public void run() {
                // The callback is attached to the SDK message before downloadAttachment starts, so
                // completion reaches this object. The status is written through this SGMessage's
                // own setStatus, and progress reports are ignored.
                mEMMessage.setMessageStatusCallback(new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        ToastHelper.show("音频下载成功");
                        setStatus(SGMessage.STATUS_SUCCESS);
                    }

                    @Override
                    public void onError(int code, String error) {
                        setStatus(SGMessage.STATUS_FAIL);
                    }

                    @Override
                    public void onProgress(int progress, String status) {
                    }
                });
                EMClient.getInstance().chatManager().downloadAttachment(mEMMessage);
            }
        });
    }


    /**
     * Prints the body field as stored, so it shows null when a subclass only builds the body
     * inside getBody().
     */
    @Override
    public String toString() {
        return "SGMessage{" +
                ", messageId='" + getMsgId() + '\'' +
                ", conversationId='" + getConversationId() + '\'' +
                ", from='" + getFrom() + '\'' +
                ", to='" + getTo() + '\'' +
                "messageBody=" + body +
                '}';
    }

    /**
     * The local delete is always queued through removeMsg2. The SDK conversation is changed only
     * when the conversation is non-null and the id is non-empty.
     */
    public void removeMessage(EMConversation conversation, String msgId) {
        SGIMdatabaseHelper.removeMsg2(msgId);
        if (conversation != null && !TextUtils.isEmpty(msgId)) {
            Log.i("MSG", "remove Msg" + msgId);
            conversation.removeMessage(msgId);
        }
    }


    /**
     * "chat", "group" and "room" ask the SDK for a conversation of that type, with the flag that
     * creates it if it is missing. Any other string falls back to a lookup by id alone.
     */
    public EMConversation getConversation(String chatId, String chatType) {
        EMConversation conversation;
        switch (chatType) {
            case "chat":
                conversation = EMClient.getInstance().chatManager().getConversation(chatId, EMConversation.EMConversationType.Chat, true);
                break;
            case "group":
                conversation = EMClient.getInstance().chatManager().getConversation(chatId, EMConversation.EMConversationType.GroupChat, true);
                break;
            case "room":
                conversation = EMClient.getInstance().chatManager().getConversation(chatId, EMConversation.EMConversationType.ChatRoom, true);
                break;
            default:
                conversation = EMClient.getInstance().chatManager().getConversation(chatId);
                break;
        }
        return conversation;
    }

    /**
     * Uses the same mapping as getContent; buildChatJson takes its text content from this method.
     */
    public String getMsgContent() {
        String msgContent = "";
        switch (getType()) {
            case SGMessage.MESSAGE_TYPE_TXT:
                SGTextMessageBody textMessage = ((SGTextMessageBody) getBody());
                msgContent = textMessage.getMessage();
                break;
            case SGMessage.MESSAGE_TYPE_IMAGE:
                msgContent = "[图片]";
                break;
            case SGMessage.MESSAGE_TYPE_VOICE:
                msgContent = "[语音]";
                break;
        }
        return msgContent;
    }

    /**
     * hxMessage is built only when emMessage is non-null, so getHxMessage returns null otherwise.
     */
    public static class ChatRoom
    {
        private EMMessage emMessage;
        private String conversationId;
        private SG_HX_Message hxMessage;

        public ChatRoom(String conversationId,EMMessage emMessage) {
            this.conversationId=conversationId;
            this.emMessage = emMessage;
            if (emMessage != null) {
                hxMessage = new SG_HX_Message(emMessage);
            }
        }

        public EMMessage getEmMessage() {
            return emMessage;
        }

        public SG_HX_Message getHxMessage() {
            return hxMessage;
        }

        public String getConversationId2() {
            return conversationId;
        }
    }


    /**
     * Holds a single message and exposes it through getMessage3; it has no other state.
     */
    public static class ChatMsg {
        private SGMessage message;

        public ChatMsg(SGMessage message) {
            this.message = message;
        }

        public SGMessage getMessage3() {
            return message;
        }
    }

    /**
     * Holds a message that can be replaced later through setMessage2.
     */
    public static class ReceiveSysMsg {
        private SGMessage message;

        public ReceiveSysMsg(SGMessage message) {
            this.message = message;
        }

        public SGMessage getMessage4() {
            return message;
        }

        public void setMessage2(SGMessage message) {
            this.message = message;
        }
    }

    /**
     * Adds no state and differs from ReceiveSysMsg only in its class.
     */
    public static class ReceiveRefund extends ReceiveSysMsg
    {
        public ReceiveRefund(SGMessage message) {
            super(message);
        }
    }

    /**
     * Declares the same three methods that EMCallBack does: success, error and progress.
     */
    public interface StatusCallBack {
        void onSuccess();

        void onError(int code, String message);

        void onProgress(int progress, String status);
    }

    /**
     * Tries three sources in order: the body's remote URL, then the "sg_file" attribute, then the
     * body's local URL. With an empty remote URL and "sg_file" set to x, for example, the result
     * is x. The casts assume the body is an SGFileMessageBody.
     */
    public String getFileUrl() {
        String url = ((SGFileMessageBody)getBody()).getRemoteUrl();
        if (TextUtils.isEmpty(url)) {
            url = getStringAttribute("sg_file","");
        }
        if (TextUtils.isEmpty(url)) {
           url = ((SGFileMessageBody)getBody()).getLocalUrl();
        }
        return url;
    }

    /**
     * Fills fixed keys from the accessors: "to" from getTo, "u" from getFrom, "ti" from the
     * message time, "id" from the message id, "tp" from the type and "du" from the current
     * account's uid. "c" is written only for text (the preview text) and for image or voice (the
     * file URL). "sg_id" and "pm" are added only when they are non-empty. "ext" holds the ext JSON
     * as a string value, not as a nested object. Any exception yields an empty string.
     */
    private String buildChatJson(String mPushTitle){
        com.tencent.mars.xlog.Log.i(TAG, "chatMesToJson: " + getMsgId());
        String chatMsg = "";
        try {
            JSONObject json = new JSONObject();
            json.put("to", getTo());
            json.put("t", "2");
            json.put("u", getFrom());
            json.put("ti", getMsgTime());
            json.put("id", getMsgId());
            switch (getType()) {
                case MESSAGE_TYPE_TXT:
                    json.put("c", getMsgContent());
                    break;
                case MESSAGE_TYPE_IMAGE:
                case MESSAGE_TYPE_VOICE:
                    String url = getFileUrl();
                    json.put("c", url);
                    break;
            }
            json.put("tp", getType());
            json.put("du", AccountBase.getInstance().getUid());
            if (!TextUtils.isEmpty(getStringAttribute("sg_id",""))) {
                json.put("sg_id", getStringAttribute("sg_id",""));
            }
            if (!TextUtils.isEmpty(mPushTitle)) {
                json.put("pm", mPushTitle);
            }
            json.put("version", DownLoadHelper.getAppVersion(BaseEnv.getContext()));
            json.put("ext", getExtJson());

            chatMsg = json.toString();
        } catch (Exception e) {
            e.printStackTrace();
            com.tencent.mars.xlog.Log.e(TAG, "chatMesToJson error " + e.getMessage());
        }
        return chatMsg;
    }

    /**
     * Guards run in order: the message must be a one-to-one chat, must not be of type CMD or FILE,
     * and must not be addressed to "10000". Only then is the JSON wrapped in a SendSocketEvent and
     * posted on the default EventBus; this method itself sends nothing.
     */
    public void sendSocket(String pm) {
        com.tencent.mars.xlog.Log.i(TAG, "sendSocket: " + getMsgId());
        if (!isChat()) {
            com.tencent.mars.xlog.Log.e(TAG, "send socket error is not chat");
            return;
        }
        // Location and video messages pass this guard, but buildChatJson writes no "c" key for
        // them.
        if (getType() == SGMessage.MESSAGE_TYPE_CMD || getType() == SGMessage.MESSAGE_TYPE_FILE) {
            com.tencent.mars.xlog.Log.e(TAG, "send socket error type error :" + getType());
            return;
        }
        if ("10000".equals(getTo())) {
            com.tencent.mars.xlog.Log.e(TAG, "send socket error send to 10000");
            return;
        }

        String jsonString = buildChatJson(pm);
        SendSocketEvent socketEvent = new SendSocketEvent(jsonString);
        EventBus.getDefault().post(socketEvent);
    }

}
