/*
 * Finds six views of the ad list section in the source view and stores them on the holder; unbind
 * nulls each of them and then its own target reference. It extends no base binding and implements
 * Unbinder directly, so it alone owns target.
 */
package com.app.pinealgland.ui.listener.binder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

/**
 * ButterKnife binding for AdsListenerListViewBinder.ViewHolder: sets its bound fields from the
 * source view.
 */
public class AdsListenerListViewBinder$ViewHolder_ViewBinding<T extends AdsListenerListViewBinder.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AdsListenerListViewBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted field name if the id is missing or the view has a
    // different type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvMoreListener = Utils.findRequiredViewAsType(source, R.id.tv_more_listener, "field 'tvMoreListener'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iconIV = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIV'", ImageView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    // bgTop is a plain View, so only its presence is required, not a type.
    target.bgTop = Utils.findRequiredView(source, R.id.bg_top, "field 'bgTop'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleTv = null;
    target.tvMoreListener = null;
    target.recyclerView = null;
    target.iconIV = null;
    target.llHeader = null;
    target.bgTop = null;

    // Clearing target last is what makes a second unbind reach the IllegalStateException above.
    this.target = null;
  }
}
