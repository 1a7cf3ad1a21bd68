/*
 * Wires the five view fields of LocalHolderTrend to children of an item view by id, and clears
 * them again on unbind. The constructor fails fast when an id is missing or the view has the wrong
 * type. unbind may run only once, because it nulls target and a second call throws
 * IllegalStateException.
 */
package com.app.pinealgland.ui.mine.workroom.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

/**
 * ButterKnife binding for WorkRoomSpacePresneter.LocalHolderTrend: sets its bound fields from the
 * source view.
 */
public class WorkRoomSpacePresneter$LocalHolderTrend_ViewBinding<T extends WorkRoomSpacePresneter.LocalHolderTrend> implements Unbinder {
  protected T target;

  @UiThread
  public WorkRoomSpacePresneter$LocalHolderTrend_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is what appears in the error message if this view is absent.
    target.dynamicCommentTv = Utils.findRequiredViewAsType(source, R.id.dynamic_comment_tv, "field 'dynamicCommentTv'", TextView.class);
    target.dynamicTimeTv = Utils.findRequiredViewAsType(source, R.id.dynamic_time_tv, "field 'dynamicTimeTv'", TextView.class);
    target.dynamicTitle = Utils.findRequiredViewAsType(source, R.id.dynamic_title, "field 'dynamicTitle'", TextView.class);
    target.dynamicZanTv = Utils.findRequiredViewAsType(source, R.id.dynamic_zan_tv, "field 'dynamicZanTv'", TextView.class);
    target.picIv = Utils.findRequiredViewAsType(source, R.id.pic_iv, "field 'picIv'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the fields lets the holder drop its references to the item views.
    target.dynamicCommentTv = null;
    target.dynamicTimeTv = null;
    target.dynamicTitle = null;
    target.dynamicZanTv = null;
    target.picIv = null;

    // Clearing target is what makes a repeated unbind fail.
    this.target = null;
  }
}
