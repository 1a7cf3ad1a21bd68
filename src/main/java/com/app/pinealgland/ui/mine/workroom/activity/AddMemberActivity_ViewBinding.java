/*
 * Wires AddMemberActivity's fields to views found in the source view and routes clicks on three of
 * them to the activity's onClick. Views that carry listeners are kept in private fields, so unbind
 * can detach those listeners after clearing the activity's fields. unbind throws if it is called
 * twice.
 */
package com.app.pinealgland.ui.mine.workroom.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.michael.xx.msg_call.R;

public class AddMemberActivity_ViewBinding<T extends AddMemberActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View cancelBtnView;

  private View tvRightView;

  private View backBtnView;

  @UiThread
  public AddMemberActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // R here is the msg_call module's class, so only tv_title resolves through it. The other ids
    // name com.app.pinealgland.R or com.base.mitarix.R explicitly.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.searchArea = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.searchArea, "field 'searchArea'", EditText.class);
    // Looked up once as a plain View and then cast for the field, so the same view carries both
    // the field and the click listener.
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.cancelBtn, "field 'cancelBtn' and method 'onClick'");
    target.cancelBtn = Utils.castView(view, com.app.pinealgland.R.id.cancelBtn, "field 'cancelBtn'", Button.class);
    cancelBtnView = view;
    // ButterKnife's debouncing listener ignores further clicks for a short moment after one is
    // handled, so rapid taps do not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.searchResultLV = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.searchResultLV, "field 'searchResultLV'", PullRecycler.class);
    target.noResultTextView = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.no_result_textView, "field 'noResultTextView'", TextView.class);
    target.loadingBar = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.loadingBar, "field 'loadingBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, com.app.pinealgland.R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlRead = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.rl_headArea, "field 'rlRead'", RelativeLayout.class);
    // btn_back has no field in the activity and only its listener is bound, so unbind has no field
    // to null for it.
    view = Utils.findRequiredView(source, com.base.mitarix.R.id.btn_back, "method 'onClick'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.searchArea = null;
    target.cancelBtn = null;
    target.searchResultLV = null;
    target.noResultTextView = null;
    target.loadingBar = null;
    target.tvRight = null;
    target.rlRead = null;

    // Listeners are removed after the fields are cleared, and each stored view reference is then
    // dropped.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;

    this.target = null;
  }
}
