/*
 * Binds the avatar, account and time views of a PersonViewHolder from its source view. The
 * constructor throws IllegalStateException if any ID is missing or has another type. unbind()
 * clears the three fields and then target.
 */
package com.app.pinealgland.ui.mine.generalize.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

/**
 * ButterKnife binding for GeneralizeDetailsAdapter.PersonViewHolder: sets its bound fields from
 * the source view.
 */
public class GeneralizeDetailsAdapter$PersonViewHolder_ViewBinding<T extends GeneralizeDetailsAdapter.PersonViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GeneralizeDetailsAdapter$PersonViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted "field 'userPic'" text only names the field in the error message when the lookup
    // fails.
    target.userPic = Utils.findRequiredViewAsType(source, R.id.user_pic, "field 'userPic'", ImageView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.userPic = null;
    target.tvAccount = null;
    target.timeTv = null;

    this.target = null;
  }
}
