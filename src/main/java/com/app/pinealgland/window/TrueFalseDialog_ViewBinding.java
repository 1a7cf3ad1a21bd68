/*
 * Binds TrueFalseDialog's fields to the views in its layout and sends clicks on the confirm and
 * cancel buttons to its onClick. The divider is looked up as a plain View and gets no listener.
 * unbind nulls the fields and removes both listeners, and throws if called a second time.
 */
package com.app.pinealgland.window;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.michael.xx.msg_call.R;

public class TrueFalseDialog_ViewBinding<T extends TrueFalseDialog> implements Unbinder {
  /**
   * Non-null until unbind; the null marks a binding that is already cleared.
   */
  protected T target;

  private View viewConfirm;

  private View viewCancel;

  @UiThread
  public TrueFalseDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewConfirm = view;
    // The debouncing listener ignores repeat clicks until a posted reset runs, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only the view's presence is required; any View type is accepted.
    target.divider = Utils.findRequiredView(source, com.app.pinealgland.R.id.v_divider_vertical, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvContent = null;
    target.tvConfirm = null;
    target.tvCancel = null;
    target.divider = null;

    // Removing the listeners drops the views' references to the dialog.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;

    this.target = null;
  }
}
