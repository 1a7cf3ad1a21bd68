/*
 * Binds the I-want-to-confide entry card; it ignores its FragmentListenerItem data and only wires
 * behavior. Each bind runs an optional bind callback. A tap sends maidian events to whichever of
 * the topic-category and index listeners is set, runs an optional click callback, then opens
 * ConfideActivity. Callbacks and listeners are read at bind or tap time, so setting them later
 * still affects existing rows.
 */
package com.app.pinealgland.ui.listener.binder;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.FragmentListenerItem;
import com.app.pinealgland.maidian.AllMaiDian;
import com.app.pinealgland.maidian.FragmentIndexMaiDian;
import com.app.pinealgland.maidian.InteractiveMaiDian;
import com.app.pinealgland.maidian.TopicCategoryMaiDian;
import com.app.pinealgland.ui.listener.view.ConfideActivity;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;

/**
 * 我想倾诉
 *
 */
public class ConfideItemViewBinder extends ItemViewBinder implements FragmentIndexMaiDian.ConnectToListener, TopicCategoryMaiDian.ConnectToListener {

  private TopicCategoryMaiDian topicListener;
  private FragmentIndexMaiDian indexListener;
  /**
   * Runs on every tap, after the maidian events and before the activity starts; null means none.
   */
  private Runnable clickCallback;
  /**
   * Runs at the start of every bind, so it fires again each time the card is rebound, not once per
   * display.
   */
  private Runnable bindCallback;

  private InteractiveMaiDian clickListener = new InteractiveMaiDian() {

    @Override
    public void onClick(int type, String remanderTimes, String key, AllMaiDian eventSender) {
      if (eventSender != null) {
        eventSender.maidian(type, remanderTimes, key);
      }
    }
  };

  @Override
  protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
    bindData((ViewHolder) holder, (FragmentListenerItem) item);
  }

  @NonNull
  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
    return createViewHolder(layoutInflater, parent);
  }

  @NonNull
  protected ViewHolder createViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
    View root = layoutInflater.inflate(R.layout.item_confide_binder, parent, false);
    return new ViewHolder(root);
  }

  protected void bindData(@NonNull final ViewHolder holder, @NonNull FragmentListenerItem item) {
    if (bindCallback != null) {
      bindCallback.run();
    }
    // A new listener replaces the old one on each bind, so a recycled holder never keeps a stale
    // handler.
    holder.rootView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Event 2 goes to the topic-category listener and 6 to the index listener; clickListener
        // skips null listeners.
        clickListener.onClick(2, "", "", topicListener);
        clickListener.onClick(6, "", "", indexListener);
        if (clickCallback != null) {
          clickCallback.run();
        }
        holder.rootView.getContext().startActivity(new Intent(holder.rootView.getContext(), ConfideActivity.class));
      }
    });
  }

  @Override
  public void setMaiDianListener(TopicCategoryMaiDian maiDianListener) {
    topicListener = maiDianListener;
  }

  @Override
  public void setMaiDianListener(FragmentIndexMaiDian maiDianListener) {
    indexListener = maiDianListener;
  }

  public void setClickCallback(Runnable callback) {
    clickCallback = callback;
  }

  public void setBindCallback(Runnable callback) {
    bindCallback = callback;
  }

  class ViewHolder extends RecyclerView.ViewHolder {

    View rootView;

    public ViewHolder(View itemView) {
      super(itemView);
      rootView = itemView;
    }
  }
}
