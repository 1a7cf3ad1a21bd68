/*
 * Binds a list of MessageListener.ListBean to cards that show an avatar and a name. It marks one
 * position as selected and pulses the avatar of members flagged for animation. The list is held as
 * given, not copied, so changes to it need the usual notify calls before the RecyclerView sees
 * them. Taps go to the supplied item listener. Only when no listener is supplied and chatOnClick
 * is set does a tap open the chat for that listener's uid.
 */
package com.app.pinealgland.ui.listener.presenter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.MessageListener;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.base.pinealgland.ui.OnItemClickListener;
import com.base.pinealgland.ui.PicUtils;

import java.util.List;

/**
 * Listeners (e.g. the members of a studio) as avatar and name. A member marked for animation
 * pulses; a tap goes to the listener given, or opens the chat when none is given.
 */
public class ListenerAdapter extends RecyclerView.Adapter<ListenerAdapter.ViewHolder> {
    private final Activity activity;
    private final List<MessageListener.ListBean> listeners;
    private final OnItemClickListener<MessageListener.ListBean> itemClickListener;
    private final boolean chatOnClick;
    private final DataManager dataManager;
    /**
     * Compared with each bound position; -1, or any index past the end, selects nothing.
     */
    private int selectPos;

    /**
     * @param selectPos   the position shown selected, -1 for none
     * @param chatOnClick a tap opens the chat when no item listener is given
     */
    public ListenerAdapter(Activity activity, List<MessageListener.ListBean> listeners, int selectPos,
                           OnItemClickListener<MessageListener.ListBean> itemClickListener, boolean chatOnClick, DataManager dataManager) {
        this.activity = activity;
        this.listeners = listeners;
        this.selectPos = selectPos;
        this.itemClickListener = itemClickListener;
        this.chatOnClick = chatOnClick;
        this.dataManager = dataManager;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same card layout, and there is a single view type.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_listener_ads_card, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MessageListener.ListBean listener = listeners.get(position);
        // The avatar is looked up by the listener's uid rather than by a URL on the bean.
        PicUtils.loadCircleHead(holder.avatarIv, 2, listener.getUid());
        holder.nameTv.setText(listener.getUsername());
        // Set on every bind, so a recycled row never keeps the selected state of the item it
        // showed before.
        holder.itemView.setSelected(position == selectPos);
        if (listener.isAnimation()) {
            // The alpha goes from 1 to 0.4 over 600 ms and then reverses, forever. One full pulse
            // takes 1200 ms.
            AlphaAnimation pulse = new AlphaAnimation(1f, 0.4f);
            pulse.setDuration(600);
            pulse.setRepeatMode(Animation.REVERSE);
            pulse.setRepeatCount(Animation.INFINITE);
            holder.avatarIv.startAnimation(pulse);
        } else {
            // Needed because holders are recycled; without it, a row reused for a non-animated
            // listener would keep pulsing.
            holder.avatarIv.clearAnimation();
        }
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                // The position is read at tap time instead of using the bound one, because items
                // may have moved since binding. It can be NO_POSITION (-1) while the row is being
                // removed. The bean passed is the one bound here.
                itemClickListener.onItemClick(holder.getAdapterPosition(), v, listener);
            } else if (chatOnClick) {
                ActivityIntentHelper.toChatActivity(activity, listener.getUid());
            }
        });
    }

    @Override
    public int getItemCount() {
        return listeners.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView avatarIv;
        final TextView nameTv;

        ViewHolder(View itemView) {
            super(itemView);
            avatarIv = itemView.findViewById(R.id.avatar_iv);
            nameTv = itemView.findViewById(R.id.nick_tv);
            // The card layout also has a content text and a voice label, and both are hidden so
            // that only the avatar and the name remain.
            itemView.findViewById(R.id.content_tv).setVisibility(View.GONE);
            itemView.findViewById(R.id.voice_label_iv).setVisibility(View.GONE);
        }
    }
}
