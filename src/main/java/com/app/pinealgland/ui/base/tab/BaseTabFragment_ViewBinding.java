/*
 * Connects BaseTabFragment's pullRecycler and tvSearch fields to its layout and sends search-bar
 * clicks to the fragment's onClick. The two ids come from two different R classes, matching the
 * fragment's own annotations. unbind clears both fields and the click listener, and a binding can
 * be unbound only once.
 */
package com.app.pinealgland.ui.base.tab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.base.pinealgland.R;

public class BaseTabFragment_ViewBinding<T extends BaseTabFragment> implements Unbinder {
  protected T target;

  private View tvSearchView;

  @UiThread
  public BaseTabFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.pullRecycler = Utils.findRequiredViewAsType(source, R.id.pullRecycler, "field 'pullRecycler'", PullRecyclerExtends.class);
    View view;
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, com.app.pinealgland.R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // The debouncing listener ignores a repeated tap in quick succession, so one tap opens a
    // single search screen.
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
    // A second unbind throws here, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pullRecycler = null;
    target.tvSearch = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;

    this.target = null;
  }
}
