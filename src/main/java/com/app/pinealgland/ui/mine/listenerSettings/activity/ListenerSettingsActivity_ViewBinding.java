/*
 * Binds a listener-settings screen's widgets to fields of a ListenerSettingsActivity and routes
 * taps on sixteen of them to its onClick. The constructor looks each view up by ID in a source
 * view, stores it in the activity or in a private field here, and attaches a debounced click
 * listener where a tap is handled. unbind undoes this: it clears the activity's view fields,
 * detaches every listener, then drops the activity. The constructor must run before the activity
 * touches its views, and unbind may be called only once afterwards.
 */
package com.app.pinealgland.ui.mine.listenerSettings.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.view.TextItemView;
import com.michael.xx.msg_call.R;

/**
 * The type parameter lets a subclass of ListenerSettingsActivity reuse these bindings, since every
 * view is written straight into the target's fields.
 */
public class ListenerSettingsActivity_ViewBinding<T extends ListenerSettingsActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind finishes; unbind uses null here to detect a second
   * call.
   */
  protected T target;

  /**
   * These private references exist only so unbind can remove the click listeners; they stay set
   * even after the matching activity fields are nulled.
   */
  private View viewTivTextService;

  private View viewTivCallService;

  private View viewTivFastService;

  private View viewTvPersonalInfo;

  private View viewTvOffListener;

  private View viewIvVacation;

  private View viewLlSellSetting;

  private View viewIvLeft;

  private View viewLlListenerTopic;

  private View viewLlTag;

  private View viewTvCertificate;

  private View viewFlRefuseOrder;

  private View viewLlComboSetting;

  private View viewTvVoiceRecord;

  private View viewLlInformation;

  private View viewFlTurnOrderRemind;

  /**
   * Each lookup throws if the ID is absent from source or the view has the wrong class, and the
   * quoted description names the field or method in that error. A layout change that drops one of
   * these IDs fails here, not later as a null field.
   */
  @UiThread
  public ListenerSettingsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // tv_title and iv_red_dot resolve through the imported com.michael.xx.msg_call.R, while the
    // other IDs use com.app.pinealgland.R, so each ID must exist in the resource class it is read
    // from.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.wwvListenerTopic = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.wwv_listener_topic, "field 'wwvListenerTopic'", TextView.class);
    target.wwvTag = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.wwv_tag, "field 'wwvTag'", TextView.class);
    target.cbRefuseOrder = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.cb_refuse_order, "field 'cbRefuseOrder'", CheckBox.class);
    // The view is fetched once as a plain View, cast for the activity field, and kept for unbind.
    // The field and the listener therefore share one instance.
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tiv_text_service, "field 'tivTextService' and method 'onClick'");
    target.tivTextService = Utils.castView(view, com.app.pinealgland.R.id.tiv_text_service, "field 'tivTextService'", TextItemView.class);
    viewTivTextService = view;
    // DebouncingOnClickListener drops taps that arrive before the UI thread re-enables clicks. A
    // quick double tap on this row calls onClick once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener here forwards to the same onClick with the tapped view, so per-view
        // behaviour has to be chosen inside onClick from v, for example by its ID.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tiv_call_service, "field 'tivCallService' and method 'onClick'");
    target.tivCallService = Utils.castView(view, com.app.pinealgland.R.id.tiv_call_service, "field 'tivCallService'", TextItemView.class);
    viewTivCallService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A plain lookup with no listener: the activity gets the view but handles any interaction with
    // it itself.
    target.cbSearch_prompt = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.search_prompt_cb, "field 'cbSearch_prompt'", Button.class);
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tiv_fast_service, "field 'tvFastService' and method 'onClick'");
    target.tvFastService = Utils.castView(view, com.app.pinealgland.R.id.tiv_fast_service, "field 'tvFastService'", TextItemView.class);
    viewTivFastService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_personal_info, "field 'tvPersonalInfo' and method 'onClick'");
    target.tvPersonalInfo = Utils.castView(view, com.app.pinealgland.R.id.tv_personal_info, "field 'tvPersonalInfo'", TextView.class);
    viewTvPersonalInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The red-dot and checkbox views below are display-only bindings, filled in order between the
    // clickable rows. Their lookups still fail fast if missing.
    target.ivRedDot = Utils.findRequiredViewAsType(source, R.id.iv_red_dot, "field 'ivRedDot'", ImageView.class);
    target.cbTurnOrderRemind = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.cb_turn_order_remind, "field 'cbTurnOrderRemind'", CheckBox.class);
    target.ivRedDotListenerTag = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.iv_red_dot_listener_tag, "field 'ivRedDotListenerTag'", ImageView.class);
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_off_listener, "field 'tvOffListener' and method 'onClick'");
    target.tvOffListener = Utils.castView(view, com.app.pinealgland.R.id.tv_off_listener, "field 'tvOffListener'", TextView.class);
    viewTvOffListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.iv_vacation, "field 'ivVacation' and method 'onClick'");
    target.ivVacation = Utils.castView(view, com.app.pinealgland.R.id.iv_vacation, "field 'ivVacation'", ImageView.class);
    viewIvVacation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // cbVacation, elapsedTimeTv and flVacation get no listener here, although the nearby
    // ivVacation does. Taps on the vacation area reach onClick only through ivVacation.
    target.cbVacation = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.cb_vacation, "field 'cbVacation'", CheckBox.class);
    target.elapsedTimeTv = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.elapsed_time_tv, "field 'elapsedTimeTv'", TextView.class);
    target.flVacation = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.fl_vacation, "field 'flVacation'", FrameLayout.class);
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.ll_sell_setting, "field 'llSellSetting' and method 'onClick'");
    target.llSellSetting = Utils.castView(view, com.app.pinealgland.R.id.ll_sell_setting, "field 'llSellSetting'", LinearLayout.class);
    viewLlSellSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivSellRedDot = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.iv_red_dot_sell, "field 'ivSellRedDot'", ImageView.class);
    target.tvSellArrow = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_sell_arrow, "field 'tvSellArrow'", TextView.class);
    target.tvComboArrow = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_combo_arrow, "field 'tvComboArrow'", TextView.class);
    // From here on, views are bound only for clicks. No activity field receives them, so this
    // class's private fields are their only references.
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.iv_left, "method 'onClick'");
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.ll_listener_topic, "method 'onClick'");
    viewLlListenerTopic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.ll_tag, "method 'onClick'");
    viewLlTag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_certificate, "method 'onClick'");
    viewTvCertificate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.fl_refuse_order, "method 'onClick'");
    viewFlRefuseOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.ll_combo_setting, "method 'onClick'");
    viewLlComboSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_voice_record, "method 'onClick'");
    viewTvVoiceRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.ll_information, "method 'onClick'");
    viewLlInformation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last of the sixteen clickable views; unbind must detach the same sixteen, so adding a
    // clickable view means adding a private field and a matching line in unbind.
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.fl_turn_order_remind, "method 'onClick'");
    viewFlTurnOrderRemind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Subclasses overriding this must call super, or the activity keeps its view references and
   * listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so callers must pair one unbind with
    // each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Activity fields are cleared first; the listeners can still be reached afterwards only
    // through the private copies kept by the constructor.
    target.tvTitle = null;
    target.wwvListenerTopic = null;
    target.wwvTag = null;
    target.cbRefuseOrder = null;
    target.tivTextService = null;
    target.tivCallService = null;
    target.cbSearch_prompt = null;
    target.tvFastService = null;
    target.tvPersonalInfo = null;
    target.ivRedDot = null;
    target.cbTurnOrderRemind = null;
    target.ivRedDotListenerTag = null;
    target.tvOffListener = null;
    target.ivVacation = null;
    target.cbVacation = null;
    target.elapsedTimeTv = null;
    target.flVacation = null;
    target.llSellSetting = null;
    target.ivSellRedDot = null;
    target.tvSellArrow = null;
    target.tvComboArrow = null;

    // Each listener captured the target, so setting it to null releases that reference from the
    // view before the private field is dropped.
    viewTivTextService.setOnClickListener(null);
    viewTivTextService = null;
    viewTivCallService.setOnClickListener(null);
    viewTivCallService = null;
    viewTivFastService.setOnClickListener(null);
    viewTivFastService = null;
    viewTvPersonalInfo.setOnClickListener(null);
    viewTvPersonalInfo = null;
    viewTvOffListener.setOnClickListener(null);
    viewTvOffListener = null;
    viewIvVacation.setOnClickListener(null);
    viewIvVacation = null;
    viewLlSellSetting.setOnClickListener(null);
    viewLlSellSetting = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewLlListenerTopic.setOnClickListener(null);
    viewLlListenerTopic = null;
    viewLlTag.setOnClickListener(null);
    viewLlTag = null;
    viewTvCertificate.setOnClickListener(null);
    viewTvCertificate = null;
    viewFlRefuseOrder.setOnClickListener(null);
    viewFlRefuseOrder = null;
    viewLlComboSetting.setOnClickListener(null);
    viewLlComboSetting = null;
    viewTvVoiceRecord.setOnClickListener(null);
    viewTvVoiceRecord = null;
    viewLlInformation.setOnClickListener(null);
    viewLlInformation = null;
    viewFlTurnOrderRemind.setOnClickListener(null);
    viewFlTurnOrderRemind = null;

    // Cleared last, after all views are released. This is what makes a later unbind call hit the
    // exception above.
    this.target = null;
  }
}
