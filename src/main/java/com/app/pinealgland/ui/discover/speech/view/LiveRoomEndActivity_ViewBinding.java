/*
 * Binds the views of LiveRoomEndActivity from a source view hierarchy into the activity's fields
 * and routes taps on three of them (the close icon, the close text and the back icon) to the
 * activity's onClick. The constructor must run on the UI thread, and each lookup throws if its
 * view is missing or of the wrong type. unbind reverses the work: it nulls every bound field,
 * removes the three click listeners and then clears the target.
 */
package com.app.pinealgland.ui.discover.speech.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.pinealgland.R;

public class LiveRoomEndActivity_ViewBinding<T extends LiveRoomEndActivity> implements Unbinder {
  protected T target;

  /**
   * v, v1 and v2 keep the three clickable views so that unbind can detach their listeners after
   * the activity's fields have been nulled.
   */
  private View v;

  private View v1;

  private View v2;

  @UiThread
  public LiveRoomEndActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, com.app.pinealgland.R.id.iv_close, "field 'ivClose'", ImageView.class);
    v = view;
    // Butterknife's DebouncingOnClickListener drops rapid repeat taps, so one burst of taps
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLiveStatus = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_live_status, "field 'tvLiveStatus'", TextView.class);
    target.tvLiveTime = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_live_time, "field 'tvLiveTime'", TextView.class);
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_close, "field 'tvClose' and method 'onClick'");
    target.tvClose = Utils.castView(view, com.app.pinealgland.R.id.tv_close, "field 'tvClose'", TextView.class);
    v1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon's id comes from a different resource class than the other views, so the
    // inflated layout must contain a view with that id.
    view = Utils.findRequiredView(source, com.michael.xx.msg_call.R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, com.michael.xx.msg_call.R.id.iv_back, "field 'ivBack'", ImageView.class);
    v2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNot = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_not, "field 'tvNot'", TextView.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_loading, "field 'tvLoading'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end, so a second unbind call fails here instead of calling
    // setOnClickListener on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivClose = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvLiveStatus = null;
    target.tvLiveTime = null;
    target.tvClose = null;
    target.ivBack = null;
    target.tvNot = null;
    target.tvLoading = null;

    v.setOnClickListener(null);
    v = null;
    v1.setOnClickListener(null);
    v1 = null;
    v2.setOnClickListener(null);
    v2 = null;

    this.target = null;
  }
}
