/*
 * Looks up the footer's add button and its ConstraintLayout in the source view and writes them
 * into the holder; unbind later nulls both fields. findRequiredViewAsType throws if an id is
 * absent or the view has another type, so the layout must contain both.
 */
package com.app.pinealgland.ui.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

/**
 * ButterKnife binding for BaseRecommendActivity.RecommendAdapter.FootViewHolder: sets its bound
 * fields from the source view.
 */
public class BaseRecommendActivity$RecommendAdapter$FootViewHolder_ViewBinding<T extends BaseRecommendActivity.RecommendAdapter.FootViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BaseRecommendActivity$RecommendAdapter$FootViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.btnAddListener = Utils.findRequiredViewAsType(source, R.id.btn_add_recommend, "field 'btnAddListener'", TextView.class);
    target.clFoot = Utils.findRequiredViewAsType(source, R.id.cl_foot, "field 'clFoot'", ConstraintLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.btnAddListener = null;
    target.clFoot = null;

    this.target = null;
  }
}
