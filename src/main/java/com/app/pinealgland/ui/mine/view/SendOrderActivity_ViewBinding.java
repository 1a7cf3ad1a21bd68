/*
 * Binds SendOrderActivity's three text views and routes clicks on the switch and on the protocol
 * link to the activity's onClick. The two clickable views are kept in fields so that unbind can
 * remove their listeners after clearing the target's fields.
 */
package com.app.pinealgland.ui.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

public class SendOrderActivity_ViewBinding<T extends SendOrderActivity> implements Unbinder {
  protected T target;

  private View switchView;
  private View protocolView;

  @UiThread
  public SendOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View switchTarget;
    switchView = switchTarget = Utils.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'onClick'");
    target.tvSwitch = Utils.castView(switchTarget, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    // DebouncingOnClickListener ignores further clicks until the main thread runs the reset it
    // posts after the first one, so a double tap sends only one onClick.
    switchTarget.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    View protocolTarget;
    protocolView = protocolTarget = Utils.findRequiredView(source, R.id.tv_protocol_url, "field 'tvProtocol' and method 'onClick'");
    target.tvProtocol = Utils.castView(protocolTarget, R.id.tv_protocol_url, "field 'tvProtocol'", TextView.class);
    protocolTarget.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // tv_content comes from the msg_call R class, while the other two ids come from the app R.
    target.tvContent = Utils.findRequiredViewAsType(source, com.michael.xx.msg_call.R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSwitch = null;
    target.tvProtocol = null;
    target.tvContent = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding.
    switchView.setOnClickListener(null);
    switchView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;

    this.target = null;
  }
}
