/*
 * Finds the rv_content RecyclerView, using the base module's R id, in a row view and assigns it to
 * the holder's field, then clears it in unbind. A second unbind throws because target is already
 * null by then.
 */
package com.app.pinealgland.binder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.base.pinealgland.R;

public class MorePackageItemBinder$ViewHolder_ViewBinding<T extends MorePackageItemBinder.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MorePackageItemBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvContent = null;

    this.target = null;
  }
}
