/*
 * Binds the eleven view fields of a group search row holder to their views in the row layout, and
 * clears them again on unbind. The constructor looks up every view by id in the source view and
 * casts it to the field's type. unbind nulls the same fields and then drops the holder reference,
 * so a binding can be unbound only once.
 */
package com.app.pinealgland.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

/**
 * ButterKnife binding for GroupSearchViewBinder.ViewHolder: sets its bound fields from the source
 * view.
 */
public class GroupSearchViewBinder$ViewHolder_ViewBinding<T extends GroupSearchViewBinder.ViewHolder> implements Unbinder {
  /**
   * Null once unbind has run; this null is what marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public GroupSearchViewBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required. If the id is missing from the source view, or the view has another
    // type, ButterKnife throws with the quoted field name in its message, so the layout and these
    // types must change together.
    target.vLabel = Utils.findRequiredViewAsType(source, R.id.vLabel, "field 'vLabel'", ImageView.class);
    target.thumb = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'thumb'", ImageView.class);
    target.nameLabel = Utils.findRequiredViewAsType(source, R.id.nameLabel, "field 'nameLabel'", TextView.class);
    target.msgLabel = Utils.findRequiredViewAsType(source, R.id.msgLabel, "field 'msgLabel'", TextView.class);
    target.msgTime = Utils.findRequiredViewAsType(source, R.id.msgTime, "field 'msgTime'", TextView.class);
    target.msgNumLabel = Utils.findRequiredViewAsType(source, R.id.msgNumLabel, "field 'msgNumLabel'", TextView.class);
    target.cheboxItemSongyu = Utils.findRequiredViewAsType(source, R.id.chebox_item_songyu, "field 'cheboxItemSongyu'", CheckBox.class);
    target.msgLayout = Utils.findRequiredViewAsType(source, R.id.msg_layout, "field 'msgLayout'", LinearLayout.class);
    target.tvGroupStatus = Utils.findRequiredViewAsType(source, R.id.tv_group_status, "field 'tvGroupStatus'", TextView.class);
    target.vLabelRightTop = Utils.findRequiredViewAsType(source, R.id.vLabel_right_top, "field 'vLabelRightTop'", TextView.class);
    target.tvAit = Utils.findRequiredViewAsType(source, R.id.tv_ait, "field 'tvAit'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.vLabel = null;
    target.thumb = null;
    target.nameLabel = null;
    target.msgLabel = null;
    target.msgTime = null;
    target.msgNumLabel = null;
    target.cheboxItemSongyu = null;
    target.msgLayout = null;
    target.tvGroupStatus = null;
    target.vLabelRightTop = null;
    target.tvAit = null;

    this.target = null;
  }
}
