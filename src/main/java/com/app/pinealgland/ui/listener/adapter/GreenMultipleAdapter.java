/*
 * Multi-select label adapter that draws each row from item_match_label and shows selection only
 * through the text view's selected state. Selection rules come unchanged from
 * MultipleLabelAdapter. A row counts as selected when its title text is in selectedTitles, so two
 * rows that share a title show the same state.
 */
package com.app.pinealgland.ui.listener.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.DropMenuBean;

public class GreenMultipleAdapter<T extends DropMenuBean.CommonTitleBean> extends MultipleLabelAdapter<T> {

    public GreenMultipleAdapter(Context context, DropMenuBean<T> dropMenu, String title) {
        super(context, dropMenu, title);
    }

    public GreenMultipleAdapter(Context context, DropMenuBean<T> dropMenu, String title, int textSize) {
        super(context, dropMenu, title, textSize);
    }

    @Override
    protected BaseLabelViewHolder createLabelViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the list attaches the row itself while parent still supplies
        // the layout params.
        return new GreenMultipleLabelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_label, parent, false));
    }

    class GreenMultipleLabelViewHolder extends BaseLabelViewHolder {

        public GreenMultipleLabelViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void updateState(int position) {
            int selectLocation = dropMenu.getSelectLocation();
            tvContent.setSelected(selectedTitles.contains(titles.get(position).getTitle()));
        }
    }
}
