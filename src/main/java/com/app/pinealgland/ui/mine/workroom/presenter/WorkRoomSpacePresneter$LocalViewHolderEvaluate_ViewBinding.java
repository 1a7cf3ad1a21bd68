/*
 * Looks up each view of one evaluation row by id inside the given root view and stores it in the
 * matching field of a WorkRoomSpacePresneter.LocalViewHolderEvaluate. unbind later sets those
 * fields back to null. The constructor must run before the holder reads its views. unbind may run
 * only once, and after it the binding keeps no reference to the holder.
 */
package com.app.pinealgland.ui.mine.workroom.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.michael.xx.msg_call.R;

public class WorkRoomSpacePresneter$LocalViewHolderEvaluate_ViewBinding<T extends WorkRoomSpacePresneter.LocalViewHolderEvaluate> implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public WorkRoomSpacePresneter$LocalViewHolderEvaluate_ViewBinding(T target, View source) {
    this.target = target;

    // content_tv is taken from the com.michael.xx.msg_call R class, the same class the holder's
    // @BindView names; every other id comes from com.app.pinealgland.R. Each ButterKnife lookup
    // throws with the field name in its message if the view is missing or has another type.
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.avatar_iv, "field 'avatarIv'", ImageView.class);
    target.nickTv = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.nick_tv, "field 'nickTv'", TextView.class);
    target.containerHeaderRl = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.container_header_rl, "field 'containerHeaderRl'", RelativeLayout.class);
    target.timeTv = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.time_tv, "field 'timeTv'", TextView.class);
    target.serviceTypeTv = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.service_type_tv, "field 'serviceTypeTv'", TextView.class);
    target.tvReplyContent = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_reply_content, "field 'tvReplyContent'", TextView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_reply, "field 'tvReply'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.score_tv, "field 'scoreTv'", TextView.class);
    // A plain View lookup with no cast, since the field is typed View.
    target.bottomDividerV = Utils.findRequiredView(source, com.app.pinealgland.R.id.bottom_divider_v, "field 'bottomDividerV'");
    target.buttonContainerLl = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.button_container_ll, "field 'buttonContainerLl'", LinearLayout.class);
    target.replyContainerFl = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.reply_container_fl, "field 'replyContainerFl'", FrameLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding is unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentTv = null;
    target.avatarIv = null;
    target.nickTv = null;
    target.containerHeaderRl = null;
    target.timeTv = null;
    target.serviceTypeTv = null;
    target.tvReplyContent = null;
    target.tvReply = null;
    target.scoreTv = null;
    target.bottomDividerV = null;
    target.buttonContainerLl = null;
    target.replyContainerFl = null;

    this.target = null;
  }
}
