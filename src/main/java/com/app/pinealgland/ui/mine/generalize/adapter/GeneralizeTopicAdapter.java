/*
 * Shows promotion topics as toggleable tags and collects the checked ones. Tapping a tag flips its
 * item's check flag and restyles it. The last checked tag cannot be unchecked; a toast is shown
 * instead. getSelectedTypes joins the type codes of the checked items into one string.
 */
package com.app.pinealgland.ui.mine.generalize.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.GeneralizeTopic;
import com.app.pinealgland.event.UpdateCheckEvent;
import com.app.pinealgland.ui.base.widgets.pull.listView.ListViewAdapter;
import com.app.pinealgland.ui.base.widgets.pull.listView.ListViewHolder;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.toast.ToastHelper;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class GeneralizeTopicAdapter extends ListViewAdapter<GeneralizeTopic> {
    @Override
    protected ListViewHolder createViewHolder(View root) {
        return new ViewHolder(root);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_generalize_topic;
    }

    /**
     * Appends each checked type followed by "_", then drops the final underscore, so checked types
     * "1" and "3" give "1_3". When nothing is checked, the builder stays empty and an empty string
     * is returned.
     */
    public String getSelectedTypes(){
        StringBuilder sb = new StringBuilder();

        for(GeneralizeTopic t : getData()){
            if(t.isCheck()){
                sb.append(t.getType()).append("_");
            }
        }

        if(sb.length() > 1){
            return sb.subSequence(0 , sb.length()-1).toString();
        }else{
            return "";
        }
    }

    class ViewHolder extends ListViewHolder {

        public ViewHolder(View root) {
            super(root);
        }

        @Override
        public void bind(int position) {
            final GeneralizeTopic item = getItem(position);
            final TextView textView = (TextView) getRootView();
            textView.setText(item.getText());
            updateCheckStyle(item.isCheck() , textView);

            // Repeat taps within 500 ms are ignored. An UpdateCheckEvent is posted on every
            // accepted tap, before the check changes and even when the toggle is refused.
            RxView.clicks(textView).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    EventBus.getDefault().post(new UpdateCheckEvent());
                    if(item.isCheck()){
                        int count = 0;
                        for(GeneralizeTopic t : GeneralizeTopicAdapter.this.getData()){
                            if(t.isCheck()){
                                count++;
                            }
                        }
                        // count includes this item, so a count under 2 means it is the only
                        // checked one.
                        if(count < 2){
                            ToastHelper.show("必须选择一个推广分类");
                        }else{
                            item.setCheck(false);
                            updateCheckStyle(false , textView);
                        }

                    }else{
                        item.setCheck(true);
                        updateCheckStyle(true , textView);
                    }
                }
            });
        }

        /**
         * Checked tags get white text and the solid_default_blue_r5 background. Unchecked tags get
         * default_blue text and the stroke_2abbb4_r5 background.
         */
        private void updateCheckStyle(boolean isCheck , TextView tv){

            if(isCheck){
                tv.setTextColor(Color.WHITE);
                PicUtils.setBackground(tv , tv.getResources().getDrawable(R.drawable.solid_default_blue_r5));
            }else{
                tv.setTextColor(tv.getResources().getColor(R.color.default_blue));
                PicUtils.setBackground(tv , tv.getResources().getDrawable(R.drawable.stroke_2abbb4_r5));
            }
        }
    }
}
