/*
 * Binds the deposit screen's title, amount field and submit button into a CashDepositActivity,
 * using ButterKnife. It routes clicks on the submit, back and help views to the activity's shared
 * onClick. The three clicked views are kept in this binding so unbind can remove their listeners
 * after clearing the target's fields.
 */
package com.app.pinealgland.ui.mine.workroom.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

public class CashDepositActivity_ViewBinding<T extends CashDepositActivity> implements Unbinder {
  protected T target;

  private View viewBtnSumbit;

  private View viewIvBack;

  private View viewIssueBtn;

  /**
   * Runs on the UI thread. Each lookup throws at once if the layout lacks the id or the view has
   * the wrong type.
   */
  @UiThread
  public CashDepositActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EditText.class);
    // btn_sumbit needs both a field and a click listener, so it is found once and the same view
    // serves both.
    view = Utils.findRequiredView(source, R.id.btn_sumbit, "field 'btnSumbit' and method 'onClick'");
    target.btnSumbit = Utils.castView(view, R.id.btn_sumbit, "field 'btnSumbit'", TextView.class);
    viewBtnSumbit = view;
    // All three listeners call the same onClick, which switches on the view id. Debouncing drops
    // repeated taps until the previous click is released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_back and issue_btn have no target field. The binding's own references are the only way
    // unbind can reach them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.issue_btn, "method 'onClick'");
    viewIssueBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Nulls the activity's fields, then clears and drops each listener. It throws if called a second
   * time, and overrides must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTv = null;
    target.contentEt = null;
    target.btnSumbit = null;

    viewBtnSumbit.setOnClickListener(null);
    viewBtnSumbit = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIssueBtn.setOnClickListener(null);
    viewIssueBtn = null;

    // Set last so the double-unbind check above only fires on a second call.
    this.target = null;
  }
}
