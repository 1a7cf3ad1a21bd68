/*
 * Binds the activity's views and click handlers from a root view, and clears them again. The
 * constructor looks up each required view by id and stores it in the activity's fields. It also
 * routes clicks on the explanation text and the back icon to the activity's onClick. unbind
 * reverses every step and may be called only once.
 */
package com.app.pinealgland.ui.mine.earnings.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.michael.xx.msg_call.R;

public class UnfinishedEarningsActivity_ViewBinding<T extends UnfinishedEarningsActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View earningsExplainView;

  private View leftView;

  @UiThread
  public UnfinishedEarningsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_earnings_explain, "field 'tvEarningsExplain' and method 'onClick'");
    target.tvEarningsExplain = Utils.castView(view, com.app.pinealgland.R.id.tv_earnings_explain, "field 'tvEarningsExplain'", TextView.class);
    earningsExplainView = view;
    // The debouncing listener filters out rapid repeat clicks before passing the clicked view to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.prvContent = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.prv_content, "field 'prvContent'", PullRecycler.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.iv_left, "method 'onClick'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of touching listeners already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvEarningsExplain = null;
    target.prvContent = null;
    target.tvEmpty = null;

    // Listeners are removed so the views no longer hold a reference to the activity.
    earningsExplainView.setOnClickListener(null);
    earningsExplainView = null;
    leftView.setOnClickListener(null);
    leftView = null;

    this.target = null;
  }
}
