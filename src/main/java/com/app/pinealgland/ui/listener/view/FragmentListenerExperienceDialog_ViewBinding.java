/*
 * Finds FragmentListenerExperienceDialog's container, guide pager, close icon and dot list by id
 * and assigns them to its fields. unbind sets the same four fields back to null and drops the
 * target, so a second unbind throws IllegalStateException. No listeners are attached here.
 */
package com.app.pinealgland.ui.listener.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

/**
 * ButterKnife binding for FragmentListenerExperienceDialog: sets its bound fields from the source
 * view.
 */
public class FragmentListenerExperienceDialog_ViewBinding<T extends FragmentListenerExperienceDialog> implements Unbinder {
  protected T target;

  @UiThread
  public FragmentListenerExperienceDialog_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, naming the field in the message.
    target.containerRl = Utils.findRequiredViewAsType(source, R.id.container_rl, "field 'containerRl'", RelativeLayout.class);
    target.listenerGuideVp = Utils.findRequiredViewAsType(source, R.id.listener_guide_vp, "field 'listenerGuideVp'", ViewPager.class);
    target.closeBtnIv = Utils.findRequiredViewAsType(source, R.id.close_btn_iv, "field 'closeBtnIv'", ImageView.class);
    target.guideDotRv = Utils.findRequiredViewAsType(source, R.id.guide_dot_rv, "field 'guideDotRv'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.containerRl = null;
    target.listenerGuideVp = null;
    target.closeBtnIv = null;
    target.guideDotRv = null;

    this.target = null;
  }
}
