/*
 * Connects the fields of NeedPlazaItemViewBinder.ViewHolder to views in a row. The constructor
 * looks each view up by id, and unbind() clears them again. findRequiredViewAsType throws if an id
 * is missing or the view has another type, so the row layout must contain all eight views.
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

public class NeedPlazaItemViewBinder$ViewHolder_ViewBinding<T extends NeedPlazaItemViewBinder.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NeedPlazaItemViewBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", ImageView.class);
    target.nickTv = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'nickTv'", TextView.class);
    target.solveStatusTv = Utils.findRequiredViewAsType(source, R.id.solve_status_tv, "field 'solveStatusTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.priceTipsTv = Utils.findRequiredViewAsType(source, R.id.price_tips_tv, "field 'priceTipsTv'", TextView.class);
    // This id comes from another module's R class, matching the annotation on the holder field.
    target.contentTv = Utils.findRequiredViewAsType(source, com.michael.xx.msg_call.R.id.content_tv, "field 'contentTv'", TextView.class);
    target.topicTypeTv = Utils.findRequiredViewAsType(source, R.id.topic_type_tv, "field 'topicTypeTv'", TextView.class);
    target.replyCountTv = Utils.findRequiredViewAsType(source, R.id.reply_count_tv, "field 'replyCountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() call fails, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatarIv = null;
    target.nickTv = null;
    target.solveStatusTv = null;
    target.priceTv = null;
    target.priceTipsTv = null;
    target.contentTv = null;
    target.topicTypeTv = null;
    target.replyCountTv = null;

    this.target = null;
  }
}
