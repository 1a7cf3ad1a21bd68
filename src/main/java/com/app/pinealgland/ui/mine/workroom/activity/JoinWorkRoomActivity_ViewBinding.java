/*
 * Binds the join-workroom screen's title, create button, list and help icon into a
 * JoinWorkRoomActivity, using ButterKnife. Clicks on the create, help, back and search views go to
 * the activity's single onClick. The binding keeps those four views so unbind can remove their
 * listeners after it nulls the target's fields.
 */
package com.app.pinealgland.ui.mine.workroom.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.michael.xx.msg_call.R;

public class JoinWorkRoomActivity_ViewBinding<T extends JoinWorkRoomActivity> implements Unbinder {
  protected T target;

  private View viewTvRight;

  private View viewIvLeft;

  private View viewHelpIv;

  private View viewSearchFl;

  /**
   * Runs on the UI thread. A missing or wrongly typed id throws here, so the activity never starts
   * with a null field.
   */
  @UiThread
  public JoinWorkRoomActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_right is looked up once and used for both the field and the listener.
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, com.app.pinealgland.R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    // Every listener forwards to target.onClick(v), which tells views apart by id. Debouncing
    // drops rapid repeat taps across these views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvContent = Utils.findRequiredViewAsType(source, com.base.mitarix.R.id.rv_content, "field 'rvContent'", PullRecycler.class);
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.help_iv, "field 'helpIv' and method 'onClick'");
    target.helpIv = Utils.castView(view, com.app.pinealgland.R.id.help_iv, "field 'helpIv'", ImageView.class);
    viewHelpIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_left and search_fl have a listener but no field. The binding holds the only references
    // used to unbind them.
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.iv_left, "method 'onClick'");
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.search_fl, "method 'onClick'");
    viewSearchFl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears fields first, then removes and drops listeners. A second call throws because target is
   * already null, and overrides must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvRight = null;
    target.rvContent = null;
    target.helpIv = null;

    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewHelpIv.setOnClickListener(null);
    viewHelpIv = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewSearchFl.setOnClickListener(null);
    viewSearchFl = null;

    // Nulling target last keeps it available to the steps above and marks the binding as cleared.
    this.target = null;
  }
}
