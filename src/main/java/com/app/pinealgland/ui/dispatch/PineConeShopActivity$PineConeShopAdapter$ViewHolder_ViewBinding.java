/*
 * Connects a section row's holder to its views. The constructor looks up each required child of
 * the row view by id, casts it to the field's type and stores it in the holder. A missing view or
 * a view of the wrong type fails at that point with an exception naming the quoted field. The
 * rv_content id comes from the com.base.pinealgland R class and the other ids from
 * com.app.pinealgland.
 */
package com.app.pinealgland.ui.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

public class PineConeShopActivity$PineConeShopAdapter$ViewHolder_ViewBinding<T extends PineConeShopActivity.PineConeShopAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PineConeShopActivity$PineConeShopAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tvIndicator'", TextView.class);
    target.tvManager = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'tvManager'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, com.base.pinealgland.R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind, or an unbind after the target was cleared, throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIndicator = null;
    target.tvManager = null;
    target.ivMore = null;
    target.tvMore = null;
    target.rvContent = null;

    this.target = null;
  }
}
