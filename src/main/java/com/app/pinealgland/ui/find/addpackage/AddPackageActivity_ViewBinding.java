/*
 * Binds AddPackageActivity's view fields: the constructor looks up each required view in the
 * source tree by id and casts it to the field's type, and unbind sets those same fields back to
 * null and drops the target so the binding can be cleared only once.
 */
package com.app.pinealgland.ui.find.addpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

/**
 * ButterKnife binding for AddPackageActivity: sets its bound fields from the source view.
 */
public class AddPackageActivity_ViewBinding<T extends AddPackageActivity> implements Unbinder {
  /**
   * Held between construction and unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  /**
   * Runs on the UI thread, and the layout must already be inflated into source, since every view
   * here is required.
   */
  @UiThread
  public AddPackageActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the quoted field in its message, so a layout change breaks binding at once.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.naviFinishTv = Utils.findRequiredViewAsType(source, R.id.navi_finish_tv, "field 'naviFinishTv'", TextView.class);
    target.actionSendTv = Utils.findRequiredViewAsType(source, R.id.action_send_tv, "field 'actionSendTv'", TextView.class);
    // Title input and its confirm button, followed by the banner image and the control that
    // changes it.
    target.titleEt = Utils.findRequiredViewAsType(source, R.id.title_et, "field 'titleEt'", EditText.class);
    target.actionConfirmTv = Utils.findRequiredViewAsType(source, R.id.action_confirm_tv, "field 'actionConfirmTv'", TextView.class);
    target.bannerIv = Utils.findRequiredViewAsType(source, R.id.banner_iv, "field 'bannerIv'", ImageView.class);
    target.changeBannerIv = Utils.findRequiredViewAsType(source, R.id.change_banner_iv, "field 'changeBannerIv'", ImageView.class);
    // From here prompt TextViews alternate with LinearLayout containers for package selection,
    // service time, service charge and purchase count, with the introduction input and tvSize
    // between the first two.
    target.tvPromptPackageSelect = Utils.findRequiredViewAsType(source, R.id.tv_prompt_package_select, "field 'tvPromptPackageSelect'", TextView.class);
    target.packageSelectContainerLl = Utils.findRequiredViewAsType(source, R.id.package_select_container_ll, "field 'packageSelectContainerLl'", LinearLayout.class);
    target.etPackageIntroduce = Utils.findRequiredViewAsType(source, R.id.et_package_introduce, "field 'etPackageIntroduce'", EditText.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvPromptServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_prompt_service_time, "field 'tvPromptServiceTime'", TextView.class);
    target.serviceTimeContainerLl = Utils.findRequiredViewAsType(source, R.id.service_time_container_ll, "field 'serviceTimeContainerLl'", LinearLayout.class);
    target.tvPromptServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_prompt_service_charge, "field 'tvPromptServiceCharge'", TextView.class);
    target.serviceChargeContainerLl = Utils.findRequiredViewAsType(source, R.id.service_charge_container_ll, "field 'serviceChargeContainerLl'", LinearLayout.class);
    target.tvPromptServiceCount = Utils.findRequiredViewAsType(source, R.id.tv_prompt_service_count, "field 'tvPromptServiceCount'", TextView.class);
    target.purchaseCountContainerLl = Utils.findRequiredViewAsType(source, R.id.purchase_count_container_ll, "field 'purchaseCountContainerLl'", LinearLayout.class);
    target.labelContainerLl = Utils.findRequiredViewAsType(source, R.id.label_container_ll, "field 'labelContainerLl'", LinearLayout.class);
  }

  /**
   * A subclass that overrides unbind must call this to clear the fields.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Every field set in the constructor is cleared, so the activity keeps no view references
    // after unbinding; a field added above needs a matching line here.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.naviFinishTv = null;
    target.actionSendTv = null;
    target.titleEt = null;
    target.actionConfirmTv = null;
    target.bannerIv = null;
    target.changeBannerIv = null;
    target.tvPromptPackageSelect = null;
    target.packageSelectContainerLl = null;
    target.etPackageIntroduce = null;
    target.tvSize = null;
    target.tvPromptServiceTime = null;
    target.serviceTimeContainerLl = null;
    target.tvPromptServiceCharge = null;
    target.serviceChargeContainerLl = null;
    target.tvPromptServiceCount = null;
    target.purchaseCountContainerLl = null;
    target.labelContainerLl = null;

    this.target = null;
  }
}
