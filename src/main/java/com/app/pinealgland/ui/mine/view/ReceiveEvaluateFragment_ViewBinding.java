/*
 * Assigns the fragment's one PullRecycler field from the inflated root and clears it again in
 * unbind; findRequiredViewAsType throws if the id is missing or has another type.
 */
package com.app.pinealgland.ui.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.base.pinealgland.R;

public class ReceiveEvaluateFragment_ViewBinding<T extends ReceiveEvaluateFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ReceiveEvaluateFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.pullRecycler = Utils.findRequiredViewAsType(source, R.id.pullRecycler, "field 'pullRecycler'", PullRecycler.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pullRecycler = null;

    this.target = null;
  }
}
