/*
 * Looks up the seven views of one recommended-group row in the row's inflated view and stores them
 * in the view holder's fields, so bind code can reach them without lookups. The constructor fills
 * every field at once, and unbind clears the same fields plus the stored target. Calls must follow
 * construct, then unbind once.
 */
package com.app.pinealgland.ui.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.michael.xx.msg_call.R;

public class RecommendGroupActivity$RecommendGroupAdapter$ContentViewHolder_ViewBinding<T extends RecommendGroupActivity.RecommendGroupAdapter.ContentViewHolder> implements Unbinder {
  /**
   * Holds the view holder from construction until unbind; a null value marks the bindings as
   * already cleared.
   */
  protected T target;

  @UiThread
  public RecommendGroupActivity$RecommendGroupAdapter$ContentViewHolder_ViewBinding(T target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // class, and puts the quoted field description in the error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvListenerCount = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_listener_count, "field 'tvListenerCount'", TextView.class);
    target.rvHead = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.rv_head, "field 'rvHead'", RecyclerView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.btnRecommend = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.btn_recommend, "field 'btnRecommend'", Button.class);
    target.btnRemove = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.btn_remove, "field 'btnRemove'", Button.class);
    target.btnJoinShop = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.btn_join_shop, "field 'btnJoinShop'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null from the end of the first call and throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvListenerCount = null;
    target.rvHead = null;
    target.ivEdit = null;
    target.btnRecommend = null;
    target.btnRemove = null;
    target.btnJoinShop = null;

    // Dropping the reference last means any failure while clearing fields leaves the binding still
    // marked as bound.
    this.target = null;
  }
}
