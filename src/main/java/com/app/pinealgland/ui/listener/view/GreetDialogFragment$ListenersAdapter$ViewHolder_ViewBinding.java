/*
 * Binds a greet-dialog list row: it finds the itemListeners layout, the ivListener and ivSelect
 * images and the name text by id in the row's source view, and stores them in the view holder's
 * fields. unbind sets the same four fields to null and drops the target, so a second call throws
 * IllegalStateException. No listeners are set here.
 */
package com.app.pinealgland.ui.listener.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

/**
 * ButterKnife binding for GreetDialogFragment.ListenersAdapter.ViewHolder: sets its bound fields
 * from the source view.
 */
public class GreetDialogFragment$ListenersAdapter$ViewHolder_ViewBinding<T extends GreetDialogFragment.ListenersAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GreetDialogFragment$ListenersAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a row layout lacking the id, or holding another view type there,
    // throws with the field name in the message.
    target.itemListeners = Utils.findRequiredViewAsType(source, R.id.item_listeners, "field 'itemListeners'", ConstraintLayout.class);
    target.ivListener = Utils.findRequiredViewAsType(source, R.id.iv_listener, "field 'ivListener'", ImageView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvListenerName = Utils.findRequiredViewAsType(source, R.id.tv_listener_name, "field 'tvListenerName'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.itemListeners = null;
    target.ivListener = null;
    target.ivSelect = null;
    target.tvListenerName = null;

    this.target = null;
  }
}
