/*
 * Connects RecommendFragment's pullRecycler to the required view with that id in the given source
 * view, and clears it on unbind. A second unbind throws, because the target reference is cleared
 * after the first one.
 */
package com.app.pinealgland.ui.find.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.base.pinealgland.R;

public class RecommendFragment_ViewBinding<T extends RecommendFragment> implements Unbinder {
  protected T target;

  @UiThread
  public RecommendFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.pullRecycler = Utils.findRequiredViewAsType(source, R.id.pullRecycler, "field 'pullRecycler'", PullRecyclerExtends.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pullRecycler = null;

    this.target = null;
  }
}
