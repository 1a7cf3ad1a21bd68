/*
 * Connects CustomServiceEstimateActivity's annotated fields to views found by id under source, and
 * routes taps on the send button to the activity's onClick. Each lookup fails at once if the view
 * is absent or of the wrong type. unbind reverses this: it nulls every field, removes the click
 * listener and clears target, so a second call throws.
 */
package com.app.pinealgland.ui.songYu.customService.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.ui.base.widgets.FlowLayout;
import com.michael.xx.msg_call.R;

public class CustomServiceEstimateActivity_ViewBinding<T extends CustomServiceEstimateActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View tvSendView;

  @UiThread
  public CustomServiceEstimateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the stated class, so
    // the layout must hold all these ids.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvPic = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    target.flTag = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.fl_tag, "field 'flTag'", FlowLayout.class);
    target.rbUnhappy = Utils.findRequiredViewAsType(source, com.base.mitarix.R.id.un_happy_rb, "field 'rbUnhappy'", RadioButton.class);
    target.rbHappy = Utils.findRequiredViewAsType(source, com.base.mitarix.R.id.happy_rb, "field 'rbHappy'", RadioButton.class);
    target.rbVeryHappy = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.very_happy_rb, "field 'rbVeryHappy'", RadioButton.class);
    target.tvNum = Utils.findRequiredViewAsType(source, com.base.mitarix.R.id.tv_num, "field 'tvNum'", TextView.class);
    // The send view is looked up once and serves both the field and the click binding.
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.action_send_tv, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, com.app.pinealgland.R.id.action_send_tv, "field 'tvSend'", TextView.class);
    tvSendView = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick.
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
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etContent = null;
    target.rvPic = null;
    target.flTag = null;
    target.rbUnhappy = null;
    target.rbHappy = null;
    target.rbVeryHappy = null;
    target.tvNum = null;
    target.tvSend = null;

    // Removing the listener stops it from holding the activity through the send view.
    tvSendView.setOnClickListener(null);
    tvSendView = null;

    this.target = null;
  }
}
