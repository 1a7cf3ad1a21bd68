/*
 * Connects the views in a WriteEncourageActivity layout to the activity's fields, and clears them
 * again. The constructor looks up each id in the given source view and casts the result to the
 * field's type. unbind nulls those same fields and drops the stored target, so it can run only
 * once per binding.
 */
package com.app.pinealgland.ui.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.widgets.CustomGridView;

public class WriteEncourageActivity_ViewBinding<T extends WriteEncourageActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value here is how unbind detects a second
   * call.
   */
  protected T target;

  @UiThread
  public WriteEncourageActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and the quoted text names the field in that error. The ids come from several R classes, as
    // each call names.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivHead = Utils.findRequiredViewAsType(source, com.base.mitarix.R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, com.base.mitarix.R.id.iv_level, "field 'ivLevel'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, com.michael.xx.msg_call.R.id.et_content, "field 'etContent'", EditText.class);
    target.changeLabelSetTv = Utils.findRequiredViewAsType(source, R.id.change_label_set_tv, "field 'changeLabelSetTv'", TextView.class);
    target.labelGv = Utils.findRequiredViewAsType(source, R.id.label_gv, "field 'labelGv'", CustomGridView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    target.activityEncourageActivity = Utils.findRequiredViewAsType(source, R.id.activity_encourage_activirty, "field 'activityEncourageActivity'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails loudly here instead of silently nulling fields on an activity it no
    // longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to the views while the activity object
    // itself may live on.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivHead = null;
    target.ivLevel = null;
    target.tvUsername = null;
    target.etContent = null;
    target.changeLabelSetTv = null;
    target.labelGv = null;
    target.btnConfirm = null;
    target.activityEncourageActivity = null;

    this.target = null;
  }
}
