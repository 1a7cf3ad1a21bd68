/*
 * Shows one time-of-day group (TimeBean) per row: a title, a clock icon chosen from that title,
 * and a nested three-column grid of DetailTimeBean slots. Each holder builds its own
 * MultiTypeAdapter and registers a TimeDetailItemBinder that carries this binder's type and
 * callback, so slot clicks reach that callback. Binding replaces the grid's items with the group's
 * list and refreshes the whole grid.
 */
package com.app.pinealgland.reservation.binder;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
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
import com.app.pinealgland.reservation.decoration.GridLayoutInterval;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;
import com.base.pinealgland.ui.core.adapter.MultiTypeAdapter;

import java.util.List;

public class ReservationItemBinder extends ItemViewBinder<ScheduleBean.ReservationBean.TimeBean,ReservationItemBinder.ViewHolder>{

    public static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(com.michael.xx.msg_call.R.id.tv_title)
        TextView tvTitle;

        @BindView(com.base.mitarix.R.id.rv_content)
        RecyclerView rvContent;

        @BindView(R.id.iv_clock)
        ImageView ivClock;

        /**
         * Created once per holder, so a recycled row keeps its grid adapter and only swaps the
         * items.
         */
        MultiTypeAdapter rvAdapter;

        public ViewHolder(View itemView,int type,TimeDetailItemBinder.ReserationCallBack callBack) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            rvAdapter = new MultiTypeAdapter();
            rvContent.setAdapter(rvAdapter);
            // The grid has three columns, and GridLayoutInterval(4) adds the spacing between
            // slots.
            GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(),3);
            rvContent.setLayoutManager(layoutManager);
            rvContent.addItemDecoration(new GridLayoutInterval(4));
            // Each holder gets its own slot binder, but all of them share the same type and
            // callback passed in from ReservationItemBinder.
            TimeDetailItemBinder binder = new TimeDetailItemBinder(type,callBack);
            rvAdapter.register(ScheduleBean.ReservationBean.TimeBean.DetailTimeBean.class, binder);
        }

        public void setData(List<ScheduleBean.ReservationBean.TimeBean.DetailTimeBean> data) {
            if (rvAdapter != null) {
                rvAdapter.setItems(data);
                // The whole grid is redrawn on every bind rather than updating single slots.
                rvAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * This value is handed on to every TimeDetailItemBinder, where 100 and 1000/1100 select the
     * click behaviour.
     */
    private int type;

    private TimeDetailItemBinder.ReserationCallBack reserationCallBack;

    public ReservationItemBinder(int type, TimeDetailItemBinder.ReserationCallBack reserationCallBack){
        this.type = type;
        this.reserationCallBack = reserationCallBack;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_reservation_time,parent,false);
        return new ViewHolder(view,type,reserationCallBack);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ScheduleBean.ReservationBean.TimeBean item) {
        holder.tvTitle.setText(item.getTitle());
        holder.setData(item.getList());
        // icon_sw is the fallback when the title matches none of the four cases below.
        int pircResId = R.drawable.icon_sw;
        // getTitle must not be null here, because switching on a null String throws
        // NullPointerException, even though setText above accepts null.
        switch (item.getTitle()){
            case "下午": pircResId = R.drawable.icon_xw; break;
            case "上午": pircResId = R.drawable.icon_sw; break;
            case "晚上": pircResId = R.drawable.icon_ws; break;
            case "凌晨":pircResId = R.drawable.icon_lc; break;
        }
        // The icon is set as the view's background resource, not as its image.
        holder.ivClock.setBackgroundResource(pircResId);
    }
}
