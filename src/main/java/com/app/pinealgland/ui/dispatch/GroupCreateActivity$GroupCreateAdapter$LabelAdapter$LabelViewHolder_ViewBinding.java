/*
 * Finds the label text and the selected icon of one label row in the source view and writes them
 * into the holder's tvLabel and iconSelected; unbind nulls both and then the target. The ids come
 * from the app's R class by full name because this binding does not import it.
 */
package com.app.pinealgland.ui.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * ButterKnife binding for GroupCreateActivity.GroupCreateAdapter.LabelAdapter.LabelViewHolder:
 * sets its bound fields from the source view.
 */
public class GroupCreateActivity$GroupCreateAdapter$LabelAdapter$LabelViewHolder_ViewBinding<T extends GroupCreateActivity.GroupCreateAdapter.LabelAdapter.LabelViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GroupCreateActivity$GroupCreateAdapter$LabelAdapter$LabelViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws at bind time if the row layout lacks tv_label or it is not a TextView; the same holds
    // for icon_selected and ImageView.
    target.tvLabel = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.iconSelected = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.icon_selected, "field 'iconSelected'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvLabel = null;
    target.iconSelected = null;

    this.target = null;
  }
}
