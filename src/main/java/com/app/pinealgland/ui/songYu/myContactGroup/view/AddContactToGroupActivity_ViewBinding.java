/*
 * Extends the base contact group binding with click handling for the new-group and confirm-move
 * text views. The base constructor binds every shared field first, then both views get debounced
 * listeners that call target.onClick. unbind clears these two listeners before handing off to the
 * base, which clears the fields and the target.
 */
package com.app.pinealgland.ui.songYu.myContactGroup.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

/**
 * ButterKnife binding for AddContactToGroupActivity: sets its bound click methods from the source
 * view; clicks go through a debouncing listener.
 */
public class AddContactToGroupActivity_ViewBinding<T extends AddContactToGroupActivity> extends BaseContactGroupActivity_ViewBinding<T> {
  private View tvNewBuildGroupView;

  private View tvConfirmMoveView;

  @UiThread
  public AddContactToGroupActivity_ViewBinding(final T target, View source) {
    // Runs first, so the base has already bound these two views as tvNewBuildGroup and
    // tvConfirmMove before listeners are added.
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.tv_new_build_group, "method 'onClick'");
    tvNewBuildGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_move, "method 'onClick'");
    tvConfirmMoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Checked before super.unbind, which sets target to null; a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    tvNewBuildGroupView.setOnClickListener(null);
    tvNewBuildGroupView = null;
    tvConfirmMoveView.setOnClickListener(null);
    tvConfirmMoveView = null;

    super.unbind();
  }
}
