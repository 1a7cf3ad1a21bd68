/*
 * Connects a PromotionBackActivity to its layout. The constructor looks up the list, back button
 * and title views by id and stores them in the activity's fields, and unbind later clears them.
 * Clicks on the back button are routed to the activity's onClick.
 */
package com.app.pinealgland.ui.mine.generalize.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.base.pinealgland.R;

public class PromotionBackActivity_ViewBinding<T extends PromotionBackActivity> implements Unbinder {
  protected T target;

  private View backView;

  @UiThread
  public PromotionBackActivity_ViewBinding(final T target, View view) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(view, R.id.rv_content, "field 'rvContent'", PullRecyclerExtends.class);
    View view1 = Utils.findRequiredView(view, R.id.btn_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view1, R.id.btn_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind can remove the click listener later, because the activity's own field is
    // cleared separately.
    backView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(view, com.michael.xx.msg_call.R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvContent = null;
    target.ivBack = null;
    target.tvTitle = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
