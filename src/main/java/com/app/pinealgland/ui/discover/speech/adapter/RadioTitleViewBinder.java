/*
 * Renders a HomeSpeechTitle item as a single heading row in a mixed list. The list's create and
 * bind callbacks forward to the typed createViewHolder and bind, which inflate the title layout
 * and copy the item's title into it.
 */
package com.app.pinealgland.ui.discover.speech.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.HomeSpeechTitle;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;

public class RadioTitleViewBinder extends ItemViewBinder {

    /**
     * binder 数据和view
     */
    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // Items routed here must be HomeSpeechTitle, and holders must come from createViewHolder,
        // or the casts throw.
        bind((ViewHolder) holder, (HomeSpeechTitle) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_speech_home_title, parent, false);
        return new ViewHolder(view);
    }

    protected void bind(@NonNull final ViewHolder holder, @NonNull final HomeSpeechTitle homeSpeechTitle) {
        // Only the text is set, so a reused holder simply has its title overwritten.
        holder.tvTitle.setText(homeSpeechTitle.getTitle());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.michael.xx.msg_call.R.id.tv_title)
        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
