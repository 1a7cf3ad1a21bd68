package com.app.pinealgland.ui.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

/**
 * ButterKnife binding for PineConeShopActivity.RecommendDetailAdapter.GroupListenerViewHolder:
 * sets its bound fields from the source view.
 */
public class PineConeShopActivity$RecommendDetailAdapter$GroupListenerViewHolder_ViewBinding<T extends PineConeShopActivity.RecommendDetailAdapter.GroupListenerViewHolder> extends PineConeShopActivity$PineConeShopAdapter$ViewHolder_ViewBinding<T> {
  @UiThread
  public PineConeShopActivity$RecommendDetailAdapter$GroupListenerViewHolder_ViewBinding(T target, View source) {
    super(target, source);

    target.tvGroup = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_group, "field 'tvGroup'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvGroup = null;

    super.unbind();
  }
}
