/*
 * Looks up the tv_content TextView in the source view and assigns it to the holder; unbind clears
 * both that field and the target, and throws if called a second time.
 */
package com.app.pinealgland.ui.mine.binder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.michael.xx.msg_call.R;

public class CollectionMessageViewBinder$ViewHolder_ViewBinding<T extends CollectionMessageViewBinder.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CollectionMessageViewBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null target marks bindings already cleared, so a repeat unbind is rejected instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
