/*
 * Binds CommonTabBean rows for a list adapter. A holder built in code, with a picture, a title and
 * a hidden delete label, shows the bean's picture and title. The click action is fixed when the
 * binder is made. With sendCard, a click posts a CardSelectEvent of cardType() carrying the bean's
 * id, title, picture and url, then a FinishEvent, both on the default EventBus. Without sendCard,
 * the click opens the bean's url in SimpleWebActivity. Subclasses change the card type by
 * overriding cardType() and reuse the holder and its delete label.
 */
package com.app.pinealgland.ui.base.tab.binder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.pinealgland.data.entity.CommonTabBean;
import com.app.pinealgland.event.CardSelectEvent;
import com.app.pinealgland.event.FinishEvent;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;
import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Row of a psychology test: its picture and title. A click opens the test page, or, when the list
 * was opened to send a card, sends the test to the chat as a card and closes the list.
 */
public class PsyTestTabBinder extends ItemViewBinder {

    /**
     * Card type numbers put into CardSelectEvent: test rows send the first, voice class rows the
     * second.
     */
    static final int CARD_TYPE_TEST = 30006;
    static final int CARD_TYPE_VOICE_CLASS = 30007;

    /**
     * Fixed per binder; decides the click action of every row it binds.
     */
    protected final boolean sendCard;

    public PsyTestTabBinder(boolean sendCard) {
        this.sendCard = sendCard;
    }

    protected int cardType() {
        return CARD_TYPE_TEST;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The inflater goes unused; the row's views are created in Holder.
        return new Holder(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // The casts rely on the adapter giving this binder only CommonTabBean items and only
        // holders it created.
        final Holder row = (Holder) holder;
        final CommonTabBean bean = (CommonTabBean) item;
        row.title.setText(bean.getTitle());
        Glide.with(row.itemView.getContext()).load(bean.getPic()).into(row.pic);
        // A new listener on each bind captures this row's bean, so a recycled holder acts on the
        // item it currently shows.
        row.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sendCard) {
                    // extra carries the card's picture and url alongside the id and title in the
                    // event.
                    Map<String, Object> extra = new HashMap<>();
                    extra.put("pic", bean.getPic());
                    extra.put("url", bean.getUrl());
                    EventBus.getDefault().post(new CardSelectEvent(cardType(), bean.getId(), bean.getTitle(), extra));
                    // The FinishEvent goes on the same bus right after the card event, in that
                    // order.
                    EventBus.getDefault().post(new FinishEvent());
                } else {
                    v.getContext().startActivity(SimpleWebActivity.getStartIntent(v.getContext(), bean.getUrl()));
                }
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView pic;
        final TextView title;
        final TextView delete;

        Holder(ViewGroup parent) {
            // The row root is a LinearLayout created here instead of inflated, horizontal by
            // default.
            super(new LinearLayout(parent.getContext()));
            LinearLayout row = (LinearLayout) itemView;
            // Sizes are given in dp and scaled by the display density. At density 3, the 12 dp
            // padding is 36 px and the 64 dp picture is 192 px.
            float density = parent.getResources().getDisplayMetrics().density;
            int padding = (int) (12 * density);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            pic = new ImageView(parent.getContext());
            pic.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.addView(pic, new LinearLayout.LayoutParams((int) (64 * density), (int) (64 * density)));
            title = new TextView(parent.getContext());
            title.setPadding(padding, 0, padding, 0);
            // Width 0 with weight 1: the title takes all the width left between the picture and
            // the delete label.
            row.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            delete = new TextView(parent.getContext());
            delete.setText("删除");
            // Hidden unless a subclass shows it; VoiceClassBinder does so for deletable rows.
            delete.setVisibility(View.GONE);
            row.addView(delete);
        }
    }
}
