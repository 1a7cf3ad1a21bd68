/*
 * Fills the six view fields of one group-create row holder from that row's inflated layout. It
 * installs no listeners, so unbind only nulls the fields and the stored target. Calling unbind
 * twice throws.
 */
package com.app.pinealgland.ui.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

public class GroupCreateActivity$GroupCreateAdapter$GroupCreateViewHolder_ViewBinding<T extends GroupCreateActivity.GroupCreateAdapter.GroupCreateViewHolder>
    implements Unbinder {
  protected T target;

  @UiThread
  public GroupCreateActivity$GroupCreateAdapter$GroupCreateViewHolder_ViewBinding(final T target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, so a mismatched row
    // layout fails when the holder is created.
    target.gpDivider = Utils.findRequiredViewAsType(source, R.id.gp_divider, "field 'gpDivider'", Group.class);
    // The top divider is bound as a plain View with no cast, because only its visibility is
    // changed.
    target.dividerTop = Utils.findRequiredView(source, R.id.divider_top, "field 'dividerTop'");
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    // rv_content is resolved through the base module's R class, and the holder's annotation uses
    // that same id.
    target.rvContent = Utils.findRequiredViewAsType(source, com.base.pinealgland.R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvExpandPackUp = Utils.findRequiredViewAsType(source, R.id.tv_expand_pack_up, "field 'tvExpandPackUp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind the target is null, which makes any repeat call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gpDivider = null;
    target.dividerTop = null;
    target.tvTitleCenter = null;
    target.tvTitleLeft = null;
    target.rvContent = null;
    target.tvExpandPackUp = null;

    // Clearing the target is what marks this binding as spent.
    this.target = null;
  }
}
