/*
 * A bottom bar item that shows one sleep music entry as an icon and a title. Every constructor
 * inflates the item layout and lets ButterKnife fill the two view fields. setData stores the entry
 * and shows its normal image and name. setSelected reuses that stored entry to switch icon and
 * title color, so setData must come first.
 */
package com.app.pinealgland.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.mitarix.data.entity.SleepMusicItem;
import com.base.pinealgland.ui.PicUtils;
import com.michael.xx.msg_call.R;

public class SleepBottomItemView extends FrameLayout {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private SleepMusicItem music;

    public SleepBottomItemView(@NonNull Context context) {
        super(context);
        initView();
    }

    public SleepBottomItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SleepBottomItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // With a non-null root and no attach flag, inflate attaches the layout's views directly to
        // this FrameLayout.
        LayoutInflater.from(getContext()).inflate(com.app.pinealgland.R.layout.view_sleep_bottom_item, this);
        ButterKnife.bind(this);
    }

    public void setData(SleepMusicItem music) {
        this.music = music;
        PicUtils.loadPic(ivIcon, music.getImage());
        tvTitle.setText(music.getName());
    }

    @Override
    public void setSelected(boolean selected) {
        // Only swaps the icon and title color; the selected state is not passed on to super, so
        // the view's own selected flag is left unchanged.
        PicUtils.loadPic(ivIcon, selected ? music.getSelectImage() : music.getImage());
        tvTitle.setTextColor(selected ? Color.WHITE : Color.parseColor(""));
    }
}
