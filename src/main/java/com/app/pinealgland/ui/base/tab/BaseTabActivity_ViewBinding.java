/*
 * Connects BaseTabActivity's annotated fields to views in the inflated layout. It routes clicks on
 * the left and right radio buttons and the right icon to the activity's onClick. The constructor
 * looks up each view by id and casts it to the field's type. unbind later clears those fields and
 * listeners, using the private view references kept only for that purpose. A binding can be
 * unbound once, and a second call throws.
 */
package com.app.pinealgland.ui.base.tab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class BaseTabActivity_ViewBinding<T extends BaseTabActivity> implements Unbinder {
  protected T target;

  private View rbLeftView;

  private View rbRightView;

  private View ivRightView;

  @UiThread
  public BaseTabActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, and
    // names the field in the message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tv_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rb_left, "field 'rbLeft' and method 'onClick'");
    target.rbLeft = Utils.castView(view, R.id.rb_left, "field 'rbLeft'", RadioButton.class);
    rbLeftView = view;
    // Wraps the click in ButterKnife's debouncing listener, which ignores a repeated click posted
    // in quick succession before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_right, "field 'rbRight' and method 'onClick'");
    target.rbRight = Utils.castView(view, R.id.rb_right, "field 'rbRight'", RadioButton.class);
    rbRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sgTab = Utils.findRequiredViewAsType(source, R.id.sg_tab, "field 'sgTab'", SegmentedGroup.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    // The right icon shares the same onClick, which tells the three views apart by id.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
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
    // target is set to null at the end of this method, so this check makes a second unbind fail
    // instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.rbLeft = null;
    target.rbRight = null;
    target.sgTab = null;
    target.tabLayout = null;
    target.vpContent = null;
    target.ivRight = null;

    // Removing the listeners stops later clicks from reaching onClick after the activity's fields
    // have been set to null.
    rbLeftView.setOnClickListener(null);
    rbLeftView = null;
    rbRightView.setOnClickListener(null);
    rbRightView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;

    this.target = null;
  }
}
