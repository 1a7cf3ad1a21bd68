/*
 * Binds the seven views of an InfoViewHolder from its source view and clears them on unbind. The
 * constructor looks up each ID with findRequiredViewAsType, which throws IllegalStateException,
 * naming the field from the description string, when a view is missing or of another type.
 * unbind() nulls every field and then target, so a second unbind throws.
 */
package com.app.pinealgland.ui.mine.generalize.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.widgets.FlowLayout;

/**
 * ButterKnife binding for GeneralizeDetailsAdapter.InfoViewHolder: sets its bound fields from the
 * source view.
 */
public class GeneralizeDetailsAdapter$InfoViewHolder_ViewBinding<T extends GeneralizeDetailsAdapter.InfoViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are already cleared.
   */
  protected T target;

  @UiThread
  public GeneralizeDetailsAdapter$InfoViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.percentageIv = Utils.findRequiredViewAsType(source, R.id.percentage_iv, "field 'percentageIv'", ImageView.class);
    target.percentageTv = Utils.findRequiredViewAsType(source, R.id.percentage_tv, "field 'percentageTv'", TextView.class);
    target.generalizeMoney = Utils.findRequiredViewAsType(source, R.id.generalize_money, "field 'generalizeMoney'", TextView.class);
    target.newlyNum = Utils.findRequiredViewAsType(source, R.id.newly_num, "field 'newlyNum'", TextView.class);
    target.generalizeGraphLl = Utils.findRequiredViewAsType(source, R.id.generalize_graph_ll, "field 'generalizeGraphLl'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // R.id.flowLayout must be the app's FlowLayout in the row layout, or the type check throws.
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.percentageIv = null;
    target.percentageTv = null;
    target.generalizeMoney = null;
    target.newlyNum = null;
    target.generalizeGraphLl = null;
    target.tvEmpty = null;
    target.flowLayout = null;

    // target is cleared last, so a later unbind hits the null check above instead of nulling
    // fields twice.
    this.target = null;
  }
}
