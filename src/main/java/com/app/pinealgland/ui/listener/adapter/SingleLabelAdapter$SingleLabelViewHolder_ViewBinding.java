/*
 * Adds the checkmark ImageView to the label fields bound by the base binding; the base constructor
 * runs first, and unbind nulls ivCheck before the base unbind runs.
 */
package com.app.pinealgland.ui.listener.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.app.pinealgland.R;

/**
 * ButterKnife binding for SingleLabelAdapter.SingleLabelViewHolder: sets its bound fields from the
 * source view.
 */
public class SingleLabelAdapter$SingleLabelViewHolder_ViewBinding<T extends SingleLabelAdapter.SingleLabelViewHolder> extends BaseLabelAdapter$BaseLabelViewHolder_ViewBinding<T> {
  @UiThread
  public SingleLabelAdapter$SingleLabelViewHolder_ViewBinding(T target, View source) {
    super(target, source);

    // Lookup fails with the field name in the message when iv_check is absent or is not an
    // ImageView.
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivCheck = null;

    super.unbind();
  }
}
