/*
 * Binds four views of a notice row, found by id in the source view, into the view holder's fields,
 * and clears them again on unbind. The target is kept only from construction until unbind, so a
 * second unbind throws.
 */
package com.app.pinealgland.ui.songYu.systemNotice.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

/**
 * ButterKnife binding for SystemMessageAdapter.Content1ViewHolder: sets its bound fields from the
 * source view.
 */
public class SystemMessageAdapter$Content1ViewHolder_ViewBinding<T extends SystemMessageAdapter.Content1ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SystemMessageAdapter$Content1ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if an id is missing or the view has another type, so a
    // layout change shows up here rather than later as a null field.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentTimeTv = Utils.findRequiredViewAsType(source, R.id.content_time_tv, "field 'contentTimeTv'", TextView.class);
    target.contentDesTV = Utils.findRequiredViewAsType(source, R.id.content_des_tv, "field 'contentDesTV'", TextView.class);
    target.contentImgIv = Utils.findRequiredViewAsType(source, R.id.content_img_iv, "field 'contentImgIv'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleTv = null;
    target.contentTimeTv = null;
    target.contentDesTV = null;
    target.contentImgIv = null;

    this.target = null;
  }
}
