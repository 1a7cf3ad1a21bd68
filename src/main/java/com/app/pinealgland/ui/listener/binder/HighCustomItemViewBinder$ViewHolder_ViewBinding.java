/*
 * Butter Knife binding for HighCustomItemViewBinder.ViewHolder. The constructor finds the required
 * cover ImageView in the source view and assigns it to the holder, and unbind clears that field
 * and the stored target.
 */
package com.app.pinealgland.ui.listener.binder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.michael.xx.msg_call.R;

public class HighCustomItemViewBinder$ViewHolder_ViewBinding<T extends HighCustomItemViewBinder.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HighCustomItemViewBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled below, so a second unbind call throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivCover = null;

    this.target = null;
  }
}
