/*
 * Connects a WorkRoomMoreSettingsActivity to its inflated layout. The constructor finds two text
 * views and four clickable views in source and sends each click to the activity's single
 * onClick(View). unbind undoes every step and drops the target, so it works only once per binding.
 */
package com.app.pinealgland.ui.mine.workroom.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

/**
 * ButterKnife binding for WorkRoomMoreSettingsActivity: sets its bound fields and click methods
 * from the source view; clicks go through a debouncing listener.
 */
public class WorkRoomMoreSettingsActivity_ViewBinding<T extends WorkRoomMoreSettingsActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are gone.
   */
  protected T target;

  /**
   * Each of these fields holds one clickable view so unbind can detach its listener later; the
   * name carries the view's id.
   */
  private View view2131757987;

  private View view2131757681;

  private View view2131757680;

  private View view2131757264;

  @UiThread
  public WorkRoomMoreSettingsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source or the view is not a TextView; the quoted text names
    // the field in that error.
    target.tvScale = Utils.findRequiredViewAsType(source, R.id.tv_scale, "field 'tvScale'", TextView.class);
    // This id comes from the R class of package com.michael.xx.msg_call, not from the app's own R.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.michael.xx.msg_call.R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The id is written as a plain integer; the quoted text names onClick in the error raised if
    // no such view exists.
    view = Utils.findRequiredView(source, 2131757987, "method 'onClick'");
    view2131757987 = view;
    // The debouncing listener lets a burst of quick taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views call the same onClick and pass the clicked view, so that method must tell
        // them apart by the view.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131757681, "method 'onClick'");
    view2131757681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131757680, "method 'onClick'");
    view2131757680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131757264, "method 'onClick'");
    view2131757264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must still call this one.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of failing on a null view further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvScale = null;
    target.tvTitle = null;

    // The listeners capture target, so removing them keeps the views from holding the activity
    // after unbind.
    view2131757987.setOnClickListener(null);
    view2131757987 = null;
    view2131757681.setOnClickListener(null);
    view2131757681 = null;
    view2131757680.setOnClickListener(null);
    view2131757680 = null;
    view2131757264.setOnClickListener(null);
    view2131757264 = null;

    // Clearing target last makes the check above fire on any later call.
    this.target = null;
  }
}
