/*
 * Binds one listener-list row and picks its tap action. A row is either a studio, marked by adId
 * equal to WORK_ROOM_ID, which uses its own picture and hides the gender tag, or a single listener
 * with gender and age. Every row gets level icons, charge, 30-day service time, the last non-empty
 * topic in place of the introduction, and a voice player tied to the shared AudioPlayService.
 * Values set after construction (audio service, tracking, topic, promotions, style) are read only
 * at bind or tap time, so rows already on screen change only after a rebind.
 */
package com.app.pinealgland.ui.listener.binder;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.FragmentListenerItem;
import com.app.pinealgland.data.service.AudioPlayService;
import com.app.pinealgland.event.FinishReservationListenerEvent;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.maidian.FragmentIndexMaiDian;
import com.app.pinealgland.reservation.activity.ReservationActivity;
import com.app.pinealgland.ui.mine.workroom.activity.WorkRoomSpaceActivity;
import com.app.pinealgland.utils.StatisticsUtils;
import com.base.pinealgland.entity.UnderGoBean;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.toast.ToastHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 倾听者列表条目: avatar, name, rating, charge, voice introduction and the latest topic. A tap
 * opens the chat (the work-room space for studios); in reservation mode it books the listener, in
 * turn-order mode it moves the order to the listener.
 */
