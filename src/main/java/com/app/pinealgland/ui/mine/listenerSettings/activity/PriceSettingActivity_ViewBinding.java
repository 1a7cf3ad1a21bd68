/*
 * Binds the views of a price settings screen to the fields of a PriceSettingActivity and sends
 * clicks on seven of them to its onViewClicked method. The constructor looks up each view by id
 * under source, checks its type, and stores it in the target. For each clickable view it also
 * keeps its own reference so unbind can detach the listener later. unbind is meant to be called
 * once after construction: it nulls the 27 target fields, removes the 7 listeners and clears
 * target, so a second call throws.
 */
package com.app.pinealgland.ui.mine.listenerSettings.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.michael.xx.msg_call.R;

/**
 * The type parameter lets the same binding fill in subclasses of PriceSettingActivity; every field
 * it writes must be reachable from this package.
 */
public class PriceSettingActivity_ViewBinding<T extends PriceSettingActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; the null is what unbind checks to
   * detect a second call.
   */
  protected T target;

  /**
   * This and the six fields below keep the clickable views apart from target's fields, so unbind
   * can still reach them to remove listeners after it has nulled the fields in target.
   */
  private View viewIvBack;

  private View viewTvSubmit;

  private View viewCbFirstBtn;

  private View viewTvPrompt;

  private View viewLlTime;

  private View viewCbFifteenBtn;

  private View viewCbSixtyBtn;

  /**
   * Runs on the UI thread. A missing id, or a view of the wrong class, throws
   * IllegalStateException with the quoted description in the message, so the layout and the
   * target's field types must stay in step.
   */
  @UiThread
  public PriceSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The raw View is held in view because it is needed three times: for the cast into the field,
    // for the listener field, and for setOnClickListener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // All seven listeners forward to the same onViewClicked, which therefore has to tell the views
    // apart by v.getId(). The debouncing base drops a second click that arrives before the first
    // one's posted reset has run, so a fast double tap fires only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The lookup uses the id alone; the quoted text only goes into the error message, so renaming
    // a field means changing the assignment, not the string.
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, com.app.pinealgland.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvServiceName = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    // The id is cb_first_btn but the field is cbServieSwitch. The view is found by the id and
    // stored under the field name exactly as written.
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.cb_first_btn, "field 'cbServieSwitch' and method 'onViewClicked'");
    target.cbServieSwitch = Utils.castView(view, com.app.pinealgland.R.id.cb_first_btn, "field 'cbServieSwitch'", Button.class);
    viewCbFirstBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPriceName = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_price_name, "field 'tvPriceName'", TextView.class);
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_price_unit, "field 'tvPriceUnit'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.et_price, "field 'etPrice'", EditText.class);
    target.tvWarnPrompt = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_warn_prompt, "field 'tvWarnPrompt'", TextView.class);
    target.llPriceContainer = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.ll_price_container, "field 'llPriceContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_prompt, "field 'tvPrompt' and method 'onViewClicked'");
    target.tvPrompt = Utils.castView(view, com.app.pinealgland.R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    viewTvPrompt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The lookup uses tiv_total_price even though the field is tvTotalPrice; the layout must carry
    // that exact id.
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tiv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.llTotalPrice = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.ll_total_price, "field 'llTotalPrice'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = Utils.castView(view, com.app.pinealgland.R.id.ll_time, "field 'llTime'", LinearLayout.class);
    viewLlTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_text_tips, "field 'tvTips'", TextView.class);
    target.tvTaxPrice = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_tax_price, "field 'tvTaxPrice'", TextView.class);
    // Same pattern for the fifteen group: a clickable button, then its frame, price input, tax
    // label and container with no listener. The sixty group below repeats it.
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.cb_fifteen_btn, "field 'cbFifteenBtn' and method 'onViewClicked'");
    target.cbFifteenBtn = Utils.castView(view, com.app.pinealgland.R.id.cb_fifteen_btn, "field 'cbFifteenBtn'", Button.class);
    viewCbFifteenBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flFifteen = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.fl_fifteen, "field 'flFifteen'", FrameLayout.class);
    target.etFifteenPrice = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.et_fifteen_price, "field 'etFifteenPrice'", EditText.class);
    target.tvFifteenTaxPrice = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_fifteen_tax_price, "field 'tvFifteenTaxPrice'", TextView.class);
    target.llFifteenContainer = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.ll_fifteen_container, "field 'llFifteenContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.cb_sixty_btn, "field 'cbSixtyBtn' and method 'onViewClicked'");
    target.cbSixtyBtn = Utils.castView(view, com.app.pinealgland.R.id.cb_sixty_btn, "field 'cbSixtyBtn'", Button.class);
    viewCbSixtyBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flSixty = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.fl_sixty, "field 'flSixty'", FrameLayout.class);
    target.etSixtyPrice = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.et_sixty_price, "field 'etSixtyPrice'", EditText.class);
    target.tvSixtyTaxPrice = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_sixty_tax_price, "field 'tvSixtyTaxPrice'", TextView.class);
    target.llSixtyContainer = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.ll_sixty_price_container, "field 'llSixtyContainer'", LinearLayout.class);
  }

  /**
   * Order matters. Target fields are nulled first, then listeners are removed, and target is
   * cleared last. Each anonymous listener captures target, so a view that keeps its listener would
   * keep the activity reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and fails here instead of dereferencing the nulled
    // listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.tvSubmit = null;
    target.tvServiceName = null;
    target.cbServieSwitch = null;
    target.tvPriceName = null;
    target.tvPriceUnit = null;
    target.etPrice = null;
    target.tvWarnPrompt = null;
    target.llPriceContainer = null;
    target.tvPrompt = null;
    target.tvTotalPrice = null;
    target.llTotalPrice = null;
    target.llTime = null;
    target.tvTime = null;
    target.tvTips = null;
    target.tvTaxPrice = null;
    target.cbFifteenBtn = null;
    target.flFifteen = null;
    target.etFifteenPrice = null;
    target.tvFifteenTaxPrice = null;
    target.llFifteenContainer = null;
    target.cbSixtyBtn = null;
    target.flSixty = null;
    target.etSixtyPrice = null;
    target.tvSixtyTaxPrice = null;
    target.llSixtyContainer = null;

    // Removing the listener drops the anonymous instance that holds target before the reference to
    // the view itself is released.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewCbFirstBtn.setOnClickListener(null);
    viewCbFirstBtn = null;
    viewTvPrompt.setOnClickListener(null);
    viewTvPrompt = null;
    viewLlTime.setOnClickListener(null);
    viewLlTime = null;
    viewCbFifteenBtn.setOnClickListener(null);
    viewCbFifteenBtn = null;
    viewCbSixtyBtn.setOnClickListener(null);
    viewCbSixtyBtn = null;

    this.target = null;
  }
}
