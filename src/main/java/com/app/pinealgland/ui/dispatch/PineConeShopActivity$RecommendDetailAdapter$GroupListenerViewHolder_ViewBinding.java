/*
 * Binds the single group text view of a holder from its item view and clears it on unbind; after
 * the first unbind the binding refuses another.
 */
package com.app.pinealgland.ui.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * ButterKnife binding for PineConeShopActivity.RecommendDetailAdapter.GroupListenerViewHolder:
 * sets its bound fields from the source view.
 */
public class PineConeShopActivity$RecommendDetailAdapter$GroupListenerViewHolder_ViewBinding<T extends PineConeShopActivity.RecommendDetailAdapter.GroupListenerViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PineConeShopActivity$RecommendDetailAdapter$GroupListenerViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Fails at bind time if tv_group is absent from the item view or is not a TextView.
    target.tvGroup = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_group, "field 'tvGroup'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is null after the first unbind, so a repeated call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvGroup = null;

    this.target = null;
  }
}
