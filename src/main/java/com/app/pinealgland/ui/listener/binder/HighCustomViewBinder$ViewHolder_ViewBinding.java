/*
 * Butter Knife binding for HighCustomViewBinder.ViewHolder. The constructor finds the required
 * expert RecyclerView and the "more" TextView in the source view and assigns them to the holder.
 * unbind clears both fields and the stored target, so the holder no longer references those views.
 */
package com.app.pinealgland.ui.listener.binder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

public class HighCustomViewBinder$ViewHolder_ViewBinding<T extends HighCustomViewBinder.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HighCustomViewBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.rvExpert = Utils.findRequiredViewAsType(source, R.id.rv_expert, "field 'rvExpert'", RecyclerView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so calling it twice throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvExpert = null;
    target.tvMore = null;

    this.target = null;
  }
}
