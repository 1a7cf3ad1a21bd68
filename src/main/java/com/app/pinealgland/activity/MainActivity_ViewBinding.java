/*
 * Binds MainActivity's views inside the given source view. Each field is looked up by id, and a
 * missing required view throws an exception that names the field. The two bottom tabs (rl_my and
 * rl_im) send clicks to target.onClick through a DebouncingOnClickListener, which drops repeated
 * clicks fired in quick succession. The tab views are kept in fields so that unbind can detach
 * their listeners afterwards.
 */
package com.app.pinealgland.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.view.LoadingView;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  private View rlMyView;

  private View rlImView;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvWorkbenchMsg = Utils.findRequiredViewAsType(source, R.id.tv_workbench_msg, "field 'tvWorkbenchMsg'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom_navigation, "field 'rlBottom'", RelativeLayout.class);
    View view;
    // The description string names both the field and the click method, so a missing view reports
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.rl_my, "field 'rlMy' and method 'onClick'");
    target.rlMy = Utils.castView(view, R.id.rl_my, "field 'rlMy'", RelativeLayout.class);
    rlMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_im, "field 'rlIm' and method 'onClick'");
    target.rlIm = Utils.castView(view, R.id.rl_im, "field 'rlIm'", RelativeLayout.class);
    rlImView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // loading_view must be present in the layout, otherwise construction throws before binding
    // finishes.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Clearing target at the end makes a second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvWorkbenchMsg = null;
    target.rlBottom = null;
    target.rlMy = null;
    target.rlIm = null;
    target.loadingView = null;

    // Detaching the listeners removes the references their anonymous classes hold to target, so
    // the views no longer keep the activity alive.
    rlMyView.setOnClickListener(null);
    rlMyView = null;
    rlImView.setOnClickListener(null);
    rlImView = null;

    this.target = null;
  }
}
