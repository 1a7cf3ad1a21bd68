/*
 * Binds one listener card inside an ad section's horizontal list. Each bind stores report data
 * with the 1-based position and listTitle, loads avatar, name and introduction, and ties the voice
 * icon to the AudioPlayService of the owning AdsListenerListViewBinder, read again at bind and at
 * tap time because it may still be null. Voice and card taps send tracking events through the
 * optional FragmentIndexMaiDian, labelled with title.
 */
package com.app.pinealgland.ui.listener.binder;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.FragmentListenerItem;
import com.app.pinealgland.data.service.AudioPlayService;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.maidian.FragmentIndexMaiDian;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;

import java.util.HashMap;
import java.util.Map;

/**
 * A listener card of an ad section's horizontal list: avatar, name, introduction and voice. A tap
 * opens the chat with the listener.
 */
public class FragmentListenerItemAdsViewBinder extends ItemViewBinder<FragmentListenerItem, ListenerReportViewHolder> {
    /**
     * Owner section binder, asked for the audio service on every bind and tap instead of keeping a
     * copy.
     */
    private final AdsListenerListViewBinder owner;
    private final FragmentIndexMaiDian maiDianListener;
    /**
     * title labels tracking events and listTitle goes into the report data; both stay null until
     * their setters are called.
     */
    private String title;
    private String listTitle;

    public FragmentListenerItemAdsViewBinder(AdsListenerListViewBinder owner, FragmentIndexMaiDian maiDianListener) {
        this.owner = owner;
        this.maiDianListener = maiDianListener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setListTitle(String listTitle) {
        this.listTitle = listTitle;
    }

    @NonNull
    @Override
    protected ListenerReportViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ListenerReportViewHolder(inflater.inflate(R.layout.item_listener_ads_card, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ListenerReportViewHolder holder, @NonNull FragmentListenerItem item) {
        View root = holder.itemView;
        Map<String, String> report = new HashMap<>();
        // Adapter positions start at 0, so the first card reports position 1.
        report.put("position", String.valueOf(getPosition(holder) + 1));
        holder.setReportData(item.getUid(), listTitle, "", report);
        PicUtils.loadCircleHead((ImageView) root.findViewById(R.id.avatar_iv), 2, item.getUid());
        ((TextView) root.findViewById(R.id.nick_tv)).setText(item.getUsername());
        ((TextView) root.findViewById(R.id.content_tv)).setText(item.getIntroduce());
        ImageView voiceIv = root.findViewById(R.id.voice_label_iv);
        FragmentListenerItem.UserIntroVoice voice = item.getUserIntroVoice();
        // A missing voice or an empty voice url hides the icon; the else branch makes it visible
        // again for recycled cards.
        if (voice == null || TextUtils.isEmpty(voice.getVoiceIntro())) {
            voiceIv.setVisibility(View.GONE);
        } else {
            String url = voice.getVoiceIntro();
            AudioPlayService audioService = owner.getAudioPlayService();
            voiceIv.setVisibility(View.VISIBLE);
            // A card counts as playing when the state under its url's hash code is PREPARE; with
            // no service the icon shows the still first frame.
            FragmentListenerItemViewBinder.voiceAnimation(audioService != null
                            && audioService.getMediaItemState(url.hashCode()) == AudioPlayService.MediaStatus.MEDIA_PLAYER_STATUS_PREPARE,
                    R.drawable.animation_voice_white, voiceIv);
            voiceIv.setOnClickListener(v -> {
                AudioPlayService service = owner.getAudioPlayService();
                if (service == null) {
                    return;
                }
                maidian(11, item.getUid());
                // Toggle: the playing track pauses, and any other state starts this url under its
                // hash code.
                if (service.getMediaItemState(url.hashCode()) == AudioPlayService.MediaStatus.MEDIA_PLAYER_STATUS_PREPARE) {
                    service.pausePlayer();
                } else {
                    service.initPlayer(url, url.hashCode());
                }
                // Redraws every card so that the icon of the previous track stops and this one
                // starts animating.
                getAdapter().notifyDataSetChanged();
            });
        }
        root.setOnClickListener(v -> {
            maidian(10, item.getUid());
            // No chat opens for a card without a uid or for the signed-in user's own card, though
            // the tracking event is still sent.
            if (item.getUid() != null && !item.getUid().equals(Account.getInstance().getUid())) {
                ActivityIntentHelper.toChatActivityFrom(v.getContext(), item.getUid(), item.getUsername(), "1011");
            }
        });
    }

    private void maidian(int type, String uid) {
        // Tracking is optional; without a listener the taps only act.
        if (maiDianListener != null) {
            maiDianListener.maidian(type, uid, title);
        }
    }
}
