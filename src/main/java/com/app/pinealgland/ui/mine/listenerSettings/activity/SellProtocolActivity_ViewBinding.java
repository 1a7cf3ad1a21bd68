/*
 * Binds the title, back icon, WebView and progress bar of a SellProtocolActivity, and sends clicks
 * on back, agree and disagree to its single onClick. unbind runs once: it nulls the four fields,
 * removes the three listeners and clears target, and a second call throws.
 */
package com.app.pinealgland.ui.mine.listenerSettings.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.michael.xx.msg_call.R;
import com.tencent.smtt.sdk.WebView;

public class SellProtocolActivity_ViewBinding<T extends SellProtocolActivity> implements Unbinder {
  protected T target;

  private View viewBtnBack;

  private View viewTvAgree;

  private View viewTvDisagree;

  @UiThread
  public SellProtocolActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The back icon is both a field and a click target, so the same View fills ivBack and is kept
    // for unbinding.
    view = Utils.findRequiredView(source, com.base.pinealgland.R.id.btn_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, com.base.pinealgland.R.id.btn_back, "field 'ivBack'", ImageView.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The cast checks against the WebView class imported from the SDK, not the platform one, so
    // the layout must declare that same class.
    target.contentWv = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.content_wv, "field 'contentWv'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.web_loading_pb, "field 'progressBar'", ProgressBar.class);
    // Agree and disagree get only method bindings. The private view fields exist just so unbind
    // can detach their listeners.
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_agree, "method 'onClick'");
    viewTvAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_disagree, "method 'onClick'");
    viewTvDisagree = view;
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
    // Nulling target at the end is what makes this check fail on a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivBack = null;
    target.contentWv = null;
    target.progressBar = null;

    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewTvAgree.setOnClickListener(null);
    viewTvAgree = null;
    viewTvDisagree.setOnClickListener(null);
    viewTvDisagree = null;

    this.target = null;
  }
}
