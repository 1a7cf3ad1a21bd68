/*
 * Fills the three view fields of an order detail row from its inflated children and nulls them
 * again on unbind. No listeners are set, so unbind only clears fields.
 */
package com.app.pinealgland.ui.mine.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

public class OrderItemView_ViewBinding<T extends OrderItemView> implements Unbinder {
  protected T target;

  @UiThread
  public OrderItemView_ViewBinding(T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, com.michael.xx.msg_call.R.id.tv_content, "field 'tvContent'", TextView.class);
    // The divider is bound as a plain View, so there is no type check, only the existence check.
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.tvContent = null;
    target.viewDivider = null;

    this.target = null;
  }
}
