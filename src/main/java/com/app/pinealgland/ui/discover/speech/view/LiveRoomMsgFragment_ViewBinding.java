/*
 * Binds LiveRoomMsgFragment's eight annotated views from its inflated layout and connects six of
 * them to the fragment's onClick: the share, send, unread badge, gift, call and calling views. The
 * list and text box only get their fields set. The constructor must run on the UI thread, and
 * every lookup is required, so a missing view or a view of the wrong type throws at bind time.
 * unbind nulls every field, removes the six listeners and clears the target, so it can run only
 * once.
 */
package com.app.pinealgland.ui.discover.speech.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

public class LiveRoomMsgFragment_ViewBinding<T extends LiveRoomMsgFragment> implements Unbinder {
  protected T target;

  /**
   * v to v5 hold the six clickable views in binding order so unbind can remove their listeners
   * after the fragment's fields are nulled.
   */
  private View v;

  private View v1;

  private View v2;

  private View v3;

  private View v4;

  private View v5;

  @UiThread
  public LiveRoomMsgFragment_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines the lookup and the cast, and throws if the view is absent or
    // has another type.
    target.lvContent = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lvContent'", ListView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    v = view;
    // The debouncing listener drops rapid repeat taps before they reach the fragment's onClick,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text box gets no click listener here because the fragment handles it with a touch
    // listener that enters input mode.
    target.etContent = Utils.findRequiredViewAsType(source, com.michael.xx.msg_call.R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    v1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_un_read_num, "field 'tvUnReadNum' and method 'onClick'");
    target.tvUnReadNum = Utils.castView(view, R.id.tv_un_read_num, "field 'tvUnReadNum'", TextView.class);
    v2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gift, "field 'ivGift' and method 'onClick'");
    target.ivGift = Utils.castView(view, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    v3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onClick'");
    target.ivCall = Utils.castView(view, R.id.iv_call, "field 'ivCall'", ImageView.class);
    v4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_calling, "field 'tvCalling' and method 'onClick'");
    target.tvCalling = Utils.castView(view, R.id.tv_calling, "field 'tvCalling'", TextView.class);
    v5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time fails here, because the target is cleared only at the end of
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvContent = null;
    target.ivShare = null;
    target.etContent = null;
    target.tvSend = null;
    target.tvUnReadNum = null;
    target.ivGift = null;
    target.ivCall = null;
    target.tvCalling = null;

    // Listeners are removed after the fields are nulled because the views themselves are still
    // held in v to v5.
    v.setOnClickListener(null);
    v = null;
    v1.setOnClickListener(null);
    v1 = null;
    v2.setOnClickListener(null);
    v2 = null;
    v3.setOnClickListener(null);
    v3 = null;
    v4.setOnClickListener(null);
    v4 = null;
    v5.setOnClickListener(null);
    v5 = null;

    this.target = null;
  }
}
