/*
 * Connects a TurnOrderActivity to its layout. The constructor finds each required view in the
 * source view and assigns it to the matching activity field. For three views it also attaches a
 * debounced click listener that forwards to the activity's onClick. Those three clickable views
 * are kept in private fields so unbind can detach their listeners. unbind then clears the
 * activity's view fields and the stored target, so a second call finds target null and throws.
 */
package com.app.pinealgland.reservation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

public class TurnOrderActivity_ViewBinding<T extends TurnOrderActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the bg_top view, which has no field in the activity, so unbind can still reach it to
   * remove its listener.
   */
  private View view2131755270;

  private View view2131756292;

  private View view2131756294;

  @UiThread
  public TurnOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for each clickable view, so the same reference can be assigned to the
    // activity and stored for unbind.
    View view;
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.bgPrice = Utils.findRequiredView(source, R.id.bg_price, "field 'bgPrice'");
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.bgDuration = Utils.findRequiredView(source, R.id.bg_duration, "field 'bgDuration'");
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    // The message names both the field and onClick, and it appears in the exception raised when
    // the id is missing from source.
    view = Utils.findRequiredView(source, R.id.bg_promo, "field 'bgPromo' and method 'onClick'");
    target.bgPromo = view;
    view2131756292 = view;
    // The debouncing listener drops rapid repeat clicks, so one quick double tap does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPromo = Utils.findRequiredViewAsType(source, R.id.tv_promo, "field 'tvPromo'", TextView.class);
    target.tvPriceDiff = Utils.findRequiredViewAsType(source, R.id.tv_price_diff, "field 'tvPriceDiff'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_turn_order_confirm, "field 'tvTurnOrderConfirm' and method 'onClick'");
    // castView checks that the view already found is a TextView, while the private field keeps the
    // uncast view for unbind.
    target.tvTurnOrderConfirm = Utils.castView(view, R.id.tv_turn_order_confirm, "field 'tvTurnOrderConfirm'", TextView.class);
    view2131756294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // bg_top is bound for its click only, so this lookup assigns nothing to the target.
    view = Utils.findRequiredView(source, R.id.bg_top, "method 'onClick'");
    view2131755270 = view;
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
    // target is null only after a previous unbind, so this makes unbinding a one-time operation.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivAvatar = null;
    target.tvUsername = null;
    target.bgPrice = null;
    target.tvPrice = null;
    target.bgDuration = null;
    target.tvDuration = null;
    target.bgPromo = null;
    target.tvPromo = null;
    target.tvPriceDiff = null;
    target.tvTurnOrderConfirm = null;
    target.tvTips = null;

    // The listeners are removed before the references are dropped, because each anonymous listener
    // captures target and would otherwise keep the activity reachable from the views.
    view2131756292.setOnClickListener(null);
    view2131756292 = null;
    view2131756294.setOnClickListener(null);
    view2131756294 = null;
    view2131755270.setOnClickListener(null);
    view2131755270 = null;

    // target is cleared last, which is what makes any later unbind call throw.
    this.target = null;
  }
}
