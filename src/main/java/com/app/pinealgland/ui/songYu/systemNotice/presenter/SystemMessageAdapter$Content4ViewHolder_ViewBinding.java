/*
 * Binds six views of a notice row, including a frame with a voice icon and a voice time label,
 * into the holder, and sets them back to null on unbind.
 */
package com.app.pinealgland.ui.songYu.systemNotice.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

/**
 * ButterKnife binding for SystemMessageAdapter.Content4ViewHolder: sets its bound fields from the
 * source view.
 */
public class SystemMessageAdapter$Content4ViewHolder_ViewBinding<T extends SystemMessageAdapter.Content4ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SystemMessageAdapter$Content4ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or has another view type, and
    // the message names the field. The lookups run in order, so the first missing view is the one
    // reported.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentVoiceIv = Utils.findRequiredViewAsType(source, R.id.content_voice_iv, "field 'contentVoiceIv'", ImageView.class);
    target.contentVoiceTimeTv = Utils.findRequiredViewAsType(source, R.id.content_voice_time_tv, "field 'contentVoiceTimeTv'", TextView.class);
    target.contentTimeTv = Utils.findRequiredViewAsType(source, R.id.content_time_tv, "field 'contentTimeTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, com.michael.xx.msg_call.R.id.content_tv, "field 'contentTv'", TextView.class);
    target.contentVoiceFl = Utils.findRequiredViewAsType(source, R.id.content_voice_fl, "field 'contentVoiceFl'", FrameLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // After unbind the target is null, so any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleTv = null;
    target.contentVoiceIv = null;
    target.contentVoiceTimeTv = null;
    target.contentTimeTv = null;
    target.contentTv = null;
    target.contentVoiceFl = null;

    this.target = null;
  }
}
