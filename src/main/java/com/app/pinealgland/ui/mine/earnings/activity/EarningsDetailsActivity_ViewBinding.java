/*
 * Attaches EarningsDetailsActivity's ten view fields to its layout and routes iv_left clicks to
 * its no-argument onClick. The constructor fills every field and registers the one listener.
 * unbind nulls those fields, detaches the listener and clears target, so it can succeed only once
 * per binding.
 */
package com.app.pinealgland.ui.mine.earnings.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.michael.xx.msg_call.R;

public class EarningsDetailsActivity_ViewBinding<T extends EarningsDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the iv_left listener.
   */
  private View viewIvLeft;

  @UiThread
  public EarningsDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Here the unqualified R is the imported msg_call class, matching the tvTitle annotation, so
    // every app id below needs the full package name.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvRealEarnings = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_real_earnings, "field 'tvRealEarnings'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvArriveTime = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_arrive_time, "field 'tvArriveTime'", TextView.class);
    target.tvSelfEarnings = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_self_earnings, "field 'tvSelfEarnings'", TextView.class);
    target.flSelfEarnings = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.fl_self_earnings, "field 'flSelfEarnings'", FrameLayout.class);
    target.tvWorkEarnings = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_work_earnings, "field 'tvWorkEarnings'", TextView.class);
    target.flWorkEarnings = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.fl_work_earnings, "field 'flWorkEarnings'", FrameLayout.class);
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.iv_left, "method 'onClick'");
    viewIvLeft = view;
    // The debounced handler calls onClick() without the view, because the activity's handler takes
    // no argument and has only this single source.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind finds target null and throws instead of dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvMonth = null;
    target.tvRealEarnings = null;
    target.tvAccount = null;
    target.tvApplyTime = null;
    target.tvArriveTime = null;
    target.tvSelfEarnings = null;
    target.flSelfEarnings = null;
    target.tvWorkEarnings = null;
    target.flWorkEarnings = null;

    // Removing the listener drops its captured reference to target, so the view no longer holds
    // the activity.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;

    this.target = null;
  }
}
