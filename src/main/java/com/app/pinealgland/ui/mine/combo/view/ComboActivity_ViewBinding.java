/*
 * Binds the views of ComboActivity's layout to the activity's fields and sends taps on seven of
 * them to its single onClick, which tells them apart by view id. The constructor looks up every
 * view at once, so a layout that lacks one of these ids fails while binding rather than on first
 * use. The seven clickable views are also kept in this object's own fields so unbind can detach
 * their listeners. unbind then clears the activity's fields and ends the binding, and a second
 * call throws.
 */
package com.app.pinealgland.ui.mine.combo.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.view.AutoListView;
import com.michael.xx.msg_call.R;

public class ComboActivity_ViewBinding<T extends ComboActivity> implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Kept so unbind can remove the click listener. ivRight is also handed to the activity as a
   * field.
   */
  private View viewIvRight;

  private View viewTvNext;

  private View viewFlShareCombo;

  private View viewTvTextShare;

  /**
   * The last three click views (ivLeft, tvLaw, llAddCustom) are held only here and never assigned
   * to the activity, because only a click is bound for them.
   */
  private View viewIvLeft;

  private View viewTvLaw;

  private View viewLlAddCustom;

  /**
   * Runs on the main thread. Each lookup below throws if source lacks the id or the view has
   * another type, and the quoted text names the field or method that needed it.
   */
  @UiThread
  public ComboActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The title id comes from a different R class than the other ids, but it must still resolve to
    // a view inside source.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A view that has both a field and a click handler is found once as a plain View. It is then
    // cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, com.app.pinealgland.R.id.iv_right, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    // The debouncing listener drops a tap that arrives while the previous tap is still being
    // handled, so a quick double tap reaches onClick once. The tapped view is passed through
    // unchanged so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cbCall = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.cb_call, "field 'cbCall'", CheckBox.class);
    target.cbText = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.cb_text, "field 'cbText'", CheckBox.class);
    target.cbShareCombo = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.cb_share_combo, "field 'cbShareCombo'", CheckBox.class);
    // AutoListView is the app's own list type. The cast fails here if the layout declares another
    // type under this id.
    target.lvSetCall = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.lv_set_call, "field 'lvSetCall'", AutoListView.class);
    target.llSetCall = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.ll_set_call, "field 'llSetCall'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, com.app.pinealgland.R.id.tv_next, "field 'tvNext'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textView5 = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.textView5, "field 'textView5'", TextView.class);
    target.llTiaokuan = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.ll_tiaokuan, "field 'llTiaokuan'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.rvTextCombo = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.rv_text_combo, "field 'rvTextCombo'", RecyclerView.class);
    target.lvSetText = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.lv_set_text, "field 'lvSetText'", AutoListView.class);
    target.tvTaxTips = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_tax_tips, "field 'tvTaxTips'", TextView.class);
    target.tvComboStatus = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_combo_status, "field 'tvComboStatus'", TextView.class);
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.fl_share_combo, "field 'flShareCombo' and method 'onClick'");
    target.flShareCombo = Utils.castView(view, com.app.pinealgland.R.id.fl_share_combo, "field 'flShareCombo'", FrameLayout.class);
    viewFlShareCombo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_text_share, "field 'tvTextShare' and method 'onClick'");
    target.tvTextShare = Utils.castView(view, com.app.pinealgland.R.id.tv_text_share, "field 'tvTextShare'", TextView.class);
    viewTvTextShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flAddShareCombo = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.fl_add_share_combo, "field 'flAddShareCombo'", FrameLayout.class);
    // Only the method is bound, so no field is set on the activity.
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.iv_left, "method 'onClick'");
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_law, "method 'onClick'");
    viewTvLaw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.ll_add_custom, "method 'onClick'");
    viewLlAddCustom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Allowed once per binding. Overrides must call through, as CallSuper marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a second unbind, which would otherwise reach the listener fields below after they were
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the view tree be released. Any later use of these fields by the
    // activity finds null.
    target.tvTitle = null;
    target.ivRight = null;
    target.cbCall = null;
    target.cbText = null;
    target.cbShareCombo = null;
    target.lvSetCall = null;
    target.llSetCall = null;
    target.tvNext = null;
    target.textView5 = null;
    target.llTiaokuan = null;
    target.tvTips = null;
    target.ivTop = null;
    target.rvTextCombo = null;
    target.lvSetText = null;
    target.tvTaxTips = null;
    target.tvComboStatus = null;
    target.flShareCombo = null;
    target.tvTextShare = null;
    target.flAddShareCombo = null;

    // Each listener is removed before its view reference is dropped, because the listener holds
    // the activity as target and would keep it reachable from the view.
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewFlShareCombo.setOnClickListener(null);
    viewFlShareCombo = null;
    viewTvTextShare.setOnClickListener(null);
    viewTvTextShare = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvLaw.setOnClickListener(null);
    viewTvLaw = null;
    viewLlAddCustom.setOnClickListener(null);
    viewLlAddCustom = null;

    // Cleared last, so the check above marks this binding as spent.
    this.target = null;
  }
}
