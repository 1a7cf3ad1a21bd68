/*
 * Looks up the seven views of a voice-course row (title, name, price, count, label, cover and
 * duration) and assigns each to the holder. The ids come from three R classes: the plain R import,
 * com.base.mitarix.R and com.app.pinealgland.R. unbind nulls all seven fields and the target, and
 * throws if it is called again.
 */
package com.app.pinealgland.ui.mine.binder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.michael.xx.msg_call.R;

public class CollectionVoiceCourseViewBinder$ViewHolder_ViewBinding<T extends CollectionVoiceCourseViewBinder.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CollectionVoiceCourseViewBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Any missing id or wrong view type fails here at construction, with the field name in the
    // error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tvName and tvNum use ids from com.base.mitarix.R, and price, label and duration use
    // com.app.pinealgland.R; the rest use the imported R.
    target.tvName = Utils.findRequiredViewAsType(source, com.base.mitarix.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, com.base.mitarix.R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_duration, "field 'tvDuration'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is set to null only on the first unbind, so this guard catches every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the holder drop its references to the unbound row's views.
    target.tvTitle = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.tvLabel = null;
    target.ivCover = null;
    target.tvDuration = null;
  }
}
