/*
 * Connects the top-up screen's layout to its activity. The constructor fills 11 view fields on the
 * target and routes clicks on five views to the target's onClick through debouncing listeners,
 * keeping those five views in its own fields. unbind clears the target fields, removes each
 * listener and then the target itself, so calling it twice throws IllegalStateException.
 */
package com.app.pinealgland.ui.mine.generalize.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.view.MyGridView;
import com.app.pinealgland.view.PayListView;
import com.michael.xx.msg_call.R;

public class GeneralizeTopUpActivity_ViewBinding<T extends GeneralizeTopUpActivity> implements Unbinder {
  protected T target;

  private View tvRightView;

  private View btnConfirmView;

  private View tvAgreementView;

  private View ivLeftView;

  private View couponView;

  /**
   * Runs on the UI thread; a missing id or a view of the wrong class makes the lookup throw with
   * the quoted description, so layout changes to these views fail at bind time.
   */
  @UiThread
  public GeneralizeTopUpActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // tv_title resolves through the imported R class, while every other id here comes from the
    // app's own R class, matching the ids the activity declares for these fields.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tvRight is found once as a plain View, cast for the field, and the same view kept for
    // unbind.
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, com.app.pinealgland.R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // Every listener here forwards to the same target.onClick with the clicked view, which
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gvContent = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.gv_content, "field 'gvContent'", MyGridView.class);
    target.tvOmit = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_omit, "field 'tvOmit'", TextView.class);
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.confirmBtn, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, com.app.pinealgland.R.id.confirmBtn, "field 'btnConfirm'", TextView.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRechargeNum = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_recharge_num, "field 'tvRechargeNum'", TextView.class);
    target.tvGiftNum = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_gift_num, "field 'tvGiftNum'", TextView.class);
    target.tvSumNum = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_sum_num, "field 'tvSumNum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = Utils.castView(view, com.app.pinealgland.R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.payListView = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.plv, "field 'payListView'", PayListView.class);
    // The back and coupon views take clicks only, so nothing is stored on the target for them.
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.coupon, "method 'onClick'");
    couponView = view;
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
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvRight = null;
    target.gvContent = null;
    target.tvOmit = null;
    target.btnConfirm = null;
    target.tvRechargeNum = null;
    target.tvGiftNum = null;
    target.tvSumNum = null;
    target.tvMoney = null;
    target.tvAgreement = null;
    target.payListView = null;

    // Listeners are detached before the views are dropped, since each one holds the target.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    couponView.setOnClickListener(null);
    couponView = null;

    this.target = null;
  }
}
