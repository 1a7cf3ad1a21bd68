/*
 * Finds the iv_cover ImageView in the source view and assigns it to the holder's ivCover; unbind
 * nulls that field and the target, and a second unbind throws IllegalStateException.
 */
package com.app.pinealgland.ui.mine.binder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.michael.xx.msg_call.R;

public class CollectionPicViewBinder$ViewHolder_ViewBinding<T extends CollectionPicViewBinder.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CollectionPicViewBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing the target first makes this check catch any later unbind call on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
  }
}
