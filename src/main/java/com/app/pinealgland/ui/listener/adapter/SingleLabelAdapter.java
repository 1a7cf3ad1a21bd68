/*
 * Single-select label adapter built on BaseLabelAdapter. The chosen label is stored as an index in
 * the shared DropMenuBean, and the selected text is that label's title. Each row is styled as
 * checked when its position equals the stored index.
 */
package com.app.pinealgland.ui.listener.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.DropMenuBean;

/**
 * 单选 筛选项标签adapter
 *
 */
public class SingleLabelAdapter<T extends DropMenuBean.CommonTitleBean> extends BaseLabelAdapter<T> {

    public SingleLabelAdapter(Context context, DropMenuBean<T> dropMenuBean, String key) {
        super(context, dropMenuBean, key);
    }

    public SingleLabelAdapter(Context context, DropMenuBean<T> dropMenuBean, String key, int textSize) {
        super(context, dropMenuBean, key, textSize);
    }

    @Override
    protected void toggleSelection(int position) {
        // Stores the index unconditionally, so a repeated tap keeps the same selection rather than
        // clearing it.
        dropMenu.setSelectLocation(position);
    }

    @Override
    protected String buildSelectedText() {
        int selectPos = dropMenu.getSelectLocation();
        // A negative or stale index yields "", e.g. index 4 with 3 titles.
        if (selectPos < 0 || selectPos >= titles.size()) {
            return "";
        }
        return titles.get(selectPos).getTitle();
    }

    @Override
    protected BaseLabelAdapter<T>.BaseLabelViewHolder createLabelViewHolder(ViewGroup parent, int viewType) {
        return new SingleLabelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_screen_label, parent, false));
    }


    class SingleLabelViewHolder extends BaseLabelAdapter<T>.BaseLabelViewHolder {

        @BindView(R.id.iv_check)
        ImageView ivCheck;

        public SingleLabelViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void updateState(int position) {
            if (dropMenu.getSelectLocation() == position) {
                styleItem(rootView, tvContent, ivCheck, true);
            } else {
                styleItem(rootView, tvContent, ivCheck, false);
            }
        }
    }
}
