/*
 * Fills the seventeen view fields of a LocalViewHolderEvaluate from one inflated evaluation row
 * and empties them on unbind. The row holds the author header, the comment text and labels, an
 * optional section title, the reply box and the reply and share buttons. LocalViewHolderEvaluate
 * shows or hides these per item, so each must exist in the layout even when hidden. After unbind
 * the binding keeps no target, and a further unbind throws.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.ui.base.widgets.FlowLayout;
import com.michael.xx.msg_call.R;

public class ReceiveEvaluateFragmentPresenter$LocalViewHolderEvaluate_ViewBinding<T extends ReceiveEvaluateFragmentPresenter.LocalViewHolderEvaluate> implements Unbinder {
  protected T target;

  /**
   * Each findRequiredViewAsType call throws when the id is missing from source or the view's class
   * differs from the one requested. findRequiredView, used for the two dividers, checks presence
   * only, since those fields are plain View.
   */
  @UiThread
  public ReceiveEvaluateFragmentPresenter$LocalViewHolderEvaluate_ViewBinding(T target, View source) {
    this.target = target;

    // Here R is the imported com.michael.xx.msg_call.R, used only for content_tv; every other id
    // is written with the full com.app.pinealgland.R name.
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.labelFl = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.label_fl, "field 'labelFl'", FlowLayout.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.avatar_iv, "field 'avatarIv'", ImageView.class);
    target.nickTv = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.nick_tv, "field 'nickTv'", TextView.class);
    target.containerHeaderRl = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.container_header_rl, "field 'containerHeaderRl'", RelativeLayout.class);
    target.timeTv = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.time_tv, "field 'timeTv'", TextView.class);
    target.serviceTypeTv = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.service_type_tv, "field 'serviceTypeTv'", TextView.class);
    target.tvReplyContent = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_reply_content, "field 'tvReplyContent'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.score_tv, "field 'scoreTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.title_tv, "field 'titleTv'", TextView.class);
    target.headerContainerCl = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.header_container_cl, "field 'headerContainerCl'", ConstraintLayout.class);
    // The field divider is bound to the id divider_v; the names differ, so search by id when
    // changing the layout.
    target.divider = Utils.findRequiredView(source, com.app.pinealgland.R.id.divider_v, "field 'divider'");
    target.bottomDividerV = Utils.findRequiredView(source, com.app.pinealgland.R.id.bottom_divider_v, "field 'bottomDividerV'");
    target.tvReply = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_reply, "field 'tvReply'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_share, "field 'tvShare'", TextView.class);
    target.buttonContainerLl = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.button_container_ll, "field 'buttonContainerLl'", LinearLayout.class);
    target.replyContainerFl = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.reply_container_fl, "field 'replyContainerFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeat unbind, since target is null once the first call has finished.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled in the same order they were bound, so a field added to the constructor
    // needs a matching line here.
    target.contentTv = null;
    target.labelFl = null;
    target.avatarIv = null;
    target.nickTv = null;
    target.containerHeaderRl = null;
    target.timeTv = null;
    target.serviceTypeTv = null;
    target.tvReplyContent = null;
    target.scoreTv = null;
    target.titleTv = null;
    target.headerContainerCl = null;
    target.divider = null;
    target.bottomDividerV = null;
    target.tvReply = null;
    target.tvShare = null;
    target.buttonContainerLl = null;
    target.replyContainerFl = null;

    this.target = null;
  }
}
