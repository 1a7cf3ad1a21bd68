/*
 * Binds the five views that ListenerExperienceFragment declares with @BindView to their ids in the
 * inflated layout. unbind clears them again and then drops the target. Butter Knife's
 * findRequiredViewAsType throws when a view is missing or has the wrong type. A second call to
 * unbind throws.
 */
package com.app.pinealgland.ui.listener.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

public class ListenerExperienceFragment_ViewBinding<T extends ListenerExperienceFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ListenerExperienceFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // This id is taken from com.michael.xx.msg_call.R, the same class named in the fragment's
    // @BindView for contentTv.
    target.contentTv = Utils.findRequiredViewAsType(source, com.michael.xx.msg_call.R.id.content_tv, "field 'contentTv'", TextView.class);
    target.okButtonTv = Utils.findRequiredViewAsType(source, R.id.ok_button_tv, "field 'okButtonTv'", TextView.class);
    target.titleContainerLl = Utils.findRequiredViewAsType(source, R.id.title_container_ll, "field 'titleContainerLl'", LinearLayout.class);
    target.followTv = Utils.findRequiredViewAsType(source, R.id.follow_tv, "field 'followTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTv = null;
    target.contentTv = null;
    target.okButtonTv = null;
    target.titleContainerLl = null;
    target.followTv = null;

    this.target = null;
  }
}
