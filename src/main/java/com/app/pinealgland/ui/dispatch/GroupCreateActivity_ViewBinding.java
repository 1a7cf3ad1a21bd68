/*
 * Binds the group-create screen's content list and sends clicks on its back, reset and preview
 * views to the activity's onViewClicked. The activity tells the three apart by view id. unbind
 * clears the list field and the three listeners, and a second call throws.
 */
package com.app.pinealgland.ui.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.pinealgland.R;

public class GroupCreateActivity_ViewBinding<T extends GroupCreateActivity> implements Unbinder {
  protected T target;

  /**
   * The three views are kept so unbind can detach exactly the listeners added here.
   */
  private View backView;

  private View resetView;

  private View previewView;

  @UiThread
  public GroupCreateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // rv_content resolves through the base module's R class, as the activity's own binding
    // annotation does.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    // The back id comes from yet another module's R class, and the layout must contain it or this
    // lookup throws.
    view = Utils.findRequiredView(source, com.michael.xx.msg_call.R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // Debouncing stops a double tap from, for example, calling createGroup twice through the
    // preview path.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_reset, "method 'onViewClicked'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_preview, "method 'onViewClicked'");
    previewView = view;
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
    // A cleared binding cannot be unbound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvContent = null;

    // Detaching the listeners frees the anonymous classes that hold the activity.
    backView.setOnClickListener(null);
    backView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    previewView.setOnClickListener(null);
    previewView = null;

    this.target = null;
  }
}
