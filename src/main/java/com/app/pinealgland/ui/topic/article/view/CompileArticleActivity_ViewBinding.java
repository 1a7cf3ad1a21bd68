/*
 * The constructor looks up every required view in the source hierarchy, casts it into the
 * activity's fields, and connects tv_right, fl_add_cover and btn_back to the activity's onClick.
 * unbind() reverses each step: it clears the fields, removes the three listeners and drops the
 * target. A second call to unbind() then throws. Because all lookups are required, a layout that
 * lacks any of these ids fails at construction, not at first use.
 */
package com.app.pinealgland.ui.topic.article.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.michael.xx.msg_call.R;

/**
 * ButterKnife binding for CompileArticleActivity: sets its bound fields and click methods from the
 * source view; clicks go through a debouncing listener.
 */
public class CompileArticleActivity_ViewBinding<T extends CompileArticleActivity> implements Unbinder {
  /**
   * This is set to null at the end of unbind(), and that null is what marks the bindings as
   * already cleared.
   */
  protected T target;

  /**
   * The click-only views are kept so unbind() can remove their listeners. fl_add_cover and
   * btn_back have no field on the activity, so these references are the only handle on them.
   */
  private View tvRightView;

  private View flAddCoverView;

  private View btnBackView;

  @UiThread
  public CompileArticleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The description string names the field in that error message.
    target.ivChange = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.iv_change, "field 'ivChange'", ImageView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etTitle = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.et_title, "field 'etTitle'", EditText.class);
    target.textCountTv = Utils.findRequiredViewAsType(source, com.base.pinealgland.R.id.text_count_tv, "field 'textCountTv'", TextView.class);
    // tv_right is both a field and a click target, so it is looked up once as a plain View, cast
    // for the field, and then kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // ButterKnife's debouncing listener ignores further clicks until a re-enable it posts to the
    // main thread has run, so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // fl_add_cover is bound only for its click. onClick tells it apart from the others by its view
    // id.
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.fl_add_cover, "method 'onClick'");
    flAddCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.base.pinealgland.R.id.btn_back, "method 'onClick'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind() twice fails here, because the target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivChange = null;
    target.ivCover = null;
    target.etContent = null;
    target.etTitle = null;
    target.textCountTv = null;
    target.tvRight = null;
    target.llRoot = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    flAddCoverView.setOnClickListener(null);
    flAddCoverView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;

    this.target = null;
  }
}
