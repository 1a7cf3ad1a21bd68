/*
 * Gives UserCommentFragment its views by looking up thirteen views in the inflated layout and
 * assigning them to the fragment's fields. Each lookup is required, so a missing or wrongly typed
 * view throws an exception naming the field. The ids come from two R classes, matching the
 * fragment's @BindView annotations. unbind nulls every field and can run only once.
 */
package com.app.pinealgland.ui.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.ui.base.widgets.FlowLayout;
import com.base.pinealgland.R;

public class UserCommentFragment_ViewBinding<T extends UserCommentFragment> implements Unbinder {
  protected T target;

  @UiThread
  public UserCommentFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The rating bars, viewpager and CoordinatorLayout ids come from the com.base package R, and
    // the other ids from com.app.pinealgland.R, as in the annotations.
    target.onTimeRb = Utils.findRequiredViewAsType(source, R.id.on_time_rb, "field 'onTimeRb'", RatingBar.class);
    target.onTimeTv = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.on_time_tv, "field 'onTimeTv'", TextView.class);
    target.attitudeRb = Utils.findRequiredViewAsType(source, R.id.attitude_rb, "field 'attitudeRb'", RatingBar.class);
    target.attitudeTv = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.attitude_tv, "field 'attitudeTv'", TextView.class);
    target.abilityRb = Utils.findRequiredViewAsType(source, R.id.ability_rb, "field 'abilityRb'", RatingBar.class);
    target.abilityTv = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.ability_tv, "field 'abilityTv'", TextView.class);
    target.containerLabelFl = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.container_label_fl, "field 'containerLabelFl'", FlowLayout.class);
    target.moreFl = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.more_fl, "field 'moreFl'", FrameLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tl_tabs, "field 'tabLayout'", TabLayout.class);
    // viewPager is bound in the same pass, so it is set before onCreateView gives it an adapter.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.clRoot = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.cl_root, "field 'clRoot'", CoordinatorLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_percent, "field 'tvPercent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each field drops the fragment's references to the inflated view hierarchy.
    target.onTimeRb = null;
    target.onTimeTv = null;
    target.attitudeRb = null;
    target.attitudeTv = null;
    target.abilityRb = null;
    target.abilityTv = null;
    target.containerLabelFl = null;
    target.moreFl = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.clRoot = null;
    target.tvEmpty = null;
    target.tvPercent = null;

    // Clearing target marks the binding as finished; any later unbind call hits the check above.
    this.target = null;
  }
}
