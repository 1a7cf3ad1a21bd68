/*
 * Binds the custom-combo form's title, three input fields, save button, right-hand button and
 * intro view to CustomComboActivity. Taps on save, the right-hand button, the intro view and the
 * back icon all go to its onClick, which tells them apart by id. The four clickable views are kept
 * here so unbind can remove their listeners before it clears the activity's fields and ends the
 * binding.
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

public class CustomComboActivity_ViewBinding<T extends CustomComboActivity> implements Unbinder {
  protected T target;

  private View viewTvSave;

  private View viewTvRight;

  private View viewTvIntro;

  private View viewIvLeft;

  /**
   * Every lookup throws if the layout lacks the id or the view has another type. A missing view
   * therefore stops binding before the activity's setup code can use the field.
   */
  @UiThread
  public CustomComboActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.et_name, "field 'etName'", EditText.class);
    target.etTime = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.et_time, "field 'etTime'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.et_price, "field 'etPrice'", EditText.class);
    // The save, right-hand and intro views are looked up once. That one view is cast for the field
    // and also receives the debounced listener.
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, com.app.pinealgland.R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, com.app.pinealgland.R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_intro, "field 'tvIntro' and method 'onClick'");
    target.tvIntro = Utils.castView(view, com.app.pinealgland.R.id.tv_intro, "field 'tvIntro'", TextView.class);
    viewTvIntro = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a click is bound for the back icon, and no activity field holds it.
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
    // A second unbind throws here instead of failing on the already-cleared listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.etName = null;
    target.etTime = null;
    target.etPrice = null;
    target.tvSave = null;
    target.tvRight = null;
    target.tvIntro = null;

    // Each listener holds the activity as target, so it is removed before the reference is
    // dropped, letting the view tree and activity be released.
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewTvIntro.setOnClickListener(null);
    viewTvIntro = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;

    this.target = null;
  }
}
