/*
 * Connects a SingleInputDialog to its inflated layout. The constructor looks up each required
 * view, stores it in the dialog's fields, and routes clicks on confirm, cancel and the find-phone
 * link to the dialog's onClick. unbind reverses this by nulling the fields and removing the
 * listeners, and may run only once. A view that is missing or of the wrong type makes the Utils
 * helpers throw during construction.
 */
package com.app.pinealgland.window;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.michael.xx.msg_call.R;

public class SingleInputDialog_ViewBinding<T extends SingleInputDialog> implements Unbinder {
  /**
   * Stays non-null until unbind, which uses the null to detect a second call.
   */
  protected T target;

  /**
   * These three fields keep the clickable views so that unbind can remove the listeners set on
   * them.
   */
  private View viewConfirm;

  private View viewCancel;

  private View viewFindPhone;

  @UiThread
  public SingleInputDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewConfirm = view;
    // The debouncing listener ignores further clicks until a posted reset runs on the main thread,
    // so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Some ids come from the app's own R class and others from the msg_call package's R; all of
    // them must be present in the inflated layout.
    target.etInput = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.et_input, "field 'etInput'", EditText.class);
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_find_phone, "field 'tvFindPhone' and method 'onClick'");
    target.tvFindPhone = Utils.castView(view, com.app.pinealgland.R.id.tv_find_phone, "field 'tvFindPhone'", TextView.class);
    viewFindPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvContent = null;
    target.tvConfirm = null;
    target.tvCancel = null;
    target.etInput = null;
    target.tvFindPhone = null;

    // Clearing the listeners stops the views from holding a reference to the dialog after unbind.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewFindPhone.setOnClickListener(null);
    viewFindPhone = null;

    this.target = null;
  }
}
