/*
 * Binds InviteView's fields to views found in a source view and routes clicks on its three buttons
 * to onViewClicked; unbind reverses this. Construction is marked for the UI thread. unbind may run
 * only once, because a second call finds target cleared and throws.
 */
package com.app.pinealgland.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

public class InviteView_ViewBinding<T extends InviteView> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener from the same view it was set on.
   */
  private View inviteBtnView;

  private View whatsThisView;

  private View editBtnView;

  @UiThread
  public InviteView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the id is absent, so a layout missing any of these
    // views breaks binding at construction.
    view = Utils.findRequiredView(source, R.id.tv_invite_btn, "field 'tvInviteBtn' and method 'onViewClicked'");
    target.tvInviteBtn = Utils.castView(view, R.id.tv_invite_btn, "field 'tvInviteBtn'", TextView.class);
    inviteBtnView = view;
    // Debounced, so a rapid repeat click is dropped; each accepted click passes its view to
    // onViewClicked, which switches on the id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_whats_this, "field 'tvWhatsThis' and method 'onViewClicked'");
    target.tvWhatsThis = Utils.castView(view, R.id.tv_whats_this, "field 'tvWhatsThis'", TextView.class);
    whatsThisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without listeners are looked up and cast in one step and need no stored reference.
    target.llStateIdle = Utils.findRequiredViewAsType(source, R.id.ll_state_idle, "field 'llStateIdle'", LinearLayout.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.base.pinealgland.R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_btn, "field 'tvEditBtn' and method 'onViewClicked'");
    target.tvEditBtn = Utils.castView(view, R.id.tv_edit_btn, "field 'tvEditBtn'", TextView.class);
    editBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llStateEdit = Utils.findRequiredViewAsType(source, R.id.ll_state_edit, "field 'llStateEdit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvInviteBtn = null;
    target.tvWhatsThis = null;
    target.llStateIdle = null;
    target.etInput = null;
    target.tvName = null;
    target.tvEditBtn = null;
    target.llStateEdit = null;

    // Listeners are removed before references are cleared, so the views stop holding the target
    // through the anonymous listeners that capture it.
    inviteBtnView.setOnClickListener(null);
    inviteBtnView = null;
    whatsThisView.setOnClickListener(null);
    whatsThisView = null;
    editBtnView.setOnClickListener(null);
    editBtnView = null;

    this.target = null;
  }
}
