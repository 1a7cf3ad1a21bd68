/*
 * Binds a HomeTopicActivity grid cell: the title text, icon and hot image are found by id in the
 * cell view and stored in the holder. unbind nulls them and clears the target, so a repeat call
 * throws IllegalStateException.
 */
package com.app.pinealgland.ui.listener.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * ButterKnife binding for HomeTopicActivity.GridViewHolder: sets its bound fields from the source
 * view.
 */
public class HomeTopicActivity$GridViewHolder_ViewBinding<T extends HomeTopicActivity.GridViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeTopicActivity$GridViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The ids are named through the fully qualified app R class rather than an import.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.title_tv, "field 'tvTitle'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.icon_iv, "field 'ivIcon'", ImageView.class);
    target.ivHot = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.iv_hot, "field 'ivHot'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvTitle = null;
    target.ivIcon = null;
    target.ivHot = null;

    this.target = null;
  }
}
