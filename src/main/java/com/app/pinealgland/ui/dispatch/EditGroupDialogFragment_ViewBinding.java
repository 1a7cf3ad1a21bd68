/*
 * Binds the edit-group dialog fragment's views into its fields and sends clicks on the confirm
 * view and the root view to the fragment's onViewClicked. The constructor resolves every view up
 * front, and a missing id fails there. unbind then clears the fields and listeners, and it may run
 * only once for each binding.
 */
package com.app.pinealgland.ui.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

public class EditGroupDialogFragment_ViewBinding<T extends EditGroupDialogFragment>
    implements Unbinder {
  /**
   * Kept only until unbind, which sets it to null and uses that null to detect a second call.
   */
  protected T target;

  /**
   * Kept so unbind can detach the click listener it installed.
   */
  private View confirmView;

  private View rootView;

  @UiThread
  public EditGroupDialogFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvNameLength = Utils.findRequiredViewAsType(source, R.id.tv_name_length, "field 'tvNameLength'", TextView.class);
    target.etIntroduce = Utils.findRequiredViewAsType(source, R.id.et_introduce, "field 'etIntroduce'", EditText.class);
    target.tvIntroduceLength = Utils.findRequiredViewAsType(source, R.id.tv_introduce_length, "field 'tvIntroduceLength'", TextView.class);
    // This id comes from another module's R class, so it must exist in the layout the fragment
    // inflates.
    view = Utils.findRequiredView(source, com.michael.xx.msg_call.R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, com.michael.xx.msg_call.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    // A debouncing listener drops rapid repeat clicks, so one tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The root view is bound only for its click and gets no field, so the fragment tells the two
    // sources apart in onViewClicked by view id.
    view = Utils.findRequiredView(source, R.id.root, "method 'onViewClicked'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails loudly rather than dereferencing the listener views, which are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etName = null;
    target.tvNameLength = null;
    target.etIntroduce = null;
    target.tvIntroduceLength = null;
    target.tvConfirm = null;

    // Removing the listeners drops the anonymous classes that reference the fragment, so the views
    // no longer keep it reachable.
    confirmView.setOnClickListener(null);
    confirmView = null;
    rootView.setOnClickListener(null);
    rootView = null;

    this.target = null;
  }
}
