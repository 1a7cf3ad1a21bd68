/*
 * Binds ReservationActivity's views with ButterKnife: the constructor looks up each required view
 * in the source layout, stores it in the activity's fields, and attaches debounced click listeners
 * that route four views to the activity's single onClick. unbind reverses this by clearing the
 * fields and listeners and may run only once per binding. The ids come from three different R
 * classes, and each must exist in the inflated layout or construction throws.
 */
package com.app.pinealgland.reservation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.michael.xx.msg_call.R;

public class ReservationActivity_ViewBinding<T extends ReservationActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null target marks a binding that has already been cleared.
   */
  protected T target;

  /**
   * Click views are held apart from the target's fields so unbind can remove their listeners,
   * including btn_back, which has no field.
   */
  private View reservationClickView;

  private View cancelClickView;

  private View confirmClickView;

  private View backClickView;

  @UiThread
  public ReservationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, naming the
    // field in its message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, com.base.mitarix.R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.rvDate = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.rv_date, "field 'rvDate'", RecyclerView.class);
    // The view is looked up once and reused for both the field cast and the listener, which is why
    // the description names both the field and onClick.
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_reservation, "field 'tvReservation' and method 'onClick'");
    target.tvReservation = Utils.castView(view, com.app.pinealgland.R.id.tv_reservation, "field 'tvReservation'", TextView.class);
    reservationClickView = view;
    // DebouncingOnClickListener ignores further clicks until the previous one has been posted, so
    // a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTalkTip = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_talk_tip, "field 'tvTalkTip'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // The back button has no field on the activity; only its click is bound, so it needs no cast.
    view = Utils.findRequiredView(source, com.base.mitarix.R.id.btn_back, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.rvContent = null;
    target.rvDate = null;
    target.tvReservation = null;
    target.tvCancel = null;
    target.tvConfirm = null;
    target.tvTalkTip = null;
    target.tvEmpty = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity, so views
    // that outlive the binding no longer keep it alive.
    reservationClickView.setOnClickListener(null);
    reservationClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;

    this.target = null;
  }
}
