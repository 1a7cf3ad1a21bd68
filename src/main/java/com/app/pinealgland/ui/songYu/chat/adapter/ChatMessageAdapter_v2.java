/*
 * Turns the conversation's ChatModel messages into RecyclerView rows. When the history entry is
 * on, it takes position 0 and every message moves down one place. getItemViewType picks each row's
 * kind from message attributes and the sender. onBindViewHolder fills tip-style rows itself and
 * hands other messages to bindBubble. A tap on a bubble goes to onMessageClick, which opens a
 * screen, plays audio through the AudioPlayService or posts an EventBus event. Each mutating
 * method changes the model first and then calls notifyDataSetChanged.
 */
package com.app.pinealgland.ui.songYu.chat.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.mitarix.data.entity.SleepMusicsBean;
import com.app.pinealgland.R;
import com.app.pinealgland.event.ApplyGroupEvent;
import com.app.pinealgland.event.ConfideTranOrderEvent;
import com.app.pinealgland.data.entity.CheckStateEvent;
import com.app.pinealgland.data.service.AudioPlayService;
import com.app.pinealgland.event.GotoMsgHistoryEvent;
import com.app.pinealgland.event.ResumeTextOrderEvent;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.maidian.SingleChatMaiDian;
import com.app.pinealgland.mine.activity.NewZoneActivity;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.songYu.chat.view.ChatMessageFragment;
import com.app.pinealgland.ui.songYu.lookImage.view.ChatBigImageActivity;
import com.base.pinealgland.ui.PicUtils;
import com.google.gson.Gson;
import com.mitarix.msg.ChatModel;
import com.mitarix.msg.SGFileMessageBody;
import com.mitarix.msg.SGMessage;
import com.mitarix.msg.SGVoiceMessageBody;
import com.mitarix.msg.SG_HX_Message;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The message list of a chat: the partner's messages on the left, the user's on the right, tips
 * and revoked messages in the middle. It reads the messages of the conversation's ChatModel.
 */
public class ChatMessageAdapter_v2 extends RecyclerView.Adapter<ChatMessageAdapter_v2.MessageHolder> {
    /**
     * These are the view types. onCreateViewHolder gives TYPE_LEFT and TYPE_RIGHT their own
     * layouts, and every other type (tip, revoked, history, order notice) uses the tip layout.
     */
    public static final int TYPE_LEFT = 0;
    public static final int TYPE_RIGHT = 1;
    public static final int TYPE_TIP = 2;
    public static final int TYPE_REVOKED = 3;
    public static final int TYPE_HISTORY = 4;
    /**
     * An order notice; the chat screen reloads the partner's information when one arrives.
     */
    public static final int TYPE_ORDER_NOTICE = 23;

    private final RBaseActivity activity;
    private final ChatMessageFragment fragment;
    private final RecyclerView recyclerView;
    /**
     * The list is never copied here. Each count or lookup reads model.getMessages() again, so
     * changes made through the model show up after the next notify.
     */
    private final ChatModel model;
    private final LinearLayoutManager layoutManager;
    private final boolean isGroup;
    private SingleChatMaiDian maiDian;
    private String talkerName;
    private AudioPlayService audioService;
    private boolean clickable = true;
    /**
     * Only showHistory sets this, and nothing here sets it back to false.
     */
    private boolean historyShown;

    public ChatMessageAdapter_v2(RBaseActivity activity, ChatMessageFragment fragment, RecyclerView recyclerView,
                                 ChatModel model, LinearLayoutManager layoutManager, boolean isGroup) {
        this.activity = activity;
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.model = model;
        this.layoutManager = layoutManager;
        this.isGroup = isGroup;
    }

    public void setMaiDianListener(SingleChatMaiDian maiDian) {
        this.maiDian = maiDian;
    }

    public void setupTalkerName(String talkerName) {
        this.talkerName = talkerName;
    }

    public void setAudioService(AudioPlayService audioService) {
        this.audioService = audioService;
    }

    /**
     * While false (during a small-window call) taps on messages do nothing.
     */
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    private List<SGMessage> messages() {
        return model.getMessages();
    }

    public int getCount() {
        return messages().size();
    }

    public SGMessage getItem(int index) {
        return messages().get(index);
    }

    @Override
    public int getItemCount() {
        // For example, 10 messages with the history entry shown give 11 rows.
        return getCount() + (historyShown ? 1 : 0);
    }

