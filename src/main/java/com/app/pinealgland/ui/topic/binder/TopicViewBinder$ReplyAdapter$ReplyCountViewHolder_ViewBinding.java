/*
 * The constructor finds reply_count_tv in the holder's view and stores it in replyCountTv. It
 * throws if the id is missing or the view is not a TextView. unbind() clears the field and the
 * target, so calling it a second time throws IllegalStateException.
 */
package com.app.pinealgland.ui.topic.binder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

/**
 * ButterKnife binding for TopicViewBinder.ReplyAdapter.ReplyCountViewHolder (Kotlin; its lateinit
 * property's field): sets its bound field from the source view.
 */
public class TopicViewBinder$ReplyAdapter$ReplyCountViewHolder_ViewBinding<T extends TopicViewBinder.ReplyAdapter.ReplyCountViewHolder> implements Unbinder {
  /**
   * This is set to null by unbind(), and that null marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public TopicViewBinder$ReplyAdapter$ReplyCountViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The string is the field description used in the error message if the lookup fails.
    target.replyCountTv = Utils.findRequiredViewAsType(source, R.id.reply_count_tv, "field 'replyCountTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.replyCountTv = null;

    this.target = null;
  }
}
