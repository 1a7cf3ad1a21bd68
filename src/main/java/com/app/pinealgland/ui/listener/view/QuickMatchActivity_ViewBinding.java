/*
 * Binds the views of a quick-match filter screen into fields of a QuickMatchActivity and routes
 * clicks on fifteen views to its single onViewClicked(View) handler, then undoes this on unbind.
 * The constructor looks up each view in the given source view by resource id, casts it to its
 * declared type and stores it on the target. Clickable views are also kept in private fields here
 * so that unbind can later detach their listeners. The binding needs a source that already holds
 * every referenced view, and it can be unbound only once, after which the target's view fields are
 * null.
 */
package com.app.pinealgland.ui.listener.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.michael.xx.msg_call.R;

/**
 * The type parameter lets the binding work with QuickMatchActivity or a subclass, writing straight
 * into its non-private view fields.
 */
public class QuickMatchActivity_ViewBinding<T extends QuickMatchActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind and is null afterwards, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener; for views that also have a target field,
   * the same object is stored in both places.
   */
  private View viewExpandTopic;

  private View viewExpandQuestion;

  private View viewAreaExpand;

  private View viewHigherScreen;

  /**
   * Views such as this one get a listener but no field on the target, so this reference is the
   * only handle unbind has for clearing them.
   */
  private View viewTips;

  private View viewConfirm;

  private View viewCertificate;

  private View viewAge;

  private View viewSchool;

  private View viewConstellation;

  private View viewProfessional;

  private View viewReset;

  private View viewCharacter;

  private View viewHome;

  private View viewCancel;

  /**
   * Must be called on the main thread; any id missing from source makes its lookup throw, so the
   * layout must contain every view referenced below.
   */
  @UiThread
  public QuickMatchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted description appears only in the exception message when the view is missing or has
    // the wrong type. This id and the confirm id come from the imported R class, while the others
    // use com.app.mitarix.R.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTopicTitle = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.tv_topic_title, "field 'tvTopicTitle'", TextView.class);
    target.rvTopic = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.rv_topic, "field 'rvTopic'", RecyclerView.class);
    // Views that are both fields and click targets are fetched untyped first, so the same View can
    // be cast for the field and also kept for listener removal.
    view = Utils.findRequiredView(source, com.app.mitarix.R.id.tv_expand_topic, "field 'tvExpandTopic' and method 'onViewClicked'");
    target.tvExpandTopic = Utils.castView(view, com.app.mitarix.R.id.tv_expand_topic, "field 'tvExpandTopic'", TextView.class);
    viewExpandTopic = view;
    // The debouncing listener drops further clicks, on this or any other debounced view, until a
    // re-enable posted after the first click has run, so a fast double tap reaches the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The captured constructor parameter is used, not this.target, so clearing this.target in
        // unbind does not cut this call off; removing the listener there is what stops it. Every
        // listener here calls the same method with the clicked view, so onViewClicked must tell
        // the sources apart by the view it receives.
        target.onViewClicked(v);
      }
    });
    target.rvQuestion = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.rv_question, "field 'rvQuestion'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.app.mitarix.R.id.tv_expand_question, "field 'tvExpandQuestion' and method 'onViewClicked'");
    target.tvExpandQuestion = Utils.castView(view, com.app.mitarix.R.id.tv_expand_question, "field 'tvExpandQuestion'", TextView.class);
    viewExpandQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvPrice = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.rv_price, "field 'rvPrice'", RecyclerView.class);
    target.rvSex = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.rv_sex, "field 'rvSex'", RecyclerView.class);
    // The expand labels for home, certificate, age, school, constellation, professional and
    // character get no listener of their own; the listeners go on the ll_ views with the matching
    // suffix, which are bound further down.
    target.tvHomeExpand = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.tv_home_expand, "field 'tvHomeExpand'", TextView.class);
    target.rvHome = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.rv_home, "field 'rvHome'", RecyclerView.class);
    target.tvCertificateExpand = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.tv_certificate_expand, "field 'tvCertificateExpand'", TextView.class);
    target.rvCertificate = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.rv_certificate, "field 'rvCertificate'", RecyclerView.class);
    target.tvAgeExpand = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.tv_age_expand, "field 'tvAgeExpand'", TextView.class);
    target.rvAge = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.rv_age, "field 'rvAge'", RecyclerView.class);
    target.tvSchoolExpand = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.tv_school_expand, "field 'tvSchoolExpand'", TextView.class);
    target.rvSchool = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.rv_school, "field 'rvSchool'", RecyclerView.class);
    target.tvConstellationExpand = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.tv_constellation_expand, "field 'tvConstellationExpand'", TextView.class);
    target.rvConstellation = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.rv_constellation, "field 'rvConstellation'", RecyclerView.class);
    target.tvProfessionalExpand = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.tv_professional_expand, "field 'tvProfessionalExpand'", TextView.class);
    target.rvProfessional = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.rv_professional, "field 'rvProfessional'", RecyclerView.class);
    target.tvCharacterExpand = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.tv_character_expand, "field 'tvCharacterExpand'", TextView.class);
    target.rvCharacter = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.rv_character, "field 'rvCharacter'", RecyclerView.class);
    // Unlike most expand labels, the area label is itself the click target as well as a field.
    view = Utils.findRequiredView(source, com.app.mitarix.R.id.tv_area_expand, "field 'tvAreaExpand' and method 'onViewClicked'");
    target.tvAreaExpand = Utils.castView(view, com.app.mitarix.R.id.tv_area_expand, "field 'tvAreaExpand'", TextView.class);
    viewAreaExpand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain field bindings: these check boxes and the layout get no listener here, so changes to
    // them are not delivered through onViewClicked.
    target.cbSlowCompenstate = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.cb_slow_compenstate, "field 'cbSlowCompenstate'", CheckBox.class);
    target.cbOnTime = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.cb_on_time, "field 'cbOnTime'", CheckBox.class);
    target.llHigherScreen = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.ll_higher_screen, "field 'llHigherScreen'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.app.mitarix.R.id.tv_higher_screen, "field 'tvHigherScreen' and method 'onViewClicked'");
    target.tvHigherScreen = Utils.castView(view, com.app.mitarix.R.id.tv_higher_screen, "field 'tvHigherScreen'", TextView.class);
    viewHigherScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPriceTitle = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.tv_price_title, "field 'tvPriceTitle'", TextView.class);
    // From here on the views only receive listeners; the description names just the method, and
    // the target gets no field for them.
    view = Utils.findRequiredView(source, com.app.mitarix.R.id.tv_tips, "method 'onViewClicked'");
    viewTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.mitarix.R.id.ll_certificate, "method 'onViewClicked'");
    viewCertificate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.mitarix.R.id.ll_age, "method 'onViewClicked'");
    viewAge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.mitarix.R.id.ll_school, "method 'onViewClicked'");
    viewSchool = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.mitarix.R.id.ll_constellation, "method 'onViewClicked'");
    viewConstellation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.mitarix.R.id.ll_professional, "method 'onViewClicked'");
    viewProfessional = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.mitarix.R.id.ll_character, "method 'onViewClicked'");
    viewCharacter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.mitarix.R.id.tv_reset, "method 'onViewClicked'");
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This id comes from the imported R class rather than com.app.mitarix.R, like the time label
    // above.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.mitarix.R.id.ll_home, "method 'onViewClicked'");
    viewHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.mitarix.R.id.iv_cancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * CallSuper requires a subclass that overrides unbind to call this version; otherwise the target
   * fields and listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds the target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the target's fields drops its references into the view tree, so a finished activity
    // no longer reaches the views through them.
    target.tvTime = null;
    target.tvTopicTitle = null;
    target.rvTopic = null;
    target.tvExpandTopic = null;
    target.rvQuestion = null;
    target.tvExpandQuestion = null;
    target.rvPrice = null;
    target.rvSex = null;
    target.tvHomeExpand = null;
    target.rvHome = null;
    target.tvCertificateExpand = null;
    target.rvCertificate = null;
    target.tvAgeExpand = null;
    target.rvAge = null;
    target.tvSchoolExpand = null;
    target.rvSchool = null;
    target.tvConstellationExpand = null;
    target.rvConstellation = null;
    target.tvProfessionalExpand = null;
    target.rvProfessional = null;
    target.tvCharacterExpand = null;
    target.rvCharacter = null;
    target.tvAreaExpand = null;
    target.cbSlowCompenstate = null;
    target.cbOnTime = null;
    target.llHigherScreen = null;
    target.tvHigherScreen = null;
    target.tvPriceTitle = null;

    // Each stored view has its listener set to null before the reference is dropped; otherwise the
    // view would keep the anonymous listener, which holds the target.
    viewExpandTopic.setOnClickListener(null);
    viewExpandTopic = null;
    viewExpandQuestion.setOnClickListener(null);
    viewExpandQuestion = null;
    viewAreaExpand.setOnClickListener(null);
    viewAreaExpand = null;
    viewHigherScreen.setOnClickListener(null);
    viewHigherScreen = null;
    viewTips.setOnClickListener(null);
    viewTips = null;
    viewCertificate.setOnClickListener(null);
    viewCertificate = null;
    viewAge.setOnClickListener(null);
    viewAge = null;
    viewSchool.setOnClickListener(null);
    viewSchool = null;
    viewConstellation.setOnClickListener(null);
    viewConstellation = null;
    viewProfessional.setOnClickListener(null);
    viewProfessional = null;
    viewCharacter.setOnClickListener(null);
    viewCharacter = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewHome.setOnClickListener(null);
    viewHome = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;

    // Cleared last; this null is what the check at the top uses to reject a repeated call.
    this.target = null;
  }
}
