/*
 * Connects SelectPackageActivity to its layout by finding each annotated view in the source view
 * and assigning it to the matching activity field. unbind clears those fields again so the
 * activity no longer holds views.
 */
package com.app.pinealgland.ui.find.addpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

public class SelectPackageActivity_ViewBinding<T extends SelectPackageActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SelectPackageActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of the wrong type, so the layout must
    // contain all seven views.
    target.naviFinishTv = Utils.findRequiredViewAsType(source, R.id.navi_finish_tv, "field 'naviFinishTv'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.actionSendTv = Utils.findRequiredViewAsType(source, R.id.action_send_tv, "field 'actionSendTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EditText.class);
    target.indicatorTv = Utils.findRequiredViewAsType(source, R.id.indicator_tv, "field 'indicatorTv'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, com.base.pinealgland.R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.naviFinishTv = null;
    target.toolbarTitle = null;
    target.actionSendTv = null;
    target.toolbar = null;
    target.contentEt = null;
    target.indicatorTv = null;
    target.tvTip = null;

    this.target = null;
  }
}
