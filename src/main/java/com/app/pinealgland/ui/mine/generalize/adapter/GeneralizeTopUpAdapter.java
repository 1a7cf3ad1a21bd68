/*
 * Lists top-up price options, each showing its price and bonus amount, with one option highlighted
 * as selected. setSelectedIndex marks the choice and redraws. During the redraw, the selected row
 * reports its item to the registered callback. The last option always shows a corner mark.
 */
package com.app.pinealgland.ui.mine.generalize.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.TopUpBean;
import com.app.pinealgland.ui.base.widgets.pull.listView.ListViewAdapter;
import com.app.pinealgland.ui.base.widgets.pull.listView.ListViewHolder;

public class GeneralizeTopUpAdapter extends ListViewAdapter<TopUpBean> {

    private ItemCallBack callBack;
    /**
     * -1 means nothing is selected, so no row is highlighted and the callback never fires.
     */
    private int selectedIndex = -1;

    public void setSelectedIndex(int position){
        selectedIndex = position;
        notifyDataSetChanged();
    }

    public void setItemCallBack(ItemCallBack itemCallBack) {
        callBack = itemCallBack;
    }

    @Override
    protected ListViewHolder createViewHolder(View root) {
        return new ViewHolder(root);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_price_recharge;
    }

    class ViewHolder extends ListViewHolder{
        private TextView priceView = (TextView) findView(com.base.pinealgland.R.id.tv_num);
        private TextView giveView = (TextView) findView(R.id.tv_num_give);
        private ImageView bgView = (ImageView) findView(R.id.iv_bg);
        private ImageView cornerView = (ImageView) findView(R.id.tv_corner_mark);

        public ViewHolder(View root) {
            super(root);
        }

        @Override
        public void bind(int position) {
            TopUpBean item = getItem(position);
            priceView.setText(priceView.getContext().getString(R.string.tv_charge_yuan,item.getPrice()));
            giveView.setText(giveView.getContext().getString(R.string.tv_charge_give_yuan,item.getGive()));
            // The callback fires from bind, not from setSelectedIndex. It therefore runs again
            // each time the selected row is redrawn, and only if a callback has been set.
            if(selectedIndex == position && callBack != null){
                callBack.onItemSelected(item);
            }
            if(selectedIndex == position){
                priceView.setTextColor(priceView.getResources().getColor(R.color.white));
                giveView.setTextColor(giveView.getResources().getColor(R.color.white));
                bgView.setSelected(true);
            }else{
                priceView.setTextColor(priceView.getResources().getColor(R.color.text_color_black_dark));
                giveView.setTextColor(giveView.getResources().getColor(R.color.color_ff8104));
                bgView.setSelected(false);
            }
            // Only the final item gets the corner mark; with 5 options, that is position 4.
            if(position == getCount()-1){
                cornerView.setVisibility(View.VISIBLE);
            }else{
                cornerView.setVisibility(View.GONE);
            }


        }
    }
    /**
     * Receives the item of the selected row each time that row is bound.
     */
    public interface ItemCallBack{
        void onItemSelected(TopUpBean topUpBean);
    }
}
