/*
 * Binds the item's two views into a SleepBottomItemView when ButterKnife.bind runs, and clears
 * them again on unbind.
 */
package com.app.pinealgland.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.michael.xx.msg_call.R;

public class SleepBottomItemView_ViewBinding<T extends SleepBottomItemView> implements Unbinder {
  protected T target;

  @UiThread
  public SleepBottomItemView_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or has the wrong view type, so the layout must
    // contain both views.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the target is dropped after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIcon = null;
    target.tvTitle = null;

    this.target = null;
  }
}
