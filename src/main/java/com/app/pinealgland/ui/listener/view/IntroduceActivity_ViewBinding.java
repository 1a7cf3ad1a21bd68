/*
 * Binds eight views from an introduce screen's layout into the fields of an IntroduceActivity, and
 * clears them again. The constructor looks up each id in the source view with Butter Knife's
 * findRequiredViewAsType, which throws when a view is missing or has the wrong type, and writes
 * the result onto the target. unbind nulls the same fields and then drops the target.
 */
package com.app.pinealgland.ui.listener.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

public class IntroduceActivity_ViewBinding<T extends IntroduceActivity> implements Unbinder {
  protected T target;

  @UiThread
  public IntroduceActivity_ViewBinding(T target, View source) {
    // The target is kept so that unbind can later reach the same fields it filled here.
    this.target = target;

    target.naviFinishTv = Utils.findRequiredViewAsType(source, R.id.navi_finish_tv, "field 'naviFinishTv'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.actionSendTv = Utils.findRequiredViewAsType(source, R.id.action_send_tv, "field 'actionSendTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.introduceEdit = Utils.findRequiredViewAsType(source, R.id.introduce_edit, "field 'introduceEdit'", EditText.class);
    // This id comes from com.base.mitarix.R, not this module's R.
    target.textCountTv = Utils.findRequiredViewAsType(source, com.base.mitarix.R.id.text_count_tv, "field 'textCountTv'", TextView.class);
    target.captionTv = Utils.findRequiredViewAsType(source, R.id.caption_tv, "field 'captionTv'", TextView.class);
    target.bottomContainerRl = Utils.findRequiredViewAsType(source, R.id.bottom_container_rl, "field 'bottomContainerRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of failing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.naviFinishTv = null;
    target.toolbarTitle = null;
    target.actionSendTv = null;
    target.toolbar = null;
    target.introduceEdit = null;
    target.textCountTv = null;
    target.captionTv = null;
    target.bottomContainerRl = null;

    // The target is cleared last, which makes this binding usable only once.
    this.target = null;
  }
}
