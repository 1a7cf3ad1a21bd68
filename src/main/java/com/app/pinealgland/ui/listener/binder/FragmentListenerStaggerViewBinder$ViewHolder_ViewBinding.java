/*
 * Connects the views of a stagger listener card to FragmentListenerStaggerViewBinder.ViewHolder:
 * the constructor fills every bound field from the source view, and unbind() clears them all
 * again. A binding serves one target; after unbind() the binding is spent.
 */
package com.app.pinealgland.ui.listener.binder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

/**
 * ButterKnife binding for FragmentListenerStaggerViewBinder.ViewHolder: sets its bound fields from
 * the source view.
 */
public class FragmentListenerStaggerViewBinder$ViewHolder_ViewBinding<T extends FragmentListenerStaggerViewBinder.ViewHolder> implements Unbinder {
  /**
   * Holds the bound holder until unbind(); null marks a binding that has already been cleared.
   */
  protected T target;

  /**
   * ButterKnife's findRequiredViewAsType fails at once when an id is missing or the view has
   * another type; the quoted field name appears in that error.
   */
  @UiThread
  public FragmentListenerStaggerViewBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", ImageView.class);
    // bannerIv is looked up as a FrameLayout, not as an ImageView, so the layout's banner_iv must
    // be a FrameLayout.
    target.bannerIv = Utils.findRequiredViewAsType(source, R.id.banner_iv, "field 'bannerIv'", FrameLayout.class);
    target.nickTv = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'nickTv'", TextView.class);
    target.genderTv = Utils.findRequiredViewAsType(source, R.id.gender_tv, "field 'genderTv'", TextView.class);
    target.userReplyRatingLl = Utils.findRequiredViewAsType(source, R.id.user_reply_rating_ll, "field 'userReplyRatingLl'", LinearLayout.class);
    target.labelChargeTv = Utils.findRequiredViewAsType(source, R.id.label_charge_tv, "field 'labelChargeTv'", TextView.class);
    target.introduceTv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'introduceTv'", TextView.class);
    target.voiceLabelIv = Utils.findRequiredViewAsType(source, R.id.voice_label_iv, "field 'voiceLabelIv'", ImageView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.voiceContainerFl = Utils.findRequiredViewAsType(source, R.id.voice_container_fl, "field 'voiceContainerFl'", FrameLayout.class);
    target.helpTv = Utils.findRequiredViewAsType(source, R.id.help_tv, "field 'helpTv'", TextView.class);
    // The field name and the id differ here; the lookup goes by response_time_tv.
    target.tvResonseTime = Utils.findRequiredViewAsType(source, R.id.response_time_tv, "field 'tvResonseTime'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling every field releases the views, so a holder that outlives its layout no longer
    // points at them.
    target.avatarIv = null;
    target.bannerIv = null;
    target.nickTv = null;
    target.genderTv = null;
    target.userReplyRatingLl = null;
    target.labelChargeTv = null;
    target.introduceTv = null;
    target.voiceLabelIv = null;
    target.timeTv = null;
    target.voiceContainerFl = null;
    target.helpTv = null;
    target.tvResonseTime = null;

    this.target = null;
  }
}