    private SGMessage messageAt(int position) {
        // This moves an adapter position back to a message index. With history shown, position 3
        // reads message 2. Position 0 never reaches this line in that case, because
        // getItemViewType and onBindViewHolder deal with it first.
        return getItem(historyShown ? position - 1 : position);
    }

    @Override
    public int getItemViewType(int position) {
        if (historyShown && position == 0) {
            return TYPE_HISTORY;
        }
        return getType(messageAt(position));
    }

    public int getType(SGMessage message) {
        // The checks run in a fixed order, and the first match wins. A message marked both revoked
        // and local shows as revoked. A missing attribute falls back to "" and so never equals
        // "1".
        if ("1".equals(message.getStringAttribute("isRevocation", ""))) {
            return TYPE_REVOKED;
        }
        if ("1".equals(message.getStringAttribute("isOrderPayMsg", ""))) {
            return TYPE_ORDER_NOTICE;
        }
        if ("1".equals(message.getStringAttribute("isLocalMsg", ""))) {
            return TYPE_TIP;
        }
        // Only plain messages get here. Those sent by the signed-in uid go on the right, and all
        // others go on the left.
        return Account.getInstance().getUid().equals(message.getFrom()) ? TYPE_RIGHT : TYPE_LEFT;
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout;
        switch (viewType) {
            case TYPE_LEFT:
                layout = R.layout.item_chat_left;
                break;
            case TYPE_RIGHT:
                layout = R.layout.item_chat_right;
                break;
            default:
                layout = R.layout.item_chat_tip;
                break;
        }
        return new MessageHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MessageHolder holder, int position) {
        // History and order-notice rows only fill tvTip, which is why the shared tip layout is
        // enough for them.
        int type = getItemViewType(position);
        if (type == TYPE_HISTORY) {
            holder.tvTip.setText("查看历史聊天记录");
            // Tapping the history row only posts GotoMsgHistoryEvent. The list does not change.
            holder.itemView.setOnClickListener(v -> EventBus.getDefault().post(new GotoMsgHistoryEvent()));
            return;
        }
        SGMessage message = messageAt(position);
        if (type == TYPE_REVOKED) {
            // The wording depends on whether the signed-in user sent the revoked message.
            holder.tvTip.setText(Account.getInstance().getUid().equals(message.getFrom()) ? "你撤回了一条消息" : "对方撤回了一条消息");
            holder.itemView.setOnClickListener(null);
            return;
        }
        if (type == TYPE_TIP || type == TYPE_ORDER_NOTICE) {
            holder.tvTip.setText(message.getContent());
            holder.itemView.setOnClickListener(null);
            return;
        }
        bindBubble(holder, message, type, position);
    }

    private void bindBubble(MessageHolder holder, final SGMessage message, int type, final int position) {
        // The avatar is loaded from the sender's uid, on both sides.
        PicUtils.loadCircleHead(holder.ivAvatar, 1, message.getFrom());
        if (type == TYPE_LEFT) {
            // In a group, each message carries its sender's name in the "name" attribute. In a
            // one-to-one chat every left message uses talkerName. An empty name hides the view.
            String name = isGroup ? message.getStringAttribute("name", "") : talkerName;
            holder.tvName.setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);
            holder.tvName.setText(name);
        } else {
            holder.tvStatus.setText(statusText(message));
        }
        // Holders of the same side are reused for text, image and voice messages. Both views are
        // reset here because an image row hides tvContent, and a text row bound into that holder
        // would otherwise stay empty.
        holder.ivPicture.setVisibility(View.GONE);
        holder.tvContent.setVisibility(View.VISIBLE);
        switch (message.getType()) {
            case SGMessage.MESSAGE_TYPE_IMAGE:
                SGFileMessageBody image = (SGFileMessageBody) message.getBody();
                holder.tvContent.setVisibility(View.GONE);
                holder.ivPicture.setVisibility(View.VISIBLE);
                String local = image.getLocalUrl();
                // A local file is used only if it still exists. Otherwise the remote URL is
                // loaded.
                if (!TextUtils.isEmpty(local) && new File(local).exists()) {
                    PicUtils.loadPic(holder.ivPicture, new File(local));
                } else {
                    PicUtils.loadPic(holder.ivPicture, image.getRemoteUrl());
                }
                break;
            case SGMessage.MESSAGE_TYPE_VOICE:
                SGVoiceMessageBody voice = (SGVoiceMessageBody) message.getBody();
                // The length is printed as it is, so a length of 12 reads [语音] 12".
                holder.tvContent.setText(String.format("[语音] %d\"", voice.getLength()));
                break;
            default:
                holder.tvContent.setText(message.getContent());
                break;
        }
        // The message and position are captured at bind time, but clickable is read at tap time.
        // This lets setClickable take effect without rebinding.
        holder.itemView.setOnClickListener(v -> {
            if (clickable) {
                onMessageClick(message, position);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (clickable) {
                fragment.showMsgOperateWindow(message, message.isTxtMessage());
            }
            // When taps are off, the long press is not consumed.
            return clickable;
        });
    }

