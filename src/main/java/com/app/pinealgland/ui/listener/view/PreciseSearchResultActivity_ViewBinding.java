/*
 * Copies the activity's pull-to-refresh recycler from the inflated layout into its field, and
 * later clears that field. Create one per inflated layout, then call unbind once when the activity
 * is torn down.
 */
package com.app.pinealgland.ui.listener.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.base.pinealgland.R;

public class PreciseSearchResultActivity_ViewBinding<T extends PreciseSearchResultActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PreciseSearchResultActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Butter Knife throws here if the layout lacks this id or the view is not a
    // PullRecyclerExtends.
    target.pullRecycler = Utils.findRequiredViewAsType(source, R.id.pullRecycler, "field 'pullRecycler'", PullRecyclerExtends.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pullRecycler = null;

    this.target = null;
  }
}
