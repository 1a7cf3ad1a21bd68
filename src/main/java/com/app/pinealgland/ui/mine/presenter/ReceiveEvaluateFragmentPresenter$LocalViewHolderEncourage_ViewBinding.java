/*
 * Binds the views of one encourage list row to the fields of a LocalViewHolderEncourage and later
 * releases them. The constructor finds each view in the row by id and stores it on the holder.
 * unbind clears those fields and the stored target, and it may run only once per binding.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.widgets.CustomGridView;

public class ReceiveEvaluateFragmentPresenter$LocalViewHolderEncourage_ViewBinding<T extends ReceiveEvaluateFragmentPresenter.LocalViewHolderEncourage> implements Unbinder {
  protected T target;

  /**
   * Each required lookup throws if the id is missing from source or the view has another class, so
   * the row layout must contain all eight views.
   */
  @UiThread
  public ReceiveEvaluateFragmentPresenter$LocalViewHolderEncourage_ViewBinding(T target, View source) {
    this.target = target;

    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", ImageView.class);
    target.nickTv = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'nickTv'", TextView.class);
    target.containerTalkLl = Utils.findRequiredViewAsType(source, R.id.container_talk_ll, "field 'containerTalkLl'", LinearLayout.class);
    target.containerHeaderRl = Utils.findRequiredViewAsType(source, R.id.container_header_rl, "field 'containerHeaderRl'", RelativeLayout.class);
    // content_tv comes from a different R class than the other ids, which matches the @BindView
    // annotation on contentTv in the holder.
    target.contentTv = Utils.findRequiredViewAsType(source, com.michael.xx.msg_call.R.id.content_tv, "field 'contentTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.labelGv = Utils.findRequiredViewAsType(source, R.id.label_gv, "field 'labelGv'", CustomGridView.class);
    target.bottomDividerV = Utils.findRequiredView(source, R.id.bottom_divider_v, "field 'bottomDividerV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatarIv = null;
    target.nickTv = null;
    target.containerTalkLl = null;
    target.containerHeaderRl = null;
    target.contentTv = null;
    target.timeTv = null;
    target.labelGv = null;
    target.bottomDividerV = null;

    // Clearing target marks the binding as spent, which is what the check above detects.
    this.target = null;
  }
}
