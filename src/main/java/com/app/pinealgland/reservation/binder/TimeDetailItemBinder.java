/*
 * Renders one time slot (DetailTimeBean) in the grid built by ReservationItemBinder.
 * onBindViewHolder sets the time and content text, then styles the row from the item's status
 * string and selected flag through the holder's state methods. For statuses "-1" and "1" it also
 * clears the selected flag. Clicks on slots with those two statuses are ignored; otherwise type
 * 100 passes the slot's key to clickTimeByListener, and types 1000 or 1100 pass the whole item to
 * selectTimeByTalker. Both selection styling methods post a SelectChangeEvent on the default
 * EventBus every time they run.
 */
package com.app.pinealgland.reservation.binder;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pinealgland.R;
import com.app.pinealgland.reservation.bean.ScheduleBean;
import com.app.pinealgland.reservation.event.SelectChangeEvent;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

/**
 * 预约 详细日期
 */
public class TimeDetailItemBinder extends ItemViewBinder<ScheduleBean.ReservationBean.TimeBean.DetailTimeBean,TimeDetailItemBinder.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(com.michael.xx.msg_call.R.id.tv_time)
        TextView tvTime;

        @BindView(R.id.tv_status)
        TextView tvStatus;

        @BindView(R.id.cl_content)
        ConstraintLayout clContent;

        @BindView(R.id.iv_point)
        ImageView ivPoint;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Used for status "-1": the status text and dot are hidden, and the time turns light grey.
         */
        public void updateExpire() {
            clContent.setBackgroundResource(R.color.white);
            tvStatus.setVisibility(View.GONE);
            ivPoint.setVisibility(View.GONE);
            tvTime.setTextColor(Color.parseColor("#DEDEDE"));
        }

        /**
         * Used for status "0" when the slot is not selected; the fixed status text replaces the
         * content set during binding.
         */
        public void updateCanReseration() {
            clContent.setBackgroundResource(R.color.white);
            tvStatus.setVisibility(View.VISIBLE);
            ivPoint.setVisibility(View.GONE);
            tvStatus.setTextColor(Color.parseColor("#FF7606"));
            tvTime.setTextColor(Color.parseColor("#434343"));
            tvStatus.setText("可预约");
        }

        /**
         * Used for status "1": tinted background with the dot visible, while the content text from
         * binding is kept.
         */
        public void updateBeenReserated() {
            clContent.setBackgroundColor(Color.parseColor("#F4FEFD"));
            tvStatus.setTextColor(Color.parseColor("#A6A6A6"));
            tvTime.setTextColor(Color.parseColor("#A6A6A6"));
            ivPoint.setVisibility(View.VISIBLE);
            tvStatus.setVisibility(View.VISIBLE);
        }

        /**
         * Used for status "2": the fixed text replaces the content, but the slot still accepts
         * clicks.
         */
        public void forbidReserate() {
            clContent.setBackgroundColor(Color.parseColor("#F8F7F7"));
            tvStatus.setTextColor(Color.parseColor("#777777"));
            tvStatus.setText("不可预约");
            tvTime.setTextColor(Color.parseColor("#6D6D6D"));
            tvStatus.setVisibility(View.VISIBLE);
            ivPoint.setVisibility(View.GONE);
        }

        /**
         * This posts an event on every call, including the call from onBindViewHolder, so
         * subscribers see rebinding as well as user choices.
         */
        public void updateBeSelected() {
            clContent.setBackgroundResource(R.drawable.bg_reseration_time);
            tvStatus.setTextColor(Color.parseColor("#33BFB8"));
            tvTime.setTextColor(Color.parseColor("#33BFB8"));
            ivPoint.setVisibility(View.GONE);
            tvStatus.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(new SelectChangeEvent());
        }

        /**
         * Restores the orange and dark colours of the status "0" look and posts the event, but
         * leaves the status text and its visibility unchanged.
         */
        public void updateUnSelected() {
            clContent.setBackgroundColor(Color.parseColor("#ffffff"));
            tvStatus.setTextColor(Color.parseColor("#FF7606"));
            tvTime.setTextColor(Color.parseColor("#434343"));
            ivPoint.setVisibility(View.GONE);
            EventBus.getDefault().post(new SelectChangeEvent());
        }
    }

    /**
     * 100 sends the slot key on click; 1000 and 1100 send the item and also show preselection on
     * bind; any other value makes clicks do nothing.
     */
    private int type;
    private ReserationCallBack callBack;

    public TimeDetailItemBinder(int type, ReserationCallBack callBack1) {
        this.type = type;
        this.callBack = callBack1;
    }

    public interface ReserationCallBack {
        void clickTimeByListener(String key);

        void selectTimeByTalker(ScheduleBean.ReservationBean.TimeBean.DetailTimeBean item);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_reservation_detail_time, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ScheduleBean.ReservationBean.TimeBean.DetailTimeBean item) {
        holder.tvTime.setText(item.getTimeDuration());
        holder.tvStatus.setText(item.getContent());
        //进来的时候判断是否需要选中
        if (item.isSelected() && (type == 1000 || type == 1100)){
            // Preselection styling is applied only for types 1000 and 1100.
            holder.updateBeSelected();
        }
        // The status checks are separate ifs that run after the selection step, so a later match
        // overrides it. For example, a selected "-1" item is first styled as selected, which posts
        // the event, and is then restyled as expired with its flag cleared. getStatus must be
        // non-null, because equals is called on it.
        if (item.getStatus().equals("-1")){
            holder.updateExpire();
            item.setSelected(false);
        }
        // A status "0" slot that is still selected keeps the selected style applied above.
        if (item.getStatus().equals("0") && !item.isSelected()){
            holder.updateCanReseration();
        }
        if (item.getStatus().equals("1")){
            holder.updateBeenReserated();
            // Clearing the flag means a status "1" slot never stays selected.
            item.setSelected(false);
        }
        if (item.getStatus().equals("2")){
            // Status "2" does not clear the selected flag.
            holder.forbidReserate();
        }
        holder.itemView.setOnClickListener(v -> {
            // The status is read again at click time, so changes to the item after binding still
            // decide whether the click is ignored.
            if (item.getStatus().equals("-1")
                    || item.getStatus().equals("1")){
                return;
            }

            if (type == 100) {
                // For type 100, a null callback turns the click into a no-op.
                if (callBack == null) {
                    return;
                }
                callBack.clickTimeByListener(item.getKey());
            }
            // type cannot be both 100 and 1000/1100, so at most one callback fires per click.
            if ( (type == 1000 || type == 1100) && callBack != null){
                callBack.selectTimeByTalker(item);
            }

        });
    }
}
