/*
 * Connects UserCommentActivity to its layout by assigning the title TextView and making the back
 * button call back(). unbind undoes both and can run only once.
 */
package com.app.pinealgland.ui.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.michael.xx.msg_call.R;

public class UserCommentActivity_ViewBinding<T extends UserCommentActivity> implements Unbinder {
  protected T target;

  private View backView;

  @UiThread
  public UserCommentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    // DebouncingOnClickListener ignores rapid repeat taps, so back() is not called twice for one
    // gesture.
    backView = Utils.findRequiredView(source, com.app.pinealgland.R.id.iv_left, "method 'back'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTv = null;

    // The listener is removed so the view no longer holds the anonymous class that references the
    // activity.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
