/*
 * Binds one listener card in a staggered RecyclerView list and routes its taps to chat, profile or
 * studio screens, reporting analytics along the way. Besides the constructor arguments, the binder
 * keeps shared state set from outside: the audio service, a promotions map keyed by adapter
 * position, the current topic, and a StringBuilder owned by the caller that is read only when an
 * item is clicked. Voice playback is keyed by the voice URL's hashCode as the track id, both when
 * drawing the animation and when toggling the player. After each toggle the whole adapter is
 * refreshed so bound cards redraw from the player's new state.
 */
package com.app.pinealgland.ui.listener.binder;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.FragmentListenerItem;
import com.app.pinealgland.data.service.AudioPlayService;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.ui.mine.workroom.activity.WorkRoomSpaceActivity;
import com.app.pinealgland.utils.BinGoUtils;
import com.app.pinealgland.utils.StatisticsUtil;
import com.app.pinealgland.utils.StatisticsUtils;
import com.base.pinealgland.entity.UnderGoBean;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.StringUtils;
import com.tencent.mars.xlog.Log;

public class FragmentListenerStaggerViewBinder extends ItemViewBinder<FragmentListenerItem, FragmentListenerStaggerViewBinder.ViewHolder> {
    /**
     * Indexed by the item's level icon type. bindRating accepts indexes 0 to 4 and falls back to
     * index 0 for anything outside that range.
     */
    public static final int[] SCORE_RES_ID = {R.drawable.icon_level_0_dt, R.drawable.icon_level_1_dt, R.drawable.icon_level_2_dt, R.drawable.icon_level_3_dt, R.drawable.icon_level_4_dt};

    private final DataManager dataManager;
    private final FragmentActivity activity;
    /**
     * trackPage tests searchMode before questionMode, so search wins when both flags are set.
     */
    private boolean searchMode = false;//如果是搜索
    private boolean questionMode = false;//如果是诉求
    /**
     * Shared with the caller and read at click time. The text before the first "_" becomes part of
     * the analytics event name, so it must be non-null whenever search mode is off.
     */
    private  StringBuilder topicBuilder;

    /**
     * Keyed by adapter position. A position with no entry yields null, which is still passed to
     * the ad report.
     */
    private SparseArray<String> promotions = new SparseArray<>();
    private String currentTopic;//保存当前话题

