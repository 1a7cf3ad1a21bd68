/*
 * Connects five of the activity's views to onViewClicked, on top of the bindings made by the base
 * screen. The constructor lets the superclass bind first, then finds each view by id, keeps it in
 * a field and installs a Butter Knife DebouncingOnClickListener that passes the clicked view on.
 * That listener ignores a click that comes too soon after the previous one, so a quick double tap
 * does not open a screen twice. unbind calls the superclass, then removes each listener and drops
 * each reference.
 */
package com.app.pinealgland.ui.dispatch;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

public class RecommendPackageActivity_ViewBinding<T extends RecommendPackageActivity> extends BaseRecommendActivity_ViewBinding<T> {
  /**
   * The bound views are kept only so that unbind can remove their listeners.
   */
  private View viewAddRecommend;

  private View viewSearch;

  private View viewSearchPackage;

  private View viewBack;

  private View viewMore;

  @UiThread
  public RecommendPackageActivity_ViewBinding(T target, View source) {
    super(target, source);

    View view;
    // The description string names the target method in the exception thrown when the id is not in
    // the layout.
    view = Utils.findRequiredView(source, R.id.tv_add_recommend, "method 'onViewClicked'");
    viewAddRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "method 'onViewClicked'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_package, "method 'onViewClicked'");
    viewSearchPackage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The base bindings are cleared first, then each listener here is removed before its reference
    // is dropped.
    super.unbind();
    viewAddRecommend.setOnClickListener(null);
    viewAddRecommend = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewSearchPackage.setOnClickListener(null);
    viewSearchPackage = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
  }
}
