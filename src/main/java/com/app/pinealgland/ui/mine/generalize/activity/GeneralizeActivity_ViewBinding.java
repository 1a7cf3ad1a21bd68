/*
 * Connects each @BindView field of GeneralizeActivity to its view in a source layout and later
 * clears those fields. The constructor looks up every view by id with Utils.findRequiredViewAsType
 * and keeps the target, so unbind can null exactly the same fields. The binding is meant to be
 * unbound once after the views are no longer needed.
 */
package com.app.pinealgland.ui.mine.generalize.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

public class GeneralizeActivity_ViewBinding<T extends GeneralizeActivity> implements Unbinder {
  protected T target;

  /**
   * Must run on the UI thread with the inflated activity layout as the source.
   */
  @UiThread
  public GeneralizeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup names its field in the message, so a missing or wrongly typed view fails with
    // that name instead of leaving a null field.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // The title id comes from a different R class than the other views, matching the field's
    // @BindView.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.michael.xx.msg_call.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMoneyPrompt = Utils.findRequiredViewAsType(source, R.id.tv_money_prompt, "field 'tvMoneyPrompt'", TextView.class);
    target.tvTopUp = Utils.findRequiredViewAsType(source, R.id.tv_top_up, "field 'tvTopUp'", TextView.class);
    target.tvTopUpPrompt = Utils.findRequiredViewAsType(source, R.id.tv_top_up_prompt, "field 'tvTopUpPrompt'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvGeneralizeSetting = Utils.findRequiredViewAsType(source, R.id.tv_promote_setting_title, "field 'tvGeneralizeSetting'", TextView.class);
    target.tvGeneralizeRecord = Utils.findRequiredViewAsType(source, R.id.tv_generalize_record, "field 'tvGeneralizeRecord'", TextView.class);
    target.tvGeneralize = Utils.findRequiredViewAsType(source, R.id.tv_generalize, "field 'tvGeneralize'", TextView.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    target.tvServiceLevel = Utils.findRequiredViewAsType(source, R.id.tv_service_level, "field 'tvServiceLevel'", TextView.class);
    target.ivHelp = Utils.findRequiredViewAsType(source, R.id.help_iv, "field 'ivHelp'", ImageView.class);
    target.tvGeneralizeType = Utils.findRequiredViewAsType(source, R.id.tv_generalize_type, "field 'tvGeneralizeType'", TextView.class);
    target.tvRewardBack = Utils.findRequiredViewAsType(source, R.id.tv_reward_back, "field 'tvRewardBack'", TextView.class);
    target.generalizeTypeRv = Utils.findRequiredViewAsType(source, R.id.generalize_type_rv, "field 'generalizeTypeRv'", RecyclerView.class);
  }

  /**
   * Clears every bound field so the activity no longer holds its views; subclasses that override
   * it must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvMoney = null;
    target.tvMoneyPrompt = null;
    target.tvTopUp = null;
    target.tvTopUpPrompt = null;
    target.tvPrice = null;
    target.tvGeneralizeSetting = null;
    target.tvGeneralizeRecord = null;
    target.tvGeneralize = null;
    target.tvPrompt = null;
    target.tvServiceLevel = null;
    target.ivHelp = null;
    target.tvGeneralizeType = null;
    target.tvRewardBack = null;
    target.generalizeTypeRv = null;

    // Dropping the target makes this binding single-use.
    this.target = null;
  }
}
