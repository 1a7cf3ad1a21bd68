/*
 * Binds the fixed guess-you-like entry card. Each bind resets the card's margins and reports a
 * statistics action with false. It also installs a click handler that sends maidian events to the
 * topic-category and index listeners, reports the same action with true, and opens
 * ConfideActivity. The item's style flag is the only field read. The two setMaiDianListener
 * overloads store one listener per screen type, and either may stay null.
 */
package com.app.pinealgland.ui.listener.binder;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.FragmentListenerGuessLikeItem;
import com.app.pinealgland.maidian.AllMaiDian;
import com.app.pinealgland.maidian.FragmentIndexMaiDian;
import com.app.pinealgland.maidian.InteractiveMaiDian;
import com.app.pinealgland.maidian.TopicCategoryMaiDian;
import com.app.pinealgland.ui.listener.view.ConfideActivity;
import com.app.pinealgland.utils.StatisticsUtil;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;
import com.base.pinealgland.util.UIUtils;

/**
 * 猜你喜欢
 *
 */
public class ConfideGuessLikeItemViewBinder extends ItemViewBinder implements FragmentIndexMaiDian.ConnectToListener, TopicCategoryMaiDian.ConnectToListener {

  private TopicCategoryMaiDian topicListener;
  private FragmentIndexMaiDian indexListener;

  /**
   * Forwards to maidian only for a non-null sender, so one click can address both listeners even
   * when only one has been set.
   */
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
    bindData((ViewHolder) holder, (FragmentListenerGuessLikeItem) item);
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

  protected void bindData(@NonNull final ViewHolder holder, @NonNull FragmentListenerGuessLikeItem item) {
    // The root's layout params are changed in place on every bind; top is forced to 0 and bottom
    // depends on the style flag.
    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.rootView.getLayoutParams();
    layoutParams.topMargin = 0;
    // Only the exact string "1" selects the 5 dp bottom margin; null, empty or any other value
    // gives 10 dp.
    if (!TextUtils.isEmpty(item.getIsNewStyle()) && "1".equals(item.getIsNewStyle())) {
      layoutParams.bottomMargin = UIUtils.dp2px(5);
    } else {
      layoutParams.bottomMargin = UIUtils.dp2px(10);
    }

    // Runs on every bind, including rebinds after scrolling, with false; the click path makes the
    // same call with true.
    StatisticsUtil.reportTopicAction("1", "猜你喜欢", false);

    holder.rootView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Event 2 goes to the topic-category listener and event 6 to the index listener;
        // clickListener drops whichever is null.
        clickListener.onClick(2, "", "", topicListener);
        clickListener.onClick(6, "", "", indexListener);
        StatisticsUtil.reportTopicAction("1", "猜你喜欢", true);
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

  class ViewHolder extends RecyclerView.ViewHolder {

    View rootView;

    public ViewHolder(View itemView) {
      super(itemView);
      rootView = itemView;
    }
  }
}
