/*
 * Looks up each widget of a comment row by its resource ID and stores it in the matching field of
 * the holder passed in. unbind later sets those same fields back to null. The constructor must run
 * first. unbind may run only once, because it drops the stored target and a second call throws.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

public class ActivityCommentPresenter$LocalViewHolder_ViewBinding<T extends ActivityCommentPresenter.LocalViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ActivityCommentPresenter$LocalViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the ID is missing from the
    // row, so the row layout must contain all eight views.
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", ImageView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    target.nickTv = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'nickTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.replyIv = Utils.findRequiredViewAsType(source, R.id.reply_iv, "field 'replyIv'", ImageView.class);
    target.deleteIv = Utils.findRequiredViewAsType(source, R.id.delete_iv, "field 'deleteIv'", ImageView.class);
    target.viewStub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'viewStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatarIv = null;
    target.ivLevel = null;
    target.nickTv = null;
    target.timeTv = null;
    target.contentTv = null;
    target.replyIv = null;
    target.deleteIv = null;
    target.viewStub = null;

    // Clearing the target is what makes any later unbind call fail with the exception above.
    this.target = null;
  }
}
