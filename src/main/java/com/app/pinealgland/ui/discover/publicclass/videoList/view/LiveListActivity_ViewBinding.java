/*
 * Looks up the activity's pullRecycler by id in the source view and clears it again on unbind.
 */
package com.app.pinealgland.ui.discover.publicclass.videoList.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.base.pinealgland.R;

public class LiveListActivity_ViewBinding<T extends LiveListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LiveListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is of the wrong type.
    target.pullRecycler = Utils.findRequiredViewAsType(source, R.id.pullRecycler, "field 'pullRecycler'", PullRecycler.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind() throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pullRecycler = null;

    this.target = null;
  }
}
