/*
 * Looks up two child views of the source view by id and casts them to FlowLayout and FrameLayout.
 * It stores them in the view holder's fields. unbind() nulls those fields and the target
 * reference, so a second unbind() is detected and rejected.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.widgets.FlowLayout;

/**
 * ButterKnife binding for ReceiveEvaluateFragmentPresenter.LocalViewHolderEvaluateTag: sets its
 * bound fields from the source view.
 */
public class ReceiveEvaluateFragmentPresenter$LocalViewHolderEvaluateTag_ViewBinding<T extends ReceiveEvaluateFragmentPresenter.LocalViewHolderEvaluateTag> implements Unbinder {
  /**
   * Stays non-null from construction until unbind(); a null value afterwards marks the binding as
   * already released.
   */
  protected T target;

  @UiThread
  public ReceiveEvaluateFragmentPresenter$LocalViewHolderEvaluateTag_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and its
    // error message names the quoted field.
    target.containerLabelFl = Utils.findRequiredViewAsType(source, R.id.container_label_fl, "field 'containerLabelFl'", FlowLayout.class);
    target.moreFl = Utils.findRequiredViewAsType(source, R.id.more_fl, "field 'moreFl'", FrameLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind() a second time throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.containerLabelFl = null;
    target.moreFl = null;

    // Dropping the reference lets the holder be collected even while this binding object is still
    // held somewhere.
    this.target = null;
  }
}
