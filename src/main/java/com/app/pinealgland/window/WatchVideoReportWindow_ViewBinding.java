/*
 * Wires a WatchVideoReportWindow to its content view. Each of the four reason views is stored in
 * the window's tv0 to tv3 fields and routed to onClick, and the root layout is stored in rlRoot.
 * The cancel view gets a click listener but no field. unbind clears these fields and listeners
 * once; a second call throws.
 */
package com.app.pinealgland.window;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

public class WatchVideoReportWindow_ViewBinding<T extends WatchVideoReportWindow> implements Unbinder {
  /**
   * Non-null until unbind, which uses the null to detect a repeat call.
   */
  protected T target;

  /**
   * These five fields keep the clickable views so that unbind can remove their listeners.
   */
  private View viewTv1;

  private View viewTv2;

  private View viewTv3;

  private View viewTv0;

  private View viewCancel;

  @UiThread
  public WatchVideoReportWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if an id is absent, so the layout must contain every one of these
    // views.
    view = Utils.findRequiredView(source, R.id.tv_0, "field 'tv0' and method 'onClick'");
    target.tv0 = Utils.castView(view, R.id.tv_0, "field 'tv0'", TextView.class);
    viewTv0 = view;
    // The debouncing listener lets a double tap reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv1' and method 'onClick'");
    target.tv1 = Utils.castView(view, R.id.tv_1, "field 'tv1'", TextView.class);
    viewTv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv2' and method 'onClick'");
    target.tv2 = Utils.castView(view, R.id.tv_2, "field 'tv2'", TextView.class);
    viewTv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv3' and method 'onClick'");
    target.tv3 = Utils.castView(view, R.id.tv_3, "field 'tv3'", TextView.class);
    viewTv3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rlRoot gets no listener here; the window adds its own touch listener to it.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    // The cancel id comes from the msg_call package's R class and is bound only for its click.
    view = Utils.findRequiredView(source, com.michael.xx.msg_call.R.id.tv_cancel, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv0 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.rlRoot = null;

    // Removing the listeners drops the views' references to the window.
    viewTv0.setOnClickListener(null);
    viewTv0 = null;
    viewTv1.setOnClickListener(null);
    viewTv1 = null;
    viewTv2.setOnClickListener(null);
    viewTv2 = null;
    viewTv3.setOnClickListener(null);
    viewTv3 = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;

    this.target = null;
  }
}
