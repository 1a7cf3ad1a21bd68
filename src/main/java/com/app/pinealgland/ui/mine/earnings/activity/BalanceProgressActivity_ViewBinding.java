/*
 * Binds BalanceProgressActivity's views and click handlers in the form Butter Knife's Unbinder
 * expects. The constructor looks up each required view in source and casts it into the target's
 * field. It wires tv_right and iv_left to target.onClick through debouncing listeners. unbind
 * nulls every bound field, clears both listeners and finally drops target.
 */
package com.app.pinealgland.ui.mine.earnings.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.michael.xx.msg_call.R;

public class BalanceProgressActivity_ViewBinding<T extends BalanceProgressActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener installed on tv_right; ivLeftView serves the same
   * purpose for iv_left.
   */
  private View tvRightView;

  private View ivLeftView;

  @UiThread
  public BalanceProgressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when an id is missing from source, so the layout must contain every
    // id bound here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_right is both a field and a click target, so it is found once and reused for the cast and
    // the listener.
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, com.app.pinealgland.R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener ignores further clicks until the first one has been handled on the
    // main thread, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMonth = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, com.base.pinealgland.R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, com.base.pinealgland.R.id.iv_level, "field 'ivLevel'", ImageView.class);
    target.lvContent = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.lv_content, "field 'lvContent'", ListView.class);
    // iv_left gets no field, only a listener routed into the same onClick switch as tv_right.
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of this method, so a second call fails here instead of clearing
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvRight = null;
    target.tvMonth = null;
    target.tvMoney = null;
    target.tvTime = null;
    target.ivHead = null;
    target.ivLevel = null;
    target.lvContent = null;

    // With the listeners removed, taps on these views no longer call into the target after
    // unbinding.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;

    this.target = null;
  }
}
