/*
 * Binds the seven views used by SellSharePackageView into its fields and clears them on unbind.
 * Each lookup goes through Utils.findRequiredViewAsType, which throws and names the field if the
 * id is absent from the source or the view has the wrong type. The imported R is the msg_call one,
 * so tv_title resolves there. iv_head and tv_name are qualified with the base R and the rest with
 * the app R, matching the ids in the class's @BindView annotations.
 */
package com.app.pinealgland.ui.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.michael.xx.msg_call.R;

public class SellSharePackageView_ViewBinding<T extends SellSharePackageView> implements Unbinder {
  protected T target;

  @UiThread
  public SellSharePackageView_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.llListenerIntroduce = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.ll_listener_introduce, "field 'llListenerIntroduce'", LinearLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, com.base.pinealgland.R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.base.pinealgland.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvExperience = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_experience, "field 'tvExperience'", TextView.class);
    target.ivQcode = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.iv_qcode, "field 'ivQcode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvIntroduce = null;
    target.llListenerIntroduce = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvExperience = null;
    target.ivQcode = null;

    this.target = null;
  }
}
