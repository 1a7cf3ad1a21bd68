/*
 * Binds TurnOrderCategoryActivity's views. The constructor looks up the two RecyclerViews and the
 * tv_turn_order button in the source view, and routes button clicks to target.onClick. unbind
 * reverses this and can run only once.
 */
package com.app.pinealgland.ui.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

/**
 * ButterKnife binding for TurnOrderCategoryActivity: sets its bound fields and click methods from
 * the source view; clicks go through a debouncing listener.
 */
public class TurnOrderCategoryActivity_ViewBinding<T extends TurnOrderCategoryActivity> implements Unbinder {
  protected T target;

  /**
   * The button is kept so unbind can remove its click listener later.
   */
  private View tvTurnOrderView;

  @UiThread
  public TurnOrderCategoryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or the view has another type, so a layout missing
    // these views fails at bind time.
    target.rvTopic = Utils.findRequiredViewAsType(source, R.id.rv_topic, "field 'rvTopic'", RecyclerView.class);
    target.rvSex = Utils.findRequiredViewAsType(source, R.id.rv_sex, "field 'rvSex'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_turn_order, "method 'onClick'");
    tvTurnOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rvTopic = null;
    target.rvSex = null;

    // The listener is removed because it holds the target; without this the view would keep the
    // activity reachable.
    tvTurnOrderView.setOnClickListener(null);
    tvTurnOrderView = null;

    this.target = null;
  }
}
