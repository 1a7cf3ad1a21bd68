/*
 * Binds ArticleListActivity's list and release button to its fields and sends taps on the release
 * and back views to its onClick. Each clickable view is kept privately so unbind can remove its
 * debouncing listener after the activity's fields are cleared. A second unbind throws because the
 * target is already null.
 */
package com.app.pinealgland.ui.topic.article.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;

public class ArticleListActivity_ViewBinding<T extends ArticleListActivity> implements Unbinder {
  protected T target;

  private View tvReleaseView;

  private View ivBackView;

  @UiThread
  public ArticleListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.prvContent = Utils.findRequiredViewAsType(source, R.id.prv_content, "field 'prvContent'", PullRecycler.class);
    view = Utils.findRequiredView(source, R.id.tv_release, "field 'tvRelease' and method 'onClick'");
    target.tvRelease = Utils.castView(view, R.id.tv_release, "field 'tvRelease'", TextView.class);
    tvReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view has only a click method and no field on the activity, so it is stored just
    // here. unbind needs this copy to clear its listener.
    view = Utils.findRequiredView(source, com.michael.xx.msg_call.R.id.iv_back, "method 'onClick'");
    ivBackView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.prvContent = null;
    target.tvRelease = null;

    tvReleaseView.setOnClickListener(null);
    tvReleaseView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
