/*
 * Lists a client's remarks. Each row shows the date, service and type text, plus any of a voice
 * clip, a tag list and free text, and a checkbox for batch deletion. onBindViewHolder adds a
 * weight into contentFlags for each part that is present, then switches on the sum to decide which
 * part shows at first and what the fold arrow expands. Rows work with the hosting
 * RemarkDetailsActivity: they read its deleteRemarkBtnIsShow flag, report through setAllCheck
 * whether every item is checked, and play voice through its mAudioService.
 */
package com.app.pinealgland.ui.songYu.remark.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.ClientRemarkBean;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.widgets.pull.BaseListAdapter;
import com.app.pinealgland.ui.base.widgets.pull.BaseViewHolder;
import com.app.pinealgland.ui.songYu.remark.view.RemarkDetailsActivity;
import com.app.pinealgland.view.AutoLinesView;
import com.base.pinealgland.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RemarkDetailsAdapter extends BaseListAdapter {
    private List<ClientRemarkBean> items = new ArrayList<>();
    /**
     * The host screen is held as RemarkDetailsActivity, so rows can reach its delete flag, its
     * all-check callback and its audio service.
     */
    private RemarkDetailsActivity activity;
    // Sum of present parts: voice = 1, tags = 3, text = 5; the total selects the layout
    private int contentFlags = 0;

    @Inject
    public RemarkDetailsAdapter(Activity activity) {
        // The cast throws ClassCastException if the injected Activity is any other class.
        this.activity = (RemarkDetailsActivity) activity;
    }

    public List<ClientRemarkBean> getItems() {
        return items;
    }

    /**
     * Copies the caller's items into the owned list; null leaves the list empty.
     */
    public void setItems(List<ClientRemarkBean> items) {
        this.items.clear();
        if (items != null)
            this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    protected int getDataCount() {
        return items.size();
    }

    @Override
    protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        // Every view type uses the same row layout.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_client_remark, parent, false));
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(com.michael.xx.msg_call.R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_order_type)
        TextView tvOrderType;
        @BindView(R.id.tv_remark_type)
        TextView tvRemarkType;
        @BindView(R.id.iv_fold)
        ImageView ivFold;
        @BindView(R.id.iv_voice_bg)
        ImageView ivVoiceBg;
        @BindView(R.id.iv_voice_progress)
        ImageView ivVoiceProgress;
        @BindView(R.id.tv_voice_time)
        TextView tvVoiceTime;
        @BindView(R.id.fl_voice)
        FrameLayout flVoice;
        @BindView(R.id.hwv_tag)
        AutoLinesView hwvTag;
        @BindView(R.id.tv_text)
        TextView tvText;
        @BindView(R.id.line_1)
        View line_1;
        @BindView(R.id.line_2)
        View line_2;
        @BindView(R.id.check_box)
        CheckBox checkBox;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife fills the annotated fields through the generated ViewHolder binding; the
            // Unbinder it returns is not kept.
            ButterKnife.bind(this, view);
        }

        @Override
        public void onBindViewHolder(final int position) {
            // Reset is required because contentFlags is one field shared by every row, and without
            // it the previous row's sum would carry into this one.
            contentFlags = 0;
            final ClientRemarkBean remark = items.get(position);
            tvTime.setText(remark.getDate());
            tvOrderType.setText(remark.getServiceTest());
            tvRemarkType.setText(remark.getTypeText());
            // Holders are recycled, so the divider lines and the tag children are reset here;
            // otherwise old tags would pile up in the reused row.
            line_1.setVisibility(View.GONE);
            line_2.setVisibility(View.GONE);
            hwvTag.removeAllViews();

            checkBox.setVisibility(activity.deleteRemarkBtnIsShow ? View.VISIBLE : View.GONE);
            // The old listener is removed before the stored state is restored, so setChecked on a
            // recycled row does not write a wrong value into this remark or call setAllCheck.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(remark.isCheck());
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    remark.setCheck(isChecked);
                    // allCheck stays true only if every item in the list is checked; a single
                    // unchecked item makes setAllCheck receive false.
                    boolean allCheck = true;
                    for (ClientRemarkBean data : items) {
                        if (!data.isCheck()) {
                            allCheck = false;
                            break;
                        }
                    }
                    activity.setAllCheck(allCheck);
                }
            });

            if (!TextUtils.isEmpty(remark.getVoice())) {
                contentFlags += 1;
                // A sex value of 1 selects the red voice images, and any other value selects the
                // blue ones.
                if (Account.getInstance().getSex() != 1) {
                    ivVoiceBg.setImageResource(R.drawable.bg_voice_blue);
                    ivVoiceProgress.setImageResource(R.drawable.voice_blue3);
                } else {
                    ivVoiceBg.setImageResource(R.drawable.bg_voice_red);
                    ivVoiceProgress.setImageResource(R.drawable.voice_red_3);
                }
                flVoice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // Playback is skipped while the service is absent, and any exception
                            // from initPlayer is printed and swallowed so a bad clip cannot crash
                            // the list.
                            if (activity.mAudioService != null)
                                activity.mAudioService.initPlayer(remark.getVoice(), -1L);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
            if (!TextUtils.isEmpty(remark.getTag())) {
                contentFlags += 3;
                // Tags are stored as one string joined by the literal "&*_", so "a&*_b" gives "a"
                // and "b"; empty pieces, for example from a leading separator, are skipped.
                for (String str : remark.getTag().split("&\\*_")) {
                    if (!TextUtils.isEmpty(str)) {
                        TextView textView = new TextView(activity);
                        textView.setText(str);
                        textView.setSingleLine(true);
                        textView.setTextColor(textView.getResources().getColor(R.color.text_color_black_dark));
                        // The padding is 10dp sideways and 2dp vertically, converted to pixels for
                        // the device density.
                        int px = UIUtils.dpToPx(activity, 10);
                        int py = UIUtils.dpToPx(activity, 2);
                        textView.setPadding(px, py, px, py);
                        textView.setEllipsize(TextUtils.TruncateAt.END);
                        textView.setBackgroundResource(R.drawable.stroke_999999_r100);
                        hwvTag.addView(textView);
                    }
                }
            }
            if (!TextUtils.isEmpty(remark.getRemark())) {
                contentFlags += 5;
                tvText.setText(remark.getRemark());
            }

            // The arrow is reset to the collapsed icon on every bind because an earlier expand may
            // have left it showing the up icon.
            ivFold.setImageResource(R.drawable.icon_xiabiao);
            // Each combination has its own sum: voice 1, tags 3, text 5, voice+tags 4, voice+text
            // 6, tags+text 8, all three 9. A remark with none of them sums to 0 and falls to the
            // default branch.
            switch (contentFlags) {
                case 1:
                    // With a single part there is nothing to fold, so the arrow is INVISIBLE
                    // (keeping its space) and its listener is cleared, since a recycled row may
                    // still carry one.
                    ivFold.setVisibility(View.INVISIBLE);
                    flVoice.setVisibility(View.VISIBLE);
                    hwvTag.setVisibility(View.GONE);
                    tvText.setVisibility(View.GONE);
                    ivFold.setOnClickListener(null);
                    break;
                case 3:
                    ivFold.setVisibility(View.INVISIBLE);
                    flVoice.setVisibility(View.GONE);
                    hwvTag.setVisibility(View.VISIBLE);
                    tvText.setVisibility(View.GONE);
                    ivFold.setOnClickListener(null);
                    break;
                // With voice and tags, the voice shows first and the arrow toggles the tags
                // together with line_1.
                case 4:
                    ivFold.setVisibility(View.VISIBLE);
                    flVoice.setVisibility(View.VISIBLE);
                    hwvTag.setVisibility(View.GONE);
                    tvText.setVisibility(View.GONE);
                    ivFold.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Expansion lives only in view visibility, so rebinding this row
                            // starts it collapsed again.
                            if (hwvTag.getVisibility() == View.GONE) {
                                hwvTag.setVisibility(View.VISIBLE);
                                line_1.setVisibility(View.VISIBLE);
                                ivFold.setImageResource(R.drawable.icon_shagnbiao);
                            } else {
                                hwvTag.setVisibility(View.GONE);
                                line_1.setVisibility(View.GONE);
                                ivFold.setImageResource(R.drawable.icon_xiabiao);
                            }
                        }
                    });
                    break;
                case 5:
                    ivFold.setVisibility(View.INVISIBLE);
                    flVoice.setVisibility(View.GONE);
                    hwvTag.setVisibility(View.GONE);
                    tvText.setVisibility(View.VISIBLE);
                    ivFold.setOnClickListener(null);
                    break;
                // With voice and text, the voice shows first and the arrow toggles the text
                // together with line_2.
                case 6:
                    ivFold.setVisibility(View.VISIBLE);
                    flVoice.setVisibility(View.VISIBLE);
                    hwvTag.setVisibility(View.GONE);
                    tvText.setVisibility(View.GONE);
                    ivFold.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (tvText.getVisibility() == View.GONE) {
                                tvText.setVisibility(View.VISIBLE);
                                line_2.setVisibility(View.VISIBLE);
                                ivFold.setImageResource(R.drawable.icon_shagnbiao);
                            } else {
                                tvText.setVisibility(View.GONE);
                                line_2.setVisibility(View.GONE);
                                ivFold.setImageResource(R.drawable.icon_xiabiao);
                            }
                        }
                    });
                    break;
                // With tags and text, the tags show first and the arrow toggles the text together
                // with line_2.
                case 8:
                    ivFold.setVisibility(View.VISIBLE);
                    flVoice.setVisibility(View.GONE);
                    hwvTag.setVisibility(View.VISIBLE);
                    tvText.setVisibility(View.GONE);
                    ivFold.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (tvText.getVisibility() == View.GONE) {
                                tvText.setVisibility(View.VISIBLE);
                                line_2.setVisibility(View.VISIBLE);
                                ivFold.setImageResource(R.drawable.icon_shagnbiao);
                            } else {
                                tvText.setVisibility(View.GONE);
                                line_2.setVisibility(View.GONE);
                                ivFold.setImageResource(R.drawable.icon_xiabiao);
                            }
                        }
                    });
                    break;
                // With all three parts, the voice shows first and one tap toggles tags, text and
                // both lines together, keyed on the text's visibility.
                case 9:
                    ivFold.setVisibility(View.VISIBLE);
                    flVoice.setVisibility(View.VISIBLE);
                    hwvTag.setVisibility(View.GONE);
                    tvText.setVisibility(View.GONE);
                    ivFold.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (tvText.getVisibility() == View.GONE) {
                                line_1.setVisibility(View.VISIBLE);
                                hwvTag.setVisibility(View.VISIBLE);
                                line_2.setVisibility(View.VISIBLE);
                                tvText.setVisibility(View.VISIBLE);
                                ivFold.setImageResource(R.drawable.icon_shagnbiao);
                            } else {
                                line_1.setVisibility(View.GONE);
                                hwvTag.setVisibility(View.GONE);
                                line_2.setVisibility(View.GONE);
                                tvText.setVisibility(View.GONE);
                                ivFold.setImageResource(R.drawable.icon_xiabiao);
                            }
                        }
                    });
                    break;
                // Sum 0: everything is hidden and the arrow does nothing.
                default:
                    ivFold.setVisibility(View.INVISIBLE);
                    flVoice.setVisibility(View.GONE);
                    hwvTag.setVisibility(View.GONE);
                    tvText.setVisibility(View.GONE);
                    ivFold.setOnClickListener(null);
                    break;
            }
        }

        /**
         * Row taps do nothing; selection goes through the checkbox, and voice playback through the
         * voice frame's own listener.
         */
        @Override
        public void onItemClick(View view, int position) {
        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            // Returning false leaves long presses unconsumed.
            return false;
        }
    }
}
