/*
 * Finds the title TextView (tv_title) and the new-badge ImageView (iv_new) in a row view and
 * assigns them to the holder's fields, then clears them again in unbind.
 */
package com.app.pinealgland.binder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.michael.xx.msg_call.R;

public class MorePackageElementItemBinder$ViewHolder_ViewBinding<T extends MorePackageElementItemBinder.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MorePackageElementItemBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted field name is used in that error message.
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textView'", TextView.class);
    target.ivNew = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.iv_new, "field 'ivNew'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once: it sets target to null below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textView = null;
    target.ivNew = null;

    this.target = null;
  }
}
