/*
 * Binds the intro screen's title, right-hand button, text field and counter to ComboIntroActivity.
 * Taps on the right-hand button and the back icon go to its onClick. Both clickable views are kept
 * here so unbind can remove their listeners. unbind then clears the activity's fields and marks
 * the binding as used, and it throws if called again.
 */
package com.app.pinealgland.ui.mine.combo.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.michael.xx.msg_call.R;

public class ComboIntroActivity_ViewBinding<T extends ComboIntroActivity> implements Unbinder {
  protected T target;

  private View viewTvRight;

  private View viewIvLeft;

  @UiThread
  public ComboIntroActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, com.app.pinealgland.R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etIntro = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.et_intro, "field 'etIntro'", EditText.class);
    // The counter id comes from a third R class. Like every lookup here, it throws at bind time if
    // the inflated layout lacks a view with that id.
    target.tvNum = Utils.findRequiredViewAsType(source, com.base.mitarix.R.id.tv_num, "field 'tvNum'", TextView.class);
    // Only a click is bound for the back icon, so the activity has no field for it.
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.iv_left, "method 'onClick'");
    viewIvLeft = view;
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

    target.tvTitle = null;
    target.tvRight = null;
    target.etIntro = null;
    target.tvNum = null;

    // Listeners are removed before the references are dropped, since each one holds the activity
    // as target.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;

    this.target = null;
  }
}
