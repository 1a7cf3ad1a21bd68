/*
 * Binds ReservationListenerFragment's views with ButterKnife: the constructor looks up five
 * required views, fills the fragment's fields, and routes clicks on the back and search images to
 * the fragment's single onClick through debounced listeners. unbind clears the fields and
 * listeners and may run only once; the fragment calls it from onDestroyView.
 */
package com.app.pinealgland.reservation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;

public class ReservationListenerFragment_ViewBinding<T extends ReservationListenerFragment> implements Unbinder {
  /**
   * Nulled by unbind; a null value means the binding is already cleared, and a further unbind
   * throws.
   */
  protected T target;

  /**
   * Kept so unbind can detach the listeners directly, since the target's matching fields are
   * nulled first.
   */
  private View backClickView;

  private View searchClickView;

  @UiThread
  public ReservationListenerFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws during construction, naming the field in its
    // message.
    view = Utils.findRequiredView(source, R.id.iv_reservation_back, "field 'ivReservationBack' and method 'onClick'");
    target.ivReservationBack = Utils.castView(view, R.id.iv_reservation_back, "field 'ivReservationBack'", ImageView.class);
    backClickView = view;
    // The debounce ignores taps until the previous one has been posted to the main thread, so a
    // burst of taps calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvReservationTitle = Utils.findRequiredViewAsType(source, R.id.tv_reservation_title, "field 'tvReservationTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_reservation_search, "field 'ivReservationSearch' and method 'onClick'");
    target.ivReservationSearch = Utils.castView(view, R.id.iv_reservation_search, "field 'ivReservationSearch'", ImageView.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // gpTop is a ConstraintLayout Group, so the visibility initTop sets on it applies to every
    // view the group references.
    target.gpTop = Utils.findRequiredViewAsType(source, R.id.gp_top, "field 'gpTop'", Group.class);
    target.rvReservation = Utils.findRequiredViewAsType(source, R.id.rv_reservation, "field 'rvReservation'", PullRecyclerExtends.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivReservationBack = null;
    target.tvReservationTitle = null;
    target.ivReservationSearch = null;
    target.gpTop = null;
    target.rvReservation = null;

    // Clearing the listeners drops their reference to the fragment, so the views no longer keep it
    // alive after onDestroyView.
    backClickView.setOnClickListener(null);
    backClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;

    this.target = null;
  }
}
