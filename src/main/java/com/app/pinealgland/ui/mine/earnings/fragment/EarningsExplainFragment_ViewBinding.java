/*
 * Wires the earnings breakdown fragment's views. The constructor finds each required view in the
 * source layout, casts it to the field's type and stores it on the target. For clickable views it
 * also keeps a private reference and attaches a listener that forwards to the target's single
 * onClick. unbind undoes the same set: it nulls every target field, detaches every listener
 * through the kept references, then drops the target, so it can run only once per binding and only
 * after the constructor.
 */
package com.app.pinealgland.ui.mine.earnings.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

/**
 * ButterKnife binding for EarningsExplainFragment: sets its bound fields and click methods from
 * the source view; clicks go through a debouncing listener.
 */
public class EarningsExplainFragment_ViewBinding<T extends EarningsExplainFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null here as a sign that it was already
   * called.
   */
  protected T target;

  /**
   * Each of these view fields keeps a clickable view so unbind can still clear its listener after
   * the matching target field has been nulled.
   */
  private View tvOneToOneView;

  private View tvComboView;

  private View tvGiftView;

  private View tvPublicClassView;

  private View tvGroupView;

  private View tvVoiceCourseView;

  private View tvPsyTestView;

  private View ivNewCustomerHelpView;

  private View tvGroceryStoreView;

  private View flNewCustomerView;

  private View tvSellView;

  private View tvOtherView;

  /**
   * Runs on the main thread because it touches views. A missing id, or a view of the wrong class,
   * makes the Utils helpers throw with the field and method named in the description string, so a
   * layout change that drops or retypes one of these views fails here rather than on first use.
   */
  @UiThread
  public EarningsExplainFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for every clickable lookup; each value is copied into its kept field
    // before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_one_to_one, "field 'tvOneToOne' and method 'onClick'");
    target.tvOneToOne = Utils.castView(view, R.id.tv_one_to_one, "field 'tvOneToOne'", TextView.class);
    tvOneToOneView = view;
    // Every clickable view forwards to the same target.onClick, so the fragment has to tell them
    // apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_combo, "field 'tvCombo' and method 'onClick'");
    target.tvCombo = Utils.castView(view, R.id.tv_combo, "field 'tvCombo'", TextView.class);
    tvComboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gift, "field 'tvGift' and method 'onClick'");
    target.tvGift = Utils.castView(view, R.id.tv_gift, "field 'tvGift'", TextView.class);
    tvGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_public_class, "field 'tvPublicClass' and method 'onClick'");
    target.tvPublicClass = Utils.castView(view, R.id.tv_public_class, "field 'tvPublicClass'", TextView.class);
    tvPublicClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group, "field 'tvGroup' and method 'onClick'");
    target.tvGroup = Utils.castView(view, R.id.tv_group, "field 'tvGroup'", TextView.class);
    tvGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_voice_course, "field 'tvVoiceCourse' and method 'onClick'");
    target.tvVoiceCourse = Utils.castView(view, R.id.tv_voice_course, "field 'tvVoiceCourse'", TextView.class);
    tvVoiceCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_psy_test, "field 'tvPsyTest' and method 'onClick'");
    target.tvPsyTest = Utils.castView(view, R.id.tv_psy_test, "field 'tvPsyTest'", TextView.class);
    tvPsyTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // lvContent, tvNewCustomerIncome and tvEmpty, like hsvRoot and tvNewCustomer further down, get
    // no listener. findRequiredViewAsType finds and casts in one step, and no reference is kept
    // for them, so unbind only nulls their target fields.
    target.lvContent = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lvContent'", ListView.class);
    target.tvNewCustomerIncome = Utils.findRequiredViewAsType(source, R.id.tv_new_customer_income, "field 'tvNewCustomerIncome'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_new_customer_help, "field 'ivNewCustomerHelp' and method 'onClick'");
    // castView checks against the class named in the call, here ImageView and FrameLayout for
    // fl_new_customer below. Changing a field's type in the fragment therefore has to match the
    // layout.
    target.ivNewCustomerHelp = Utils.castView(view, R.id.iv_new_customer_help, "field 'ivNewCustomerHelp'", ImageView.class);
    ivNewCustomerHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_grocery_store, "field 'tvGroceryStore' and method 'onClick'");
    target.tvGroceryStore = Utils.castView(view, R.id.tv_grocery_store, "field 'tvGroceryStore'", TextView.class);
    tvGroceryStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hsvRoot = Utils.findRequiredViewAsType(source, R.id.hsv_root, "field 'hsvRoot'", HorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.fl_new_customer, "field 'flNewCustomer' and method 'onClick'");
    target.flNewCustomer = Utils.castView(view, R.id.fl_new_customer, "field 'flNewCustomer'", FrameLayout.class);
    flNewCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNewCustomer = Utils.findRequiredViewAsType(source, R.id.tv_new_customer, "field 'tvNewCustomer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sell, "field 'tvSell' and method 'onClick'");
    target.tvSell = Utils.castView(view, R.id.tv_sell, "field 'tvSell'", TextView.class);
    tvSellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_other, "field 'tvOther' and method 'onClick'");
    target.tvOther = Utils.castView(view, R.id.tv_other, "field 'tvOther'", TextView.class);
    tvOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A subclass that overrides unbind must call this. A second call throws on the null target
   * before reaching the view references, which would already be null.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target fields are cleared first so the fragment holds no views once unbound; the kept
    // listener references below are still intact at this point.
    target.tvOneToOne = null;
    target.tvCombo = null;
    target.tvGift = null;
    target.tvPublicClass = null;
    target.tvGroup = null;
    target.tvVoiceCourse = null;
    target.tvPsyTest = null;
    target.lvContent = null;
    target.tvNewCustomerIncome = null;
    target.tvEmpty = null;
    target.ivNewCustomerHelp = null;
    target.tvGroceryStore = null;
    target.hsvRoot = null;
    target.flNewCustomer = null;
    target.tvNewCustomer = null;
    target.tvSell = null;
    target.tvOther = null;

    // Removing each listener drops the anonymous class, which holds the target, from the view; the
    // kept reference is then released too.
    tvOneToOneView.setOnClickListener(null);
    tvOneToOneView = null;
    tvComboView.setOnClickListener(null);
    tvComboView = null;
    tvGiftView.setOnClickListener(null);
    tvGiftView = null;
    tvPublicClassView.setOnClickListener(null);
    tvPublicClassView = null;
    tvGroupView.setOnClickListener(null);
    tvGroupView = null;
    tvVoiceCourseView.setOnClickListener(null);
    tvVoiceCourseView = null;
    tvPsyTestView.setOnClickListener(null);
    tvPsyTestView = null;
    ivNewCustomerHelpView.setOnClickListener(null);
    ivNewCustomerHelpView = null;
    tvGroceryStoreView.setOnClickListener(null);
    tvGroceryStoreView = null;
    flNewCustomerView.setOnClickListener(null);
    flNewCustomerView = null;
    tvSellView.setOnClickListener(null);
    tvSellView = null;
    tvOtherView.setOnClickListener(null);
    tvOtherView = null;

    // Cleared last, so any later unbind call fails the check at its start.
    this.target = null;
  }
}
