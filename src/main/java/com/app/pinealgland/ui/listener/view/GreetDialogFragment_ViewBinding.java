package com.app.pinealgland.ui.listener.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

/**
 * Wires GreetDialogFragment's list field and its three click targets to a root view. Each click
 * target is routed to onViewClicked through a debouncing listener, and the views are kept so
 * unbind can remove those listeners. unbind also nulls the fragment's list field and then its own
 * target.
 */
public class GreetDialogFragment_ViewBinding<T extends GreetDialogFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can clear the click listener on this view.
   */
  private View closeView;

  private View greetView;

  private View updateView;

  @UiThread
  public GreetDialogFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rvListeners = Utils.findRequiredViewAsType(source, R.id.rv_listeners, "field 'rvListeners'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    // The debouncing listener drops repeated clicks that arrive before the current one has
    // finished; the same handler serves all three ids, which it tells apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one_key_greet, "method 'onViewClicked'");
    greetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_listeners_update, "method 'onViewClicked'");
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvListeners = null;

    // Removing the listeners stops the views from calling back into the fragment after unbinding.
    closeView.setOnClickListener(null);
    closeView = null;
    greetView.setOnClickListener(null);
    greetView = null;
    updateView.setOnClickListener(null);
    updateView = null;

    this.target = null;
  }
}
