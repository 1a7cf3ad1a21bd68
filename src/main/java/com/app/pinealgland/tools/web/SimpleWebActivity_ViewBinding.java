/*
 * The constructor looks up each view by id in the source view and writes it into a field of the
 * activity; unbind sets the same fields back to null so the activity stops holding the views.
 * findRequiredViewAsType fails at once, naming the field, if a view is absent or of another type.
 * A binding can be unbound only once.
 */
package com.app.pinealgland.tools.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.widgets.CustomProgressbar;
import com.tencent.smtt.sdk.WebView;

/**
 * ButterKnife binding for SimpleWebActivity: sets its bound fields from the source view.
 */
public class SimpleWebActivity_ViewBinding<T extends SimpleWebActivity> implements Unbinder {
  /**
   * Held between construction and unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  /**
   * Must run on the main thread, since it reads views.
   */
  @UiThread
  public SimpleWebActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // contentWv must be the imported com.tencent.smtt.sdk WebView, not android.webkit.WebView, or
    // the type check fails.
    target.contentWv = Utils.findRequiredViewAsType(source, R.id.content_wv, "field 'contentWv'", WebView.class);
    target.webLoadingPb = Utils.findRequiredViewAsType(source, R.id.web_loading_pb, "field 'webLoadingPb'", CustomProgressbar.class);
    target.errorDataLl = Utils.findRequiredViewAsType(source, R.id.error_data_ll, "field 'errorDataLl'", LinearLayout.class);
    target.reconnectTv = Utils.findRequiredViewAsType(source, R.id.reconnect_tv, "field 'reconnectTv'", TextView.class);
    target.rootContainerRl = Utils.findRequiredViewAsType(source, R.id.root_container_rl, "field 'rootContainerRl'", RelativeLayout.class);
    target.shareIv = Utils.findRequiredViewAsType(source, R.id.share_iv, "field 'shareIv'", ImageView.class);
    // ivPsy is bound to iv_psy_test, the only field here whose name does not mirror its id.
    target.ivPsy = Utils.findRequiredViewAsType(source, R.id.iv_psy_test, "field 'ivPsy'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.actionSendTv = Utils.findRequiredViewAsType(source, R.id.action_send_tv, "field 'actionSendTv'", TextView.class);
  }

  /**
   * A subclass binding that overrides unbind must call this one.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.toolbar = null;
    target.contentWv = null;
    target.webLoadingPb = null;
    target.errorDataLl = null;
    target.reconnectTv = null;
    target.rootContainerRl = null;
    target.shareIv = null;
    target.ivPsy = null;
    target.toolbarTitle = null;
    target.actionSendTv = null;

    // Dropping the reference last lets the activity be collected and marks the binding as spent.
    this.target = null;
  }
}
