/*
 * Renders system notifications from the chat model as pairs of rows. Each message gets a time row
 * at an even position and a content row at the odd position after it, so row p maps to message p /
 * 2 or (p - 1) / 2. getDataViewType picks a card holder from the message's numeric system type.
 * Each holder binds its card, queues the message for a batched analytics upload, and wires buttons
 * that open screens or send accept, reject, refund, attendance, order and team requests through
 * DataManager. Per-message button state is persisted in SharePref under keys built from a message
 * id plus a suffix, and success handlers write the key and rebind the row. Many of the holders' Rx
 * subscriptions are collected in one CompositeSubscription, and the row of the voice clip being
 * played is kept in a static field that insertions shift.
 */
package com.app.pinealgland.ui.songYu.systemNotice.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.R;
import com.app.pinealgland.activity.MainActivity;
import com.app.pinealgland.activity.ServiceEstimateActivity;
import com.app.pinealgland.activity.SpecialDetailsActivity;
import com.app.pinealgland.ui.topic.view.TopicDetailActivity;
import com.app.pinealgland.activity.VoiceDetailActivity;
import com.app.pinealgland.activity.ZhiboMyListActivity;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.MessageAttendance;
import com.app.pinealgland.data.entity.MessageEncourage;
import com.app.mitarix.data.entity.RedPacketBean;
import com.app.pinealgland.event.ChangeToNeedPlazaFragmentEvent;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.mine.activity.GainMyGiftActivity;
import com.app.pinealgland.mine.activity.NewZoneActivity;
import com.app.pinealgland.mine.activity.RoleActivity;
import com.app.pinealgland.mine.activity.UpgradeVIPListenerActivity;
import com.app.pinealgland.mine.activity.coupon.CouponActivity;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.widgets.WindowUtils;
import com.app.pinealgland.ui.base.widgets.listener.ListenerInfoViewBinder;
import com.app.pinealgland.ui.base.widgets.pull.BaseListAdapter;
import com.app.pinealgland.ui.base.widgets.pull.BaseViewHolder;
import com.app.pinealgland.ui.discover.needPlaza.view.AddNeedActivity;
import com.app.pinealgland.ui.discover.needPlaza.view.NeedPlazaDetailActivity;
import com.app.pinealgland.ui.discover.speech.view.LiveRoomActivity;
import com.app.pinealgland.ui.integral.ExperienceActivity;
import com.app.pinealgland.ui.listener.view.ConfideActivity;
import com.app.pinealgland.ui.listener.view.TurnOrderLoadingActivity;
import com.app.pinealgland.ui.mine.earnings.activity.EarningsActivity;
import com.app.pinealgland.ui.mine.generalize.activity.GeneralizeActivity;
import com.app.pinealgland.ui.mine.generalize.activity.GeneralizeTopUpActivity;
import com.app.pinealgland.ui.mine.listenerSettings.activity.ListenerSettingsActivity;
import com.app.pinealgland.ui.mine.order.view.MyOrderActivity;
import com.app.pinealgland.ui.mine.view.ActivityComment;
import com.app.pinealgland.ui.mine.view.ApplyListenerProgressActivity;
import com.app.pinealgland.ui.mine.view.EncourageActivity;
import com.app.pinealgland.ui.mine.view.GiftActivity;
import com.app.pinealgland.ui.mine.view.MineCenterActivity;
import com.app.pinealgland.ui.mine.view.MyWalletActivity;
import com.app.pinealgland.ui.mine.view.UserCommentActivity;
import com.app.pinealgland.ui.mine.view.UserReplyActivity;
import com.app.pinealgland.ui.mine.workroom.activity.WorkRoomMangerActivity;
import com.app.pinealgland.ui.redpacket.view.RedPacketDetailActivity;
import com.app.pinealgland.ui.redpacket.view.RedPacketRobDetailActivity;
import com.app.pinealgland.ui.songYu.systemNotice.view.RefundReasonActivity;
import com.app.pinealgland.ui.songYu.systemNotice.view.SystemMessageActivity;
import com.app.pinealgland.ui.topic.article.view.ArticleDetailsActivity;
import com.app.mitarix.utils.AiPaiReportUtil;
import com.app.pinealgland.utils.BinGoUtils;
import com.app.pinealgland.widget.dialog.PromptDialog;
import com.app.pinealgland.window.TrueFalseDialog;
import com.base.pinealgland.entity.MessageIMExtend;
import com.base.pinealgland.entity.MessageWrapper;
import com.base.pinealgland.network.HttpClient;
import com.base.pinealgland.network.HttpResponseHandler;
import com.base.pinealgland.network.HttpUrl;
import com.base.pinealgland.network.NetworkBase;
import com.base.pinealgland.network.entity.MessageBean;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.LoadingUtils;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.TimeUtils;
import com.base.pinealgland.util.UserTypeUtils;
import com.base.pinealgland.util.file.SharePref;
import com.base.pinealgland.util.toast.ToastHelper;
import com.hyphenate.util.DateUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.mitarix.msg.ChatModel;
import com.mitarix.msg.ImHelper;
import com.mitarix.msg.SGMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Overrides getDataCount, getDataViewType and onCreateNormalViewHolder of BaseListAdapter. Each
 * holder it creates implements bind, click and long-click callbacks that receive the adapter row
 * position, not the message index.
 */
public class SystemMessageAdapter extends BaseListAdapter {

    /**
     * Cast from the injected Activity in the constructor. The holders use its loading indicator,
     * its presenter's player, its fragment manager and finish(), so constructing the adapter with
     * any other Activity throws ClassCastException.
     */
    private SystemMessageActivity activity;
    private DataManager dataManager;
    /**
     * Owns the message list. The adapter never copies it; it reads it again on every count, type
     * lookup and bind, so a change there shows only after a notify call.
     */
    private ChatModel chatModel;
    /**
     * Receives the click and request subscriptions that holders add to it. getSubscriptions
     * exposes it so the owner can unsubscribe them together; holders bound repeatedly keep adding
     * to it.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * View type ids passed to onCreateNormalViewHolder. TYPE_TIME is 92, so it cannot clash with
     * the content ids 2 to 10.
     */
    private static final int TYPE_SECTION_HEADER = 1;
    private static final int TYPE_CONTENT1 = 2;
    private static final int TYPE_CONTENT2 = 3;
    private static final int TYPE_CONTENT3 = 4;
    private static final int TYPE_CONTENT4 = 5;
    private static final int TYPE_CONTENT5 = 6;
    private static final int TYPE_CONTENT6 = 7;
    private static final int TYPE_CONTENT7 = 8;
    private static final int TYPE_CONTENT8 = 9;
    private static final int TYPE_CONTENT9 = 10;
    private static final int TYPE_TIME = 92;
    /**
     * Used as the fragment tag when the type 76 confirmation dialog is shown.
     */
    String tag = "SystemMessageAdapter";

    /**
     * Adapter row (an odd position) of the voice message whose clip was last started, or -1 when
     * none. It is static, so it is shared by all instances of this adapter; addMessage shifts it
     * and setPlayingAnimation reads it.
     */
    private static int playingPosition = -1;

    /**
     * One-second timer that flushes reportedMessages. reportMessage cancels and replaces it for
     * each newly seen message, so the upload runs one second after the last new message is bound.
     */
    private CountDownTimer reportTimer;
    /**
     * Analytics parameters waiting for the timer, keyed by message id; the timer's onFinish clears
     * the map after uploading.
     */
    private Map<String, Map<String, String>> reportedMessages = new HashMap<>();

    @Inject
    public SystemMessageAdapter(Activity activity, DataManager dataManager, ChatModel chatModel) {
        this.activity = (SystemMessageActivity) activity;
        this.dataManager = dataManager;
        this.chatModel = chatModel;
    }

    private List<SGMessage> getMessages() {
        return chatModel.getMessages();
    }

    @Override
    protected int getDataCount() {
        // Two rows per message, one for time and one for content. Example: 3 messages give 6 rows,
        // with times at 0, 2, 4 and contents at 1, 3, 5.
        return (chatModel.getMessages().size() * 2);
    }

    protected BaseViewHolder createSectionHeader(ViewGroup parent) {
        View view = LayoutInflater.from(activity).inflate(R.layout.widget_pull_to_refresh_section_header, parent, false);
        return new SectionHeaderViewHolder(view);
    }

    @Override
    protected int getDataViewType(int position) {
        int rtn;
        // even rows show the time, odd rows show the message itself
        if (position % 2 == 0) {
            rtn = TYPE_TIME;
        } else {
            String systemType = chatModel.getMessages().get((position - 1) / 2).getSystemType();
            // A missing or non-numeric system type falls back to the generic card, so
            // MathUtils.toInt below only sees digit strings.
            if (TextUtils.isEmpty(systemType) || !TextUtils.isDigitsOnly(systemType))
                return TYPE_CONTENT2;
            // Numbers not listed reach the default branch and also get TYPE_CONTENT2, so a new
            // type needs a case here only if it needs a different card.
            switch (MathUtils.toInt(systemType)) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 6:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 20:
                case 21:
                case 23:
                case 24:
                case 25:
                case 26:
                case 30:
                case 31:
                case 33:
                case 34:
                case 35:
                case 37:
                case 38:
                case 39:
                case 40:
                case 41:
                case 42:
                case 43:
                case 44:
                case 45:
                case 48:
                case 53:
                case 54:
                case 55:
                case 57:
                case 71:
                case 72:
                case 73:
                case 77:
                case 78:
                case 79:
                case 81:
                case 228:
                    rtn = TYPE_CONTENT2;
                    break;
                // Types 7, 29 and 32 use the image card, whose click handler covers exactly these
                // three.
                case 7:
                case 29:
                case 32:
                    rtn = TYPE_CONTENT1;
                    break;
                // Type 19 is the voice clip card.
                case 19:
                    rtn = TYPE_CONTENT4;
                    break;
                // Two-button action card. Content3ViewHolder wires its buttons per type, and types
                // 200, 201, 205 and 206 share its default branch.
                case 36:
                case 200:
                case 201:
                case 202:
                case 203:
                case 204:
                case 205:
                case 206:
                case 211:
                case 225:
                    rtn = TYPE_CONTENT3;
                    break;
                // Type 50 gets the single-button rating card.
                case 50:
                    rtn = TYPE_CONTENT8;
                    break;
                // Types 75 and 222 get the team request card; Content9ViewHolder picks its
                // endpoint by whether the type is "75".
                case 75:
                case 222:
                    rtn = TYPE_CONTENT9;
                    break;
                case 76:
                    rtn = TYPE_CONTENT3;
                    break;
                // Type 210 gets the appeal card, which reuses the type 3 layout.
                case 210:
                    rtn = TYPE_CONTENT5;
                    break;
                // Type 220 gets the card with two chat buttons.
                case 220:
                    rtn = TYPE_CONTENT7;
                    break;
                default:
                    rtn = TYPE_CONTENT2;
                    break;
            }
        }

