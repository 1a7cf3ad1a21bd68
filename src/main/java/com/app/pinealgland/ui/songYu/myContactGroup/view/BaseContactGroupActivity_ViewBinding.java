/*
 * Binds a BaseContactGroupActivity's views. For each field it looks the view up by id in the
 * source view, checks its type and stores it on the target. For the customer, listener and send
 * views it also installs a debounced click listener that calls target.onViewClicked. unbind
 * reverses this: it nulls every bound field, removes the three listeners and clears target last,
 * after which a second unbind throws IllegalStateException.
 */
package com.app.pinealgland.ui.songYu.myContactGroup.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.R;
import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * ButterKnife binding for BaseContactGroupActivity: sets its bound fields and click methods from
 * the source view; clicks go through a debouncing listener.
 */
public class BaseContactGroupActivity_ViewBinding<T extends BaseContactGroupActivity> implements Unbinder {
  /**
   * Protected so subclass bindings can read it in their own unbind; it becomes null only at the
   * end of unbind, and that null marks the binding as cleared.
   */
  protected T target;

  /**
   * The three click-bound views are kept here, apart from the target's fields, so unbind can still
   * remove their listeners after those fields are nulled.
   */
  private View rbCustomerView;

  private View rbListenerView;

  private View actionSendTvView;

  @UiThread
  public BaseContactGroupActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // missing from the source view; castView throws if the view is not a RadioButton.
    view = Utils.findRequiredView(source, R.id.rb_customer, "field 'rbCustomer' and method 'onViewClicked'");
    target.rbCustomer = Utils.castView(view, R.id.rb_customer, "field 'rbCustomer'", RadioButton.class);
    rbCustomerView = view;
    // The debouncing listener ignores further clicks until a re-enable it posts to the view has
    // run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_listener, "field 'rbListener' and method 'onViewClicked'");
    target.rbListener = Utils.castView(view, R.id.rb_listener, "field 'rbListener'", RadioButton.class);
    rbListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a click method are found and type-checked in a single call.
    target.sgTab = Utils.findRequiredViewAsType(source, R.id.sg_tab, "field 'sgTab'", SegmentedGroup.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    // These two views also get click listeners in AddContactToGroupActivity_ViewBinding, which
    // looks them up again by the same ids.
    target.tvNewBuildGroup = Utils.findRequiredViewAsType(source, R.id.tv_new_build_group, "field 'tvNewBuildGroup'", TextView.class);
    target.tvConfirmMove = Utils.findRequiredViewAsType(source, R.id.tv_confirm_move, "field 'tvConfirmMove'", TextView.class);
    target.tabsLl = Utils.findRequiredViewAsType(source, R.id.tabs_ll, "field 'tabsLl'", LinearLayout.class);
    target.llAddContact = Utils.findRequiredViewAsType(source, R.id.ll_add_contact_bottom, "field 'llAddContact'", LinearLayout.class);
    // All three click-bound views call the same onViewClicked, and the passed view p0 is what
    // tells them apart.
    view = Utils.findRequiredView(source, R.id.action_send_tv, "field 'actionSendTv' and method 'onViewClicked'");
    target.actionSendTv = Utils.castView(view, R.id.action_send_tv, "field 'actionSendTv'", TextView.class);
    actionSendTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.flSearchTv = Utils.findRequiredViewAsType(source, R.id.fl_search_tv, "field 'flSearchTv'", TextView.class);
    target.flSearch = Utils.findRequiredViewAsType(source, R.id.fl_search, "field 'flSearch'", FrameLayout.class);
    target.actionIconIv = Utils.findRequiredViewAsType(source, R.id.action_icon_iv, "field 'actionIconIv'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: target is null only after an earlier call finished.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rbCustomer = null;
    target.rbListener = null;
    target.sgTab = null;
    target.tabLayout = null;
    target.vpContent = null;
    target.tvNewBuildGroup = null;
    target.tvConfirmMove = null;
    target.tabsLl = null;
    target.llAddContact = null;
    target.actionSendTv = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.flSearchTv = null;
    target.flSearch = null;
    target.actionIconIv = null;

    // Listeners are removed before the saved views are dropped; otherwise the views would keep
    // listeners that call into the target.
    rbCustomerView.setOnClickListener(null);
    rbCustomerView = null;
    rbListenerView.setOnClickListener(null);
    rbListenerView = null;
    actionSendTvView.setOnClickListener(null);
    actionSendTvView = null;

    // Cleared last, because the guard above and subclass unbinds test this field.
    this.target = null;
  }
}
