/*
 * Finds the five card views of a recommended-radio holder by id and nulls them all on unbind.
 */
package com.app.pinealgland.ui.discover.speech.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

public class RadioRecommentViewBinder$ViewHolder_ViewBinding<T extends RadioRecommentViewBinder.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RadioRecommentViewBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the item layout or the view is not the stated
    // type.
    target.ivLivePic = Utils.findRequiredViewAsType(source, R.id.iv_live_pic, "field 'ivLivePic'", ImageView.class);
    target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvLiveTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.michael.xx.msg_call.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.playNum = Utils.findRequiredViewAsType(source, R.id.play_num, "field 'playNum'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLivePic = null;
    target.tvLiveTitle = null;
    target.tvTime = null;
    target.playNum = null;
    target.name = null;

    this.target = null;
  }
}
