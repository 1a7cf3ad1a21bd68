/*
 * Connects the topic pager and its line indicator to
 * FragmentListenerTopicItemViewBinder.ViewHolder. The constructor fills both fields from the
 * source view, and unbind() clears them once.
 */
package com.app.pinealgland.ui.listener.binder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;
import com.base.pinealgland.ui.viewpagerindicator.LinePageIndicator;

/**
 * ButterKnife binding for FragmentListenerTopicItemViewBinder.ViewHolder: sets its bound fields
 * from the source view.
 */
public class FragmentListenerTopicItemViewBinder$ViewHolder_ViewBinding<T extends FragmentListenerTopicItemViewBinder.ViewHolder> implements Unbinder {
  /**
   * Remains non-null until unbind(); a null value means the bindings are already cleared.
   */
  protected T target;

  @UiThread
  public FragmentListenerTopicItemViewBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Fails at once if topic_hvp is missing or is not a ViewPager.
    target.topicHvp = Utils.findRequiredViewAsType(source, R.id.topic_hvp, "field 'topicHvp'", ViewPager.class);
    target.topicTpi = Utils.findRequiredViewAsType(source, R.id.topic_tpi, "field 'topicTpi'", LinePageIndicator.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind(), because target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.topicHvp = null;
    target.topicTpi = null;

    // Clearing target turns any later unbind() into the exception above.
    this.target = null;
  }
}
