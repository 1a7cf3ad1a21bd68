/*
 * Connects a settings screen's layout to its activity. The constructor looks up 22 views by id and
 * stores them in the target's fields. It also hooks six views to the target's onClick through
 * debouncing listeners. The views that take clicks are kept in this object's own fields as well,
 * so unbind can detach their listeners after the target fields are cleared. Construction happens
 * on the UI thread, and unbind works only once; a second call throws.
 */
package com.app.pinealgland.ui.mine.generalize.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.R;
import com.app.pinealgland.view.MyGridView;
import com.app.pinealgland.widget.XEditText;

public class GeneralizeSettingsActivity_ViewBinding<T extends GeneralizeSettingsActivity> implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * Holds the price view apart from target.tvPrice so its listener can still be removed in unbind;
   * the other five View fields below do the same for their click targets.
   */
  private View tvPriceView;

  private View btnSaveView;

  private View tvTipsView;

  private View bgSubtractView;

  private View bgPlusView;

  private View ivPromoteWordView;

  @UiThread
  public GeneralizeSettingsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvUserAdd = Utils.findRequiredViewAsType(source, R.id.tv_user_add, "field 'tvUserAdd'", TextView.class);
    target.tvExposureAdd = Utils.findRequiredViewAsType(source, R.id.tv_exposure_add, "field 'tvExposureAdd'", TextView.class);
    target.ivSubtract = Utils.findRequiredViewAsType(source, R.id.iv_subtract, "field 'ivSubtract'", ImageView.class);
    // A view that is both a field and a click target is found once as a plain View, then cast for
    // the field, and the same instance is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onClick'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    tvPriceView = view;
    // All six listeners call the same target.onClick with the clicked view, so that one method
    // receives every click bound here and must tell the views apart by its argument; the
    // debouncing listener filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tips, "field 'tvTips' and method 'onClick'");
    target.tvTips = Utils.castView(view, R.id.tv_tips, "field 'tvTips'", TextView.class);
    tvTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.cbBudget = Utils.findRequiredViewAsType(source, R.id.cb_switch_budget, "field 'cbBudget'", CheckBox.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.gvContent = Utils.findRequiredViewAsType(source, R.id.gv_content, "field 'gvContent'", MyGridView.class);
    target.tvPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'tvPriceTitle'", TextView.class);
    target.tvRankTitle = Utils.findRequiredViewAsType(source, R.id.tv_rank_title, "field 'tvRankTitle'", TextView.class);
    target.tvPriceName = Utils.findRequiredViewAsType(source, R.id.tv_price_name, "field 'tvPriceName'", TextView.class);
    target.tvPriceTips = Utils.findRequiredViewAsType(source, R.id.tv_price_tips, "field 'tvPriceTips'", TextView.class);
    // These four bindings expect constraint layout Group objects, so the matching ids in the
    // layout must be Group elements or the typed lookup throws.
    target.generalizeTypeFl = Utils.findRequiredViewAsType(source, R.id.gp_promote_setting_type, "field 'generalizeTypeFl'", Group.class);
    target.rankRl = Utils.findRequiredViewAsType(source, R.id.gp_rank, "field 'rankRl'", Group.class);
    target.llBudgetMoney = Utils.findRequiredViewAsType(source, R.id.gp_budget_money, "field 'llBudgetMoney'", Group.class);
    target.gpTopic = Utils.findRequiredViewAsType(source, R.id.gp_topic, "field 'gpTopic'", Group.class);
    target.etPromoteWord = Utils.findRequiredViewAsType(source, R.id.et_promote_word_setting, "field 'etPromoteWord'", XEditText.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvRankNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_rank_num_title, "field 'tvRankNumTitle'", TextView.class);
    // This view and the next two are bound for clicks only: nothing is stored on the target, just
    // the reference unbind needs.
    view = Utils.findRequiredView(source, R.id.bg_subtract, "method 'onClick'");
    bgSubtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg_plus, "method 'onClick'");
    bgPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_promote_word, "method 'onClick'");
    ivPromoteWordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Copying to a local and checking for null makes a second unbind fail with
    // IllegalStateException instead of a NullPointerException further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvUserAdd = null;
    target.tvExposureAdd = null;
    target.ivSubtract = null;
    target.tvPrice = null;
    target.btnSave = null;
    target.tvTips = null;
    target.etPrice = null;
    target.cbBudget = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.gvContent = null;
    target.tvPriceTitle = null;
    target.tvRankTitle = null;
    target.tvPriceName = null;
    target.tvPriceTips = null;
    target.generalizeTypeFl = null;
    target.rankRl = null;
    target.llBudgetMoney = null;
    target.gpTopic = null;
    target.etPromoteWord = null;
    target.tvSize = null;
    target.tvRankNumTitle = null;

    // Listeners are removed before the references are dropped, since each anonymous listener
    // captures the target and would keep the activity reachable from its views.
    tvPriceView.setOnClickListener(null);
    tvPriceView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    tvTipsView.setOnClickListener(null);
    tvTipsView = null;
    bgSubtractView.setOnClickListener(null);
    bgSubtractView = null;
    bgPlusView.setOnClickListener(null);
    bgPlusView = null;
    ivPromoteWordView.setOnClickListener(null);
    ivPromoteWordView = null;

    // Cleared last, so the null check at the top marks this binding as spent.
    this.target = null;
  }
}
