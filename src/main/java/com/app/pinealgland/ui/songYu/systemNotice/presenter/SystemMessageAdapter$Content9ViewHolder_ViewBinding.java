/*
 * Sets the title, content, accept, reject and button-panel fields of a Content9ViewHolder from its
 * row view, and nulls them again in unbind.
 */
package com.app.pinealgland.ui.songYu.systemNotice.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

/**
 * ButterKnife binding for SystemMessageAdapter.Content9ViewHolder: sets its bound fields from the
 * source view.
 */
public class SystemMessageAdapter$Content9ViewHolder_ViewBinding<T extends SystemMessageAdapter.Content9ViewHolder> implements Unbinder {
  /**
   * The holder being bound; unbind checks it for null to reject a repeated call.
   */
  protected T target;

  @UiThread
  public SystemMessageAdapter$Content9ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // Only this id comes from another R class; the row layout's content view must carry it or
    // construction throws.
    target.contentTv = Utils.findRequiredViewAsType(source, com.michael.xx.msg_call.R.id.content_tv, "field 'contentTv'", TextView.class);
    target.actionAcceptBtnTv = Utils.findRequiredViewAsType(source, R.id.action_accept_btn_tv, "field 'actionAcceptBtnTv'", TextView.class);
    target.actionRejectBtnTv = Utils.findRequiredViewAsType(source, R.id.action_reject_btn_tv, "field 'actionRejectBtnTv'", TextView.class);
    // The panel is looked up as a RelativeLayout, so changing that layout element to another
    // container type makes this lookup throw.
    target.btnPanelV = Utils.findRequiredViewAsType(source, R.id.btn_panel_v, "field 'btnPanelV'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleTv = null;
    target.contentTv = null;
    target.actionAcceptBtnTv = null;
    target.actionRejectBtnTv = null;
    target.btnPanelV = null;

    this.target = null;
  }
}
