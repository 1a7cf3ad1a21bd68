/*
 * Connects the views in WithDrawWaysActivity's layout to that activity's fields and sends their
 * events back to it, using ButterKnife. The constructor looks up each view by id, casts it to the
 * field's type and stores it in the target. The views that get listeners are also kept in this
 * object's own fields. Clicks go to target.onClick and the two check boxes report to
 * target.onCheckedChanged. unbind undoes all of this and may run only once.
 */
package com.app.pinealgland.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can release these bindings by calling unbind.
 */
public class WithDrawWaysActivity_ViewBinding<T extends WithDrawWaysActivity> implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null. That null is also how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Each of these View fields is kept only so that unbind can remove the listener set on it.
   */
  private View ivZhengmianView;

  private View ivFanmianView;

  private View commitButtonView;

  private View sczmView;

  private View scfmView;

  private View cbAlipayView;

  private View cbBankCardView;

  private View backButtonView;

  @UiThread
  public WithDrawWaysActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.guishudiBankET = Utils.findRequiredViewAsType(source, R.id.guishudiBankET, "field 'guishudiBankET'", EditText.class);
    target.gpName = Utils.findRequiredViewAsType(source, R.id.gp_name, "field 'gpName'", Group.class);
    target.gpUsername = Utils.findRequiredViewAsType(source, R.id.gp_username, "field 'gpUsername'", Group.class);
    target.gpConfirmNum = Utils.findRequiredViewAsType(source, R.id.gp_confirm_num, "field 'gpConfirmNum'", Group.class);
    target.gpPersonalNum = Utils.findRequiredViewAsType(source, R.id.gp_personal_num, "field 'gpPersonalNum'", Group.class);
    target.gpBank = Utils.findRequiredViewAsType(source, R.id.gp_bank, "field 'gpBank'", Group.class);
    target.gpSubBank = Utils.findRequiredViewAsType(source, R.id.gp_sub_bank, "field 'gpSubBank'", Group.class);
    target.gpPlaceBank = Utils.findRequiredViewAsType(source, R.id.gp_place_bank, "field 'gpPlaceBank'", Group.class);
    target.gpPhone = Utils.findRequiredViewAsType(source, R.id.gp_phone, "field 'gpPhone'", Group.class);
    target.gpHead = Utils.findRequiredViewAsType(source, R.id.gp_head, "field 'gpHead'", Group.class);
    // This id comes from another module's R class, unlike most ids here.
    target.tvContent = Utils.findRequiredViewAsType(source, com.michael.xx.msg_call.R.id.tv_content, "field 'tvContent'", TextView.class);
    target.accountLabel = Utils.findRequiredViewAsType(source, R.id.accountLabel, "field 'accountLabel'", TextView.class);
    target.nameET = Utils.findRequiredViewAsType(source, R.id.nameET, "field 'nameET'", EditText.class);
    target.bankET = Utils.findRequiredViewAsType(source, R.id.bankET, "field 'bankET'", EditText.class);
    target.subBankET = Utils.findRequiredViewAsType(source, R.id.subBankET, "field 'subBankET'", EditText.class);
    target.accountET = Utils.findRequiredViewAsType(source, R.id.accountET, "field 'accountET'", EditText.class);
    target.confirmAccountET = Utils.findRequiredViewAsType(source, R.id.confirmAccountET, "field 'confirmAccountET'", EditText.class);
    target.mobileET = Utils.findRequiredViewAsType(source, R.id.mobileET, "field 'mobileET'", EditText.class);
    target.idEt = Utils.findRequiredViewAsType(source, R.id.idET, "field 'idEt'", EditText.class);
    // findRequiredView and then castView let the same view both fill the field and receive the
    // click listener. That is why the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_zhengmian, "field 'iv_zhengmian' and method 'onClick'");
    target.iv_zhengmian = Utils.castView(view, R.id.iv_zhengmian, "field 'iv_zhengmian'", ImageView.class);
    ivZhengmianView = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself with a
    // post to the main thread, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so target.onClick must tell the views apart by that view.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fanmian, "field 'iv_fanmian' and method 'onClick'");
    target.iv_fanmian = Utils.castView(view, R.id.iv_fanmian, "field 'iv_fanmian'", ImageView.class);
    ivFanmianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commitBtn, "field 'commitBtn' and method 'onClick'");
    target.commitBtn = Utils.castView(view, R.id.commitBtn, "field 'commitBtn'", Button.class);
    commitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sczm_iv, "field 'sczmIV' and method 'onClick'");
    target.sczmIV = Utils.castView(view, R.id.sczm_iv, "field 'sczmIV'", ImageView.class);
    sczmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scfm_iv, "field 'scfmIV' and method 'onClick'");
    target.scfmIV = Utils.castView(view, R.id.scfm_iv, "field 'scfmIV'", ImageView.class);
    scfmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both check boxes share target.onCheckedChanged, which tells them apart by the CompoundButton
    // and gets the new checked state. These listeners have no debouncing.
    view = Utils.findRequiredView(source, R.id.cb_alipay, "field 'cbAlipay' and method 'onCheckedChanged'");
    target.cbAlipay = Utils.castView(view, R.id.cb_alipay, "field 'cbAlipay'", CheckBox.class);
    cbAlipayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_bank_card, "field 'cbBankCard' and method 'onCheckedChanged'");
    target.cbBankCard = Utils.castView(view, R.id.cb_bank_card, "field 'cbBankCard'", CheckBox.class);
    cbBankCardView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // Also comes from another module's R class.
    target.ivHead = Utils.findRequiredViewAsType(source, com.base.mitarix.R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.llImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'llImage'", LinearLayout.class);
    // These two are plain Views, so no cast is done.
    target.bgPersonalNum = Utils.findRequiredView(source, R.id.bg_personal_num, "field 'bgPersonalNum'");
    target.bgPersonalNum_ = Utils.findRequiredView(source, R.id.bg_personal_num_, "field 'bgPersonalNum_'");
    // backBtn gets only a click listener and no field, so its description names only the method.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Throws when the bindings have already been cleared, so a second call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.guishudiBankET = null;
    target.gpName = null;
    target.gpUsername = null;
    target.gpConfirmNum = null;
    target.gpPersonalNum = null;
    target.gpBank = null;
    target.gpSubBank = null;
    target.gpPlaceBank = null;
    target.gpPhone = null;
    target.gpHead = null;
    target.tvContent = null;
    target.accountLabel = null;
    target.nameET = null;
    target.bankET = null;
    target.subBankET = null;
    target.accountET = null;
    target.confirmAccountET = null;
    target.mobileET = null;
    target.idEt = null;
    target.iv_zhengmian = null;
    target.iv_fanmian = null;
    target.commitBtn = null;
    target.sczmIV = null;
    target.scfmIV = null;
    target.cbAlipay = null;
    target.cbBankCard = null;
    target.ivHead = null;
    target.llImage = null;
    target.bgPersonalNum = null;
    target.bgPersonalNum_ = null;

    // Each listener is removed before its field is nulled, so the views no longer hold listeners
    // that reach the activity.
    ivZhengmianView.setOnClickListener(null);
    ivZhengmianView = null;
    ivFanmianView.setOnClickListener(null);
    ivFanmianView = null;
    commitButtonView.setOnClickListener(null);
    commitButtonView = null;
    sczmView.setOnClickListener(null);
    sczmView = null;
    scfmView.setOnClickListener(null);
    scfmView = null;
    ((CompoundButton) cbAlipayView).setOnCheckedChangeListener(null);
    cbAlipayView = null;
    ((CompoundButton) cbBankCardView).setOnCheckedChangeListener(null);
    cbBankCardView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;

    // Cleared last, which marks the binding as released for the check at the top.
    this.target = null;
  }
}
