/*
 * Binds the four views of an app row holder from its item view, and clears them again on unbind.
 * The binding keeps the holder in target until unbind, which then drops it, so unbind works once
 * per binding.
 */
package com.app.pinealgland.ui.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * ButterKnife binding for PineConeShopActivity.RecommendDetailAdapter.AppViewHolder: sets its
 * bound fields from the source view.
 */
public class PineConeShopActivity$RecommendDetailAdapter$AppViewHolder_ViewBinding<T extends PineConeShopActivity.RecommendDetailAdapter.AppViewHolder> implements Unbinder {
  /**
   * Reference to the bound holder; set in the constructor and nulled by unbind.
   */
  protected T target;

  @UiThread
  public PineConeShopActivity$RecommendDetailAdapter$AppViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from the item view or its view is of
    // another type; the quoted text names the field in that error.
    target.ivAppIcon = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.iv_app_icon, "field 'ivAppIcon'", ImageView.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_app_name, "field 'tvAppName'", TextView.class);
    target.ivIsSelected = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.iv_is_selected, "field 'ivIsSelected'", ImageView.class);
    target.clApp = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.cl_app, "field 'clApp'", ConstraintLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the fields lets the holder stop holding its views once it is unbound.
    target.ivAppIcon = null;
    target.tvAppName = null;
    target.ivIsSelected = null;
    target.clApp = null;

    this.target = null;
  }
}
