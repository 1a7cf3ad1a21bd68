/*
 * Looks up the title text, nested RecyclerView and clock image for a
 * ReservationItemBinder.ViewHolder, taking their ids from three different R classes. unbind nulls
 * the three fields and the target, so calling it a second time throws IllegalStateException.
 */
package com.app.pinealgland.reservation.binder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.michael.xx.msg_call.R;

public class ReservationItemBinder$ViewHolder_ViewBinding<T extends ReservationItemBinder.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ReservationItemBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The source view must contain a RecyclerView under this id from com.base.mitarix.R, or the
    // lookup throws.
    target.rvContent = Utils.findRequiredViewAsType(source, com.base.mitarix.R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.ivClock = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.iv_clock, "field 'ivClock'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.rvContent = null;
    target.ivClock = null;

    this.target = null;
  }
}
