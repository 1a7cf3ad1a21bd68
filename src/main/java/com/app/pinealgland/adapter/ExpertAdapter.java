/*
 * RecyclerView adapter that shows a list of listener profiles as alternating gray and gold cards.
 * onCreateViewHolder inflates a row and records the parent's context, which onBindViewHolder then
 * uses for colors, strings and starting activities, so a bind depends on a holder having been
 * created first. Binding fills the name, sex and age, experience, service count and up to three
 * specialty tags. It also wires two taps: the intro link opens an introduction dialog screen, and
 * the whole card opens an IM chat using the source and high-assistance flag set on the adapter.
 */
package com.app.pinealgland.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.IntroduceDialogActivity;
import com.app.pinealgland.data.entity.CustomListenerBean;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.base.pinealgland.ui.PicUtils;

import java.util.ArrayList;
import java.util.List;

public class ExpertAdapter extends RecyclerView.Adapter<ExpertAdapter.ViewHolder> {

    private Context context;
    private List<CustomListenerBean> data = new ArrayList<>();
    /**
     * Both values are passed unchanged to the IM helper on a card tap, and they stay false and
     * empty unless their setters are called.
     */
    private boolean highAssistance = false;
    private String source = "";

    public void setSource(String source) {
        this.source = source;
    }

    public void setHighAssistance(boolean highAssistance) {
        this.highAssistance = highAssistance;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Captured here because the adapter has no constructor taking a context; every bind reads
        // this field.
        this.context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expert, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final CustomListenerBean item = data.get(position);

        View bg = holder.bg;
        TextView tvStudioName = holder.tvStudioName;
        ImageView ivHead = holder.ivHead;
        TextView tvExperience = holder.tvExperience;
        TextView tvServiceNum = holder.tvServiceNum;
        TextView tvSexAge = holder.tvSexAge;
        TextView tvTeacherIntroduce = holder.tvTeacherIntroduce;

        TextView tvTag1 = holder.tvTag1;
        TextView tvTag2 = holder.tvTag2;
        TextView tvTag3 = holder.tvTag3;

        // True for even positions: position 0 gives 1 % 2 = 1, a gray card, while position 1 gives
        // 2 % 2 = 0, a gold card.
        final boolean isSpecialColor = ((position + 1) % 2) != 0;

        PicUtils.loadCircleHead(ivHead, ivHead.getHeight(), item.getUid());
        bg.setBackgroundResource(isSpecialColor ? R.drawable.bg_gray_expert : R.drawable.bg_gold_expert);
        tvStudioName.setText(item.getName());
        tvStudioName.setTextColor(isSpecialColor ? ContextCompat.getColor(context, R.color.black_4a484f) : ContextCompat.getColor(context, R.color.gold_78482f));
        String sex = item.isFemale() ? "女" : "男";
        tvSexAge.setText(context.getString(R.string.sex_age, sex, item.getAge()));
        tvSexAge.setBackgroundResource(isSpecialColor ? R.drawable.bg_gray_sex_age_shape : R.drawable.bg_gold_sex_age_shape);

        // The chosen gray or gold string resource is formatted with the value and parsed with
        // Html.fromHtml, so any markup in it is rendered.
        tvExperience.setText(isSpecialColor ? Html.fromHtml(context.getString(R.string.experience_gray, item.getExperience())) : Html.fromHtml(context.getString(R.string.experience_gold, item.getExperience())));
        tvServiceNum.setText(isSpecialColor ? Html.fromHtml(context.getString(R.string.service_num_gray, item.getServiceCase())) : Html.fromHtml(context.getString(R.string.service_num_gold, item.getServiceCase())));

        List<String> goodAt = item.getGoodAt();
        int size = goodAt.size();

        tvTag1.setTextColor(isSpecialColor ? ContextCompat.getColor(context, R.color.gray_808293) : ContextCompat.getColor(context, R.color.white));
        tvTag2.setTextColor(isSpecialColor ? ContextCompat.getColor(context, R.color.gray_808293) : ContextCompat.getColor(context, R.color.white));
        tvTag3.setTextColor(isSpecialColor ? ContextCompat.getColor(context, R.color.gray_808293) : ContextCompat.getColor(context, R.color.white));

        tvTag1.setBackgroundResource(isSpecialColor ? R.drawable.bg_gray_tag : R.drawable.bg_gold_tag);
        tvTag2.setBackgroundResource(isSpecialColor ? R.drawable.bg_gray_tag : R.drawable.bg_gold_tag);
        tvTag3.setBackgroundResource(isSpecialColor ? R.drawable.bg_gray_tag : R.drawable.bg_gold_tag);

        // Tags past the list size are made invisible rather than gone, so they keep their space;
        // with two specialties, tags 1 and 2 show the first two entries and tag 3 is hidden.
        tvTag1.setVisibility(size > 0 ? View.VISIBLE : View.INVISIBLE);
        tvTag2.setVisibility(size > 1 ? View.VISIBLE : View.INVISIBLE);
        tvTag3.setVisibility(size > 2 ? View.VISIBLE : View.INVISIBLE);
        if (size > 0) {
            tvTag1.setText(goodAt.get(0));
        }
        if (size > 1) {
            tvTag2.setText(goodAt.get(1));
        }
        if (size > 2) {
            tvTag3.setText(goodAt.get(2));
        }

        // Listeners are set again on every bind so a recycled holder acts on its current item,
        // which the lambdas capture.
        tvTeacherIntroduce.setOnClickListener(v -> {
            Intent intent = new Intent(context, IntroduceDialogActivity.class);
            intent.putExtra("uid", item.getUid());
            context.startActivity(intent);
        });

        holder.itemView.setOnClickListener(v -> {
            ActivityIntentHelper.toHighAssistanceIM(context, item.getAssistanceUid(), item.getPlaceType(), highAssistance, source);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Replaces the list reference without notifying; the RecyclerView shows the new rows only
     * after a notify call.
     */
    public void setData(@NonNull List<CustomListenerBean> data) {
        this.data = data;
    }

    /**
     * Row holder whose annotated fields are filled by ButterKnife.bind in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.bg_1)
        View bg;
        @BindView(R.id.tv_studio_name)
        TextView tvStudioName;
        @BindView(R.id.tv_sex_age)
        TextView tvSexAge;
        @BindView(R.id.tv_experience)
        TextView tvExperience;
        @BindView(R.id.tv_service_num)
        TextView tvServiceNum;
        @BindView(com.base.mitarix.R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_tag_1)
        TextView tvTag1;
        @BindView(R.id.tv_tag_2)
        TextView tvTag2;
        @BindView(R.id.tv_tag_3)
        TextView tvTag3;
        @BindView(R.id.tv_teacher_introduce)
        TextView tvTeacherIntroduce;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
