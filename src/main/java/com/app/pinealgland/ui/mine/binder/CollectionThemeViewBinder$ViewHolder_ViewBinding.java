/*
 * Looks up the five views of a theme row in the source view (cover image, content, label, price,
 * buy count) and assigns each to the matching holder field. The cover is found under
 * iv_theme_cover, not iv_cover. unbind nulls every field and the target, and throws on a second
 * call.
 */
package com.app.pinealgland.ui.mine.binder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

public class CollectionThemeViewBinder$ViewHolder_ViewBinding<T extends CollectionThemeViewBinder.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CollectionThemeViewBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails right away if its id is missing or has the wrong view type, naming the
    // field in the message.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_theme_cover, "field 'ivCover'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means this binding was already cleared, so the call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops this holder's references to the row's views once it is unbound.
    target.ivCover = null;
    target.tvContent = null;
    target.tvLabel = null;
    target.tvPrice = null;
    target.tvBuyNum = null;
  }
}
