/*
 * Fills the three view fields of a DateItemBinder.ViewHolder from its item view in the
 * constructor, and it fails with an exception if any id is absent. unbind later nulls those fields
 * and the target, so a second unbind throws because target is already null.
 */
package com.app.pinealgland.reservation.binder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

public class DateItemBinder$ViewHolder_ViewBinding<T extends DateItemBinder.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DateItemBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // This is the background image that updateSelectedView shows and updateUnSelectedView hides.
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDescription = null;
    target.tvDate = null;
    target.ivBackground = null;

    this.target = null;
  }
}