    public void setSearch(boolean searchMode) {
        this.searchMode = searchMode;
    }
    public void setQuestion(boolean questionMode) {
        this.questionMode = questionMode;
    }
    @NonNull
    @Override
    protected FragmentListenerStaggerViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_fragment_listener_stagger, parent, false);
        return new FragmentListenerStaggerViewBinder.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull FragmentListenerStaggerViewBinder.ViewHolder holder, @NonNull FragmentListenerItem item) {
        // Reports an impression (click=false) on every bind, so rebinds such as those triggered by
        // playVoice report again.
        trackStatistics(holder, item, false);
        bindVoice(holder, item);
        holder.helpTv.setText(item.getAtmosphere());
        //介绍
        String intro = "";
        if (FragmentListenerItemViewBinder.containsTopics(item.getNewTopic())) {
            holder.introduceTv.setVisibility(View.VISIBLE);
            for (UnderGoBean underGoBean : item.getNewTopic()) {
                String content = underGoBean.getContent();
                if (!TextUtils.isEmpty(content)) { //使用最新的句子
                    intro = content.replace("\n", " ");
                }
            }

        }
        if (TextUtils.isEmpty(intro)) intro = item.getEvaluation();
        // Clearing the text as well as hiding the view keeps a recycled holder from showing the
        // previous item's intro.
        if (TextUtils.isEmpty(intro)) {
            holder.introduceTv.setVisibility(View.GONE);
            holder.introduceTv.setText("");
        } else {
            holder.introduceTv.setText(intro);
            holder.introduceTv.setVisibility(View.VISIBLE);
        }

        // Items with adId "3" are studios and load their own picture URL. Other items load a head
        // picture derived from their uid.
        if ("3".equals(item.getAdId())) {
            PicUtils.loadCirclePic(holder.avatarIv, item.getPic());
        } else {
            PicUtils.loadCircleHead(holder.avatarIv, 2, item.getUid());
        }
        bindGender(holder, item);
        holder.nickTv.setText(item.getUsername());
        bindRating(holder, item);
        bindCharge(holder, item);
        holder.tvResonseTime.setText(String.format(activity.getResources().getText(R.string.format_sell_time).toString(), item.getThirtyDaysServiceDur()));
        // A new listener is attached on each bind so it captures this item rather than whatever
        // item the recycled holder showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(holder, item);
            }
        });

        loadCover(holder.bannerIv, item);
    }
    /**
     * Prefers the item's cover URL. Otherwise it uses the uid-based head URL, with the kongbai
     * drawable as the placeholder.
     */
    private void loadCover(FrameLayout drawee, FragmentListenerItem item) {
        PicUtils.loadCover(drawee,!TextUtils.isEmpty(item.getCoverPic()) ? item.getCoverPic() : PicUtils.getHeadUrl(item.getUid(), 3),R.drawable.kongbai);
    }


    /**
     * The colour follows isFemale, while the charge text treats an empty mini charge as 0. For
     * example, "" formats as 0 and "30" formats as "30".
     */
    private void bindCharge(@NonNull FragmentListenerStaggerViewBinder.ViewHolder holder, FragmentListenerItem item) {
        if (item.isFemale()) {
            holder.labelChargeTv.setTextColor(activity.getResources().getColor(R.color.text_color_pink));
        } else {
            holder.labelChargeTv.setTextColor(activity.getResources().getColor(R.color.text_color_blue));
        }
        holder.labelChargeTv.setText(String.format(activity.getResources().getText(R.string.format_charge).toString(), (TextUtils.isEmpty(item.getMiniCharge()) ? 0 : item.getMiniCharge())));
    }


    /**
     * Studios hide the badge. A sex of "0" gets the man badge and age, and any other value,
     * including null, gets the woman badge.
     */
    private void bindGender(@NonNull FragmentListenerStaggerViewBinder.ViewHolder holder, FragmentListenerItem item) {
        if ("3".equals(item.getAdId())) { //工作室
            holder.genderTv.setVisibility(View.GONE);
        } else {
            holder.genderTv.setVisibility(View.VISIBLE);
            if ("0".equals(item.getSex())) { //男
                holder.genderTv.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_nianling_man));
                holder.genderTv.setText(String.format("男 %s", item.getAge()));
            } else {
                holder.genderTv.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_nianling_woman));
                holder.genderTv.setText(String.format("女 %s", item.getAge()));
            }
        }
    }

    /**
     * For example, icon num "3" with type "2" draws three icons of SCORE_RES_ID[2]. Num "0" or
     * type "7" falls back to five icons of index 0.
     */
    private void bindRating(@NonNull FragmentListenerStaggerViewBinder.ViewHolder holder, FragmentListenerItem item) {
        int icon_num = MathUtils.toInt(item.getLevelIcoNum());
        int scoreResId = MathUtils.toInt(item.getLevelIcoType());
        if (icon_num > 0 && scoreResId >= 0 && scoreResId < SCORE_RES_ID.length) {
            FragmentListenerItemViewBinder.buildRating(activity, holder.userReplyRatingLl, SCORE_RES_ID[scoreResId], icon_num);
        } else {
            FragmentListenerItemViewBinder.buildRating(activity, holder.userReplyRatingLl, SCORE_RES_ID[0], 5);
        }
    }

    /**
     * The container appears whenever a voice object exists, even without a URL. The duration is
     * shown with a trailing double quote, so a total of 15 shows as 15".
     */
    private void bindVoice(@NonNull FragmentListenerStaggerViewBinder.ViewHolder holder, FragmentListenerItem listenerItem) {
        if (listenerItem.getUserIntroVoice() != null) {
            holder.voiceContainerFl.setVisibility(View.VISIBLE);
            holder.timeTv.setText(String.format("%s\"", listenerItem.getUserIntroVoice().getTotal()));
            final String voice = listenerItem.getUserIntroVoice().getVoiceIntro();

            // The animation state and tap handler are set only when a voice URL is present;
            // otherwise they are reset.
            if (!TextUtils.isEmpty(voice)) {
                // Without a service the status stays ERROR, which leads to the default branch and
                // a stopped animation.
                AudioPlayService.MediaStatus status = AudioPlayService.MediaStatus.MEDIA_PLAYER_STATUS_ERROR;
                if (audioService != null) {
                    status = audioService.getMediaItemState(voice.hashCode());
                    Log.d("TAG", "播放状态" + status.toString() + "\t" + listenerItem.getUsername());
                }
                switch (status) {
                    case MEDIA_PLAYER_STATUS_PREPARE:
                        FragmentListenerItemViewBinder.voiceAnimation(true, R.drawable.animation_voice_white, holder.voiceLabelIv);
                        break;
                    default:
                        FragmentListenerItemViewBinder.voiceAnimation(false, R.drawable.animation_voice_white, holder.voiceLabelIv);
                        break;
                }

                // The service is checked again at tap time because it can be set or replaced
                // through setmAudioService after binding.
                holder.voiceContainerFl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (audioService != null) {
                            playVoice(voice);
                        }
                    }
                });
            } else {
                FragmentListenerItemViewBinder.voiceAnimation(false, R.drawable.animation_voice_white, holder.voiceLabelIv);
                // Android's setOnClickListener marks the view clickable even when given null, so
                // clickability is reset on the next line.
                holder.voiceContainerFl.setOnClickListener(null);
                holder.voiceContainerFl.setClickable(false);
            }
        } else {
            // The previous listener stays attached here, but the hidden container cannot be
            // tapped.
            holder.voiceContainerFl.setVisibility(View.GONE);
        }
    }

    /**
     * Acts as a toggle. If this track is preparing, the player is paused. If it is paused and is
     * the loaded track, playback resumes. Otherwise the player is initialised with this URL. The
     * adapter refresh then rebinds cards so each animation re-reads the player state.
     */
    private void playVoice(String voice) {
        if (audioService != null) {
            AudioPlayService.MediaStatus state;
            state = audioService.getMediaItemState(voice.hashCode());
            switch (state) {
                case MEDIA_PLAYER_STATUS_PREPARE:
                    audioService.pausePlayer();
                    break;
                case MEDIA_PLAYER_STATUS_PAUSE:
                    // A paused state for a different id would make resume continue the wrong
                    // track, so the track is reinitialised instead.
                    if (voice.hashCode() == audioService.getTrackId()) {
                        audioService.resume();
                    } else {
                        audioService.initPlayer(voice, voice.hashCode());
                    }
                    break;
                default:
                    audioService.initPlayer(voice, voice.hashCode());
                    break;
            }
            getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Reports the click first, then routes. Studio (adId "3") opens its space by item id. adId "1"
     * and other users open chat when the login's isRandomIM is "0" and the profile otherwise. A
     * card with a null uid or the current user's uid opens nothing.
     */
    private void onItemClick(@NonNull FragmentListenerStaggerViewBinder.ViewHolder holder, FragmentListenerItem item) {
        trackStatistics(holder, item, true);
        if ("3".equals(item.getAdId())) {
            //工作室
            activity.startActivity(WorkRoomSpaceActivity.newInent(activity, item.getId()));
        } else if ("1".equals(item.getAdId())) {
            if (Account.getInstance().getLoginBean().getIsRandomIM().equals("0")) {
                ActivityIntentHelper.toChatActivityADD(activity, item.getUid(), "");
            } else {
                ActivityIntentHelper.toNewUserInfo(activity, item.getUid(),item.getAdId(), "1007", "", "");
            }
        } else if (item.getUid() != null && !item.getUid().equals(Account.getInstance().getUid())) {
            if (Account.getInstance().getLoginBean().getIsRandomIM().equals("0")) {
                ActivityIntentHelper.toChatActivityFrom(activity, item.getUid(), item.getUsername(), "1011null");
            } else {
                ActivityIntentHelper.toNewUserInfo(activity, item.getUid(), item.getAdId(), "1011null", "", "");
            }
        }
        // These events and trackPage run whatever branch was taken above, including the case where
        // no screen opens.
        BinGoUtils.getInstances().track("话题列表", "IM聊天");
        if (Account.getInstance().getLoginBean().getIsRandomIM().equals("0")) {
            StatisticsUtils.getInstance().onEvent("话题列表", "", "点击倾听者_IM");
        } else {
            StatisticsUtils.getInstance().onEvent("话题列表", "", "电台_新空间页");
        }

        trackPage();
    }

    /**
     * Overwrites the static BinGoUtils head and event fields before tracking. For example,
     * topicBuilder "情感_12" gives "首页_话题_情感" in topic mode and "首页_诉求情感" in question mode, which
     * adds no underscore.
     */
    private void trackPage() {
        if (searchMode) {
            BinGoUtils.BINGUO_COMMON_ACTION_HEAD = "首页_搜索";
            BinGoUtils.BINGUO_COMMON_EVENT = BinGoUtils.BINGUO_COMMON_ACTION_HEAD;
            BinGoUtils.getInstances().track(BinGoUtils.BINGUO_COMMON_ACTION_HEAD, BinGoUtils.getBinguoCommonActionIm());
            BinGoUtils.getInstances().track("IM聊天入口", "搜索话题/倾听者");
        } else if (questionMode) {
            String[] split = StringUtils.splitString(topicBuilder.toString(), "_");
            BinGoUtils.BINGUO_COMMON_ACTION_HEAD = "首页_诉求" + (split != null && split.length>0 ? split[0] : "");
            BinGoUtils.BINGUO_COMMON_EVENT = BinGoUtils.BINGUO_COMMON_ACTION_HEAD;
            BinGoUtils.getInstances().track(BinGoUtils.BINGUO_COMMON_ACTION_HEAD, BinGoUtils.getBinguoCommonActionIm());
        } else {
            String[] split = StringUtils.splitString(topicBuilder.toString(), "_");
            BinGoUtils.BINGUO_COMMON_ACTION_HEAD = "首页_话题_" + (split != null && split.length>0 ? split[0] : "");
            BinGoUtils.BINGUO_COMMON_EVENT = BinGoUtils.BINGUO_COMMON_ACTION_HEAD;
            BinGoUtils.getInstances().track(BinGoUtils.BINGUO_COMMON_ACTION_HEAD, BinGoUtils.getBinguoCommonActionIm());
        }
    }

    /**
     * The promotion is looked up by the holder's current adapter position, so it matches the map
     * most recently passed to refreshPromotions.
     */
    private void trackStatistics(@NonNull FragmentListenerStaggerViewBinder.ViewHolder holder, FragmentListenerItem item, boolean click) {
        StatisticsUtil.reportAdClick(item, false, promotions.get(getPosition(holder)), currentTopic, click);
    }


    public FragmentListenerStaggerViewBinder(DataManager dataManager, FragmentActivity activity,StringBuilder topicBuilder) {
        this.dataManager = dataManager;
        this.activity = activity;
        this.topicBuilder = topicBuilder;
    }


    /**
     * Stores the given map itself rather than a copy. It takes effect on the next bind or click,
     * with no refresh triggered here.
     */
    public void refreshPromotions(SparseArray<String> promotions) {
        this.promotions = promotions;
    }

    public void setCurrentTopic(String topic) {
        this.currentTopic = topic;
    }

    /**
     * ButterKnife fills these fields from item_fragment_listener_stagger when the holder is
     * created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.avatar_iv)
        ImageView avatarIv;
        @BindView(R.id.banner_iv)
        FrameLayout bannerIv;
        @BindView(R.id.nick_tv)
        TextView nickTv;
        @BindView(R.id.gender_tv)
        TextView genderTv;
        @BindView(R.id.user_reply_rating_ll)
        LinearLayout userReplyRatingLl;
        @BindView(R.id.label_charge_tv)
        TextView labelChargeTv;
        @BindView(R.id.introduce_tv)
        TextView introduceTv;
        @BindView(R.id.voice_label_iv)
        ImageView voiceLabelIv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.voice_container_fl)
        FrameLayout voiceContainerFl;
        @BindView(R.id.help_tv)
        TextView helpTv;
        @BindView(R.id.response_time_tv)
        TextView tvResonseTime;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Until this is called the service is null. The voice animation then stays stopped and taps on
     * the voice button do nothing.
     */
    public void setmAudioService(AudioPlayService mAudioService) {
        this.audioService = mAudioService;
    }

    private AudioPlayService audioService;

}
