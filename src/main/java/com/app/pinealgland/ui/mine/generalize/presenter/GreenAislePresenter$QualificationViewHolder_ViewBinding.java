/*
 * Binds the four views of a QualificationViewHolder from its item view by resource id, and clears
 * them again in unbind, so the holder's fields are filled only between construction and unbind.
 */
package com.app.pinealgland.ui.mine.generalize.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

public class GreenAislePresenter$QualificationViewHolder_ViewBinding<T extends com.app.pinealgland.ui.mine.generalize.presenter.GreenAislePresenter.QualificationViewHolder> implements Unbinder {
  /**
   * Holder being bound; it is set to null in unbind so that a second unbind can be detected.
   */
  protected T target;

  @UiThread
  public GreenAislePresenter$QualificationViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each view is looked up as a required view of the given class; the quoted text names the
    // holder field in the error raised when the lookup fails.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.llProgress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'llProgress'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivAvatar = null;
    target.llProgress = null;
    target.tvStatus = null;
    target.tvProgress = null;

    // Clearing the target is what makes the guard above trip on repeated calls.
    this.target = null;
  }
}
