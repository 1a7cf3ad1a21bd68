/*
 * Deprecated binder for a two-tab switch row with a back icon. Binding styles the tab matching the
 * bean's select index and sets listeners that post a HomeSwitchEvent on the default EventBus. A
 * tab click posts false with that tab's index, and the back icon posts true with index 0. The
 * binder never changes the selection itself; it only reports the click.
 */
package com.app.pinealgland.ui.listener.binder;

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
import com.app.pinealgland.data.entity.HomeSwitchBean;
import com.app.pinealgland.event.HomeSwitchEvent;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

@Deprecated
public class HomeSwitchItemViewBinder extends ItemViewBinder {
    private static final String[] titles = {"聊天倾诉", "电台倾诉"};

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        bindSwitch((ViewHolder) holder, (HomeSwitchBean) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View v = inflater.inflate(R.layout.item_home_switch, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    protected void bindSwitch(@NonNull ViewHolder holder, @NonNull HomeSwitchBean switchBean) {
        holder.ivBack.setVisibility(switchBean.isShowBack() ? View.VISIBLE : View.GONE);
        // Clicks are throttled: the first tap passes and any tap within the next 500ms is dropped.
        // For taps at 0, 200 and 600ms, events post at 0 and 600ms. A new subscription is made on
        // every bind.
        RxView.clicks(holder.ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                EventBus.getDefault().post(new HomeSwitchEvent(true, 0));
            }
        });
        // Index 0 gives the chat tab a background and highlight colour. Any other index clears the
        // chat background and highlights the radio tab instead.
        if (switchBean.getSelectIndex() == 0) {
            holder.tvRadio.setTextColor(holder.tvRadio.getResources().getColor(R.color.text_color_black_medium));
            holder.tvChat.setBackgroundResource(R.drawable.bg_tab_layout);
            holder.tvChat.setTextColor(holder.tvChat.getResources().getColor(R.color.bg_default_color));
        } else {
            holder.tvChat.setBackgroundResource(0);
            holder.tvChat.setTextColor(holder.tvChat.getResources().getColor(R.color.text_color_black_medium));
            holder.tvRadio.setTextColor(holder.tvRadio.getResources().getColor(R.color.bg_default_color));
        }
        holder.tvChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already selected posts nothing. Any index other than 0
                // counts as chat being unselected.
                if (switchBean.getSelectIndex() != 0)
                    EventBus.getDefault().post(new HomeSwitchEvent(false, 0));
            }
        });
        holder.tvRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping radio while index 1 is selected posts nothing. Any other index,
                // including 0, posts a switch to index 1.
                if (switchBean.getSelectIndex() != 1)
                    EventBus.getDefault().post(new HomeSwitchEvent(false, 1));
            }
        });
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_back)
        ImageView ivBack;
        @BindView(R.id.tv_chat)
        TextView tvChat;
        @BindView(R.id.tv_radio)
        TextView tvRadio;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
