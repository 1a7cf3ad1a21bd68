/*
 * Turns each RadioRecommend item into a grid card with a cover image, title, user name, play count
 * and formatted duration, and opens playback when the card is tapped. The list calls
 * onCreateViewHolder and onBindViewHolder, and both hand off to the typed createViewHolder and
 * bind, so subclasses can override the typed versions. The cover height is reset on every bind
 * from the current screen width.
 */
package com.app.pinealgland.ui.discover.speech.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.RadioRecommend;
import com.app.pinealgland.ui.discover.speech.view.SpeechShowActivity;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;
import com.base.pinealgland.util.Dimension;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class RadioRecommentViewBinder extends ItemViewBinder {
    /**
     * binder 数据和view
     */
    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // Items routed to this binder must be RadioRecommend and holders must come from
        // createViewHolder, or these casts throw ClassCastException.
        bind((ViewHolder) holder, (RadioRecommend) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing parent with attachToRoot false keeps the layout's own root parameters without
        // adding the view to the parent.
        View view = inflater.inflate(R.layout.item_speech_home_gv, parent, false);
        return new ViewHolder(view);
    }

    protected void bind(@NonNull final ViewHolder holder, @NonNull final RadioRecommend recommend) {
        // The cover is half the screen width minus 20 dp tall. For example, a 1080 px screen at 3x
        // density gives 540 − 60 = 480 px.
        int screenWidth = Dimension.getScreenWidth(AppApplication.getAppContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenWidth / 2 - Dimension.dpToPx(20, AppApplication.getAppContext()));

        PicUtils.loadPic(holder.ivLivePic, recommend.getLockPic(), R.drawable.pic_mrbg3);
        holder.tvLiveTitle.setText(recommend.getTopic());
        holder.ivLivePic.setLayoutParams(layoutParams);
        holder.name.setText(recommend.getUsername());
        // When total is null or empty, tvTime is cleared, so a reused holder does not keep its
        // earlier text.
        if (!TextUtils.isEmpty(recommend.getTotal())) {
            // Parsed as whole seconds; a non-numeric total throws NumberFormatException.
            long l = Long.parseLong(recommend.getTotal());
            // The mm:ss pattern drops hours, so whole hours are prefixed. For example, 3725 s
            // (1 h 2 min 5 s) shows as "1:02:05".
            SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
            // the value is a duration, so format it without the local time zone offset
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Seconds are turned into milliseconds for Date, so 3725 becomes 3 725 000 ms, which
            // formats as "02:05".
            String time = sdf.format(new Date(l * 1000));
            holder.tvTime.setText(l >= 3600 ? (l / 3600) + ":" + time : time);
        } else {
            holder.tvTime.setText("");
        }
        holder.playNum.setText(recommend.getPlayNum());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card's context is cast to SpeechShowActivity, so this binder must be used
                // inside that activity.
                SpeechShowActivity.gotoPlayRecordByRecommend(recommend,(SpeechShowActivity) holder.itemView.getContext());
            }
        });
    }

    /**
     * ButterKnife fills the fields from the item layout when the holder is built.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_live_pic)
        ImageView ivLivePic;
        @BindView(R.id.tv_live_title)
        TextView tvLiveTitle;
        @BindView(com.michael.xx.msg_call.R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.play_num)
        TextView playNum;
        @BindView(R.id.name)
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
