/*
 * Binds GeneralizeDetailsActivity's views by id on the UI thread, failing with a named-field error
 * if one is missing. It also wires the back icon's click to onClick. unbind nulls the fields and
 * drops the listener so the view no longer refers to the activity. The imported R is another
 * package's, so ids from the app package are written in full.
 */
package com.app.pinealgland.ui.mine.generalize.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.michael.xx.msg_call.R;

public class GeneralizeDetailsActivity_ViewBinding<T extends GeneralizeDetailsActivity> implements Unbinder {
  protected T target;

  private View viewIvLeft;

  @UiThread
  public GeneralizeDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.recycler_view, "field 'recyclerView'", PullRecycler.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.iv_left, "method 'onClick'");
    viewIvLeft = view;
    // The debouncing listener ignores rapid repeat clicks, so finish is not called twice from a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of failing silently, because the target is cleared at the end
    // of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvTime = null;
    target.recyclerView = null;
    target.tvEmpty = null;

    // Removing the listener breaks the reference from the view back to the target held in the
    // click closure.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;

    this.target = null;
  }
}
