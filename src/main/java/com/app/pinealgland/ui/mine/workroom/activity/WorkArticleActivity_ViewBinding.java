/*
 * Binds WorkArticleActivity's empty-state view and its PullRecycler from the given root view, then
 * clears both fields on unbind. The constructor is marked for the UI thread, and unbind may run
 * only once.
 */
package com.app.pinealgland.ui.mine.workroom.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;

public class WorkArticleActivity_ViewBinding<T extends WorkArticleActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WorkArticleActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.emptyFanArea = Utils.findRequiredView(source, R.id.empty_fan_area, "field 'emptyFanArea'");
    target.pullRecycler = Utils.findRequiredViewAsType(source, com.base.pinealgland.R.id.pullRecycler, "field 'pullRecycler'", PullRecycler.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.emptyFanArea = null;
    target.pullRecycler = null;

    this.target = null;
  }
}
