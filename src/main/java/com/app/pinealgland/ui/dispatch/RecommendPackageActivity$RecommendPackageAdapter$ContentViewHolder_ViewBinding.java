/*
 * Binds the views of one package row to the fields of a ContentViewHolder and clears them again.
 * The constructor looks up each child of the row's root view by id and stores it on the holder.
 * Butter Knife's findRequired helpers throw an exception naming the field if a view is missing or
 * has the wrong type. unbind nulls every field and then the target, so it can succeed only once
 * per binding.
 */
package com.app.pinealgland.ui.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Barrier;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.base.pinealgland.R;

public class RecommendPackageActivity$RecommendPackageAdapter$ContentViewHolder_ViewBinding<T extends RecommendPackageActivity.RecommendPackageAdapter.ContentViewHolder> implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, and that is how a second unbind
   * is detected.
   */
  protected T target;

  @UiThread
  public RecommendPackageActivity$RecommendPackageAdapter$ContentViewHolder_ViewBinding(T target,
      View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.michael.xx.msg_call.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSellCount = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_sell_count, "field 'tvSellCount'", TextView.class);
    // mask is fetched as a plain View with no type check, matching the holder's View field.
    target.mask = Utils.findRequiredView(source, com.app.pinealgland.R.id.mask, "field 'mask'");
    target.tvMakeMoney = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_make_money, "field 'tvMakeMoney'", TextView.class);
    target.ivStopDispatch = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.iv_stop_dispatch, "field 'ivStopDispatch'", ImageView.class);
    target.btnRecommend = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.btn_recommend, "field 'btnRecommend'", Button.class);
    target.barrier = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.barrier, "field 'barrier'", Barrier.class);
    target.btnRemove = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.btn_remove, "field 'btnRemove'", Button.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.btn_add, "field 'btnAdd'", Button.class);
    target.btnJoinShop = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.btn_join_shop, "field 'btnJoinShop'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHead = null;
    target.tvTitle = null;
    target.tvSellCount = null;
    target.mask = null;
    target.tvMakeMoney = null;
    target.ivStopDispatch = null;
    target.btnRecommend = null;
    target.barrier = null;
    target.btnRemove = null;
    target.btnAdd = null;
    target.btnJoinShop = null;

    this.target = null;
  }
}
