/*
 * Renders a MoreListEntity as a nested vertical grid of four columns, with each cell drawn by
 * MorePackageElementItemBinder. Each ViewHolder builds its own adapter and element binder once, in
 * its constructor. Binding only forwards the callback and swaps the list, so a click travels from
 * this binder through the holder to the element binder of that row.
 */
package com.app.pinealgland.binder;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pinealgland.R;
import com.app.pinealgland.entity.MoreEntity;
import com.app.pinealgland.entity.MoreListEntity;
import com.app.pinealgland.view.MorePackageRecyclerView;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;
import com.base.pinealgland.ui.core.adapter.MultiTypeAdapter;

import java.util.List;

public class MorePackageItemBinder extends ItemViewBinder {
    protected
    @NonNull
    ViewHolder inflateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_slide_recyclerview, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(
            @NonNull RecyclerView.ViewHolder holder,
            @NonNull Object item) {
        // The cast assumes this binder is registered only for MoreListEntity items.
        bindEntity((ViewHolder)holder,(MoreListEntity) item);
    }

    @Override
    protected @NonNull RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        return inflateViewHolder(inflater,parent);
    }




    private MorePackageRecyclerView.CallBack callBack;

    public void setCallBack(MorePackageRecyclerView.CallBack callBack) {
        this.callBack = callBack;
    }

    protected void bindEntity(@NonNull MorePackageItemBinder.ViewHolder holder, @NonNull MoreListEntity entity) {
        // The callback is pushed on every bind because each holder has its own element binder, and
        // this is the only place that sets it.
        holder.setCallBack(callBack);
        holder.setEntities(entity.getList());

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.base.pinealgland.R.id.rv_content) RecyclerView rvContent;

        /**
         * Every holder gets its own adapter, so nested grids never share items.
         */
        private MultiTypeAdapter adapter = new MultiTypeAdapter();
        private MorePackageElementItemBinder elementBinder;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            elementBinder = new MorePackageElementItemBinder();
            // Only MoreEntity is registered, so every item in the list passed to setEntities is
            // drawn by elementBinder.
            adapter.register(MoreEntity.class, elementBinder);

            rvContent.setAdapter(adapter);
            // The grid is four columns wide and scrolls vertically, and it is set up once per
            // holder instead of on each bind.
            rvContent.setLayoutManager(new GridLayoutManager(rvContent.getContext(), 4, GridLayoutManager.VERTICAL,false));
        }

        public void setEntities(List<MoreEntity> moreList) {
            adapter.setItems(moreList);
            // A full refresh rebinds every cell, so the exposure reports in the element binder
            // fire again for each shown entity.
            adapter.notifyDataSetChanged();
        }

        public void setCallBack(MorePackageRecyclerView.CallBack callBack) {
            elementBinder.setCallBack(callBack);
        }
    }
}
