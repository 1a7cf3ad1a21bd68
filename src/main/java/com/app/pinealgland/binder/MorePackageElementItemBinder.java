/*
 * Renders one MoreEntity as a grid cell: the title with the entity's drawable above it, an
 * optional new badge, and row visibility taken from isShow. Clicks go to the CallBack given
 * through setCallBack and also send a statistics report, and binding a shown entity with certain
 * ids sends exposure reports. MorePackageItemBinder creates one instance per ViewHolder and passes
 * its callback down to it.
 */
package com.app.pinealgland.binder;

import android.graphics.drawable.Drawable;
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
import com.app.pinealgland.entity.MoreEntity;
import com.app.pinealgland.global.Account.Account;
import com.app.mitarix.utils.AiPaiReportUtil;
import com.app.pinealgland.utils.StatisticsUtil;
import com.app.pinealgland.view.MorePackageRecyclerView;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;

import java.util.HashMap;
import java.util.Map;

public class MorePackageElementItemBinder extends ItemViewBinder {
    protected
    @NonNull
    ViewHolder inflateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View root = inflater.inflate(R.layout.row_more, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(
            @NonNull RecyclerView.ViewHolder holder,
            @NonNull Object item) {
        // The cast relies on this binder being registered only for MoreEntity, which is how
        // MorePackageItemBinder registers it.
        bindEntity((ViewHolder)holder,(MoreEntity) item);
    }

    @Override
    protected @NonNull RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        return inflateViewHolder(inflater,parent);
    }



    protected void bindEntity(@NonNull MorePackageElementItemBinder.ViewHolder holder, @NonNull MoreEntity entity) {
        // Both branches set visibility on every bind, because a recycled holder still has the
        // state from its last entity.
        if(entity.isShow()){
            holder.itemView.setVisibility(View.VISIBLE);
        }else{
            holder.itemView.setVisibility(View.GONE);
        }
        Drawable drawable = holder.itemView.getContext().getResources().getDrawable(entity.getResId());
        // setCompoundDrawables draws using the drawable's own bounds, so they are set here to its
        // minimum size first; otherwise the icon would not have a usable size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.textView.setText(entity.getTitle());
        holder.textView.setCompoundDrawables(null, drawable, null, null);
        if(entity.isShowNew()){
            holder.ivNew.setVisibility(View.VISIBLE);
        }else{
            holder.ivNew.setVisibility(View.GONE);
        }
        // A new listener is created on each bind and captures the current entity, so a recycled
        // row reports the entity it now shows. callBack is read at click time, and when it is null
        // neither the callback nor the report runs.
        holder.itemView.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onItemClick(entity);
                StatisticsUtil.reportSourceAction("1",true);
            }
        });
        // The exposure report runs on every bind, so it fires again whenever a shown entity with
        // id 11 is bound again, for example after a notifyDataSetChanged.
        if (entity.isShow() && entity.getId() == 11){
            Map<String, String> map = new HashMap<>();
            map.put("userType", Account.getInstance().getType());
            AiPaiReportUtil.getInstance().simpleUpload(AiPaiReportUtil.EID_SUIT_RECOMMEND_EXPOSE, map);
        }
        if (entity.isShow() && entity.getId() == 14){
            // The click path calls the same report with true; this bind-time call for id 14 passes
            // false.
            StatisticsUtil.reportSourceAction("1",false);
        }
    }



    private MorePackageRecyclerView.CallBack callBack;

    public void setCallBack(MorePackageRecyclerView.CallBack callBack) {
        this.callBack = callBack;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * tv_title comes from the msg_call R class and iv_new from this app's R, matching the
         * generated binding.
         */
        @BindView(com.michael.xx.msg_call.R.id.tv_title) TextView textView;
        @BindView(R.id.iv_new) ImageView ivNew;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
