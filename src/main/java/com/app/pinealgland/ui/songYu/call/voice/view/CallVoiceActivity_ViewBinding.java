/*
 * Connects CallVoiceActivity to its layout. Eight view fields are looked up by id and cast, and
 * llHandup is bound both as a field and as the click source for the activity's onClick(). unbind
 * reverses all of it: it nulls the fields, detaches the click listener and drops the target.
 */
package com.app.pinealgland.ui.songYu.call.voice.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.R;
import com.app.pinealgland.widget.CircleImageView;

/**
 * ButterKnife binding for CallVoiceActivity: sets its bound fields and click methods from the
 * source view; clicks go through a debouncing listener.
 */
public class CallVoiceActivity_ViewBinding<T extends CallVoiceActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.llHandup so that unbind can still remove the click listener after the
   * activity's field has been nulled.
   */
  private View llHandupView;

  @UiThread
  public CallVoiceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.thumb = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'thumb'", CircleImageView.class);
    target.nameLabel = Utils.findRequiredViewAsType(source, R.id.nameLabel, "field 'nameLabel'", TextView.class);
    target.statusLabel = Utils.findRequiredViewAsType(source, R.id.statusLabel, "field 'statusLabel'", TextView.class);
    target.callTimeLabel = Utils.findRequiredViewAsType(source, R.id.callTimeLabel, "field 'callTimeLabel'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    target.llStart = Utils.findRequiredViewAsType(source, R.id.ll_start, "field 'llStart'", LinearLayout.class);
    target.llSLstart = Utils.findRequiredViewAsType(source, R.id.ll_SLstart, "field 'llSLstart'", LinearLayout.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", RelativeLayout.class);
    // llHandup is looked up once as a plain View, which serves both the field cast and the
    // listener registration; a wrong view type fails in castView.
    view = Utils.findRequiredView(source, R.id.llHandup, "field 'llHandup' and method 'onClick'");
    target.llHandup = Utils.castView(view, R.id.llHandup, "field 'llHandup'", LinearLayout.class);
    llHandupView = view;
    // The debouncing listener ignores a click that arrives before the previous click's re-enable
    // has run on the main thread, so a fast double tap reaches onClick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.thumb = null;
    target.nameLabel = null;
    target.statusLabel = null;
    target.callTimeLabel = null;
    target.rootLayout = null;
    target.llStart = null;
    target.llSLstart = null;
    target.llLayout = null;
    target.llHandup = null;

    // Clearing the listener stops a late click from calling onClick() on an activity whose
    // bindings are gone.
    llHandupView.setOnClickListener(null);
    llHandupView = null;

    this.target = null;
  }
}
