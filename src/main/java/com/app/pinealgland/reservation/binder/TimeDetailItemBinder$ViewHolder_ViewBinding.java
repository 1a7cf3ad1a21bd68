/*
 * Binds the time text, status text, content layout and dot image of a
 * TimeDetailItemBinder.ViewHolder. tv_time comes from com.michael.xx.msg_call.R and the other
 * three ids from com.app.pinealgland.R. unbind nulls the four fields and the target, so calling it
 * twice throws IllegalStateException.
 */
package com.app.pinealgland.reservation.binder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.michael.xx.msg_call.R;

public class TimeDetailItemBinder$ViewHolder_ViewBinding<T extends TimeDetailItemBinder.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TimeDetailItemBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_status, "field 'tvStatus'", TextView.class);
    // The view under this id must be a ConstraintLayout; it is the view whose background each of
    // the holder's state methods changes.
    target.clContent = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
    target.ivPoint = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.iv_point, "field 'ivPoint'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTime = null;
    target.tvStatus = null;
    target.clContent = null;
    target.ivPoint = null;

    this.target = null;
  }
}
