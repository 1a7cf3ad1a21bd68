/*
 * Fills the single-listener grid cell's holder fields from its item view and clears them again in
 * unbind. Each lookup is by id and required, so a layout that lacks any of the six views fails
 * when the holder is built. ivHead and tvName use ids from the com.base.pinealgland R class. After
 * unbind the binding drops its target, and any further unbind call throws IllegalStateException.
 */
package com.app.pinealgland.ui.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

public class PineConeShopActivity$RecommendDetailAdapter$OneListenerViewHolder_ViewBinding<T extends PineConeShopActivity.RecommendDetailAdapter.OneListenerViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PineConeShopActivity$RecommendDetailAdapter$OneListenerViewHolder_ViewBinding(T target,
      View source) {
    this.target = target;

    target.clOneListener = Utils.findRequiredViewAsType(source, R.id.cl_one_listener, "field 'clOneListener'", ConstraintLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, com.base.pinealgland.R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.base.pinealgland.R.id.tv_name, "field 'tvName'", TextView.class);
    target.btnRecommend = Utils.findRequiredViewAsType(source, R.id.btn_recommend, "field 'btnRecommend'", Button.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    // The constraint Group is bound like any other view; bindOneListenerViewHolder hides it for
    // the trailing add entry and shows it for real listeners.
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.clOneListener = null;
    target.ivHead = null;
    target.tvName = null;
    target.btnRecommend = null;
    target.ivAdd = null;
    target.group = null;

    this.target = null;
  }
}