    /**
     * A failed send always says so, even in a group. Otherwise groups and messages not yet sent
     * show nothing. A one-to-one message that was sent shows 已读 or 未读 depending on isAcked.
     */
    private String statusText(SGMessage message) {
        if (message.status() == SGMessage.STATUS_FAIL) {
            return "发送失败";
        }
        if (isGroup || message.status() != SGMessage.STATUS_SUCCESS) {
            return "";
        }
        return message.isAcked() ? "已读" : "未读";
    }

    /**
     * A picture opens on the whole screen, a voice message plays, a card opens what it shows; the
     * 转单 tip of a 即刻 search asks for another listener, the paused text order's tip resumes it.
     */
    private void onMessageClick(SGMessage message, int position) {
        // The checks run in order: image, voice, recommended music, the two local order tips, then
        // msgType. Each of the earlier ones returns, so maiDian is reached only on the msgType
        // path.
        if (message.getType() == SGMessage.MESSAGE_TYPE_IMAGE) {
            SGFileMessageBody image = (SGFileMessageBody) message.getBody();
            String local = image.getLocalUrl();
            activity.startActivity(ChatBigImageActivity.getStartIntent(activity,
                    !TextUtils.isEmpty(local) && new File(local).exists() ? local : image.getRemoteUrl()));
            return;
        }
        if (message.isVoiceMessage()) {
            SGVoiceMessageBody voice = (SGVoiceMessageBody) message.getBody();
            // As in bindBubble, the local copy is preferred while the file still exists.
            String source = !TextUtils.isEmpty(voice.getLocalUrl()) && new File(voice.getLocalUrl()).exists()
                    ? voice.getLocalUrl() : voice.getRemoteUrl();
            playAudio(source, position);
            // The message is marked as listened on every tap, including a tap that stops the
            // playback.
            message.setMessageListened();
            return;
        }
        String music = message.getStringAttribute("recommendMusic", "");
        if (!TextUtils.isEmpty(music)) {
            // The attribute holds a MusicBean serialized with Gson, as written by
            // ChatMessagePresenter.sendRecommendMusic. It is parsed back here only to get its URL.
            playAudio(new Gson().fromJson(music, SleepMusicsBean.MusicBean.class).getUrl(), position);
            return;
        }
        // This is read once and used by both the confide-transfer tip and the paused-text tip.
        String orderId = message.getStringAttribute("orderId", "");
        if ("1".equals(message.getStringAttribute("local_confide_tran", ""))) {
            EventBus.getDefault().post(new ConfideTranOrderEvent(orderId, message.getStringAttribute("orderType", ""),
                    message.getStringAttribute("theme", ""), message.getStringAttribute("sex", "")));
            return;
        }
        if ("1".equals(message.getStringAttribute("local_text_pause", ""))) {
            EventBus.getDefault().post(new ResumeTextOrderEvent(orderId));
            return;
        }
        // Messages without a msgType read 0 and fall to default. 30005 is the type
        // sendBusinessCard uses when none is given, and 2004 is the type of the package cards.
        int msgType = message.getIntAttribute("msgType", 0);
        switch (msgType) {
            case 30005:
                activity.startActivity(new android.content.Intent(activity, NewZoneActivity.class)
                        .putExtra("uid", message.getStringAttribute("id", "")));
                break;
            case 30009:
                EventBus.getDefault().post(new ApplyGroupEvent(message.getStringAttribute("id", "")));
                break;
            case 2004:
                String link = message.getStringAttribute("linkUrl", "");
                // A package card without linkUrl does nothing when tapped.
                if (!TextUtils.isEmpty(link)) {
                    activity.startActivity(SimpleWebActivity.getStartIntent(activity, link));
                }
                break;
            case 30001:
            case 30002:
            case 30003:
                String action = message.getStringAttribute("action", "");
                // Cards of these types post a CheckStateEvent only when they carry an action.
                if (!TextUtils.isEmpty(action)) {
                    EventBus.getDefault().post(new CheckStateEvent(action, message.getStringAttribute("id", ""), message.getFrom()));
                }
                break;
            default:
                break;
        }
        // Tracking runs for every non-zero msgType, including the ones the switch ignores.
        if (maiDian != null && msgType != 0) {
            maiDian.maidian(msgType, message.getFrom(), message.getStringAttribute("id", ""));
        }
    }

