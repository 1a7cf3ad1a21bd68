/*
 * Wires WorkRoomActivity to its layout using ButterKnife. The constructor looks up five views and
 * stores them in the activity's fields. It also attaches a DebouncingOnClickListener to six views,
 * each forwarding the tap to the activity's onClick. The cash deposit button and the high-level
 * row are both fields and click targets. The back arrow, member data, member manage and main page
 * views are kept only here, so that unbind can detach their listeners. unbind nulls the activity
 * fields and the listeners and may run once.
 */
package com.app.pinealgland.ui.mine.workroom.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

public class WorkRoomActivity_ViewBinding<T extends WorkRoomActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views are held here so that unbind can remove their listeners independently of the
   * activity's fields.
   */
  private View cashDepositBtnView;

  private View llHighLevelView;

  private View ivBackView;

  private View tvMemberDataView;

  private View tvMemberManageView;

  private View tvWorkRoomMainPageView;

  @UiThread
  public WorkRoomActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.cashDepositMoney = Utils.findRequiredViewAsType(source, R.id.cash_deposit_money, "field 'cashDepositMoney'", TextView.class);
    // The view is found once and then cast, because it serves both the field and the click
    // binding. A missing id or a wrong type throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.cash_deposit_btn, "field 'cashDepositBtn' and method 'onClick'");
    target.cashDepositBtn = Utils.castView(view, R.id.cash_deposit_btn, "field 'cashDepositBtn'", LinearLayout.class);
    cashDepositBtnView = view;
    // The debouncing listener drops rapid repeat taps before calling doClick, which forwards the
    // view to the activity's onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_high_level, "field 'llHighLevel' and method 'onClick'");
    target.llHighLevel = Utils.castView(view, R.id.ll_high_level, "field 'llHighLevel'", LinearLayout.class);
    llHighLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvHighLevelMoney = Utils.findRequiredViewAsType(source, R.id.tv_high_level_money, "field 'tvHighLevelMoney'", TextView.class);
    // The back arrow id comes from the com.michael.xx.msg_call R class, matching the case label in
    // the activity's onClick.
    view = Utils.findRequiredView(source, com.michael.xx.msg_call.R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_member_data, "method 'onClick'");
    tvMemberDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_member_manage, "method 'onClick'");
    tvMemberManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_room_main_page, "method 'onClick'");
    tvWorkRoomMainPageView = view;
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
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTv = null;
    target.cashDepositMoney = null;
    target.cashDepositBtn = null;
    target.llHighLevel = null;
    target.tvHighLevelMoney = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous classes that capture target.
    cashDepositBtnView.setOnClickListener(null);
    cashDepositBtnView = null;
    llHighLevelView.setOnClickListener(null);
    llHighLevelView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMemberDataView.setOnClickListener(null);
    tvMemberDataView = null;
    tvMemberManageView.setOnClickListener(null);
    tvMemberManageView = null;
    tvWorkRoomMainPageView.setOnClickListener(null);
    tvWorkRoomMainPageView = null;

    this.target = null;
  }
}
