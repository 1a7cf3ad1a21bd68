/*
 * Binds the single time text view of a ContentTimeViewHolder and clears it in unbind; a second
 * unbind throws.
 */
package com.app.pinealgland.ui.songYu.systemNotice.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

/**
 * ButterKnife binding for SystemMessageAdapter.ContentTimeViewHolder: sets its bound fields from
 * the source view.
 */
public class SystemMessageAdapter$ContentTimeViewHolder_ViewBinding<T extends SystemMessageAdapter.ContentTimeViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SystemMessageAdapter$ContentTimeViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws, naming timeTv, if the row has no time_tv view or it is not a TextView, so a wrong
    // layout fails as soon as the holder is made.
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.timeTv = null;

    this.target = null;
  }
}
