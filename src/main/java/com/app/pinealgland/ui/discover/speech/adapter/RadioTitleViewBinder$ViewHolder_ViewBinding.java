/*
 * Finds the title holder's text view by id and clears it on unbind.
 */
package com.app.pinealgland.ui.discover.speech.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.michael.xx.msg_call.R;

public class RadioTitleViewBinder$ViewHolder_ViewBinding<T extends RadioTitleViewBinder.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RadioTitleViewBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the title id is missing or the view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A repeated unbind() throws once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;

    this.target = null;
  }
}
