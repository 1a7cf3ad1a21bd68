/*
 * Connects FragmentAddTopic's fields and clicks to views in the source tree. The constructor looks
 * up each required view by id, casts it, stores it in the target and hooks the two clickable text
 * views to target.onClick. unbind() reverses every step.
 */
package com.app.pinealgland.ui.topic.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * ButterKnife binding for FragmentAddTopic: sets its bound fields and click methods from the
 * source view; clicks go through a debouncing listener.
 */
public class FragmentAddTopic_ViewBinding<T extends FragmentAddTopic> implements Unbinder {
  /**
   * unbind() sets this to null, which is how a second unbind() is detected.
   */
  protected T target;

  /**
   * Kept only so that unbind() can remove this view's listener later.
   */
  private View tvRandomView;

  private View tvTypeSelectView;

  @UiThread
  public FragmentAddTopic_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here, and the message names the field and
    // method.
    view = Utils.findRequiredView(source, R.id.tv_random, "field 'tvRandom' and method 'onClick'");
    target.tvRandom = Utils.castView(view, R.id.tv_random, "field 'tvRandom'", TextView.class);
    tvRandomView = view;
    // Both click listeners call the same target.onClick, which must tell the views apart by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gpRandom = Utils.findRequiredViewAsType(source, R.id.gp_random, "field 'gpRandom'", Group.class);
    view = Utils.findRequiredView(source, R.id.tv_type_select, "field 'tvTypeSelect' and method 'onClick'");
    target.tvTypeSelect = Utils.castView(view, R.id.tv_type_select, "field 'tvTypeSelect'", TextView.class);
    tvTypeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvTypeSelect = Utils.findRequiredViewAsType(source, R.id.rv_type_select, "field 'rvTypeSelect'", RecyclerView.class);
    target.gpTypeSelect = Utils.findRequiredViewAsType(source, R.id.gp_type_select, "field 'gpTypeSelect'", Group.class);
    target.ptrListView = Utils.findRequiredViewAsType(source, R.id.ptrListView, "field 'ptrListView'", PullToRefreshListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind() twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvRandom = null;
    target.gpRandom = null;
    target.tvTypeSelect = null;
    target.rvTypeSelect = null;
    target.gpTypeSelect = null;
    target.ptrListView = null;

    // Clearing the listeners drops the anonymous classes that hold the target, so these views no
    // longer keep the fragment reachable.
    tvRandomView.setOnClickListener(null);
    tvRandomView = null;
    tvTypeSelectView.setOnClickListener(null);
    tvTypeSelectView = null;

    this.target = null;
  }
}
