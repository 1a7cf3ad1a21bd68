/*
 * ButterKnife view binder for BaseRecommendActivity. The constructor finds each annotated view in
 * source by its id and stores it in the matching field of target; unbind sets all those fields
 * back to null. Subclasses of the activity can reuse it through the type parameter T.
 */
package com.app.pinealgland.ui.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.michael.xx.msg_call.R;

public class BaseRecommendActivity_ViewBinding<T extends BaseRecommendActivity> implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public BaseRecommendActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if the id is missing from
    // source or its view is not of the given class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.rvListeners = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.rv_listeners, "field 'rvListeners'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.iv_clear, "field 'ivClear'", ImageView.class);
    // Plain View fields use findRequiredView, which checks only that the view exists and does no
    // cast.
    target.gray_divider = Utils.findRequiredView(source, com.app.pinealgland.R.id.gray_divider_2, "field 'gray_divider'");
    target.tvAddRecommend = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_add_recommend, "field 'tvAddRecommend'", TextView.class);
    target.gpNoData = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.gp_no_data, "field 'gpNoData'", Group.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.ivSearchPackage = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.iv_search_package, "field 'ivSearchPackage'", ImageView.class);
    target.gpPackage = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.gp_package, "field 'gpPackage'", Group.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tab_package, "field 'tabLayout'", TabLayout.class);
    target.packageDivider = Utils.findRequiredView(source, com.app.pinealgland.R.id.gray_divider_3, "field 'packageDivider'");
    target.ivMore = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.grayLayout = Utils.findRequiredView(source, com.app.pinealgland.R.id.gray_layout, "field 'grayLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind on the same binder throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.swipeRefresh = null;
    target.rvListeners = null;
    target.etSearch = null;
    target.ivClear = null;
    target.gray_divider = null;
    target.tvAddRecommend = null;
    target.gpNoData = null;
    target.tvNoData = null;
    target.ivSearchPackage = null;
    target.gpPackage = null;
    target.tabLayout = null;
    target.packageDivider = null;
    target.ivMore = null;
    target.grayLayout = null;

    // Clearing the reference drops this binder's hold on the activity and lets the check above
    // catch a repeated unbind.
    this.target = null;
  }
}
