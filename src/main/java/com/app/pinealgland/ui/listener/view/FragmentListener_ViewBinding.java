/*
 * A ButterKnife view binder for FragmentListener. The constructor finds twenty views by id inside
 * source and writes each into a field of the target. Each lookup is required, so a missing view or
 * one of the wrong type throws at bind time. unbind nulls the same twenty fields and then drops
 * the target, so the binder can be used only once. Because the fields are assigned directly from
 * this class in the same package, the target's fields cannot be private.
 */
package com.app.pinealgland.ui.listener.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.ui.base.widgets.VerticalTextView;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.widget.loopbanner.ConvenientBanner;
import com.base.pinealgland.R;

/**
 * T may be FragmentListener or any subclass; only the fields declared on FragmentListener are
 * touched.
 */
public class FragmentListener_ViewBinding<T extends FragmentListener> implements Unbinder {
  protected T target;

  @UiThread
  public FragmentListener_ViewBinding(T target, View source) {
    this.target = target;

    // This id comes from the imported com.base.pinealgland.R, while every other lookup names
    // com.app.pinealgland.R explicitly. The view with this id must exist in the layout passed as
    // source.
    target.pullRecycler = Utils.findRequiredViewAsType(source, R.id.pullRecycler, "field 'pullRecycler'", PullRecycler.class);
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // absent or the view is not of the given class.
    target.promptVipIv = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.prompt_vip_iv, "field 'promptVipIv'", ImageView.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.notificationIv = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.notification_iv, "field 'notificationIv'", ImageView.class);
    target.notificationListenerTv = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.notification_listener_tv, "field 'notificationListenerTv'", VerticalTextView.class);
    target.notificationLl = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.notification_ll, "field 'notificationLl'", LinearLayout.class);
    target.tvExpandFilter = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_expand_filter, "field 'tvExpandFilter'", TextView.class);
    target.tabsTl = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tabs_tl, "field 'tabsTl'", TabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.listenerAppbarlayout = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.listener_appbarlayout, "field 'listenerAppbarlayout'", AppBarLayout.class);
    target.listenerSrl = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.listener_srl, "field 'listenerSrl'", SwipeRefreshLayout.class);
    target.rankTv = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.rank_tv, "field 'rankTv'", TextView.class);
    target.loadingHudIv = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.loading_hud_iv, "field 'loadingHudIv'", ImageView.class);
    target.loadingHudFl = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.loading_hud_fl, "field 'loadingHudFl'", FrameLayout.class);
    target.rankPromptTv = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.rank_prompt_tv, "field 'rankPromptTv'", TextView.class);
    target.rankLl = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.rank_ll, "field 'rankLl'", LinearLayout.class);
    target.refreshRankIv = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.refresh_rank_iv, "field 'refreshRankIv'", ImageView.class);
    target.ivRecharge = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.iv_recharge_promt, "field 'ivRecharge'", ImageView.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields keeps the fragment from holding views that belong to a destroyed layout.
    // The list matches the constructor's field by field.
    target.pullRecycler = null;
    target.promptVipIv = null;
    target.convenientBanner = null;
    target.tvSearch = null;
    target.notificationIv = null;
    target.notificationListenerTv = null;
    target.notificationLl = null;
    target.tvExpandFilter = null;
    target.tabsTl = null;
    target.toolbar = null;
    target.listenerAppbarlayout = null;
    target.listenerSrl = null;
    target.rankTv = null;
    target.loadingHudIv = null;
    target.loadingHudFl = null;
    target.rankPromptTv = null;
    target.rankLl = null;
    target.refreshRankIv = null;
    target.ivRecharge = null;
    target.collapsingToolbarLayout = null;

    // Clearing target is what makes a repeated unbind throw.
    this.target = null;
  }
}
