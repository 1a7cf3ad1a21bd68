/*
 * Fills the view fields of an order-list row holder from its row view and later clears them. The
 * constructor runs first, on the UI thread. unbind() nulls every field the constructor set and
 * then drops the target, so a second unbind() call fails with the exception below.
 */
package com.app.pinealgland.ui.mine.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

public class MyOrderAdapter$ViewHolder_ViewBinding<T extends MyOrderAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder whose fields are filled. It becomes null after unbind(), which is how a repeated
   * unbind is detected.
   */
  protected T target;

  @UiThread
  public MyOrderAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another type, makes construction fail
    // instead of leaving a null field.
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvServiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_service_status, "field 'tvServiceStatus'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
    // The head, level and name views use the base module's resource ids, not this app's, so the
    // row layout must contain views with those ids.
    target.ivHead = Utils.findRequiredViewAsType(source, com.base.pinealgland.R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, com.base.pinealgland.R.id.iv_level, "field 'ivLevel'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.base.pinealgland.R.id.tv_name, "field 'tvName'", TextView.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.tvHelpOrder = Utils.findRequiredViewAsType(source, R.id.tv_help_order, "field 'tvHelpOrder'", TextView.class);
    target.tvReserveTime = Utils.findRequiredViewAsType(source, R.id.tv_reserve_time, "field 'tvReserveTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOrderDate = null;
    target.tvServiceStatus = null;
    target.tvOrderPrice = null;
    target.tvOrderType = null;
    target.tvServiceTime = null;
    target.ivHead = null;
    target.ivLevel = null;
    target.tvName = null;
    target.llBtn = null;
    target.tvHelpOrder = null;
    target.tvReserveTime = null;
    target.tvEndTime = null;
    target.ivSelect = null;

    // Cleared last so that the check at the top of unbind() rejects any later call.
    this.target = null;
  }
}
