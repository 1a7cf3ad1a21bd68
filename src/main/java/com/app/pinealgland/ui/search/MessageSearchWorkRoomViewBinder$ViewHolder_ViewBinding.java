/*
 * Binds the four views of a work room search row (avatar, nickname, member count and order count)
 * into its holder, and nulls them on unbind. Every lookup is required, so a layout without one of
 * these ids fails when the binding is built.
 */
package com.app.pinealgland.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

/**
 * ButterKnife binding for MessageSearchWorkRoomViewBinder.ViewHolder: sets its bound fields from
 * the source view.
 */
public class MessageSearchWorkRoomViewBinder$ViewHolder_ViewBinding<T extends MessageSearchWorkRoomViewBinder.ViewHolder> implements Unbinder {
  /**
   * Cleared by unbind; a later unbind sees null and throws IllegalStateException.
   */
  protected T target;

  @UiThread
  public MessageSearchWorkRoomViewBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", ImageView.class);
    target.nickTv = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'nickTv'", TextView.class);
    target.tvMemberNum = Utils.findRequiredViewAsType(source, R.id.tv_member_num, "field 'tvMemberNum'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.avatarIv = null;
    target.nickTv = null;
    target.tvMemberNum = null;
    target.tvOrderNum = null;

    // Dropping the holder last lets the null check above refuse a repeated unbind.
    this.target = null;
  }
}
