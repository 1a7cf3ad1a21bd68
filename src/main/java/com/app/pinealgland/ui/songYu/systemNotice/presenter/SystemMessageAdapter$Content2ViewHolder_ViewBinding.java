/*
 * Looks up five views of a notice row by id and assigns them to the holder: its texts, a bottom
 * container and a jump label. unbind sets each field and the stored target to null.
 */
package com.app.pinealgland.ui.songYu.systemNotice.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

/**
 * ButterKnife binding for SystemMessageAdapter.Content2ViewHolder: sets its bound fields from the
 * source view.
 */
public class SystemMessageAdapter$Content2ViewHolder_ViewBinding<T extends SystemMessageAdapter.Content2ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SystemMessageAdapter$Content2ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentTimeTv = Utils.findRequiredViewAsType(source, R.id.content_time_tv, "field 'contentTimeTv'", TextView.class);
    // content_tv is taken from another module's R class, unlike the other ids, so the row layout
    // must contain the view with that module's id.
    target.contentTv = Utils.findRequiredViewAsType(source, com.michael.xx.msg_call.R.id.content_tv, "field 'contentTv'", TextView.class);
    target.containerCardBottomLl = Utils.findRequiredViewAsType(source, R.id.container_card_bottom_ll, "field 'containerCardBottomLl'", LinearLayout.class);
    target.tvJumpText = Utils.findRequiredViewAsType(source, R.id.tv_jump_text, "field 'tvJumpText'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The target is already null after a first unbind, so the binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleTv = null;
    target.contentTimeTv = null;
    target.contentTv = null;
    target.containerCardBottomLl = null;
    target.tvJumpText = null;

    this.target = null;
  }
}
