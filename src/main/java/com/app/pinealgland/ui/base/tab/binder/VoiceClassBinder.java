/*
 * Extends the test row binding for voice classes. The card type sent is the voice class one, and
 * the shared holder's delete label shows when the binder was made deletable. Tapping the label
 * posts a TabDeleteEvent with the row's id on the default EventBus; it does not delete anything
 * itself.
 */
package com.app.pinealgland.ui.base.tab.binder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.pinealgland.data.entity.CommonTabBean;
import com.app.pinealgland.event.TabDeleteEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Row of a voice class, as a test row; on the page of one's own posted classes it also has a
 * delete button.
 */
public class VoiceClassBinder extends PsyTestTabBinder {

    private final boolean deletable;

    public VoiceClassBinder(boolean sendCard, boolean deletable) {
        super(sendCard);
        this.deletable = deletable;
    }

    @Override
    protected int cardType() {
        return CARD_TYPE_VOICE_CLASS;
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        super.onBindViewHolder(holder, item);
        final CommonTabBean bean = (CommonTabBean) item;
        Holder row = (Holder) holder;
        // Visibility is set on every bind because holders are reused between rows.
        row.delete.setVisibility(deletable ? View.VISIBLE : View.GONE);
        row.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new TabDeleteEvent(bean.getId()));
            }
        });
    }
}
