/*
 * The constructor finds four views in the reply row (avatar, nick, content and chat icon) and
 * stores each in the holder's matching field. It throws if any id is missing or its view has the
 * wrong class. unbind() clears all four and then the target, so a repeated unbind() throws
 * IllegalStateException.
 */
package com.app.pinealgland.ui.topic.binder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

/**
 * ButterKnife binding for TopicViewBinder.ReplyAdapter.ReplyViewHolder (Kotlin; its lateinit
 * properties' fields): sets its bound fields from the source view.
 */
public class TopicViewBinder$ReplyAdapter$ReplyViewHolder_ViewBinding<T extends TopicViewBinder.ReplyAdapter.ReplyViewHolder> implements Unbinder {
  /**
   * This is set to null by unbind(), and that null marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public TopicViewBinder$ReplyAdapter$ReplyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required and typed. A layout without one of these four ids fails here, while
    // the holder is being built.
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", ImageView.class);
    target.nickTv = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'nickTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, com.michael.xx.msg_call.R.id.content_tv, "field 'contentTv'", TextView.class);
    target.chatIv = Utils.findRequiredViewAsType(source, R.id.chat_iv, "field 'chatIv'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() stops here, because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.avatarIv = null;
    target.nickTv = null;
    target.contentTv = null;
    target.chatIv = null;

    this.target = null;
  }
}
