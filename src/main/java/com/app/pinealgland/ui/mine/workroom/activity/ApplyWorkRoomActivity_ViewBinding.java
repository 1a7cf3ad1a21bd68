/*
 * Binds the views of the workroom application screen to the fields of an ApplyWorkRoomActivity,
 * using ButterKnife helpers. The constructor looks up eighteen views from the source layout and
 * stores them in the target's fields. It attaches a debouncing click listener to nine views, and
 * each listener calls the target's single onClick, which must tell the views apart by id. The
 * binding keeps its own reference to each clicked view so that unbind can clear the listeners
 * later. unbind then nulls every field it set, and it may be called only once per binding.
 */
package com.app.pinealgland.ui.mine.workroom.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.view.AutoLinesView;
import com.michael.xx.msg_call.R;

/**
 * Holds one target and one set of listener views. All of them are valid from construction until
 * unbind.
 */
public class ApplyWorkRoomActivity_ViewBinding<T extends ApplyWorkRoomActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in. It becomes null after unbind, and unbind uses that
   * null as its "already cleared" check.
   */
  protected T target;

  /**
   * Each viewX field below keeps the view that received a click listener, so unbind can detach it
   * even though the target's own field is nulled first.
   */
  private View viewTvRight;

  private View viewIvHead;

  private View viewTvIntroduction;

  private View viewTvSubmit;

  private View viewFlBindPhone;

  private View viewTvH5;

  private View viewLlTag;

  private View viewFlCertificate;

  /**
   * The back view has a listener but no target field, so this reference is the only handle unbind
   * has to it.
   */
  private View viewIvLeft;

  /**
   * Must run on the UI thread. Each findRequiredView/findRequiredViewAsType call throws if the id
   * is missing from source or has the wrong type, so a layout change that drops or retypes one of
   * these ids fails here at bind time rather than later.
   */
  @UiThread
  public ApplyWorkRoomActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Views that need both a field and a click handler are looked up once as a plain View, then
    // cast for the field. The same instance is kept for the listener.
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, com.app.pinealgland.R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    // The listener forwards every click to target.onClick(v). A DebouncingOnClickListener drops
    // further clicks that arrive before the previous one has been released, including clicks on
    // other debounced views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.base.mitarix.R.id.iv_head, "field 'ivHead' and method 'onClick'");
    target.ivHead = Utils.castView(view, com.base.mitarix.R.id.iv_head, "field 'ivHead'", ImageView.class);
    viewIvHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_introduction, "field 'tvIntroduction' and method 'onClick'");
    target.tvIntroduction = Utils.castView(view, com.app.pinealgland.R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
    viewTvIntroduction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCashDepositMoney = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_cash_deposit_money, "field 'tvCashDepositMoney'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.alvTag = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.alv_tag, "field 'alvTag'", AutoLinesView.class);
    target.llMoney = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, com.app.pinealgland.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.fl_bind_phone, "field 'flBindPhone' and method 'onClick'");
    target.flBindPhone = Utils.castView(view, com.app.pinealgland.R.id.fl_bind_phone, "field 'flBindPhone'", FrameLayout.class);
    viewFlBindPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvBindPhone = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_bind_phone, "field 'tvBindPhone'", TextView.class);
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_h5, "field 'tvH5' and method 'onClick'");
    target.tvH5 = Utils.castView(view, com.app.pinealgland.R.id.tv_h5, "field 'tvH5'", TextView.class);
    viewTvH5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cashDepositMoneyTipsIv = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.cash_deposit_money_tips_iv, "field 'cashDepositMoneyTipsIv'", ImageView.class);
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.ll_tag, "field 'llTag' and method 'onClick'");
    target.llTag = Utils.castView(view, com.app.pinealgland.R.id.ll_tag, "field 'llTag'", LinearLayout.class);
    viewLlTag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.agreementTv = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.agreement_tv, "field 'agreementTv'", TextView.class);
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.fl_certificate, "field 'flCertificate' and method 'onClick'");
    target.flCertificate = Utils.castView(view, com.app.pinealgland.R.id.fl_certificate, "field 'flCertificate'", FrameLayout.class);
    viewFlCertificate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCertificate = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_certificate, "field 'tvCertificate'", TextView.class);
    // iv_left is bound for its click only. Its listener still goes through the shared onClick, so
    // that method needs a case for this id.
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.iv_left, "method 'onClick'");
    viewIvLeft = view;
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
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvRight = null;
    target.ivHead = null;
    target.etName = null;
    target.tvIntroduction = null;
    target.tvCashDepositMoney = null;
    target.tvMoney = null;
    target.alvTag = null;
    target.llMoney = null;
    target.tvSubmit = null;
    target.flBindPhone = null;
    target.tvBindPhone = null;
    target.tvH5 = null;
    target.cashDepositMoneyTipsIv = null;
    target.llTag = null;
    target.agreementTv = null;
    target.flCertificate = null;
    target.tvCertificate = null;

    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewIvHead.setOnClickListener(null);
    viewIvHead = null;
    viewTvIntroduction.setOnClickListener(null);
    viewTvIntroduction = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewFlBindPhone.setOnClickListener(null);
    viewFlBindPhone = null;
    viewTvH5.setOnClickListener(null);
    viewTvH5 = null;
    viewLlTag.setOnClickListener(null);
    viewLlTag = null;
    viewFlCertificate.setOnClickListener(null);
    viewFlCertificate = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;

    // Clearing target last keeps it usable through the passes above and arms the double-unbind
    // check.
    this.target = null;
  }
}
