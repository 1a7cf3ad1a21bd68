/*
 * Binds the shop screen: three views become fields, and the back, team dispatch and wallet views
 * send their clicks to one onViewClicked method, which must tell them apart by the view it is
 * given. The three clicked views are kept so unbind can take their listeners off, and unbind then
 * clears every reference it set.
 */
package com.app.pinealgland.ui.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.pinealgland.R;

/**
 * ButterKnife binding for PineConeShopActivity: sets its bound fields and click methods from the
 * source view; clicks go through a debouncing listener.
 */
public class PineConeShopActivity_ViewBinding<T extends PineConeShopActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for the two views below.
   */
  private View ivBackView;

  private View tvTeamDispatchView;

  private View ivWalletView;

  /**
   * The target parameter is final because the anonymous listeners below capture it.
   */
  @UiThread
  public PineConeShopActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the view is absent or is not of the given type; the quoted
    // text names the field or method in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.michael.xx.msg_call.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.michael.xx.msg_call.R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener ignores clicks that arrive while an earlier one is still being
    // handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same handler as the back button; onViewClicked sees this view and must branch on it.
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_team_dispatch, "method 'onViewClicked'");
    tvTeamDispatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.iv_wallet, "method 'onViewClicked'");
    ivWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Only one unbind is allowed; the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvTitle = null;
    target.tvTip = null;
    target.rvContent = null;

    // Each listener is removed before its view reference is dropped, so a later tap no longer
    // calls into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvTeamDispatchView.setOnClickListener(null);
    tvTeamDispatchView = null;
    ivWalletView.setOnClickListener(null);
    ivWalletView = null;

    this.target = null;
  }
}
