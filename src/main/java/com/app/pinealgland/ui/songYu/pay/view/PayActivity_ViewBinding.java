/*
 * Connects PayActivity's fields to views found by id under the source view and sends clicks on the
 * confirm and back views to target.onClick. The constructor must run before those fields are used.
 * unbind nulls every field, removes both click listeners and clears target, so a second unbind
 * throws IllegalStateException.
 */
package com.app.pinealgland.ui.songYu.pay.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.R;
import com.app.pinealgland.view.PayListView;

public class PayActivity_ViewBinding<T extends PayActivity> implements Unbinder {
  /**
   * Held until unbind, and null marks the bindings as already cleared.
   */
  protected T target;

  /**
   * This reference and viewLeft are kept only so that unbind can detach their click listeners.
   */
  private View viewConfirm;

  private View viewLeft;

  @UiThread
  public PayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has the wrong
    // type, and the quoted description names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.cbBalance = Utils.findRequiredViewAsType(source, R.id.cb_balance, "field 'cbBalance'", CheckBox.class);
    target.etSay = Utils.findRequiredViewAsType(source, R.id.et_say, "field 'etSay'", EditText.class);
    target.tvNeedMoney = Utils.findRequiredViewAsType(source, R.id.tv_need_money, "field 'tvNeedMoney'", TextView.class);
    // The confirm view is looked up once and used both for the tvConfirm field and for the click
    // binding.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewConfirm = view;
    // Clicks pass through ButterKnife's debouncing wrapper before onClick, which adds its own
    // three-second guard for confirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    target.payListView = Utils.findRequiredViewAsType(source, R.id.plv, "field 'payListView'", PayListView.class);
    // iv_left has no field, so it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a repeated unbind from running on already-cleared bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivIcon = null;
    target.tvType = null;
    target.tvExplain = null;
    target.tvTotalMoney = null;
    target.tvBalance = null;
    target.cbBalance = null;
    target.etSay = null;
    target.tvNeedMoney = null;
    target.tvConfirm = null;
    target.pbLoading = null;
    target.payListView = null;

    // Removing the listeners stops the views from keeping the activity reachable through target.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewLeft.setOnClickListener(null);
    viewLeft = null;

    // Clearing target makes any later unbind fail the guard above.
    this.target = null;
  }
}
