/*
 * Looks up FragmentIndex's views by id in the source view, casts each to its field type, and wires
 * three of them to the fragment's onClick through debouncing listeners. The constructor fills nine
 * fields; unbind nulls the same nine, removes the three listeners and drops the target, so a
 * second unbind throws. A missing id or a wrong view type fails in the constructor.
 */
package com.app.pinealgland.ui.listener.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.tencent.smtt.sdk.WebView;

/**
 * ButterKnife binding for FragmentIndex: sets its bound fields and click methods from the source
 * view; clicks go through a debouncing listener.
 */
public class FragmentIndex_ViewBinding<T extends FragmentIndex> implements Unbinder {
  protected T target;

  /**
   * The clickable views are held here, apart from the target's fields, so unbind can clear their
   * listeners even though the prompt-cancel view has no field on the target.
   */
  private View flWorkbenchView;

  private View ivScoreView;

  private View ivPromptCancelView;

  @UiThread
  public FragmentIndex_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is of another type; the quoted
    // text names the field in that error.
    target.contentWv = Utils.findRequiredViewAsType(source, R.id.content_wv, "field 'contentWv'", WebView.class);
    target.flPrompt = Utils.findRequiredViewAsType(source, R.id.fl_prompt_vip, "field 'flPrompt'", FrameLayout.class);
    target.promptVipIv = Utils.findRequiredViewAsType(source, R.id.prompt_vip_iv, "field 'promptVipIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_workbench, "field 'flWorkbench' and method 'onClick'");
    target.flWorkbench = Utils.castView(view, R.id.fl_workbench, "field 'flWorkbench'", FrameLayout.class);
    flWorkbenchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivWorkbench = Utils.findRequiredViewAsType(source, R.id.iv_workbench, "field 'ivWorkbench'", ImageView.class);
    target.tvWorkbenchMsg = Utils.findRequiredViewAsType(source, R.id.tv_workbench_msg, "field 'tvWorkbenchMsg'", TextView.class);
    // This id comes from the base module's R class, not the app's.
    target.pullRecycler = Utils.findRequiredViewAsType(source, com.base.pinealgland.R.id.pullRecycler, "field 'pullRecycler'", PullRecyclerExtends.class);
    target.ivRechargePrompt = Utils.findRequiredViewAsType(source, R.id.iv_recharge_promt, "field 'ivRechargePrompt'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_score, "field 'ivScore' and method 'onClick'");
    target.ivScore = Utils.castView(view, R.id.iv_score, "field 'ivScore'", ImageView.class);
    ivScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a click handler is bound here; the fragment keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.iv_prompt_cancel, "method 'onClick'");
    ivPromptCancelView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.contentWv = null;
    target.flPrompt = null;
    target.promptVipIv = null;
    target.flWorkbench = null;
    target.ivWorkbench = null;
    target.tvWorkbenchMsg = null;
    target.pullRecycler = null;
    target.ivRechargePrompt = null;
    target.ivScore = null;

    // Listeners are removed so the views no longer reference the anonymous classes that hold the
    // fragment.
    flWorkbenchView.setOnClickListener(null);
    flWorkbenchView = null;
    ivScoreView.setOnClickListener(null);
    ivScoreView = null;
    ivPromptCancelView.setOnClickListener(null);
    ivPromptCancelView = null;

    // Clearing the target last is what makes a second unbind throw.
    this.target = null;
  }
}
