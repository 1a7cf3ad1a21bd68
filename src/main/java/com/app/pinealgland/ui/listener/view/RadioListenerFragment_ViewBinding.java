/*
 * Connects a RadioListenerFragment to its inflated views. The constructor looks up each required
 * view by id, stores the typed ones in the fragment's fields, and gives six clickable views a
 * debouncing listener that forwards to the fragment's onClick. Each clickable view is also kept in
 * a field of its own, so unbind can clear its listener later. unbind may run only once: it nulls
 * the fragment's view fields and this object's references, and a second call throws.
 */
package com.app.pinealgland.ui.listener.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.base.pinealgland.R;

public class RadioListenerFragment_ViewBinding<T extends RadioListenerFragment> implements Unbinder {
  protected T target;

  private View tvTipsView;

  private View tvInviteView;

  private View ivCancelView;

  private View tvPartInView;

  private View tvFollowView;

  private View liveHelpView;

  @UiThread
  public RadioListenerFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The id for pullRecycler comes from the imported base library R, while every other id uses
    // the app's R. The findRequired lookups throw if a view is missing or has the wrong type.
    target.pullRecycler = Utils.findRequiredViewAsType(source, R.id.pullRecycler, "field 'pullRecycler'", PullRecyclerExtends.class);
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_tips, "field 'tvTips' and method 'onClick'");
    target.tvTips = Utils.castView(view, com.app.pinealgland.R.id.tv_tips, "field 'tvTips'", TextView.class);
    tvTipsView = view;
    // The debouncing listener suppresses a second click until the first has been processed, so a
    // quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_invite, "field 'tvInvite' and method 'onClick'");
    target.tvInvite = Utils.castView(view, com.app.pinealgland.R.id.tv_invite, "field 'tvInvite'", TextView.class);
    tvInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llTips = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.ll_tips, "field 'llTips'", LinearLayout.class);
    target.tvOnlineNum = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_online_num, "field 'tvOnlineNum'", TextView.class);
    // iv_cancel, tv_part_in, tv_follow and live_help have no field in the fragment. Only their
    // listener is wired, and their view is kept here.
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.iv_cancel, "method 'onClick'");
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_part_in, "method 'onClick'");
    tvPartInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_follow, "method 'onClick'");
    tvFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.live_help, "method 'onClick'");
    liveHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pullRecycler = null;
    target.tvTips = null;
    target.tvInvite = null;
    target.llTips = null;
    target.tvOnlineNum = null;

    // Clearing each listener removes the reference from the view back to the fragment.
    tvTipsView.setOnClickListener(null);
    tvTipsView = null;
    tvInviteView.setOnClickListener(null);
    tvInviteView = null;
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    tvPartInView.setOnClickListener(null);
    tvPartInView = null;
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
    liveHelpView.setOnClickListener(null);
    liveHelpView = null;

    // Nulling target last marks this binding as cleared for the check at the top.
    this.target = null;
  }
}
