/*
 * Binds MyOrderActivity's views and click handlers. The constructor looks up each view in source
 * and casts it into the target's field. For clickable views it also keeps a reference and installs
 * a listener that forwards to target.onClick. unbind reverses this by clearing the fields and
 * listeners, and it can succeed only once per binding.
 */
package com.app.pinealgland.ui.mine.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

public class MyOrderActivity_ViewBinding<T extends MyOrderActivity> implements Unbinder {
  /**
   * Cleared by unbind; null means the binding has already been released.
   */
  protected T target;

  /**
   * Each view field keeps a clickable view so unbind can detach its listener, even when the target
   * has no field for that view.
   */
  private View viewMyBuy;

  private View viewMySell;

  private View viewOrderSort;

  private View viewSelect;

  private View viewCancel;

  private View viewBack;

  private View viewDeleteSelected;

  @UiThread
  public MyOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, so a layout lacking any of these
    // ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_my_buy, "field 'tvMyBuy' and method 'onClick'");
    target.tvMyBuy = Utils.castView(view, R.id.tv_my_buy, "field 'tvMyBuy'", TextView.class);
    viewMyBuy = view;
    // DebouncingOnClickListener collapses a burst of quick clicks into one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMyOrder = Utils.findRequiredViewAsType(source, R.id.tv_my_order, "field 'tvMyOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_sell, "field 'tvMySell' and method 'onClick'");
    target.tvMySell = Utils.castView(view, R.id.tv_my_sell, "field 'tvMySell'", TextView.class);
    viewMySell = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tlType = Utils.findRequiredViewAsType(source, R.id.tl_type, "field 'tlType'", TabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_order_sort, "field 'tvOrderType' and method 'onClick'");
    target.tvOrderType = Utils.castView(view, R.id.tv_order_sort, "field 'tvOrderType'", TextView.class);
    viewOrderSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.grayView = Utils.findRequiredView(source, R.id.gray_layout, "field 'grayView'");
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onClick'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    viewSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    // tv_cancel and iv_back come from the com.michael.xx.msg_call resource class, matching the
    // activity's annotations.
    view = Utils.findRequiredView(source, com.michael.xx.msg_call.R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, com.michael.xx.msg_call.R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back and delete have no field on the activity; only their listeners are bound, and the views
    // are kept for unbind.
    view = Utils.findRequiredView(source, com.michael.xx.msg_call.R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_selected, "method 'onClick'");
    viewDeleteSelected = view;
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
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMyBuy = null;
    target.tvMyOrder = null;
    target.tvMySell = null;
    target.llTitle = null;
    target.tlType = null;
    target.vpContent = null;
    target.tvOrderType = null;
    target.grayView = null;
    target.tvSelect = null;
    target.llDelete = null;
    target.tvCancel = null;

    // Detaching the listeners drops the views' references to the activity, which they hold through
    // target.
    viewMyBuy.setOnClickListener(null);
    viewMyBuy = null;
    viewMySell.setOnClickListener(null);
    viewMySell = null;
    viewOrderSort.setOnClickListener(null);
    viewOrderSort = null;
    viewSelect.setOnClickListener(null);
    viewSelect = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDeleteSelected.setOnClickListener(null);
    viewDeleteSelected = null;

    this.target = null;
  }
}