public class FragmentListenerItemViewBinder extends ItemViewBinder<FragmentListenerItem, ListenerReportViewHolder>
        implements FragmentIndexMaiDian.ConnectToListener {
    /**
     * adId value marking a studio row; such rows differ in avatar, gender tag and tap target.
     */
    private static final String WORK_ROOM_ID = "3";
    /**
     * First argument passed to ReservationActivity.getNewIntent when a row is tapped in
     * reservation mode.
     */
    private static final int RESERVATION_NEW = 100;

    private final DataManager dataManager;
    private final Activity activity;
    private final int type;
    /**
     * Shared builder whose current text becomes the statistics label in onItemClick; it may be
     * null, which gives an empty label.
     */
    private final StringBuilder topicBuilder;
    /**
     * Mode flags fixed at construction; turnOrder wins over reservation when both are set, and
     * orderId is read only in turn-order mode.
     */
    private final boolean reservation;
    private final boolean turnOrder;
    private final String orderId;
    /**
     * Shared player, null until setAudioService; without it the voice icons stay still and taps on
     * the voice do nothing.
     */
    private AudioPlayService audioService;
    private String currentTopic;
    /**
     * Promotion ids keyed by adapter position; refreshPromotions replaces the whole map instead of
     * merging.
     */
    private SparseArray<String> promotions = new SparseArray<>();
    private FragmentIndexMaiDian maiDianListener;
    private boolean newStyle;

    public FragmentListenerItemViewBinder(DataManager dataManager, Activity activity, int type, StringBuilder topicBuilder) {
        // Plain list: no reservation, no turn order, no order id.
        this(dataManager, activity, type, topicBuilder, false, false, null);
    }

    public FragmentListenerItemViewBinder(DataManager dataManager, Activity activity, int type, StringBuilder topicBuilder,
                                          boolean reservation, boolean turnOrder, String orderId) {
        this.dataManager = dataManager;
        this.activity = activity;
        this.type = type;
        this.topicBuilder = topicBuilder;
        this.reservation = reservation;
        this.turnOrder = turnOrder;
        this.orderId = orderId;
    }

    /**
     * A listener has topics to show when the list holds at least one entry.
     */
    public static boolean containsTopics(List<UnderGoBean> topics) {
        return topics != null && !topics.isEmpty();
    }

    /**
     * Fills the container with num level icons.
     */
    public static void buildRating(Context context, LinearLayout container, int iconRes, int num) {
        // Clearing first stops recycled rows from piling up icons; a num of 0 or less leaves the
        // container empty.
        container.removeAllViews();
        for (int i = 0; i < num; i++) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(iconRes);
            container.addView(icon);
        }
    }

    /**
     * Shows the voice icon, animated while the voice plays.
     */
    public static void voiceAnimation(boolean playing, int animRes, ImageView view) {
        view.setImageResource(animRes);
        Drawable drawable = view.getDrawable();
        // Only an AnimationDrawable is started or stopped; any other drawable is just shown.
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable animation = (AnimationDrawable) drawable;
            if (playing) {
                animation.start();
            } else {
                animation.stop();
                // Stopping leaves the frame where it halted, so frame 0 is selected to show the
                // same still icon each time.
                animation.selectDrawable(0);
            }
        }
    }

    public void setAudioService(AudioPlayService audioService) {
        this.audioService = audioService;
    }

    @Override
    public void setMaiDianListener(FragmentIndexMaiDian maiDianListener) {
        this.maiDianListener = maiDianListener;
    }

    /**
     * Chats open in the new style (the list was opened from the new-style home tiles).
     */
    public void setNewStyle(boolean newStyle) {
        this.newStyle = newStyle;
    }

    public void setCurrentTopic(String currentTopic) {
        this.currentTopic = currentTopic;
    }

    /**
     * Positions (in the adapter) of promoted listeners, with their promotion id.
     */
    public void refreshPromotions(SparseArray<String> promotions) {
        // The map is read on every bind, so its positions must match the current adapter order;
        // rows already on screen pick up a change only when rebound.
        this.promotions = promotions;
    }

    @NonNull
    @Override
    protected ListenerReportViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ListenerReportViewHolder(inflater.inflate(R.layout.item_fragment_listener_item, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ListenerReportViewHolder holder, @NonNull FragmentListenerItem item) {
        View root = holder.itemView;
        Map<String, String> report = new HashMap<>();
        // Report data holds the 1-based position and the list type, plus the promotion id when the
        // position is promoted.
        report.put("position", String.valueOf(getPosition(holder) + 1));
        report.put("type", String.valueOf(type));
        String promotion = promotions.get(getPosition(holder));
        if (promotion != null) {
            report.put("promotionId", promotion);
        }
        // currentTopic labels the report and is null if it was never set.
        holder.setReportData(item.getUid(), currentTopic, "", report);

        ImageView avatarIv = root.findViewById(R.id.avatar_iv);
        // Studios load their picture from the item's url, while listeners get the avatar loaded by
        // uid.
        if (WORK_ROOM_ID.equals(item.getAdId())) {
            PicUtils.loadCirclePic(avatarIv, item.getPic());
        } else {
            PicUtils.loadCircleHead(avatarIv, 2, item.getUid());
        }
        ((TextView) root.findViewById(R.id.nick_tv)).setText(item.getUsername());
        TextView genderTv = root.findViewById(R.id.gender_tv);
        if (WORK_ROOM_ID.equals(item.getAdId())) {
            genderTv.setVisibility(View.GONE);
        } else {
            genderTv.setVisibility(View.VISIBLE);
            // Only sex "0" counts as male; any other value, empty included, gets the female
            // background and label.
            boolean male = "0".equals(item.getSex());
            genderTv.setBackgroundResource(male ? R.drawable.bg_nianling_man : R.drawable.bg_nianling_woman);
            // Example: sex "0" and age "25" show "男 25"; an empty age leaves "男 " with a trailing
            // space.
            genderTv.setText(String.format("%s %s", male ? "男" : "女", TextUtils.isEmpty(item.getAge()) ? "" : item.getAge()));
        }
        int iconNum = MathUtils.toInt(item.getLevelIcoNum());
        int iconType = MathUtils.toInt(item.getLevelIcoType());
        int[] icons = FragmentListenerStaggerViewBinder.SCORE_RES_ID;
        // Uses iconNum icons of the chosen kind only when the count is positive and the type
        // indexes SCORE_RES_ID; otherwise five icons of the first kind. Example: num 3 and type 1
        // draw three icons[1], while num 0 or type -1 draws five icons[0].
        if (iconNum > 0 && iconType >= 0 && iconType < icons.length) {
            buildRating(activity, root.findViewById(R.id.user_reply_rating_ll), icons[iconType], iconNum);
        } else {
            buildRating(activity, root.findViewById(R.id.user_reply_rating_ll), icons[0], 5);
        }
        TextView chargeTv = root.findViewById(R.id.label_charge_tv);
        // The colour comes from isFemale, not from the sex string that picks the gender tag above.
        chargeTv.setTextColor(activity.getResources().getColor(item.isFemale() ? R.color.text_color_pink : R.color.text_color_blue));
        // An empty charge or service time is shown as "0" inside its format string.
        chargeTv.setText(String.format(activity.getString(R.string.format_charge), TextUtils.isEmpty(item.getMiniCharge()) ? "0" : item.getMiniCharge()));
        ((TextView) root.findViewById(R.id.response_time_tv)).setText(String.format(activity.getString(R.string.format_sell_time),
                TextUtils.isEmpty(item.getThirtyDaysServiceDur()) ? "0" : item.getThirtyDaysServiceDur()));
        TextView contentTv = root.findViewById(R.id.content_tv);
        String intro = item.getIntroduce();
        // The intro becomes the last topic in list order whose content is non-empty, with line
        // breaks turned into spaces; if no topic qualifies, the introduction stays.
        if (containsTopics(item.getNewTopic())) {
            for (UnderGoBean topic : item.getNewTopic()) {
                if (!TextUtils.isEmpty(topic.getContent())) {
                    intro = topic.getContent().replace("\n", " ");
                }
            }
        }
        contentTv.setText(intro);
        // Hidden when the resulting text is empty, so no blank gap remains.
        contentTv.setVisibility(TextUtils.isEmpty(intro) ? View.GONE : View.VISIBLE);
        bindVoice(root, item);
        root.setOnClickListener(v -> onItemClick(item));
    }

    /**
     * Shows the voice container only for a non-empty voice url, with the length and play state,
     * and makes its tap drive the shared audio service.
     */
    private void bindVoice(View root, FragmentListenerItem item) {
        FrameLayout voiceContainer = root.findViewById(R.id.voice_container_fl);
        FragmentListenerItem.UserIntroVoice voice = item.getUserIntroVoice();
        if (voice == null || TextUtils.isEmpty(voice.getVoiceIntro())) {
            voiceContainer.setVisibility(View.GONE);
            return;
        }
        voiceContainer.setVisibility(View.VISIBLE);
        ((TextView) root.findViewById(R.id.time_tv)).setText(String.format("%s\"", voice.getTotal()));
        String url = voice.getVoiceIntro();
        // Tracks are keyed by the url's hash code, and only the PREPARE state counts as playing.
        boolean playing = audioService != null
                && audioService.getMediaItemState(url.hashCode()) == AudioPlayService.MediaStatus.MEDIA_PLAYER_STATUS_PREPARE;
        voiceAnimation(playing, R.drawable.animation_voice_white, root.findViewById(R.id.voice_label_iv));
        voiceContainer.setOnClickListener(v -> {
            if (audioService == null) {
                return;
            }
            // Playing pauses; paused resumes only when this url is the service's current track and
            // otherwise starts this url; any other state starts this url fresh.
            switch (audioService.getMediaItemState(url.hashCode())) {
                case MEDIA_PLAYER_STATUS_PREPARE:
                    audioService.pausePlayer();
                    break;
                case MEDIA_PLAYER_STATUS_PAUSE:
                    if (url.hashCode() == audioService.getTrackId()) {
                        audioService.resume();
                    } else {
                        audioService.initPlayer(url, url.hashCode());
                    }
                    break;
                default:
                    audioService.initPlayer(url, url.hashCode());
                    break;
            }
            // Rebinds every row so that only the row now playing shows the animation.
            getAdapter().notifyDataSetChanged();
        });
    }

    /**
     * Sends a statistics event labelled with currentTopic, or the default list label, and the
     * topic builder's text, reports tracking type 2, then runs the first action whose mode
     * matches.
     */
    private void onItemClick(FragmentListenerItem item) {
        StatisticsUtils.getInstance().onEvent(TextUtils.isEmpty(currentTopic) ? "倾听者列表" : currentTopic,
                topicBuilder == null ? "" : topicBuilder.toString(), "点击倾听者");
        if (maiDianListener != null) {
            maiDianListener.maidian(2, item.getUid(), "");
        }
        if (turnOrder) {
            confirmTurnOrder(item);
        } else if (reservation) {
            activity.startActivity(ReservationActivity.getNewIntent(activity, RESERVATION_NEW, "", item.getUid()));
        } else if (WORK_ROOM_ID.equals(item.getAdId())) {
            // Studios open their space by item id, not by uid.
            activity.startActivity(WorkRoomSpaceActivity.newInent(activity, item.getId()));
        } else if (item.getUid() != null && !item.getUid().equals(Account.getInstance().getUid())) {
            // New style opens the chat through the add-source path and passes no username.
            if (newStyle) {
                ActivityIntentHelper.toChatActivityADDSource(activity, item.getUid(), "", "1011", "", true);
            } else {
                ActivityIntentHelper.toChatActivityFrom(activity, item.getUid(), item.getUsername(), "1011");
            }
        }
    }

    /**
     * Moves the order to the listener once the user confirms, then opens the chat with them.
     */
    private void confirmTurnOrder(FragmentListenerItem item) {
        new AlertDialog.Builder(activity)
                .setMessage("您确定将订单转移至【" + item.getUsername() + "】吗？")
                .setPositiveButton("确定", (dialog, which) -> {
                    Map<String, String> params = new HashMap<>();
                    // orderId comes from the constructor, while sell_uid and username name the
                    // listener who takes the order over.
                    params.put("orderId", orderId);
                    params.put("sell_uid", item.getUid());
                    params.put("username", item.getUsername());
                    dataManager.transOrder(params)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(jsonObject -> {
                                // Code 0 means success: a toast, a FinishReservationListenerEvent,
                                // then the chat opened with source "1022"; any other code shows
                                // the server's msg.
                                if (jsonObject.optInt("code") == 0) {
                                    ToastHelper.show("转单成功");
                                    EventBus.getDefault().post(new FinishReservationListenerEvent());
                                    ActivityIntentHelper.toChatActivityFrom(activity, item.getUid(), item.getUsername(), "1022");
                                } else {
                                    ToastHelper.show(jsonObject.optString("msg"));
                                }
                            }, throwable -> ToastHelper.show(activity.getString(R.string.tv_network_error)));
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