        return rtn;
    }


    @Override
    protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        switch (viewType) {
            case TYPE_SECTION_HEADER:
                holder = createSectionHeader(parent);
                break;
            case TYPE_TIME:
                View contentTimeView = LayoutInflater.from(activity).inflate(R.layout.widget_system_message_activity_adpter_time, parent, false);
                holder = new ContentTimeViewHolder(contentTimeView);
                break;
            case TYPE_CONTENT1:
                View content1View = LayoutInflater.from(activity).inflate(R.layout.item_system_message_adpter_type1, parent, false);
                holder = new Content1ViewHolder(content1View);
                break;
            case TYPE_CONTENT2:
                View content2View = LayoutInflater.from(activity).inflate(R.layout.item_system_message_adpter_type2, parent, false);
                holder = new Content2ViewHolder(content2View);
                break;
            case TYPE_CONTENT3:
                View content3View = LayoutInflater.from(activity).inflate(R.layout.item_system_message_adpter_type3, parent, false);
                holder = new Content3ViewHolder(content3View);
                break;
            case TYPE_CONTENT4:
                View content4View = LayoutInflater.from(activity).inflate(R.layout.item_system_message_adpter_type4, parent, false);
                holder = new Content4ViewHolder(content4View);
                break;
            case TYPE_CONTENT5:
                View content5View = LayoutInflater.from(activity).inflate(R.layout.item_system_message_adpter_type3, parent, false);
                holder = new Content5ViewHolder(content5View);
                break;
            case TYPE_CONTENT6://抢单
                View content6View = LayoutInflater.from(activity).inflate(R.layout.item_system_message_adpter_type6, parent, false);
                holder = new Content6ViewHolder(content6View);
                break;
            case TYPE_CONTENT7:
                View content7View = LayoutInflater.from(activity).inflate(R.layout.item_system_message_adpter_type7, parent, false);
                holder = new Content7ViewHolder(content7View);
                break;
            case TYPE_CONTENT8:
                View content8View = LayoutInflater.from(activity).inflate(R.layout.item_system_message_adapter_type8, parent, false);
                holder = new Content8ViewHolder(content8View);
                break;
            case TYPE_CONTENT9:
                View content9View = LayoutInflater.from(activity).inflate(R.layout.item_system_message_adapter_type_9, parent, false);
                holder = new Content9ViewHolder(content9View);
                break;
        }

        return holder;
    }

    /**
     * Fetches the topic by id, then starts TopicDetailActivity with fields copied from the
     * response's data object; commentNum and praiseNum arrive as strings and are parsed to ints. A
     * JSONException is only printed, so no screen opens, and the empty failure callback means a
     * network error also shows nothing. Content2ViewHolder calls this for type 9.
     */
    public void openTopicDetail(String topicId) {
        Map map = new HashMap<>();
        map.put("topic_id", topicId);
        new HttpClient().postAsync(activity, HttpUrl.TOPIC_DETAIL, map, new HttpResponseHandler() {
            @Override
            protected void onSuccess(JSONObject object) {
                Intent intent = new Intent(activity, TopicDetailActivity.class);
                try {
                    JSONObject data = object.getJSONObject("data");
                    intent.putExtra("title", data.getString("content"));
                    intent.putExtra("topic_id", topicId);
                    intent.putExtra("content", data.getString("content"));
                    intent.putExtra("topic_icon", data.getString("icon"));
                    intent.putExtra("userType", data.getString("ownUserType"));
                    intent.putExtra("commentNum", Integer.parseInt(data.getString("commentNum")));
                    intent.putExtra("praiseNum", Integer.parseInt(data.getString("praiseNum")));
                    intent.putExtra("ownname", data.getString("owerUsername"));
                    intent.putExtra("uid", data.getString("ownUid"));
                    intent.putExtra("reload", true);
                    activity.startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onFailure(Throwable e, String response, String msg) {
            }
        });
    }

    /**
     * Exposes the shared composite so the owner can unsubscribe every subscription the holders
     * have added.
     */
    public CompositeSubscription getSubscriptions() {
        return subscriptions;
    }

    /**
     * Inserts the message at index 0, which moves every existing message down one slot, that is,
     * two rows. playingPosition moves by the same amount so setPlayingAnimation still targets the
     * clip being played. Example: the clip at row 3 (message 1) becomes row 5 (message 2). A full
     * refresh is used because a time row and a content row both appear.
     */
    public void addMessage(SGMessage message) {
        chatModel.addMessage(message, 0);
        if (-1 != playingPosition) {
            playingPosition += 2;
        }
        notifyDataSetChanged();
    }

    public void setPlayingAnimation(boolean isAnimation) {
        // Sets the animation flag on the playing message and rebinds only that row;
        // Content4ViewHolder reads the flag to start or stop the voice animation. The size check
        // skips a position that points past the current list.
        if (-1 != playingPosition && (playingPosition - 1) / 2 < getMessages().size()) {
            getMessages().get((playingPosition - 1) / 2).setAnimation(isAnimation);
            notifyItemChanged(playingPosition);
        }
    }

    /**
     * Queues each message id for analytics at most once across launches, because ids already in
     * the persisted set "sent_message_ids" return at once. A new id is saved to that set when
     * queued, before its upload runs. Example: if A and B are bound 300 ms apart, A's timer is
     * cancelled when B arrives, and one second after B both entries are uploaded, one simpleUpload
     * each.
     */
    private void reportMessage(SGMessage message) {
        Set<String> sentIds = SharePref.getInstance().getSet("sent_message_ids");
        for (String sentId : sentIds) {
            if (sentId.equals(message.getSgId())) {
                return;
            }
        }
        // Only one flush is ever pending. The queued map survives the cancel, so entries from the
        // cancelled timer go out with the next flush.
        cancelReportTimer();
        reportTimer = new CountDownTimer(1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Sends each queued parameter map as its own event, then empties the map so the
                // next timer starts from nothing.
                for (Map<String, String> params : reportedMessages.values()) {
                    AiPaiReportUtil.getInstance().simpleUpload(AiPaiReportUtil.EID_SYSTEM_MESSAGE, params);
                }
                reportedMessages.clear();
            }
        };
        sentIds.add(message.getSgId());
        SharePref.getInstance().setSet("sent_message_ids", sentIds);
        HashMap<String, String> params = new HashMap<>();
        params.put("messageId", message.getSgId());
        // putReport repeats this check, so an id already queued never has its parameters
        // overwritten.
        if (isNotReported(message.getSgId())) {
            putReport(message.getSgId(), params);
            reportTimer.start();
        }
    }

    private boolean isNotReported(String messageId) {
        return !reportedMessages.containsKey(messageId);
    }

    private void putReport(String messageId, Map<String, String> params) {
        if (isNotReported(messageId)) {
            reportedMessages.put(messageId, params);
        }
    }

    /**
     * Nulls the field after cancelling, so repeated calls are harmless.
     */
    private void cancelReportTimer() {
        if (reportTimer != null) {
            reportTimer.cancel();
            reportTimer = null;
        }
    }

    /**
     * Holder for TYPE_SECTION_HEADER; it binds nothing and ignores clicks.
     */
    static class SectionHeaderViewHolder extends BaseViewHolder {
        public SectionHeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindViewHolder(int position) {

        }

        @Override
        public void onItemClick(View view, int position) {

        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }
    }

    /**
     * Card with a title, a time, an optional description and an optional image, used for types 7,
     * 29 and 32. A tap opens an article, a live room or a web page, depending on the type.
     */
    class Content1ViewHolder extends BaseViewHolder {
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.content_time_tv)
        TextView contentTimeTv;
        @BindView(R.id.content_des_tv)
        TextView contentDesTV;
        @BindView(R.id.content_img_iv)
        ImageView contentImgIv;

        private SGMessage message;
        private int messageType;

        public Content1ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the @BindView fields from itemView; this must happen in the
            // constructor, before any bind touches them.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
            // The row is odd, so the message index is (position - 1) / 2; for example, row 1 reads
            // message 0.
            message = chatModel.getMessages().get((position - 1) / 2);
            // Runs on every bind, but the persisted id set keeps each message to a single report.
            reportMessage(message);
            // Stored for onItemClick, which runs later on the same holder.
            messageType = MathUtils.toInt(message.getInfo().getSystemType());
            titleTv.setText(message.getInfo().getTitle());
            contentTimeTv.setText(message.getInfo().getTimeStamp());
            String contentDes = message.getContent();
            // An empty description is hidden so the card has no blank gap. Visibility is set in
            // both branches because holders are recycled between messages.
            if (TextUtils.isEmpty(contentDes)) {
                contentDesTV.setVisibility(View.GONE);
            } else {
                contentDesTV.setVisibility(View.VISIBLE);
                contentDesTV.setText(contentDes);
            }

            String imgUrl = message.getInfo().getUrl();
            // Same rule for the image: the picture is loaded only when a URL is present, and the
            // view is shown or hidden explicitly.
            if (TextUtils.isEmpty(imgUrl)) {
                contentImgIv.setVisibility(View.GONE);
            } else {
                PicUtils.loadPic(contentImgIv, imgUrl);
                contentImgIv.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onItemClick(View view, int position) {
            switch (messageType) {
                case 29:
                    Intent intent1 = new Intent(activity, LiveRoomActivity.class);
                    intent1.putExtra("id", message.getInfo().getId());
                    // When AppApplication already holds a live room, the screen gets
                    // isNeedInitAgora set to false; otherwise the extra is left out.
                    if (AppApplication.liveRoom != null) {
                        intent1.putExtra("isNeedInitAgora", false);
                    }
                    activity.startActivity(intent1);
                    break;
                case 32:
                    activity.startActivity(SimpleWebActivity.getStartIntent(activity, message.getInfo().getWebsite()));
                    break;
                case 7:
                    // Tracks the entry point before starting the article screen with the message
                    // id as the topic id.
                    BinGoUtils.getInstances().track("文章详情入口", "松语_系统通知");
                    Intent intent = new Intent(activity, ArticleDetailsActivity.class);
                    intent.putExtra("topic_Id", message.getInfo().getId());
                    activity.startActivity(intent);
                    break;
            }
        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }
    }

    /**
     * Generic text card with an optional bottom link bar. It serves every type not routed to
     * another card, including missing or non-numeric types, which it reads as 0.
     */
    class Content2ViewHolder extends BaseViewHolder {

        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.content_time_tv)
        TextView contentTimeTv;
        @BindView(com.michael.xx.msg_call.R.id.content_tv)
        TextView contentTv;
        @BindView(R.id.container_card_bottom_ll)
        LinearLayout containerCardBottomLl;
        @BindView(R.id.tv_jump_text)
        TextView tvJumpText;

        private SGMessage message;
        private int messageType;

        public Content2ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
            message = chatModel.getMessages().get((position - 1) / 2);
            reportMessage(message);
            // A missing or non-numeric type becomes 0. Type 0 hides the bottom bar and has no
            // click case, so such messages are display-only.
            String systemType = message.getInfo().getSystemType();
            if (!TextUtils.isEmpty(systemType) && TextUtils.isDigitsOnly(systemType)) {
                messageType = MathUtils.toInt(systemType);
            } else {
                messageType = 0;
            }

            // These types hide the link bar. The same types have no case in onItemClick, so the
            // bar appears only where a tap leads somewhere.
            if (18 == messageType
                    || messageType == 0
                    || 51 == messageType
                    || 53 == messageType
                    || 55 == messageType
                    || 56 == messageType
                    || 228 == messageType
                    || 73 == messageType) {
                containerCardBottomLl.setVisibility(View.GONE);
            } else {
                containerCardBottomLl.setVisibility(View.VISIBLE);
            }

            // Both branches leave the title visible. An empty title, or any type 228 message,
            // shows the default title string instead of the message's own.
            if (!TextUtils.isEmpty(message.getInfo().getTitle()) && messageType != 228) {
                titleTv.setVisibility(View.VISIBLE);
                titleTv.setText(message.getInfo().getTitle());
            } else {
                titleTv.setVisibility(View.VISIBLE);
                titleTv.setText(activity.getResources().getString(R.string.default_message_title));
            }
            // Link label: type 80 invites the user to claim a red packet, type 81 to view its
            // details, and every other type gets a plain view label.
            if (messageType == 80) {
                tvJumpText.setText("点击领取");
            } else if (messageType == 81) {
                tvJumpText.setText("点击查看红包详情");
            } else {
                tvJumpText.setText("点击查看");
            }
            // Shows only the calendar date of getMsgTime, which Date reads as epoch milliseconds;
            // the time row above shows the fuller timestamp.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            contentTimeTv.setText(sdf.format(new Date(message.getMsgTime())));
            contentTv.setText(message.getContent());

        }

        @Override
        public void onItemClick(View view, int position) {
            // Dispatches on the type stored at bind. Types without a case, such as 0, 10, 18 or
            // 228, do nothing on tap.
            switch (messageType) {
                case 1:
                    activity.startActivity(UserCommentActivity.getstartIntent(activity, Account.getInstance().getUid()));
                    break;
                case 2: {
                    // A customer-service recipient opens the chat under a fixed service name.
                    // Other recipients are tracked and opened with the message's username. Every
                    // chat started from this screen passes source "1031".
                    String toUid = message.getInfo().getToUid();
                    if (UserTypeUtils.isCustomerService(toUid)) {
                        ActivityIntentHelper.toChatActivityFromSource(activity, toUid, "青禾客服", "1031");
                    } else {
                        BinGoUtils.getInstances().track("IM聊天入口", "松语_系统通知");
                        ActivityIntentHelper.toChatActivityFromSource(activity, message.getInfo().getToUid(), message.getInfo().getUsername(), "1031");
                    }
                }
                break;
                case 3: {
                    // Sub-account notices send an extra click event before the role screen opens.
                    if ("1".equals(message.getInfo().getIsSubAccountNotice())) {
                        AiPaiReportUtil.getInstance().simpleUpload(AiPaiReportUtil.EID_SUBACCOUNT_TIP_CLICK);
                    }
                    Intent intent = new Intent();
                    intent.setClass(activity, RoleActivity.class);
                    intent.putExtra("uid", Account.getInstance().getUid());
                    // Request code 21931 routes the role screen's result back to the hosting
                    // activity's onActivityResult.
                    activity.startActivityForResult(intent, 21931);

                }
                break;
                case 4:
                case 71:
                case 72:
                case 79: {
                    // Coupon types 4, 71, 72 and 79 open the coupon list for the message's toUid.
                    Intent intent = new Intent(activity, CouponActivity.class);
                    intent.putExtra("uid", message.getInfo().getToUid());
                    activity.startActivity(intent);
                }
                break;
                case 6:
                    activity.startActivity(ListenerSettingsActivity.getStartIntent(activity));
                    break;
                case 9:
                    // Type 9 treats toId as a topic id; the screen opens only after
                    // openTopicDetail's request succeeds.
                    openTopicDetail(message.getInfo().getToId());
                    break;
                case 11:
                case 12:
                    activity.startActivity(new Intent(activity, ZhiboMyListActivity.class));
                    break;
                case 13:
                case 14:
                    activity.startActivity(new Intent(activity, ZhiboMyListActivity.class));
                    break;
                case 15: {
                    Intent intent = new Intent(activity, UserReplyActivity.class);
                    intent.putExtra("uid", message.getInfo().getToUid());
                    intent.putExtra("zhiboReply", "zhiboReply");
                    activity.startActivity(UserCommentActivity.getstartIntent(activity, message.getInfo().getToUid()));
                }
                break;
                case 16: {
                    Intent intent = new Intent(activity, SpecialDetailsActivity.class);
                    intent.putExtra("id", message.getInfo().getId());
                    intent.putExtra("fromSystem", "true");
                    activity.startActivity(intent);
                }
                break;
                case 17:
                    activity.startActivity(new Intent(activity, MyWalletActivity.class));
                    break;
                case 19:
                case 20:
                    // Types 19 and 20 open the need detail for toId. Type 19 normally renders in
                    // Content4ViewHolder, whose own click does the same.
                    activity.startActivity(NeedPlazaDetailActivity.getStartIntent(message.getInfo().getToId(), activity));
                    break;
                case 21: {
                    // Type 21 takes the chat partner from getUid, not getToUid; otherwise it
                    // follows the same rules as type 2.
                    String toUid = message.getInfo().getUid();
                    if (UserTypeUtils.isCustomerService(toUid)) {
                        ActivityIntentHelper.toChatActivityFromSource(activity, toUid, "青禾客服", "1031");
                    } else {
                        BinGoUtils.getInstances().track("IM聊天入口", "松语_系统通知");
                        ActivityIntentHelper.toChatActivityFromSource(activity, message.getInfo().getUid(), message.getInfo().getUsername(), "1031");
                    }
                }
                break;
                case 23:
                    // Type 23 always opens the chat with the fixed customer-service uid "80000".
                    ActivityIntentHelper.toChatActivityFromSource(activity, "80000", "青禾客服", "1031");
                    break;
                case 24:
                    // A user with a pending listener application sees its progress. Otherwise isV
                    // 0 opens the upgrade screen in state 1, isV 1 in state 2, and any higher
                    // level only shows a toast, because the inner break leaves the switch before
                    // startActivity.
                    if (Account.getInstance().isApplying()) {
                        activity.startActivity(ApplyListenerProgressActivity.newIntent(activity, "" + Account.getInstance().getIsV()));
                    } else {
                        int code = Account.getInstance().getIsV();
                        Intent intent = new Intent(activity, UpgradeVIPListenerActivity.class);
                        if (code == 0) {
                            intent.putExtra("ACT_STATE", 1);
                        } else if (1 == code) {
                            intent.putExtra("ACT_STATE", 2);
                        } else {
                            ToastHelper.showToast("暂时开放至V2");
                            break;
                        }
                        activity.startActivity(intent);
                    }
                    break;
                case 25:
                    activity.startActivity(SimpleWebActivity.getStartIntent(activity, SimpleWebActivity.URLConst.JACKAROO_URL));
                    break;
                case 26:
                    activity.startActivity(new Intent(activity, MineCenterActivity.class));
                    break;
                case 30:
                    // Asks the server about the encourage message for toId. Code 0 with noComment
                    // 1 opens the rating screen, passing the encourage flag. Code 0 with any other
                    // noComment opens the encourage screen. Any other code, or an error, shows a
                    // retry toast. debounce lets only the last response through.
                    subscriptions.add(
                            dataManager.judgementEncourageMes(message.getInfo().getToId())
                                    .debounce(500, TimeUnit.MILLISECONDS)
                                    .subscribe(new rx.Subscriber<MessageWrapper<MessageEncourage>>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            e.printStackTrace();
                                            ToastHelper.showToast("跳转失败,请重试");
                                        }

                                        @Override
                                        public void onNext(MessageWrapper<MessageEncourage> wrapper) {
                                            Log.e("TAG", wrapper.toString());
                                            if (wrapper.getCode() == 0) {
                                                if (1 == wrapper.getData().getNoComment()) {
                                                    activity.startActivity(ServiceEstimateActivity.getStartIntent(wrapper.getData().getOrderId(), wrapper.getData().getLevel(), wrapper.getData().getSell_uid(), wrapper.getData().getUsername(), activity, true, wrapper.getData().getEncourage()));
                                                } else {
                                                    activity.startActivity(EncourageActivity.getStartIntent(activity, wrapper.getData().getUid(), wrapper.getData().getUsername(), wrapper.getData().getDetail(), wrapper.getData().getTag()));
                                                }
                                            } else {
                                                ToastHelper.showToast("跳转失败,请重试");
                                            }
                                        }
                                    })
                    );

                    break;
                case 31:
                    // Type 31 returns to the main screen on its home tab and closes this screen.
                    activity.startActivity(MainActivity.getResumeIntent(activity, R.id.rb_home_page));
                    activity.finish();
                    break;
                case 33:
                    activity.startActivity(new Intent(activity, WorkRoomMangerActivity.class));
                    break;
                case 34: {
                    // Type 34 opens the zone of toUid and closes this screen.
                    Intent intent = NewZoneActivity.newStartIntent(activity, message.getInfo().getToUid());
                    activity.startActivity(intent);
                    activity.finish();
                }
                break;
                case 35:
                    activity.startActivity(new Intent(activity, EarningsActivity.class));
                    break;
                case 37:
                    activity.startActivity(ActivityComment.getStartIntent(activity, Account.getInstance().getUid()));
                    break;
                case 38:
                    activity.startActivity(ActivityComment.getStartIntent(activity, message.getInfo().getToUid()));
                    break;
                case 39:
                    activity.startActivity(new Intent(activity, GeneralizeActivity.class));
                    break;
                case 40: {
                    // Type 40 posts ChangeToNeedPlazaFragmentEvent for its subscribers, then
                    // finishes this screen.
                    EventBus.getDefault().post(new ChangeToNeedPlazaFragmentEvent());
                    activity.finish();
                }
                break;
                case 41:
                case 44:
                    activity.startActivity(AddNeedActivity.newIntent(activity));
                    break;
                case 42: {
                    Intent intent = new Intent(activity, VoiceDetailActivity.class);
                    intent.putExtra("id", message.getInfo().getId());
                    activity.startActivity(intent);
                }
                break;
                case 43:
                    activity.startActivity(SimpleWebActivity.getStartIntent(activity, SimpleWebActivity.URLConst.MEMBER_URL));
                    break;
                case 45:
                    activity.startActivity(new Intent(activity, GeneralizeTopUpActivity.class));
                    break;
                case 48:
                case 62:
                    BinGoUtils.getInstances().track("IM聊天入口", "松语_系统通知");
                    // Types 48 and 62 open the chat with fromUid through the id-only helper, so no
                    // username is passed.
                    ActivityIntentHelper.toChatActivityFromSourceWithId(activity, message.getInfo().getFromUid(), "1031");
                    break;
                case 52: {
                    activity.startActivity(new Intent(activity, ConfideActivity.class));
                }
                break;
                case 54: {
                    String orderId = message.getInfo().getOrderId();
                    String round = message.getInfo().getRound();
                    // The round arrives as a string and is converted with MathUtils.toInt; 0L is
                    // passed as the last argument.
                    activity.startActivity(TurnOrderLoadingActivity.getStartIntent(activity, orderId, MathUtils.toInt(round), 0L));
                }
                break;
                case 57:
                    // Type 57: if the message marks the sender as a listener, the chat with toUid
                    // opens. Otherwise a listener account sees its own gift list, and any other
                    // account sees the gifts it received.
                    if (message.getInfo().getIsListener().equals("1")) {
                        ActivityIntentHelper.toChatActivityFromSource(activity, message.getInfo().getToUid(), message.getInfo().getUsername(), "1031");
                    } else if (Account.getInstance().isListener()) {
                        activity.startActivity(GiftActivity.getStartIntent(activity, Account.getInstance().getUid()));
                    } else {
                        activity.startActivity(new Intent(activity, GainMyGiftActivity.class));
                    }
                    break;
                case 74: {
                    Intent intent = MyOrderActivity.getIntent(activity, true);
                    activity.startActivity(intent);
                }
                break;
                case 77:
                    activity.startActivity(new Intent(activity, ExperienceActivity.class));
                    break;
                case 78:
                    activity.startActivity(new Intent(activity, ExperienceActivity.class));
                    break;
                case 80: {
                    String id = message.getInfo().getId();
                    // The loader is shown before the packet request. Both onError and onNext hide
                    // it, so it never stays up after the request ends.
                    activity.showLoading();
                    subscriptions.add(
                            dataManager.getPacketDetail(id)
                                    .subscribe(new Subscriber<RedPacketBean>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            activity.hideLoading();
                                        }

                                        @Override
                                        public void onNext(RedPacketBean bean) {
                                            activity.hideLoading();
                                            Intent intent = RedPacketDetailActivity.getIntent(activity, bean);
                                            activity.startActivity(intent);
                                        }
                                    })
                    );
                }
                break;
                case 81: {
                    String id = message.getInfo().getId();
                    // Type 81 opens the grab details directly by id, with no request first.
                    Intent intent = RedPacketRobDetailActivity.getIntent(activity, id);
                    activity.startActivity(intent);
                }
                break;
                default:
                    break;
            }
        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }
    }

    /**
     * Time row at even positions; the message index is position / 2. Example: row 4 reads message
     * 2, the same message as content row 5.
     */
    class ContentTimeViewHolder extends BaseViewHolder {
        @BindView(R.id.time_tv)
        TextView timeTv;

        public ContentTimeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
            //0,2,4,6
            SGMessage message = chatModel.getMessages().get(position / 2);
            // getTimestampString from the imported DateUtils formats the message time relative to
            // now.
            timeTv.setText(DateUtils.getTimestampString(new Date(message.getMsgTime())));
        }

        @Override
        public void onItemClick(View view, int position) {

        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }
    }

    /**
     * Two-button action card for type 36, type 76 and the 200 range. Button state is kept in
     * SharePref under msgId + "refund": 0 open, 1 accepted, -1 rejected, 2 expired. Type 76 uses
     * sgId + "isVaild" instead, and type 36 also checks the local attendance store.
     */
    class Content3ViewHolder extends BaseViewHolder {
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(com.michael.xx.msg_call.R.id.content_tv)
        TextView contentTv;
        @BindView(R.id.action_accept_btn_tv)
        TextView actionAcceptBtnTv;
        @BindView(R.id.action_reject_btn_tv)
        TextView actionRejectBtnTv;
        @BindView(R.id.btn_panel_v)
        RelativeLayout btnPanelV;

        private SGMessage message;
        private int messageType;

        /**
         * 当前条目的相对位置
         */
        private int position;

        Content3ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        @Override
        public void onBindViewHolder(final int position) {
            // Kept for the helper methods below, whose async callbacks rebind this row with
            // notifyItemChanged.
            this.position = position;
            //1,3,5,7
            message = chatModel.getMessages().get((position - 1) / 2);
            reportMessage(message);
            messageType = MathUtils.toInt(message.getInfo().getSystemType());
            titleTv.setText(message.getInfo().getTitle());
            contentTv.setText(message.getContent());

            // Starts at 0, so a read that throws leaves the card open. 0 is also treated as not
            // yet answered.
            int isAccept = 0;
            try {
                //0,1,-1,2
                isAccept = SharePref.getInstance().getInt(message.getMsgId() + "refund");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Open state: both buttons are enabled and styled. Type 203 labels accept as "agree"
            // instead of "pass".
            if (isAccept == 0) {
                actionAcceptBtnTv.setText("通过");
                if (messageType == 203) {
                    actionAcceptBtnTv.setText("同意");
                }
                actionRejectBtnTv.setText("拒绝");
                actionAcceptBtnTv.setBackgroundResource(R.drawable.system_mes_btn_accept);
                actionRejectBtnTv.setBackgroundResource(R.drawable.system_mes_btn_cancel);
                actionAcceptBtnTv.setTextColor(activity.getResources().getColor(R.color.white));
                actionAcceptBtnTv.setVisibility(View.VISIBLE);
                actionRejectBtnTv.setVisibility(View.VISIBLE);

                actionAcceptBtnTv.setEnabled(true);
                actionRejectBtnTv.setEnabled(true);
            } else if (-1 == isAccept) {
                actionRejectBtnTv.setVisibility(View.GONE);
                actionAcceptBtnTv.setBackgroundResource(R.drawable.system_mes_btn_cancel);
                actionAcceptBtnTv.setText("已拒绝");
                actionAcceptBtnTv.setTextColor(activity.getResources().getColor(R.color.grey_light_1));
                actionAcceptBtnTv.setEnabled(false);
                actionAcceptBtnTv.setVisibility(View.VISIBLE);
                if (messageType == 203) {
                    actionAcceptBtnTv.setText("已操作");
                }
            } else if (1 == isAccept) {
                actionRejectBtnTv.setVisibility(View.GONE);
                actionAcceptBtnTv.setTextColor(activity.getResources().getColor(R.color.grey_light_1));
                actionAcceptBtnTv.setBackgroundResource(R.drawable.system_mes_btn_cancel);
                actionAcceptBtnTv.setText("已通过");
                actionAcceptBtnTv.setEnabled(false);
                actionAcceptBtnTv.setVisibility(View.VISIBLE);
                if (messageType == 203) {
                    actionAcceptBtnTv.setText("已操作");
                }
            } else if (2 == isAccept) {
                actionRejectBtnTv.setVisibility(View.GONE);
                actionAcceptBtnTv.setTextColor(activity.getResources().getColor(R.color.grey_light_1));
                actionAcceptBtnTv.setBackgroundResource(R.drawable.system_mes_btn_cancel);
                actionAcceptBtnTv.setText("已过期");
                actionAcceptBtnTv.setEnabled(false);
                actionAcceptBtnTv.setVisibility(View.VISIBLE);
            }
            // The panel is shown here on every bind; type 36 hides it again on its failure paths.
            btnPanelV.setVisibility(View.VISIBLE);

            switch (messageType) {
                case 204:
                    // Type 204 uses a plain click listener, which replaces any from an earlier
                    // bind. It first shows a prompt with the agreement link; acceptance is only
                    // sent on confirm.
                    actionAcceptBtnTv.setOnClickListener(v -> {
                        SpannableString ss = new SpannableString("同意工作室邀请就代表您同意以下工作室服务协议");
                        // The last 7 characters of the prompt text are coloured and made clickable
                        // with the same range, so editing the text means editing both 7s.
                        ss.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.default_blue)), ss.length() - 7, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ss.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                activity.startActivity(SimpleWebActivity.getStartIntent(activity, SimpleWebActivity.URLConst.STUDIO_LS_URL));
                            }
                        }, ss.length() - 7, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        new PromptDialog(activity, new PromptDialog.CallBack() {
                            @Override
                            public void onConfirm() {
                                // dispatchAction maps 204 to isBeJoinWorkRoom. Success stores 1
                                // and rebinds; failure shows a toast.
                                dispatchAction(message.getInfo().getId(), true).subscribe(new Subscriber<MessageWrapper<Object>>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        ToastHelper.showToast(activity, activity.getResources().getString(R.string.message_action_accept_error));
                                        e.printStackTrace();
                                    }

                                    @Override
                                    public void onNext(MessageWrapper<Object> wrapper) {
                                        SharePref.getInstance().setInt(message.getMsgId() + "refund", 1);
                                        notifyItemChanged(position);
                                    }
                                });
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).setConfirmText("确定").setCancelText("取消").setMessage(ss).show();
                    });
                    // throttleWithTimeout emits a tap only after 500 ms without another, so a
                    // burst of taps sends one request. keepClicksOnError turns a failed request
                    // into an empty result, so the click stream survives for another tap; success
                    // stores -1 and rebinds.
                    subscriptions.add(
                            RxView.clicks(actionRejectBtnTv)
                                    .throttleWithTimeout(500, TimeUnit.MILLISECONDS)
                                    .flatMap(new Func1<Void, Observable<MessageWrapper<Object>>>() {
                                        @Override
                                        public Observable<MessageWrapper<Object>> call(Void aVoid) {
                                            return keepClicksOnError(dispatchAction(message.getInfo().getId(), false));
                                        }
                                    })
                                    .subscribe(new Action1<MessageWrapper<Object>>() {
                                        @Override
                                        public void call(MessageWrapper<Object> wrapper) {
                                            int rtn = -1;

                                            SharePref.getInstance().setInt(message.getMsgId() + "refund", rtn);
                                            notifyItemChanged(position);
                                        }
                                    }, new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            ToastHelper.showToast(activity, activity.getResources().getString(R.string.message_action_accept_error));
                                            throwable.printStackTrace();
                                        }
                                    })
                    );
                    break;
                case 36:
                    // Type 36 is an attendance action, so the reject button is hidden and only
                    // accept is offered.
                    actionRejectBtnTv.setVisibility(View.GONE);
                    try {
                        // An empty uid skips the whole setup and leaves the panel as drawn above.
                        // A non-numeric uid throws NumberFormatException, which the catch below
                        // handles by hiding the panel.
                        if (!TextUtils.isEmpty(Account.getInstance().getUid())) {
                            int uid = Integer.parseInt(Account.getInstance().getUid());
                            long timeStamp = System.currentTimeMillis();
                            String dateString = TimeUtils.formatTime(new Date(timeStamp));
                            // The message's action string is converted to an attendance type; an
                            // unrecognised action yields null and the panel is hidden.
                            WindowUtils.MSG_TYPE msgType = WindowUtils.MSG_TYPE.convertCMDAction(message.getInfo().getAction());
                            String recordId = message.getInfo().getLogId();
                            if (msgType != null) {
                                // Record built from the uid, the converted type and the current
                                // time; it is passed to isExitAttendance to ask whether a matching
                                // record already exists.
                                MessageAttendance attendance = new MessageAttendance(uid,
                                        MessageAttendance.AttendanceType.convertData(msgType), timeStamp, dateString);
                                subscriptions.add(
                                        dataManager.isExitAttendance(attendance)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .flatMap(new Func1<Boolean, Observable<Void>>() {
                                                    @Override
                                                    public Observable<Void> call(Boolean isExit) {
                                                        Observable<Void> voidObservable;
                                                        // An existing record shows a disabled "handled"
                                                        // button and returns an empty stream, so taps send
                                                        // nothing. Otherwise the button is restyled and its
                                                        // taps drive the request.
                                                        if (isExit) {
                                                            actionAcceptBtnTv.setTextColor(activity.getResources().getColor(R.color.grey_light_1));
                                                            actionAcceptBtnTv.setBackgroundResource(R.drawable.system_mes_btn_cancel);
                                                            actionAcceptBtnTv.setText("已操作");
                                                            actionAcceptBtnTv.setEnabled(false);
                                                            voidObservable = Observable.empty();
                                                        } else {
                                                            actionAcceptBtnTv.setBackgroundResource(R.drawable.system_mes_btn_accept);
                                                            voidObservable = RxView.clicks(actionAcceptBtnTv);
                                                        }
                                                        return voidObservable;
                                                    }
                                                })
                                                .throttleFirst(500, TimeUnit.MILLISECONDS)
                                                .flatMap(new Func1<Void, Observable<MessageBean>>() {

                                                    @Override
                                                    public Observable<MessageBean> call(Void aVoid) {
                                                        // Sends the attendance type's string value and the
                                                        // message's log id as the record id.
                                                        return dataManager.checkInOrOut(msgType.getStrValue(), String.valueOf(recordId));
                                                    }
                                                })
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new Action1<MessageBean>() {
                                                    @Override
                                                    public void call(MessageBean messageBean) {
                                                        // Code 0 writes a matching record locally and
                                                        // rebinds. The rebind repeats the lookup, which now
                                                        // finds the record and shows the disabled state.
                                                        if (messageBean.getCode() == 0) {
                                                            try {
                                                                if (!TextUtils.isEmpty(Account.getInstance().getUid())) {
                                                                    int uid = Integer.parseInt(Account.getInstance().getUid());
                                                                    long timeStamp = System.currentTimeMillis();
                                                                    MessageAttendance attendance = new MessageAttendance(uid,
                                                                            MessageAttendance.AttendanceType.convertData(msgType), timeStamp, TimeUtils.formatTime(new Date(timeStamp)));
                                                                    dataManager.writeDataBaseCheck(attendance);
                                                                    notifyItemChanged(position);
                                                                }
                                                            } catch (NumberFormatException e) {
                                                                e.printStackTrace();
                                                            }
                                                        } else {
                                                            // A non-zero code shows the server's message, if it
                                                            // sent one, and leaves the button active.
                                                            if (!TextUtils.isEmpty(messageBean.getMsg())) {
                                                                ToastHelper.showToast(messageBean.getMsg());
                                                            }
                                                        }
                                                    }
                                                }, new Action1<Throwable>() {
                                                    @Override
                                                    public void call(Throwable throwable) {
                                                        throwable.printStackTrace();
                                                        btnPanelV.post(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                btnPanelV.setVisibility(View.GONE);
                                                            }
                                                        });
                                                    }
                                                })
                                );
                            } else {
                                btnPanelV.setVisibility(View.GONE);
                            }
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        btnPanelV.setVisibility(View.GONE);
                    }

                    break;
                // Types 202 and 225 open the refund reason screen with the accept or reject flag,
                // the refund id and the message id; the last argument is false for 202 and true
                // for 225. Request code 21930 returns its result to the hosting activity, and this
                // adapter changes no state itself.
                case 202:
                    subscriptions.add(
                            RxView.clicks(actionAcceptBtnTv)
                                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                                    .subscribe(new Action1<Void>() {
                                        @Override
                                        public void call(Void aVoid) {
                                            activity.startActivityForResult(RefundReasonActivity.getStartIntent(activity, true, message.getInfo().getRefundId(), message.getMsgId(), false), 21930);
                                        }
                                    })
                    );
                    subscriptions.add(
                            RxView.clicks(actionRejectBtnTv)
                                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                                    .subscribe(new Action1<Void>() {
                                        @Override
                                        public void call(Void aVoid) {
                                            activity.startActivityForResult(RefundReasonActivity.getStartIntent(activity, false, message.getInfo().getRefundId(), message.getMsgId(), false), 21930);
                                        }
                                    })
                    );

                    break;
                case 203:
                    // Type 203 accept asks for confirmation first. Confirm reports the positive
                    // result, then calls confirmServiceDone, which stores the new state.
                    subscriptions.add(
                            RxView.clicks(actionAcceptBtnTv)
                                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                                    .subscribe(new Action1<Void>() {
                                        @Override
                                        public void call(Void aVoid) {
                                            TrueFalseDialog dialog = TrueFalseDialog.newInstance("确定完成订单", "确定后服务费用将转至倾听者账户并结束本次服务，不可申请退款", "确定完成", "取消");
                                            dialog.setCallBack(new TrueFalseDialog.CallBack() {
                                                @Override
                                                public void confirm() {
                                                    reportRefundResult(message, true);
                                                    confirmServiceDone(message);
                                                }

                                                @Override
                                                public void cancel() {

                                                }
                                            });
                                            dialog.show(activity.getSupportFragmentManager(), "SystemMessageAdapterDialog");
                                        }
                                    })

                    );
                    // Type 203 reject reports the negative result and shows the loader, then sends
                    // isAgree "-1" for the apply id. Code 0 stores -1 and rebinds; any other code
                    // shows the server message. The loader is hidden before the JSON is read.
                    subscriptions.add(
                            RxView.clicks(actionRejectBtnTv)
                                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                                    .doOnNext(new Action1<Void>() {
                                        @Override
                                        public void call(Void aVoid) {
                                            reportRefundResult(message, false);
                                            activity.showLoading();
                                        }
                                    })
                                    .flatMap(new Func1<Void, Observable<JSONObject>>() {
                                        @Override
                                        public Observable<JSONObject> call(Void aVoid) {
                                            return sendEndOrderResponse("-1", message.getInfo().getApplyId());
                                        }
                                    }).subscribe(new Action1<JSONObject>() {
                                @Override
                                public void call(JSONObject jsonObject) {
                                    activity.hideLoading();
                                    try {
                                        if (jsonObject.getInt("code") == 0) {
                                            int rtn = -1;
                                            SharePref.getInstance().setInt(message.getMsgId() + "refund", rtn);
                                            notifyItemChanged(position);
                                        } else {
                                            ToastHelper.showToast(jsonObject.getString("msg"));
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();

                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    activity.hideLoading();
                                    ToastHelper.showToast(activity, activity.getResources().getString(R.string.message_action_reject_error));
                                    throwable.printStackTrace();
                                }
                            }));
                    break;
                case 225:
                    subscriptions.add(
                            RxView.clicks(actionAcceptBtnTv)
                                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                                    .subscribe(new Action1<Void>() {
                                        @Override
                                        public void call(Void aVoid) {
                                            activity.startActivityForResult(RefundReasonActivity.getStartIntent(activity, true, message.getInfo().getRefundId(), message.getMsgId(), true), 21930);
                                        }
                                    })

                    );
                    subscriptions.add(
                            RxView.clicks(actionRejectBtnTv)
                                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                                    .subscribe(new Action1<Void>() {
                                        @Override
                                        public void call(Void aVoid) {
                                            activity.startActivityForResult(RefundReasonActivity.getStartIntent(activity, false, message.getInfo().getRefundId(), message.getMsgId(), true), 21930);
                                        }
                                    })
                    );
                    break;
                // Type 211 relabels the buttons appeal and ignore, and their handled states. An
                // expired value 2 keeps the label set above. Its requests send the order id, not
                // the message id.
                case 211:
                    if (isAccept == 0) {
                        actionAcceptBtnTv.setText("申诉");
                        actionRejectBtnTv.setText("忽略");
                    } else if (-1 == isAccept) {
                        actionAcceptBtnTv.setText("已忽略");
                    } else if (1 == isAccept) {
                        actionAcceptBtnTv.setText("已申诉");
                    }
                    subscriptions.add(
                            RxView.clicks(actionAcceptBtnTv)
                                    .throttleWithTimeout(500, TimeUnit.MILLISECONDS)
                                    .flatMap(new Func1<Void, Observable<MessageWrapper<Object>>>() {
                                        @Override
                                        public Observable<MessageWrapper<Object>> call(Void aVoid) {
                                            return keepClicksOnError(dispatchAction(message.getInfo().getOrderId(), true));
                                        }
                                    })
                                    .subscribe(new Action1<MessageWrapper<Object>>() {
                                        @Override
                                        public void call(MessageWrapper<Object> wrapper) {
                                            SharePref.getInstance().setInt(message.getMsgId() + "refund", 1);
                                            notifyItemChanged(position);
                                        }
                                    }, new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            ToastHelper.showToast(activity, activity.getResources().getString(R.string.message_action_accept_error));
                                            throwable.printStackTrace();
                                        }
                                    })
                    );
                    subscriptions.add(
                            RxView.clicks(actionRejectBtnTv)
                                    .throttleWithTimeout(500, TimeUnit.MILLISECONDS)
                                    .flatMap(new Func1<Void, Observable<MessageWrapper<Object>>>() {
                                        @Override
                                        public Observable<MessageWrapper<Object>> call(Void aVoid) {
                                            return keepClicksOnError(dispatchAction(message.getInfo().getOrderId(), false));
                                        }
                                    })
                                    .subscribe(new Action1<MessageWrapper<Object>>() {
                                        @Override
                                        public void call(MessageWrapper<Object> wrapper) {
                                            int rtn = -1;

                                            SharePref.getInstance().setInt(message.getMsgId() + "refund", rtn);
                                            notifyItemChanged(position);
                                        }
                                    }, new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            ToastHelper.showToast(activity, activity.getResources().getString(R.string.message_action_accept_error));
                                            throwable.printStackTrace();
                                        }
                                    })
                    );

                    break;
                // Type 76 shows one button whose state lives in sgId + "isVaild", treated as true
                // when unset. False shows a disabled "done" button on the dark background; true
                // offers "confirm done" behind a dialog that calls markOrderInvalid.
                case 76:
                    actionAcceptBtnTv.setVisibility(View.VISIBLE);
                    actionRejectBtnTv.setVisibility(View.GONE);
                    if (!SharePref.getInstance().getBoolean(message.getSgId() + "isVaild", true)) {
                        actionAcceptBtnTv.setEnabled(false);
                        actionAcceptBtnTv.setText("已完成");
                        actionAcceptBtnTv.setTextColor(Color.WHITE);
                        actionAcceptBtnTv.setBackgroundResource(R.drawable.system_mes_btn_cancel_black);
                    } else {
                        actionAcceptBtnTv.setEnabled(true);
                        actionAcceptBtnTv.setText("确认完成");
                        subscriptions.add(
                                RxView.clicks(actionAcceptBtnTv)
                                .throttleFirst(500, TimeUnit.MILLISECONDS)
                                .subscribe(new Action1<Void>() {
                                    @Override
                                    public void call(Void aVoid) {
                                        TrueFalseDialog dialog = TrueFalseDialog.newInstance("确认服务完成", "确定完成服务后，收益将结算到倾听者的账户，不可以再进行退款。", "确定", "取消");
                                        dialog.setCallBack(new TrueFalseDialog.CallBack() {
                                            @Override
                                            public void confirm() {
                                                markOrderInvalid(message);
                                            }

                                            @Override
                                            public void cancel() {

                                            }
                                        });
                                        dialog.show(activity.getSupportFragmentManager(), tag);
                                    }
                                }));
                    }
                    break;
                // All other types, such as 200, 201, 205 and 206, send their accept and reject
                // through dispatchAction with the message id. Both use the same 500 ms quiet
                // period and the same error recovery as type 204's reject.
                default:
                    subscriptions.add(
                            RxView.clicks(actionAcceptBtnTv)
                                    .throttleWithTimeout(500, TimeUnit.MILLISECONDS)
                                    .flatMap(new Func1<Void, Observable<MessageWrapper<Object>>>() {
                                        @Override
                                        public Observable<MessageWrapper<Object>> call(Void aVoid) {
                                            return keepClicksOnError(dispatchAction(message.getInfo().getId(), true));
                                        }
                                    })
                                    .subscribe(new Action1<MessageWrapper<Object>>() {
                                        @Override
                                        public void call(MessageWrapper<Object> wrapper) {
                                            SharePref.getInstance().setInt(message.getMsgId() + "refund", 1);
                                            notifyItemChanged(position);
                                        }
                                    }, new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            ToastHelper.showToast(activity, activity.getResources().getString(R.string.message_action_accept_error));
                                            throwable.printStackTrace();
                                        }
                                    })
                    );
                    subscriptions.add(
                            RxView.clicks(actionRejectBtnTv)
                                    .throttleWithTimeout(500, TimeUnit.MILLISECONDS)
                                    .flatMap(new Func1<Void, Observable<MessageWrapper<Object>>>() {
                                        @Override
                                        public Observable<MessageWrapper<Object>> call(Void aVoid) {
                                            return keepClicksOnError(dispatchAction(message.getInfo().getId(), false));
                                        }
                                    })
                                    .subscribe(new Action1<MessageWrapper<Object>>() {
                                        @Override
                                        public void call(MessageWrapper<Object> wrapper) {
                                            int rtn = -1;

                                            SharePref.getInstance().setInt(message.getMsgId() + "refund", rtn);
                                            notifyItemChanged(position);
                                        }
                                    }, new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            ToastHelper.showToast(activity, activity.getResources().getString(R.string.message_action_accept_error));
                                            throwable.printStackTrace();
                                        }
                                    })
                    );
                    break;
            }

        }

        /**
         * Uploads the order id and "1" for accept or "0" for reject as an order response event; it
         * is called before the request, whatever its outcome.
         */
        public void reportRefundResult(SGMessage message, boolean isRefund) {
            Map<String, String> reportParams = new HashMap<>();
            reportParams.put("orderId", message.getInfo().getOrderId());
            reportParams.put("result", isRefund ? "1" : "0");
            AiPaiReportUtil.getInstance().simpleUpload(AiPaiReportUtil.EID_ORDER_RESPONSE, reportParams);
        }

        @Override
        public void onItemClick(View view, int position) {
            switch (messageType) {
                case 202:
                    BinGoUtils.getInstances().track("IM聊天入口", "松语_系统通知");
                    ActivityIntentHelper.toChatActivityFromSource(activity, message.getInfo().getToUid(), "" /*username*/, "1031");
                    break;
                default:
                    break;
            }
        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }

        /**
         * Picks the DataManager call for the holder's current messageType and passes it the same
         * id and accept flag. Types without a case return null; types 36, 76, 202 and 203 wire
         * their own buttons and never call this.
         */
        Observable<MessageWrapper<Object>> dispatchAction(String id, boolean isAccept) {
            Observable<MessageWrapper<Object>> observable = null;
            switch (messageType) {
                case 200:
                    observable = dataManager.setAudit(id, isAccept);
                    break;
                case 201:
                    observable = dataManager.setGroup(id, isAccept);
                    break;
                case 204:
                    observable = dataManager.isBeJoinWorkRoom(id, isAccept);
                    break;
                case 205:
                    observable = dataManager.isJoinWorkRoom(id, isAccept);
                    break;
                case 206:
                    observable = dataManager.isAgreeAdjustScale(id, isAccept);
                    break;
                case 211:
                    observable = dataManager.iscallComplain(id, isAccept);
                    break;
                case 225:
                    observable = dataManager.quickRefund(id, isAccept, null);
                    break;
            }

            return observable;
        }

        /**
         * A failed request shows the error toast and completes empty, so the outer flatMap over
         * clicks keeps running and the next tap can retry.
         */
        private Observable<MessageWrapper<Object>> keepClicksOnError(Observable<MessageWrapper<Object>> source) {
            return source.onErrorResumeNext(new Func1<Throwable, Observable<MessageWrapper<Object>>>() {
                @Override
                public Observable<MessageWrapper<Object>> call(Throwable throwable) {
                    ToastHelper.showToast(activity, activity.getResources().getString(R.string.message_action_accept_error));
                    throwable.printStackTrace();
                    return Observable.empty();
                }
            });
        }

        /**
         * isAgree "1" confirms and "-1" rejects the end-of-order request identified by applyId.
         */
        private Observable<JSONObject> sendEndOrderResponse(String type, String applyId) {
            Map<String, String> stringStringMap = new HashMap<>();
            stringStringMap.put("isAgree", type);
            stringStringMap.put("applyId", applyId);
            return dataManager.respondEndOrder(stringStringMap);
        }

        /**
         * Confirms the end of the order for the apply id. Code 0 stores 1, rebinds, and opens the
         * rating screen when data.canComment is "1". A non-zero code whose data has isFinish
         * stores 2 (expired), and the server message is shown in either non-zero case.
         */
        private void confirmServiceDone(SGMessage message) {
            subscriptions.add(
                    sendEndOrderResponse("1", message.getInfo().getApplyId())
                            .doOnSubscribe(new Action0() {
                                @Override
                                public void call() {
                                    activity.showLoading();
                                }
                            })
                            .subscribe(new Subscriber<JSONObject>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    activity.hideLoading();
                                    ToastHelper.showToast(activity, activity.getResources().getString(R.string.message_action_reject_error));
                                    throwable.printStackTrace();
                                }

                                @Override
                                public void onNext(JSONObject jsonObject) {
                                    activity.hideLoading();
                                    try {
                                        if (jsonObject.getInt("code") == 0) {
                                            int rtn = 1;
                                            SharePref.getInstance().setInt(message.getMsgId() + "refund", rtn);
                                            notifyItemChanged(position);
                                            JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                                            // 评价
                                            if ("1".equals(jsonObject1.optString("canComment"))) {
                                                Intent intent = new Intent(activity, ServiceEstimateActivity.class);
                                                intent.putExtra("uid", jsonObject1.getString("uid"));
                                                intent.putExtra("username", jsonObject1.getString("username"));
                                                intent.putExtra("orderId", message.getInfo().getOrderId()); //订单号
                                                intent.putExtra("level", jsonObject1.getString("isV")); //等级
                                                intent.putExtra("orderServiceType", jsonObject1.getString("orderServiceType")); //订单类型
                                                activity.startActivity(intent);
                                            }
                                        } else {
                                            if (jsonObject.optJSONObject("data") != null && jsonObject.optJSONObject("data").has("isFinish")) {
                                                SharePref.getInstance().setInt(message.getMsgId() + "refund", 2);
                                                notifyItemChanged(position);
                                            }
                                            ToastHelper.showToast(jsonObject.getString("msg"));
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            })
            );
        }

        /**
         * Sends the same confirmation as confirmServiceDone, but after any response, even a
         * non-zero code (which is only shown as a toast), it sets sgId + "isVaild" to false and
         * rebinds, so the card becomes done. On a network error only the loader is hidden and the
         * button stays active.
         */
        private void markOrderInvalid(SGMessage message) {
            subscriptions.add(
                    sendEndOrderResponse("1", message.getInfo().getApplyId())
                            .doOnSubscribe(new Action0() {
                                @Override
                                public void call() {
                                    activity.showLoading();
                                }
                            })
                            .subscribe(new Subscriber<JSONObject>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    throwable.printStackTrace();
                                    activity.hideLoading();
                                }

                                @Override
                                public void onNext(JSONObject jsonObject) {
                                    activity.hideLoading();
                                    if (jsonObject.optInt("code") != 0) {
                                        ToastHelper.showToast(jsonObject.optString("msg"));
                                    }
                                    SharePref.getInstance().setBoolean(message.getSgId() + "isVaild", false);
                                    notifyItemChanged(position);
                                }
                            })
            );
        }
    }

    /**
     * Voice clip card for type 19. Tapping the clip starts playback through the activity's player;
     * tapping the card body opens the linked need.
     */
    class Content4ViewHolder extends BaseViewHolder {
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.content_voice_iv)
        ImageView contentVoiceIv;
        @BindView(R.id.content_voice_time_tv)
        TextView contentVoiceTimeTv;
        @BindView(R.id.content_time_tv)
        TextView contentTimeTv;
        @BindView(com.michael.xx.msg_call.R.id.content_tv)
        TextView contentTv;
        @BindView(R.id.content_voice_fl)
        FrameLayout contentVoiceFl;

        private Subscription voiceClickSubscription;

        public Content4ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBindViewHolder(final int position) {
            SGMessage message = chatModel.getMessages().get((position - 1) / 2);
            reportMessage(message);
            // The title is replaced only when the message has one.
            if (!TextUtils.isEmpty(message.getInfo().getTitle()))
                titleTv.setText(message.getInfo().getTitle());
            // The gender flag picks the background, text colour and animation drawable. The
            // duration label is the file duration followed by the unit string in both branches.
            if(message.getInfo().isFMale())
            {
                contentVoiceFl.setBackgroundResource(R.drawable.voice_back_fmale);
                contentVoiceTimeTv.setText(message.getInfo().getFileduration()+activity.getResources().getString(R.string.voice_time));
                contentVoiceTimeTv.setTextColor(activity.getResources().getColor(R.color.card_voice_button_fmale));
                contentVoiceIv.setBackgroundResource(R.drawable.animation_voice_fmale);
                // The animation follows the message flag that setPlayingAnimation sets.
                ListenerInfoViewBinder.voiceAnimation(message.isAnimation(), R.drawable.animation_voice_fmale, contentVoiceIv);
            }
            else {
                contentVoiceFl.setBackgroundResource(R.drawable.voice_back_male);
                contentVoiceTimeTv.setTextColor(activity.getResources().getColor(R.color.card_voice_button_male));
                contentVoiceTimeTv.setText(message.getInfo().getFileduration()+activity.getResources().getString(R.string.voice_time));
                contentVoiceIv.setBackgroundResource(R.drawable.animation_voice_male);
                ListenerInfoViewBinder.voiceAnimation(message.isAnimation(), R.drawable.animation_voice_male, contentVoiceIv);
            }
            // CompositeSubscription.remove also unsubscribes, so a recycled holder stops the click
            // handler for the message it showed before.
            if (voiceClickSubscription != null) {
                subscriptions.remove(voiceClickSubscription);
            }
            // A tap counts after 500 ms without another. A different row first stops the old row's
            // animation and then becomes playingPosition; the same row just restarts the player
            // with the same URL.
            voiceClickSubscription = RxView.clicks(contentVoiceFl)
                    .throttleWithTimeout(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            if (playingPosition != position) {
                                setPlayingAnimation(false);
                                playingPosition = position;
                                activity.getPresenter().getPlayer().initPlayer(message.getInfo().getUrl(), -1L);
                            } else {
                                activity.getPresenter().getPlayer().initPlayer(message.getInfo().getUrl(), -1L);
                            }
                        }
                    });
            subscriptions.add(voiceClickSubscription);
        }

        @Override
        public void onItemClick(View view, int position) {
            // The message is read again from the position, because this holder keeps no message
            // field.
            SGMessage message = chatModel.getMessages().get((position - 1) / 2);
            activity.startActivity(NeedPlazaDetailActivity.getStartIntent(message.getInfo().getToId(), activity));
        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }
    }

    /**
     * Appeal card for type 210. State is kept in msgId + "dateService": 0 offers "appeal" and "no
     * appeal", and any other value shows a disabled "accepted" button.
     */
    class Content5ViewHolder extends BaseViewHolder {
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(com.michael.xx.msg_call.R.id.content_tv)
        TextView contentTv;
        @BindView(R.id.action_accept_btn_tv)
        TextView actionAcceptBtnTv;
        @BindView(R.id.action_reject_btn_tv)
        TextView actionRejectBtnTv;
        @BindView(R.id.btn_panel_v)
        RelativeLayout btnPanelV;

        private SGMessage message;
        private int messageType;
        private int position;


        Content5ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBindViewHolder(final int position) {
            this.position = position;
            //1,3,5,7
            message = chatModel.getMessages().get((position - 1) / 2);
            reportMessage(message);
            messageType = MathUtils.toInt(message.getInfo().getSystemType());
            titleTv.setText(message.getInfo().getTitle());
            contentTv.setText(ImHelper.getInstance().getContentText(message));

            // A key that has not been written is treated as 0, the open state.
            int dateService = SharePref.getInstance().getInt(message.getMsgId() + "dateService");

            if (dateService == 0) {
                actionAcceptBtnTv.setText("发起申诉");
                actionRejectBtnTv.setText("无需申诉");
                actionAcceptBtnTv.setBackgroundResource(R.drawable.system_mes_btn_accept);
                actionRejectBtnTv.setBackgroundResource(R.drawable.system_mes_btn_cancel);
                actionAcceptBtnTv.setTextColor(activity.getResources().getColor(R.color.white));
                actionAcceptBtnTv.setVisibility(View.VISIBLE);
                actionRejectBtnTv.setVisibility(View.VISIBLE);

                actionAcceptBtnTv.setEnabled(true);
                actionRejectBtnTv.setEnabled(true);
            } else {
                actionRejectBtnTv.setVisibility(View.GONE);
                actionAcceptBtnTv.setBackgroundResource(R.drawable.system_mes_btn_cancel);
                actionAcceptBtnTv.setText("已受理");
                actionAcceptBtnTv.setTextColor(activity.getResources().getColor(R.color.grey_light_1));
                actionAcceptBtnTv.setEnabled(false);
                actionAcceptBtnTv.setVisibility(View.VISIBLE);

            }
            btnPanelV.setVisibility(View.VISIBLE);
            // Accept stores 1 and refreshes the whole list before any request. It then posts the
            // message id to the domain plus the message's action path with a null handler, so the
            // outcome is not observed.
            actionAcceptBtnTv.setOnClickListener(v -> {
                SharePref.getInstance().setInt(message.getMsgId() + "dateService", 1);
                notifyDataSetChanged();
                Map<String, String> pareMap = new HashMap<String, String>();
                pareMap.put("id", message.getInfo().getId());
                HttpClient client = new HttpClient();
                client.postAsyncWithFullURL(null,
                        NetworkBase.getDOMAIN() + message.getInfo().getAction(), pareMap, null);
            });
            // Reject stores -1. The bind treats every non-zero value alike, so the card shows the
            // same "accepted" state.
            actionRejectBtnTv.setOnClickListener(v -> {
                int rtn = -1;
                SharePref.getInstance().setInt(message.getMsgId() + "dateService", rtn);
                notifyDataSetChanged();
            });

        }

        @Override
        public void onItemClick(View view, int position) {
        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }

        /**
         * Same type-to-call mapping as Content3ViewHolder's dispatchAction, without 211 and 225;
         * types not listed return null.
         */
        Observable<MessageWrapper<Object>> dispatchAction(String id, boolean isAccept) {
            Observable<MessageWrapper<Object>> observable = null;
            switch (messageType) {
                case 200:
                    observable = dataManager.setAudit(id, isAccept);
                    break;
                case 201:
                    observable = dataManager.setGroup(id, isAccept);
                    break;
                case 204:
                    observable = dataManager.isBeJoinWorkRoom(id, isAccept);
                    break;
                case 205:
                    observable = dataManager.isJoinWorkRoom(id, isAccept);
                    break;
                case 206:
                    observable = dataManager.isAgreeAdjustScale(id, isAccept);
                    break;
            }

            return observable;
        }

        /**
         * Builds the isAgree and applyId parameters for respondEndOrder, like the
         * Content3ViewHolder version.
         */
        private Observable<JSONObject> sendEndOrderResponse(String type, String applyId) {
            Map<String, String> stringStringMap = new HashMap<>();
            stringStringMap.put("isAgree", type);
            stringStringMap.put("applyId", applyId);
            return dataManager.respondEndOrder(stringStringMap);
        }
    }

    /**
     * Order-grab card. State is kept in msgId + "dateService": 0 offers the grab, 1 shows it
     * grabbed, and any other value shows it ended.
     */
    class Content6ViewHolder extends BaseViewHolder {
        @BindView(com.michael.xx.msg_call.R.id.content_tv)
        TextView tvContent;
        @BindView(R.id.action_accept_btn_tv)
        TextView tvAccept;

        private SGMessage message;

        public Content6ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
            message = chatModel.getMessages().get((position - 1) / 2);
            reportMessage(message);
            // The listener is set before the state below is applied. A tap sends the grab for the
            // buyer uid. Code 0 marks it grabbed and says a later notice will confirm success; any
            // other code marks it ended with 2. Either way the button is disabled and the loader
            // hidden.
            tvAccept.setOnClickListener(v -> {
                dataManager.transOrderRespond(message.getInfo().getBuy_uid())
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                                activity.showLoading("正在抢单");
                            }
                        })
                        .subscribe(new Action1<MessageWrapper>() {
                            @Override
                            public void call(MessageWrapper messageWrapper) {
                                if (messageWrapper.getCode() == 0) {
                                    tvAccept.setText("已抢单");
                                    ToastHelper.showToast("已抢单，若抢单成功您将收到系统通知");
                                    SharePref.getInstance().setInt(message.getMsgId() + "dateService", 1);
                                } else {
                                    tvAccept.setText("已结束");
                                    ToastHelper.showToast("抢单已结束");
                                    int rtn = 2;
                                    SharePref.getInstance().setInt(message.getMsgId() + "dateService", rtn);
                                }
                                tvAccept.setEnabled(false);
                                activity.hideLoading();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // An error only hides the loader; no state is stored, so the
                                // button stays available.
                                throwable.printStackTrace();
                                activity.hideLoading();
                            }
                        });
            });
            // The stored state decides the label and whether the button is enabled, overriding
            // what the recycled view showed.
            int dateService = SharePref.getInstance().getInt(message.getMsgId() + "dateService");
            if (dateService == 0) {
                tvAccept.setText("去抢单");
                tvAccept.setEnabled(true);
            } else if (1 == dateService) {
                tvAccept.setText("已抢单");
                tvAccept.setEnabled(false);
            } else {
                tvAccept.setText("已结束");
                tvAccept.setEnabled(false);
            }

            // The text comes from a string resource filled with the buyer's name.
            tvContent.setText(activity.getString(R.string.rob_order_message_content, message.getInfo().getBuy_name()));
        }

        @Override
        public void onItemClick(View view, int position) {

        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }
    }

    /**
     * Card for type 220 with two buttons that open chats: "look" with the payer uid, accept with
     * toUid. Neither stores state.
     */
    class Content7ViewHolder extends BaseViewHolder {
        @BindView(R.id.action_look_btn_tv)
        TextView tvLook;
        @BindView(R.id.action_accept_btn_tv)
        TextView tvAccept;
        @BindView(com.michael.xx.msg_call.R.id.content_tv)
        TextView tvContent;

        private SGMessage message;

        public Content7ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
            message = chatModel.getMessages().get((position - 1) / 2);
            reportMessage(message);
            tvContent.setText(message.getContent());
            tvLook.setOnClickListener(v -> {
                BinGoUtils.getInstances().track("IM聊天入口", "松语_系统通知");
                ActivityIntentHelper.toChatActivityFromSourceWithId(activity, message.getInfo().getPay_uid(), "1031");
            });
            tvAccept.setOnClickListener(v -> {
                BinGoUtils.getInstances().track("IM聊天入口", "松语_系统通知");
                ActivityIntentHelper.toChatActivityFromSourceWithId(activity, message.getInfo().getToUid(), "1031");
            });
        }

        @Override
        public void onItemClick(View view, int position) {

        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }
    }

    /**
     * Rating card for type 50. The button opens the rating screen with the toId and toUid captured
     * at bind time.
     */
    class Content8ViewHolder extends BaseViewHolder {
        @BindView(com.michael.xx.msg_call.R.id.content_tv)
        TextView tvContent;
        @BindView(R.id.action_accept_btn_tv)
        TextView tvAccept;

        private SGMessage message;

        public Content8ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
            message = chatModel.getMessages().get((position - 1) / 2);
            reportMessage(message);
            String toId = message.getInfo().getToId();
            String toUid = message.getInfo().getToUid();
            tvContent.setText(message.getContent());
            tvAccept.setOnClickListener(v -> activity.startActivity(ServiceEstimateActivity.getStartIntent(toId, toUid, activity)));
        }

        @Override
        public void onItemClick(View view, int position) {

        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }
    }

    /**
     * Team request card for types 75 and 222. State is kept in msgId + "applyExit": 0 open, 1
     * agreed, -1 rejected.
     */
    class Content9ViewHolder extends BaseViewHolder {
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(com.michael.xx.msg_call.R.id.content_tv)
        TextView contentTv;
        @BindView(R.id.action_accept_btn_tv)
        TextView actionAcceptBtnTv;
        @BindView(R.id.action_reject_btn_tv)
        TextView actionRejectBtnTv;
        @BindView(R.id.btn_panel_v)
        RelativeLayout btnPanelV;

        private SGMessage message;

        public Content9ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBindViewHolder(int position) {
            //1,3,5,7
            message = chatModel.getMessages().get((position - 1) / 2);
            reportMessage(message);
            String toUid = message.getInfo().getToUid();
            titleTv.setText(message.getInfo().getTitle());
            contentTv.setText(message.getContent());

            // A key that has not been written is read as 0, so both buttons are offered.
            int isAccept = SharePref.getInstance().getInt(message.getMsgId() + "applyExit");

            if (isAccept == 0) {
                actionAcceptBtnTv.setText("同意");
                actionRejectBtnTv.setText("拒绝");
                actionAcceptBtnTv.setBackgroundResource(R.drawable.system_mes_btn_accept);
                actionRejectBtnTv.setBackgroundResource(R.drawable.system_mes_btn_cancel);
                actionAcceptBtnTv.setTextColor(activity.getResources().getColor(R.color.white));
                actionAcceptBtnTv.setVisibility(View.VISIBLE);
                actionRejectBtnTv.setVisibility(View.VISIBLE);

                actionAcceptBtnTv.setEnabled(true);
                actionRejectBtnTv.setEnabled(true);
            } else if (-1 == isAccept) {
                showRejected();
            } else if (1 == isAccept) {
                showAgreed();
            }
            // The listeners capture this bind's message id and toUid and are replaced on each
            // bind.
            actionAcceptBtnTv.setOnClickListener(v -> respondToApply(message.getMsgId(), toUid, true));
            actionRejectBtnTv.setOnClickListener(v -> respondToApply(message.getMsgId(), toUid, false));
        }

        @Override
        public void onItemClick(View view, int position) {
        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            return false;
        }

        /**
         * 拒绝申请状态修改
         */
        private void showRejected() {

            // Collapses the card to a single disabled grey "rejected" button; the reject button is
            // hidden.
            actionRejectBtnTv.setVisibility(View.GONE);
            actionAcceptBtnTv.setBackgroundResource(R.drawable.system_mes_btn_cancel);
            actionAcceptBtnTv.setText("已拒绝");
            actionAcceptBtnTv.setTextColor(activity.getResources().getColor(R.color.grey_light_1));
            actionAcceptBtnTv.setEnabled(false);
            actionAcceptBtnTv.setVisibility(View.VISIBLE);

        }

        private void showAgreed() {

            // Collapses the card to a single disabled grey "agreed" button, like showRejected.
            actionRejectBtnTv.setVisibility(View.GONE);
            actionAcceptBtnTv.setTextColor(activity.getResources().getColor(R.color.grey_light_1));
            actionAcceptBtnTv.setBackgroundResource(R.drawable.system_mes_btn_cancel);
            actionAcceptBtnTv.setText("已同意");
            actionAcceptBtnTv.setEnabled(false);
            actionAcceptBtnTv.setVisibility(View.VISIBLE);
        }

        private void respondToApply(String msgId, String uid, boolean isAgree) {
            // Type "75" confirms an invitation, sending teamId, subType, fromUid and action 1 to
            // agree or 2 to decline. Other types verify a leave request, sending the applicant uid
            // and type 1 or -1; the uid argument is used only there.
            MessageIMExtend.ExtBean.InfoBean bean = message.getInfo();

            Map<String, String> param = new HashMap<>();
            String path;
            if(bean.getSystemType().equals("75")) {
                param.put("teamId", bean.getTeamId());
                param.put("subType", bean.getSubType());
                param.put("fromUid", bean.getFromUid());
                param.put("action", isAgree?"1":"2");
                path = "app/store/confirmHighClassInvite";
            } else {
                param.put("applyUid", uid);
                param.put("type", isAgree ? "1" : "-1");
                path = "app/store/applyLeaveVerify";
            }

            // Any successful JSON response, whatever its code, stores 1 or -1 and updates the
            // buttons directly, without a rebind. An error only clears the loader, so the buttons
            // stay open for another try.
            dataManager.post(path, param)
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            LoadingUtils.setLoading(true, activity);
                        }
                    })
                    .subscribe(new Action1<JSONObject>() {
                        @Override
                        public void call(JSONObject object) {
                            LoadingUtils.setLoading(false,activity);
                            SharePref.getInstance().setInt(msgId + "applyExit", isAgree?1:-1);
                            if(isAgree) {
                                showAgreed();
                            } else {
                                showRejected();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            LoadingUtils.setLoading(false,activity);
                        }
                    });
        }

        /**
         * Sends applyLeaveVerity with the given type and shows the server message. It stores the
         * type under msgId + "applyExit", then redraws for -1 or 1; other values are stored
         * without a view change. An error shows a network toast.
         */
        private void respondToLeave(String msgId, String uid, int type) {
            dataManager.applyLeaveVerity(uid, type)
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            LoadingUtils.setLoading(true,activity);
                        }
                    })
                    .subscribe(new Action1<MessageWrapper<JSONObject>>() {
                        @Override
                        public void call(MessageWrapper<JSONObject> object) {
                            LoadingUtils.setLoading(false, activity);
                            ToastHelper.showToast(object.getMsg());
                            SharePref.getInstance().setInt(msgId + "applyExit", type);
                            switch (type) {
                                case -1:
                                    showRejected();
                                    break;
                                case 1:
                                    showAgreed();
                                    break;
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            ToastHelper.showToast("网络异常");
                            LoadingUtils.setLoading(false, activity);
                        }
                    });
        }
    }
}
