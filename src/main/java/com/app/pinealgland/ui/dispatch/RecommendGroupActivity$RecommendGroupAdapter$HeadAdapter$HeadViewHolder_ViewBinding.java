/*
 * Looks up the one avatar ImageView inside a group's head item and assigns it to the holder's
 * ivHead field; unbind clears that field and the stored target. A second unbind throws.
 */
package com.app.pinealgland.ui.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.base.pinealgland.R;

public class RecommendGroupActivity$RecommendGroupAdapter$HeadAdapter$HeadViewHolder_ViewBinding<T extends RecommendGroupActivity.RecommendGroupAdapter.HeadAdapter.HeadViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RecommendGroupActivity$RecommendGroupAdapter$HeadAdapter$HeadViewHolder_ViewBinding(
      T target, View source) {
    this.target = target;

    // Throws if the inflated head layout lacks iv_head or that view is not an ImageView.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Null here means unbind already ran once, so repeating it is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHead = null;

    this.target = null;
  }
}
