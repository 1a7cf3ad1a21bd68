/*
 * Binds a Content7ViewHolder's look, accept and content text views from its row view, then
 * releases all three in unbind.
 */
package com.app.pinealgland.ui.songYu.systemNotice.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

/**
 * ButterKnife binding for SystemMessageAdapter.Content7ViewHolder: sets its bound fields from the
 * source view.
 */
public class SystemMessageAdapter$Content7ViewHolder_ViewBinding<T extends SystemMessageAdapter.Content7ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SystemMessageAdapter$Content7ViewHolder_ViewBinding(T target, View source) {
    // Kept for unbind; the holder keeps its views until then.
    this.target = target;

    // Lookups run in field order; the first missing or mistyped view throws and leaves the later
    // fields unset.
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.action_look_btn_tv, "field 'tvLook'", TextView.class);
    target.tvAccept = Utils.findRequiredViewAsType(source, R.id.action_accept_btn_tv, "field 'tvAccept'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, com.michael.xx.msg_call.R.id.content_tv, "field 'tvContent'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvLook = null;
    target.tvAccept = null;
    target.tvContent = null;

    // Clearing target last makes any later unbind throw, so each binding is released exactly once.
    this.target = null;
  }
}