    private void playAudio(String source, int position) {
        if (audioService == null || TextUtils.isEmpty(source)) {
            return;
        }
        // The adapter position serves as the track id, so a tap on a row works as a toggle.
        // Tapping row 5 twice starts and then stops it. Tapping row 7 while row 5 plays starts row
        // 7 instead.
        if (audioService.isPlaying() && audioService.getTrackId() == position) {
            audioService.stopPlayer();
        } else {
            audioService.initPlayer(source, position);
        }
    }

    public void stopPlayMusic() {
        if (audioService != null) {
            audioService.stopPlayer();
        }
    }

    public void addItem(SGMessage message) {
        model.addMessage(message, -1);
        // The whole list is rebound, not just the inserted row.
        notifyDataSetChanged();
    }

    public void removeItem(SGMessage message) {
        model.deleteMessage(message);
        notifyDataSetChanged();
    }

    public void revocateMsg(SGMessage message) {
        model.revokeMessage(message);
        notifyDataSetChanged();
    }

    public void refresh() {
        // The model is sorted first, so rows come out in the model's order.
        model.sortMessages();
        notifyDataSetChanged();
    }

    public void refreshSelectLast() {
        notifyDataSetChanged();
        if (getItemCount() > 0) {
            // The last row's index already counts the history row, if shown.
            recyclerView.scrollToPosition(getItemCount() - 1);
        }
    }

    /**
     * Older messages were loaded above the list: the first of the messages shown before stays
     * where it was.
     */
    public void downRefresh() {
        notifyDataSetChanged();
        // The position is the model's new-message count plus the history row. For example, a count
        // of 20 with history shown puts position 21 at the top with no offset.
        layoutManager.scrollToPositionWithOffset(model.getNewMessageCount() + (historyShown ? 1 : 0), 0);
    }

    /**
     * Adds the entry to the earlier chat record at the top of the list.
     */
    public void showHistory() {
        // A repeated call changes nothing and does not notify again.
        if (!historyShown) {
            historyShown = true;
            notifyDataSetChanged();
        }
    }

    /**
     * The order was urged: a tip in the list tells the user so.
     */
    public void urgedOrder(String uid, String orderId) {
        SG_HX_Message tip = SG_HX_Message.createTextMessage("您已催促对方尽快回复", Account.getInstance().getUid());
        tip.setFrom(uid);
        // This attribute makes getType treat the message as TYPE_TIP, so it is shown in the middle
        // with its text.
        tip.setAttribute("isLocalMsg", "1");
        tip.setAttribute("orderId", orderId);
        addItem(tip);
        // addItem has already notified, so this call only adds the scroll to the new last row.
        refreshSelectLast();
    }

    /**
     * The holder looks up all six views in any layout. A view missing from the inflated layout
     * stays null, and binding only uses the views that its row type needs.
     */
    static class MessageHolder extends RecyclerView.ViewHolder {
        ImageView ivAvatar;
        TextView tvName;
        TextView tvContent;
        ImageView ivPicture;
        TextView tvStatus;
        TextView tvTip;

        MessageHolder(View itemView) {
            super(itemView);
            ivAvatar = (ImageView) itemView.findViewById(R.id.iv_avatar);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            ivPicture = (ImageView) itemView.findViewById(R.id.iv_picture);
            tvStatus = (TextView) itemView.findViewById(R.id.tv_status);
            tvTip = (TextView) itemView.findViewById(R.id.tv_tip);
        }
    }
}
