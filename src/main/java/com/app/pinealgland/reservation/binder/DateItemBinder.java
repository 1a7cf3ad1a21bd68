/*
 * Renders one ScheduleBean date entry per row and keeps a single selection across rows.
 * onBindViewHolder writes the description and month-day text, then styles the row from the item's
 * select flag, recording a selected item and its holder in fields shared by all rows. A click on
 * an unselected row moves the flag from the old item to the new one, restyles both holders, and
 * reports the new item's date through DateCallBack.
 */
package com.app.pinealgland.reservation.binder;

import android.graphics.Color;
import android.support.annotation.NonNull;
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
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;

/**
 * 日期显示
 */
public class DateItemBinder extends ItemViewBinder<ScheduleBean.ReservationBean.DateBean,DateItemBinder.ViewHolder> {


    public static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_description)
        TextView tvDescription;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.iv_background)
        ImageView ivBackground;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }

        /**
         * White text over the visible background image marks the chosen date.
         */
        public void updateSelectedView(){
            ivBackground.setVisibility(View.VISIBLE);
            tvDate.setTextColor(Color.parseColor("#FFFFFF"));
            tvDescription.setTextColor(Color.parseColor("#FFFFFF"));
        }

        /**
         * Hiding the background and switching the text to grey restores the plain look.
         */
        public void updateUnSelectedView(){
            ivBackground.setVisibility(View.GONE);
            tvDate.setTextColor(Color.parseColor("#595959"));
            tvDescription.setTextColor(Color.parseColor("#595959"));
        }
    }

    /**
     * With a null callBack every click returns early, so no row can be selected by touch.
     */
    private DateCallBack callBack;
    /**
     * The last selected item and the holder showing it; the click handler needs both to unselect
     * the previous row.
     */
    private ScheduleBean.ReservationBean.DateBean selectBean;
    private ViewHolder selectedViewHolder;

    public interface DateCallBack{


        void clickDate(long date);
    }

    public DateItemBinder(DateCallBack callBack){
        this.callBack = callBack;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_reservation_date,parent,false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ScheduleBean.ReservationBean.DateBean item) {

        holder.tvDescription.setText(item.getDesription());
        holder.tvDate.setText(item.getMonthDay());
        if (item.isSelect()){
            // Rebinding overwrites these fields, so they follow whichever selected row was bound
            // most recently.
            selectedViewHolder = holder;
            selectBean  = item;
            holder.updateSelectedView();
        }else {
            holder.updateUnSelectedView();
        }
        holder.itemView.setOnClickListener(v -> {

            // Clicking the date that is already selected neither restyles the row nor fires the
            // callback again.
            if (item.isSelect()) return;
            if (callBack == null) {
                return;
            }
            item.setSelect(true);
            // selectBean stays null until a selected item is bound or clicked, and then only the
            // new row is restyled. Both fields are set together, so selectedViewHolder is non-null
            // whenever this check passes.
            if (selectBean!=null){
                selectBean.setSelect(false);
                selectedViewHolder.updateUnSelectedView();
            }
            selectBean = item;
            selectedViewHolder = holder;
            // The callback receives the item's date as a long before the new holder is restyled.
            callBack.clickDate(item.getDate());
            holder.updateSelectedView();
        });
    }


}
