/*
 * Looks up the views of a SellShareListenerView by id in the given source view, stores them in the
 * target's fields, and later clears them again. The constructor fills ten fields.
 * Utils.findRequiredViewAsType throws, naming the quoted field, when an id is missing or the view
 * has a different type. unbind nulls the same ten fields and then drops the target, so each
 * binding can be unbound only once.
 */
package com.app.pinealgland.ui.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.base.pinealgland.R;

public class SellShareListenerView_ViewBinding<T extends SellShareListenerView> implements Unbinder {
  protected T target;

  @UiThread
  public SellShareListenerView_ViewBinding(T target, View source) {
    this.target = target;

    // iv_head and tv_name resolve through the imported base R class, while the other eight ids are
    // qualified with the app's R class.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLabel1 = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_label_1, "field 'tvLabel1'", TextView.class);
    target.tvLabel2 = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_label_2, "field 'tvLabel2'", TextView.class);
    target.tvLabel3 = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_label_3, "field 'tvLabel3'", TextView.class);
    target.tvLabel4 = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_label_4, "field 'tvLabel4'", TextView.class);
    target.ivUp = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.iv_up, "field 'ivUp'", ImageView.class);
    target.tvOneIntroduce = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_one_introduce, "field 'tvOneIntroduce'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.ivQcode = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.iv_qcode, "field 'ivQcode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds the target already cleared and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHead = null;
    target.tvName = null;
    target.tvLabel1 = null;
    target.tvLabel2 = null;
    target.tvLabel3 = null;
    target.tvLabel4 = null;
    target.ivUp = null;
    target.tvOneIntroduce = null;
    target.tvIntroduce = null;
    target.ivQcode = null;

    this.target = null;
  }
}
