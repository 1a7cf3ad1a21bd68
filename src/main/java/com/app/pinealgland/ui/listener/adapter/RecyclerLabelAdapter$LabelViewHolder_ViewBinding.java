/*
 * ButterKnife binding for RecyclerLabelAdapter.LabelViewHolder. The constructor finds the label
 * text and check icon in the row view and writes them into the holder. unbind clears both fields,
 * and it may run only once.
 */
package com.app.pinealgland.ui.listener.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.michael.xx.msg_call.R;

public class RecyclerLabelAdapter$LabelViewHolder_ViewBinding<T extends RecyclerLabelAdapter.LabelViewHolder>
  implements Unbinder
{
  protected T target;

  @UiThread
  public RecyclerLabelAdapter$LabelViewHolder_ViewBinding(T target, View view)
  {
    this.target = target;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, so a layout
    // without content_tv fails when the holder is created.
    target.tvContent = Utils.findRequiredViewAsType(view, R.id.content_tv, "field 'tvContent'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(view, com.app.pinealgland.R.id.iv_check, "field 'ivCheck'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    // A second unbind finds target null and throws instead of quietly succeeding.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.tvContent = null;
    target.ivCheck = null;
    this.target = null;
  }
}
