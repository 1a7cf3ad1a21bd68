/*
 * Connects the order-payment activity's fields to views in its inflated layout and routes the
 * views' events back to it. The constructor looks up each view by id under the given root, checks
 * its type and assigns it to the activity. It gives three views one shared click handler and the
 * balance check box a checked-change handler. The four views that got a listener are also kept
 * here, so unbind can first null every activity field, then detach those listeners, then drop the
 * activity. After that, a second unbind throws.
 */
package com.app.pinealgland.ui.mine.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.R;
import com.app.pinealgland.view.PayListView;
import com.app.pinealgland.widget.CircleImageView;

public class OrderDetailForPayActivity_ViewBinding<T extends OrderDetailForPayActivity> implements Unbinder {
  /**
   * The activity being filled; unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Views that received a listener are held here so unbind can still reach them after the
   * activity's own fields are already nulled.
   */
  private View viewIvLeft;

  private View viewTvCancel;

  private View viewTvGoPay;

  private View viewYuecheckBox;

  @UiThread
  public OrderDetailForPayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if source has no view with the id; the text
    // names both the field and the method because the view feeds both.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so a layout change of the view type
    // fails here rather than later.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views call this same method, so the activity must tell them apart by
        // the id of v.
        target.onViewClicked(v);
      }
    });
    // This id comes from a different R class than most lookups here; it must still exist in the
    // layout under source or the lookup throws.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.michael.xx.msg_call.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.helpIv = Utils.findRequiredViewAsType(source, R.id.help_iv, "field 'helpIv'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvNeedMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tv_need_money_title, "field 'tvNeedMoneyTitle'", TextView.class);
    target.ivServiceIcon = Utils.findRequiredViewAsType(source, R.id.iv_service_icon, "field 'ivServiceIcon'", ImageView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.lisType = Utils.findRequiredViewAsType(source, R.id.lis_type, "field 'lisType'", TextView.class);
    target.orderLisHead = Utils.findRequiredViewAsType(source, R.id.order_lis_head, "field 'orderLisHead'", CircleImageView.class);
    target.orderListner = Utils.findRequiredViewAsType(source, R.id.order_listner, "field 'orderListner'", TextView.class);
    target.orderId = Utils.findRequiredViewAsType(source, R.id.orderId, "field 'orderId'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvDeduction = Utils.findRequiredViewAsType(source, R.id.tv_deduction, "field 'tvDeduction'", TextView.class);
    target.tvCouponDis = Utils.findRequiredViewAsType(source, R.id.tv_coupon_dis, "field 'tvCouponDis'", TextView.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    target.tvGuobiDis = Utils.findRequiredViewAsType(source, R.id.tv_guobi_dis, "field 'tvGuobiDis'", TextView.class);
    target.llGoubi = Utils.findRequiredViewAsType(source, R.id.ll_goubi, "field 'llGoubi'", LinearLayout.class);
    target.rlOrderStart = Utils.findRequiredViewAsType(source, R.id.rl_order_start, "field 'rlOrderStart'", LinearLayout.class);
    target.tvNeedMoney = Utils.findRequiredViewAsType(source, R.id.tv_need_money, "field 'tvNeedMoney'", TextView.class);
    target.plv = Utils.findRequiredViewAsType(source, R.id.plv, "field 'plv'", PayListView.class);
    target.upAre = Utils.findRequiredViewAsType(source, R.id.up_are, "field 'upAre'", LinearLayout.class);
    // Cancel is looked up through the same other R class as the title.
    view = Utils.findRequiredView(source, com.michael.xx.msg_call.R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, com.michael.xx.msg_call.R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_pay, "field 'tvGoPay' and method 'onViewClicked'");
    target.tvGoPay = Utils.castView(view, R.id.tv_go_pay, "field 'tvGoPay'", TextView.class);
    viewTvGoPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlBalance = Utils.findRequiredViewAsType(source, R.id.rl_balance, "field 'rlBalance'", RelativeLayout.class);
    target.yueLabel = Utils.findRequiredViewAsType(source, R.id.yueLabel, "field 'yueLabel'", TextView.class);
    // The check box gets a checked-change listener instead of a click listener.
    view = Utils.findRequiredView(source, R.id.yuecheckBox, "field 'yuecheckBox' and method 'onCheckedChanged'");
    target.yuecheckBox = Utils.castView(view, R.id.yuecheckBox, "field 'yuecheckBox'", CheckBox.class);
    viewYuecheckBox = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Not debounced, and on Android it also fires when code calls setChecked with a different
        // state, not only on user taps.
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice reaches this line and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLeft = null;
    target.tvTitle = null;
    target.helpIv = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvNeedMoneyTitle = null;
    target.ivServiceIcon = null;
    target.tvOrderType = null;
    target.lisType = null;
    target.orderLisHead = null;
    target.orderListner = null;
    target.orderId = null;
    target.time = null;
    target.tvOrderAmount = null;
    target.tvDeduction = null;
    target.tvCouponDis = null;
    target.llCoupon = null;
    target.tvGuobiDis = null;
    target.llGoubi = null;
    target.rlOrderStart = null;
    target.tvNeedMoney = null;
    target.plv = null;
    target.upAre = null;
    target.tvCancel = null;
    target.tvGoPay = null;
    target.rlBalance = null;
    target.yueLabel = null;
    target.yuecheckBox = null;
    target.tvDescribe = null;

    // Detaching the listeners stops these views from keeping the activity reachable through the
    // anonymous listener classes.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvGoPay.setOnClickListener(null);
    viewTvGoPay = null;
    ((CompoundButton) viewYuecheckBox).setOnCheckedChangeListener(null);
    viewYuecheckBox = null;

    this.target = null;
  }
}
