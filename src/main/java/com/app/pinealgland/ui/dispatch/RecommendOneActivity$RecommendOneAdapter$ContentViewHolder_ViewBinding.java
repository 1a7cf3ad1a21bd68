/*
 * Looks up the thirteen row views of a recommend-list item inside the given root view, stores them
 * on the holder's fields, and clears them again on unbind. The constructor does every lookup at
 * once. A layout that lacks one of these ids, or has one with the wrong widget type, therefore
 * fails as soon as the holder is created rather than on first use. After unbind, the holder's view
 * fields are null and this binding can't be used again.
 */
package com.app.pinealgland.ui.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.base.pinealgland.R;

public class RecommendOneActivity$RecommendOneAdapter$ContentViewHolder_ViewBinding<T extends RecommendOneActivity.RecommendOneAdapter.ContentViewHolder> implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  protected T target;

  @UiThread
  public RecommendOneActivity$RecommendOneAdapter$ContentViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view isn't of the requested class. The quoted
    // field name only appears in that error message.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvSexAge = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_sex_age, "field 'tvSexAge'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llLevel = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.ll_level, "field 'llLevel'", LinearLayout.class);
    target.tvMonthlySalesTime = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_monthly_sales_time, "field 'tvMonthlySalesTime'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvMakeMoney = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_make_money, "field 'tvMakeMoney'", TextView.class);
    target.ivStopDispatch = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.iv_stop_dispatch, "field 'ivStopDispatch'", ImageView.class);
    target.btnRecommend = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.btn_recommend, "field 'btnRecommend'", Button.class);
    target.btnRemove = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.btn_remove, "field 'btnRemove'", Button.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.btn_add, "field 'btnAdd'", Button.class);
    target.btnJoinShop = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.btn_join_shop, "field 'btnJoinShop'", Button.class);
    // mask is kept as a plain View, so no type check is made for it.
    target.mask = Utils.findRequiredView(source, com.app.pinealgland.R.id.mask, "field 'mask'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHead = null;
    target.tvSexAge = null;
    target.tvName = null;
    target.llLevel = null;
    target.tvMonthlySalesTime = null;
    target.tvDetail = null;
    target.tvMakeMoney = null;
    target.ivStopDispatch = null;
    target.btnRecommend = null;
    target.btnRemove = null;
    target.btnAdd = null;
    target.btnJoinShop = null;
    target.mask = null;

    this.target = null;
  }
}
