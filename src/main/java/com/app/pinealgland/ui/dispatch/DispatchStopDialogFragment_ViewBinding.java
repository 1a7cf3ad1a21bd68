/*
 * Wires three clickable views of the stop dialog to the target's single onViewClicked method, and
 * also binds the first of them to the tvRemind field. Each click passes through a debouncing
 * listener, which drops a click that follows another too closely. The target must tell the three
 * apart by the view it receives. The views are kept in fields so unbind can remove their
 * listeners.
 */
package com.app.pinealgland.ui.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

/**
 * ButterKnife binding for DispatchStopDialogFragment: sets its bound fields and click methods from
 * the source view; clicks go through a debouncing listener.
 */
public class DispatchStopDialogFragment_ViewBinding<T extends DispatchStopDialogFragment> implements Unbinder {
  protected T target;

  private View tvRemindStartDispatchView;

  private View tvStopShareView;

  private View tvContinueShareView;

  @UiThread
  public DispatchStopDialogFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a missing view reports both
    // uses in its error.
    view = Utils.findRequiredView(source, R.id.tv_remind_start_dispatch, "field 'tvRemind' and method 'onViewClicked'");
    target.tvRemind = Utils.castView(view, R.id.tv_remind_start_dispatch, "field 'tvRemind'", TextView.class);
    tvRemindStartDispatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_stop_share and tv_continue_share have no field on the target; they are looked up only to
    // attach the shared click handler.
    view = Utils.findRequiredView(source, R.id.tv_stop_share, "method 'onViewClicked'");
    tvStopShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_continue_share, "method 'onViewClicked'");
    tvContinueShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvRemind = null;

    // Listeners are removed as well as references dropped, so the views no longer call into a
    // target that may be gone.
    tvRemindStartDispatchView.setOnClickListener(null);
    tvRemindStartDispatchView = null;
    tvStopShareView.setOnClickListener(null);
    tvStopShareView = null;
    tvContinueShareView.setOnClickListener(null);
    tvContinueShareView = null;

    this.target = null;
  }
}
