/*
 * Binds the seven views of SellShareStoreView (the head, the name, four invite-code text views and
 * the QR image) and clears them on unbind. Each lookup throws, naming the field, when its id is
 * missing from the source or the view is of another type. iv_head and tv_name come from the
 * imported base R, and the other ids come from the app R.
 */
package com.app.pinealgland.ui.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.base.pinealgland.R;

public class SellShareStoreView_ViewBinding<T extends SellShareStoreView> implements Unbinder {
  protected T target;

  @UiThread
  public SellShareStoreView_ViewBinding(T target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInviteNum1 = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_invite_num_1, "field 'tvInviteNum1'", TextView.class);
    target.tvInviteNum2 = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_invite_num_2, "field 'tvInviteNum2'", TextView.class);
    target.tvInviteNum3 = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_invite_num_3, "field 'tvInviteNum3'", TextView.class);
    target.tvInviteNum4 = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_invite_num_4, "field 'tvInviteNum4'", TextView.class);
    target.ivQcode = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.iv_qcode, "field 'ivQcode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if the bindings were already cleared, since unbind sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls each field so the view no longer holds the bound widgets.
    target.ivHead = null;
    target.tvName = null;
    target.tvInviteNum1 = null;
    target.tvInviteNum2 = null;
    target.tvInviteNum3 = null;
    target.tvInviteNum4 = null;
    target.ivQcode = null;

    this.target = null;
  }
}
