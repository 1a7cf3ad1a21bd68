/*
 * Butter Knife binding for a label view holder: the constructor finds the content_tv view in the
 * item view as a TextView and stores it in tvContent, and unbind clears that field and the held
 * target.
 */
package com.app.pinealgland.ui.listener.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.michael.xx.msg_call.R;

/**
 * 纯视觉，不处理业务逻辑
 */
public class BaseLabelAdapter$BaseLabelViewHolder_ViewBinding<T extends BaseLabelAdapter.BaseLabelViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BaseLabelAdapter$BaseLabelViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'tvContent'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvContent = null;

    this.target = null;
  }
}
