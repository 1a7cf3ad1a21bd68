/*
 * Extends the base activity's binding with click handling for the add and back views. After the
 * base binding runs, each view's clicks are routed through a debouncing listener to onViewClicked,
 * and unbind removes both listeners. The views are kept in fields only so unbind can reach them.
 */
package com.app.pinealgland.ui.dispatch;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

public class RecommendGroupActivity_ViewBinding<T extends RecommendGroupActivity>
    extends BaseRecommendActivity_ViewBinding<T> {
  /**
   * Kept so unbind can detach its listener.
   */
  private View addRecommendView;

  private View backView;

  @UiThread
  public RecommendGroupActivity_ViewBinding(final T target, View source) {
    // The base binding runs first, so its views are bound before these click listeners are added.
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.tv_add_recommend, "method 'onViewClicked'");
    addRecommendView = view;
    // The debouncing listener drops extra clicks that arrive before the current click is reset on
    // the next frame, so a double tap opens group creation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both views call the same method, which branches on the view id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Base bindings are cleared first, then both listeners are removed and the view references
    // dropped.
    super.unbind();
    addRecommendView.setOnClickListener(null);
    addRecommendView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
