/*
 * Binds the PlaceOrderActivity layout to the activity. The constructor looks up every field's view
 * in the source tree, fails at once when an id is missing or of the wrong type, and attaches a
 * click listener that forwards to target.onClick on six of the views. Those six views are kept in
 * fields of their own so unbind can remove their listeners after it has nulled every field on the
 * target. The binding holds the target until unbind, which can run only once.
 */
package com.app.pinealgland.ui.songYu.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

/**
 * ButterKnife binding for PlaceOrderActivity: sets its bound fields and click methods from the
 * source view; clicks go through a debouncing listener.
 */
public class PlaceOrderActivity_ViewBinding<T extends PlaceOrderActivity> implements Unbinder {
  /**
   * Cleared by unbind and checked there to detect a second call.
   */
  protected T target;

  /**
   * Each of the six clickable views is held here so unbind can clear its listener without going
   * through the target, whose fields it nulls first.
   */
  private View btnSubtractView;

  private View btnPlusView;

  private View tvSelectTimeView;

  private View btnConfirmView;

  private View llTransactionProtectView;

  /**
   * The discount coupon row has no field on the target, so this is the binding's only reference to
   * it.
   */
  private View llDiscountCouponView;

  @UiThread
  public PlaceOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused as the temporary for each view that has both a field and a click method.
    View view;
    // findRequiredViewAsType finds the view by id and casts it, naming the field in the error when
    // either step fails.
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    target.ivWorkRoom = Utils.findRequiredViewAsType(source, R.id.iv_work_room, "field 'ivWorkRoom'", ImageView.class);
    target.ivCanOrder = Utils.findRequiredViewAsType(source, R.id.iv_can_order, "field 'ivCanOrder'", ImageView.class);
    target.ivResting = Utils.findRequiredViewAsType(source, R.id.iv_resting, "field 'ivResting'", ImageView.class);
    target.ivServicing = Utils.findRequiredViewAsType(source, R.id.iv_servicing, "field 'ivServicing'", ImageView.class);
    target.tlServerType = Utils.findRequiredViewAsType(source, R.id.tl_server_type, "field 'tlServerType'", TabLayout.class);
    // The description names both the field and the click method, so an error says what needed this
    // id.
    view = Utils.findRequiredView(source, R.id.btn_subtract, "field 'btnSubtract' and method 'onClick'");
    // castView casts the view already found; a mismatched type throws rather than leaving a wrong
    // object in the field.
    target.btnSubtract = Utils.castView(view, R.id.btn_subtract, "field 'btnSubtract'", Button.class);
    // Stored so unbind can still reach this view after target.btnSubtract is nulled.
    btnSubtractView = view;
    // DebouncingOnClickListener shares one enabled flag among all such listeners and re-enables it
    // on the next main-thread pass. A quick second tap on any of the six views in that window is
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views route to the same onClick, which must tell them apart by the
        // view passed in, for example by its id.
        target.onClick(p0);
      }
    });
    // Same steps as the subtract button: required lookup, cast, kept reference, then debounced
    // forwarding.
    view = Utils.findRequiredView(source, R.id.btn_plus, "field 'btnPlus' and method 'onClick'");
    target.btnPlus = Utils.castView(view, R.id.btn_plus, "field 'btnPlus'", Button.class);
    btnPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views get a field but no listener.
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
    // tvSelectTime is a TextView that also sends its clicks to onClick.
    view = Utils.findRequiredView(source, R.id.tv_select_time, "field 'tvSelectTime' and method 'onClick'");
    target.tvSelectTime = Utils.castView(view, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    tvSelectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Because of the shared debounce, a double tap on confirm within the window reaches onClick
    // only once.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.purchaseInfo = Utils.findRequiredViewAsType(source, R.id.purchaseInfo, "field 'purchaseInfo'", LinearLayout.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", TextView.class);
    // Bound as a plain View, so no cast happens and any view type at this id is accepted.
    target.diverGold = Utils.findRequiredView(source, R.id.diver_gold, "field 'diverGold'");
    target.llGold = Utils.findRequiredViewAsType(source, R.id.ll_gold, "field 'llGold'", LinearLayout.class);
    target.tvQuickGold = Utils.findRequiredViewAsType(source, R.id.tv_quick_gold, "field 'tvQuickGold'", TextView.class);
    target.diverQuick = Utils.findRequiredView(source, R.id.diver_quick, "field 'diverQuick'");
    target.llQuickGold = Utils.findRequiredViewAsType(source, R.id.ll_quick_gold, "field 'llQuickGold'", LinearLayout.class);
    // Only the reference is bound here; no adapter or listener is attached.
    target.gvCombo = Utils.findRequiredViewAsType(source, R.id.gv_combo, "field 'gvCombo'", GridView.class);
    target.ivArrowRight = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right, "field 'ivArrowRight'", ImageView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvNight = Utils.findRequiredViewAsType(source, R.id.tv_night, "field 'tvNight'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    target.tvPin = Utils.findRequiredViewAsType(source, R.id.tv_pin, "field 'tvPin'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
    target.tvCallNum = Utils.findRequiredViewAsType(source, R.id.tv_call_num, "field 'tvCallNum'", TextView.class);
    target.llVoiceOperate = Utils.findRequiredViewAsType(source, R.id.ll_voice_operate, "field 'llVoiceOperate'", LinearLayout.class);
    target.llNotVoice = Utils.findRequiredViewAsType(source, R.id.ll_not_voice, "field 'llNotVoice'", LinearLayout.class);
    // No change listener is attached here to any of the checkboxes.
    target.cbQuickGold = Utils.findRequiredViewAsType(source, R.id.cb_quick_gold, "field 'cbQuickGold'", CheckBox.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.cbHelpFriends = Utils.findRequiredViewAsType(source, R.id.cb_help_friends, "field 'cbHelpFriends'", CheckBox.class);
    // Here and for diverVIPHelp, the layout id differs from the field name; the layout must
    // contain the id, not a name matching the field.
    target.cbHelpVIPFriends = Utils.findRequiredViewAsType(source, R.id.cb_vip_friends, "field 'cbHelpVIPFriends'", CheckBox.class);
    target.llHelpFriends = Utils.findRequiredViewAsType(source, R.id.ll_help_friends, "field 'llHelpFriends'", LinearLayout.class);
    target.llHelpVIPFriends = Utils.findRequiredViewAsType(source, R.id.ll_vip_friends, "field 'llHelpVIPFriends'", LinearLayout.class);
    target.diverVIPHelp = Utils.findRequiredView(source, R.id.v_vip_friends, "field 'diverVIPHelp'");
    target.goldCb = Utils.findRequiredViewAsType(source, R.id.gold_cb, "field 'goldCb'", CheckBox.class);
    target.diverHelp = Utils.findRequiredView(source, R.id.diver_help, "field 'diverHelp'");
    target.buyTextNumMinBtn = Utils.findRequiredViewAsType(source, R.id.buy_text_num_min_btn, "field 'buyTextNumMinBtn'", Button.class);
    target.buyTextNumContentTv = Utils.findRequiredViewAsType(source, R.id.buy_text_num_content_tv, "field 'buyTextNumContentTv'", TextView.class);
    target.buyTextNumMaxTv = Utils.findRequiredViewAsType(source, R.id.buy_text_num_max_tv, "field 'buyTextNumMaxTv'", Button.class);
    target.buyTextNumLl = Utils.findRequiredViewAsType(source, R.id.buy_text_num_ll, "field 'buyTextNumLl'", LinearLayout.class);
    target.tvDiscountCoupon = Utils.findRequiredViewAsType(source, R.id.tv_discount_coupon, "field 'tvDiscountCoupon'", TextView.class);
    target.tvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tvDiscountMoney'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.tvTransactionProtect = Utils.findRequiredViewAsType(source, R.id.tv_transaction_protect, "field 'tvTransactionProtect'", TextView.class);
    // The protection row is clickable and is cast to LinearLayout for its field.
    view = Utils.findRequiredView(source, R.id.ll_transaction_protect, "field 'llTransactionProtect' and method 'onClick'");
    target.llTransactionProtect = Utils.castView(view, R.id.ll_transaction_protect, "field 'llTransactionProtect'", LinearLayout.class);
    llTransactionProtectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The custom count controls are bound as fields only, with no click handling here.
    target.customCountMinBtn = Utils.findRequiredViewAsType(source, R.id.custom_count_min_btn, "field 'customCountMinBtn'", Button.class);
    target.customCountContainerLl = Utils.findRequiredViewAsType(source, R.id.custom_count_container_ll, "field 'customCountContainerLl'", LinearLayout.class);
    target.customCountContentTv = Utils.findRequiredViewAsType(source, R.id.custom_count_content_tv, "field 'customCountContentTv'", TextView.class);
    target.customCountMaxTv = Utils.findRequiredViewAsType(source, R.id.custom_count_max_tv, "field 'customCountMaxTv'", Button.class);
    target.customCountDesTv = Utils.findRequiredViewAsType(source, R.id.custom_count_des_tv, "field 'customCountDesTv'", TextView.class);
    // Bound as a plain View, like the dividers.
    target.goldSwitchFl = Utils.findRequiredView(source, R.id.goldSwitchFl, "field 'goldSwitchFl'");
    // Only a click method is bound for this id, so the description names no field and the target
    // gets no reference.
    view = Utils.findRequiredView(source, R.id.ll_discount_coupon, "method 'onClick'");
    // The only reference to the coupon row, kept so unbind can clear its listener.
    llDiscountCouponView = view;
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
    // Read into a local so the null check and the assignments below work on one value.
    T target = this.target;
    // A second unbind throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling every bound field releases the views from the activity; any use of these fields
    // afterwards gives a NullPointerException.
    target.ivUserHead = null;
    target.tvUsername = null;
    target.ivLevel = null;
    target.ivWorkRoom = null;
    target.ivCanOrder = null;
    target.ivResting = null;
    target.ivServicing = null;
    target.tlServerType = null;
    target.btnSubtract = null;
    target.btnPlus = null;
    target.tvTotalPrice = null;
    target.tvSelectNum = null;
    target.tvSelectTime = null;
    target.btnConfirm = null;
    target.purchaseInfo = null;
    target.tvGold = null;
    target.diverGold = null;
    target.llGold = null;
    target.tvQuickGold = null;
    target.diverQuick = null;
    target.llQuickGold = null;
    target.gvCombo = null;
    target.ivArrowRight = null;
    target.tvUnitPrice = null;
    target.tvNight = null;
    target.tvNum = null;
    target.ivVoice = null;
    target.tvPin = null;
    target.tvTips = null;
    target.tvBuyNum = null;
    target.tvCallNum = null;
    target.llVoiceOperate = null;
    target.llNotVoice = null;
    target.cbQuickGold = null;
    target.etPhone = null;
    target.cbHelpFriends = null;
    target.cbHelpVIPFriends = null;
    target.llHelpFriends = null;
    target.llHelpVIPFriends = null;
    target.diverVIPHelp = null;
    target.goldCb = null;
    target.diverHelp = null;
    target.buyTextNumMinBtn = null;
    target.buyTextNumContentTv = null;
    target.buyTextNumMaxTv = null;
    target.buyTextNumLl = null;
    target.tvDiscountCoupon = null;
    target.tvDiscountMoney = null;
    target.tvDiscountPrice = null;
    target.tvTransactionProtect = null;
    target.llTransactionProtect = null;
    target.customCountMinBtn = null;
    target.customCountContainerLl = null;
    target.customCountContentTv = null;
    target.customCountMaxTv = null;
    target.customCountDesTv = null;
    target.goldSwitchFl = null;

    // Clearing the listener drops the anonymous listener, which holds the target, from a view that
    // may outlive the binding.
    btnSubtractView.setOnClickListener(null);
    // Then the reference itself is released; the same two steps repeat for the other five views.
    btnSubtractView = null;
    btnPlusView.setOnClickListener(null);
    btnPlusView = null;
    tvSelectTimeView.setOnClickListener(null);
    tvSelectTimeView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    llTransactionProtectView.setOnClickListener(null);
    llTransactionProtectView = null;
    llDiscountCouponView.setOnClickListener(null);
    llDiscountCouponView = null;

    // Cleared last, so any later call finds null and throws at the check above.
    this.target = null;
  }
}
