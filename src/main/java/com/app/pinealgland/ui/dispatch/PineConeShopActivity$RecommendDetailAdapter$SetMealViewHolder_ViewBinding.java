/*
 * Looks up the set meal cell's container, background image, title and mask by id in the item view
 * and assigns them to the holder. unbind nulls the same four fields and the target, after which a
 * second unbind throws.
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

import com.app.pinealgland.R;

public class PineConeShopActivity$RecommendDetailAdapter$SetMealViewHolder_ViewBinding<T extends PineConeShopActivity.RecommendDetailAdapter.SetMealViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PineConeShopActivity$RecommendDetailAdapter$SetMealViewHolder_ViewBinding(T target,
      View source) {
    this.target = target;

    target.clSetMeal = Utils.findRequiredViewAsType(source, R.id.cl_set_meal, "field 'clSetMeal'", ConstraintLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "", ImageView.class);
    // The title id comes from the com.michael.xx.msg_call R class, the same id the activity binds
    // for its own screen title.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.michael.xx.msg_call.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'ivMask'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.clSetMeal = null;
    target.ivBg = null;
    target.tvTitle = null;
    target.ivMask = null;

    this.target = null;
  }
}
