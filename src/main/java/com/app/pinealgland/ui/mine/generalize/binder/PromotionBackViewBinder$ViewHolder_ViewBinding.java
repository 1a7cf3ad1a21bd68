/*
 * Looks up the four text views of a promotion-back row by id in the row's root view and stores
 * them in the holder's fields when constructed, then clears those fields in unbind. unbind can
 * succeed only once per binding.
 */
package com.app.pinealgland.ui.mine.generalize.binder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

public class PromotionBackViewBinder$ViewHolder_ViewBinding<T extends PromotionBackViewBinder.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PromotionBackViewBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    // Title and content ids come from another module's resource class, while month and year use
    // this app's; a missing view makes the lookup throw instead of leaving the field null.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.michael.xx.msg_call.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, com.michael.xx.msg_call.R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMonth = null;
    target.tvYear = null;
    target.tvTitle = null;
    target.tvContent = null;

    this.target = null;
  }
}
