/*
 * Binds the title, free-talk checkbox, list and empty tip of a SellModifyActivity, and sends
 * clicks on the checkbox and the back button to its onClick. unbind reverses this once: it nulls
 * the four fields, removes both listeners and clears target.
 */
package com.app.pinealgland.ui.mine.listenerSettings.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.michael.xx.msg_call.R;

public class SellModifyActivity_ViewBinding<T extends SellModifyActivity> implements Unbinder {
  protected T target;

  private View viewCbFreeTalk;

  private View viewBtnBack;

  @UiThread
  public SellModifyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The checkbox goes through a click listener, not a checked-change listener. Programmatic
    // setChecked calls from setFreeTalkStatus or recoverCheckBox therefore never reach onClick or
    // the presenter.
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.cb_free_talk, "field 'cbFreeTalk' and method 'onClick'");
    target.cbFreeTalk = Utils.castView(view, com.app.pinealgland.R.id.cb_free_talk, "field 'cbFreeTalk'", CheckBox.class);
    viewCbFreeTalk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvContent = Utils.findRequiredViewAsType(source, com.base.pinealgland.R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    // The back button gets only a method binding, so no field is written for it. viewBtnBack
    // exists just so unbind can detach the listener.
    view = Utils.findRequiredView(source, com.base.pinealgland.R.id.btn_back, "method 'onClick'");
    viewBtnBack = view;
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
    // Calling twice throws here, before the listener fields, which are already null, are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.cbFreeTalk = null;
    target.rvContent = null;
    target.tvEmptyTip = null;

    viewCbFreeTalk.setOnClickListener(null);
    viewCbFreeTalk = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;

    this.target = null;
  }
}
