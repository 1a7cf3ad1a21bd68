/*
 * Butter Knife binding for HomeSwitchItemViewBinder.ViewHolder. The constructor finds the required
 * back icon and the two tab TextViews in the source view and assigns them to the holder. unbind
 * clears all three fields and the stored target.
 */
package com.app.pinealgland.ui.listener.binder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.michael.xx.msg_call.R;

public class HomeSwitchItemViewBinder$ViewHolder_ViewBinding<T extends HomeSwitchItemViewBinder.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeSwitchItemViewBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The two tab ids come from com.app.pinealgland.R, while the back icon's id comes from the
    // imported R class.
    target.tvChat = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_chat, "field 'tvChat'", TextView.class);
    target.tvRadio = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_radio, "field 'tvRadio'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so calling it twice throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvChat = null;
    target.tvRadio = null;

    this.target = null;
  }
}
