/*
 * Connects the layout views of `UploadCertificateActivity` to its fields by ID. It also routes
 * clicks on the submit and back views to the activity's `onClick` through debouncing listeners.
 * `unbind` undoes all of this and can run only once.
 */
package com.app.pinealgland.ui.listener.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.R;
import com.app.pinealgland.view.MyGridView;

public class UploadCertificateActivity_ViewBinding<T extends UploadCertificateActivity> implements Unbinder {
  /**
   * Set to null by `unbind`, which is how a repeated `unbind` is detected.
   */
  protected T target;

  private View btnSumbitView;

  private View backView;

  @UiThread
  public UploadCertificateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // `findRequiredViewAsType` throws if the ID is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.myGridview = Utils.findRequiredViewAsType(source, R.id.myGridview, "field 'myGridview'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.btn_sumbit, "field 'btnSumbit' and method 'onClick'");
    target.btnSumbit = Utils.castView(view, R.id.btn_sumbit, "field 'btnSumbit'", TextView.class);
    btnSumbitView = view;
    // ButterKnife's `DebouncingOnClickListener` drops a further click that arrives before the
    // current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.promptTv = Utils.findRequiredViewAsType(source, R.id.prompt_tv, "field 'promptTv'", TextView.class);
    // The back view has no field on the activity; it is kept only in `backView` so its listener
    // can be removed in `unbind`.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second `unbind` call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.tvTitle = null;
    target.tvThree = null;
    target.myGridview = null;
    target.btnSumbit = null;
    target.promptTv = null;

    // Removing the listeners stops the views from calling into the activity after its fields have
    // been cleared.
    btnSumbitView.setOnClickListener(null);
    btnSumbitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
