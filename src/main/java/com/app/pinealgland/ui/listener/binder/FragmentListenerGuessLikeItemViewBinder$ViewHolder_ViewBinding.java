/*
 * Looks up every view the listener card holder needs in an inflated row, by resource id, and
 * stores each one into the matching holder field; unbind later nulls those same fields. The
 * constructor does all lookups at once, so a row layout that lacks any of these ids, or holds one
 * of a different view type, fails during construction inside Utils.findRequiredViewAsType.
 * Unbinding drops the target reference, so only the first unbind call succeeds and any later call
 * throws IllegalStateException.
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
import com.app.pinealgland.ui.base.widgets.FlowLayout;

/**
 * Typed on the holder class so each field can be assigned directly; this works because the
 * holder's fields are package-private and this class sits in the same package.
 */
public class FragmentListenerGuessLikeItemViewBinder$ViewHolder_ViewBinding<T extends FragmentListenerGuessLikeItemViewBinder.ViewHolder> implements Unbinder {
  /**
   * Holder being bound; set in the constructor and cleared at the end of unbind, which is how a
   * repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public FragmentListenerGuessLikeItemViewBinder$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup takes the row root, the id, a description used in the failure message, and the
    // expected class, and returns the found view cast to that class.
    target.labelWorkRoomTv = Utils.findRequiredViewAsType(source, R.id.label_work_room_tv, "field 'labelWorkRoomTv'", ImageView.class);
    target.labelChargeTv = Utils.findRequiredViewAsType(source, R.id.label_charge_tv, "field 'labelChargeTv'", TextView.class);
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarIv'", ImageView.class);
    target.genderTv = Utils.findRequiredViewAsType(source, R.id.gender_tv, "field 'genderTv'", TextView.class);
    target.voiceLabelIv = Utils.findRequiredViewAsType(source, R.id.voice_label_iv, "field 'voiceLabelIv'", ImageView.class);
    target.voiceContainerFl = Utils.findRequiredViewAsType(source, R.id.voice_container_fl, "field 'voiceContainerFl'", FrameLayout.class);
    target.nickTv = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'nickTv'", TextView.class);
    target.badgeContainerLl = Utils.findRequiredViewAsType(source, R.id.badge_container_ll, "field 'badgeContainerLl'", LinearLayout.class);
    target.userReplyRatingLl = Utils.findRequiredViewAsType(source, R.id.user_reply_rating_ll, "field 'userReplyRatingLl'", LinearLayout.class);
    target.soldTimeTv = Utils.findRequiredViewAsType(source, R.id.sold_time_tv, "field 'soldTimeTv'", TextView.class);
    target.responseTimeTv = Utils.findRequiredViewAsType(source, R.id.response_time_tv, "field 'responseTimeTv'", TextView.class);
    target.characterTv = Utils.findRequiredViewAsType(source, R.id.character_tv, "field 'characterTv'", TextView.class);
    target.badgeContainerFl = Utils.findRequiredViewAsType(source, R.id.badge_container_fl, "field 'badgeContainerFl'", FlowLayout.class);
    target.receiveEvaluateNumTv = Utils.findRequiredViewAsType(source, R.id.receive_evaluate_num_tv, "field 'receiveEvaluateNumTv'", TextView.class);
    // Uses findRequiredView with no cast because the holder declares dividerV as a plain View.
    target.dividerV = Utils.findRequiredView(source, R.id.divider_v, "field 'dividerV'");
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.contentExpandIv = Utils.findRequiredViewAsType(source, R.id.content_expand_iv, "field 'contentExpandIv'", ImageView.class);
    target.contentExpandFl = Utils.findRequiredViewAsType(source, R.id.content_expand_fl, "field 'contentExpandFl'", FrameLayout.class);
    target.tvXuanyan = Utils.findRequiredViewAsType(source, R.id.tv_xuanyan, "", TextView.class);
    target.undergoFl = Utils.findRequiredViewAsType(source, R.id.undergo_fl, "field 'undergoFl'", ImageView.class);
    target.ivZhezhao = Utils.findRequiredViewAsType(source, R.id.iv_zhezhao, "", ImageView.class);
    // The id looked up here is iconTg and the expected type is TextView, matching how the holder
    // declares ivIcon.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iconTg, "field 'ivIcon'", TextView.class);
    target.headerContainerFL = Utils.findRequiredViewAsType(source, R.id.header_container_fl, "field 'headerContainerFL'", FrameLayout.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.ivWelfare = Utils.findRequiredViewAsType(source, R.id.iv_welfare, "field 'ivWelfare'", ImageView.class);
    target.ivChristmasHat = Utils.findRequiredViewAsType(source, R.id.iv_christmas_hat, "field 'ivChristmasHat'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call arrives with target already null, so it stops here instead of writing into a
    // released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls the fields in the same order they were bound, so the holder stops referencing the
    // row's views.
    target.labelWorkRoomTv = null;
    target.labelChargeTv = null;
    target.avatarIv = null;
    target.genderTv = null;
    target.voiceLabelIv = null;
    target.voiceContainerFl = null;
    target.nickTv = null;
    target.badgeContainerLl = null;
    target.userReplyRatingLl = null;
    target.soldTimeTv = null;
    target.responseTimeTv = null;
    target.characterTv = null;
    target.badgeContainerFl = null;
    target.receiveEvaluateNumTv = null;
    target.dividerV = null;
    target.contentTv = null;
    target.contentExpandIv = null;
    target.contentExpandFl = null;
    target.tvXuanyan = null;
    target.undergoFl = null;
    target.ivZhezhao = null;
    target.ivIcon = null;
    target.headerContainerFL = null;
    target.ivTitle = null;
    target.ivWelfare = null;
    target.ivChristmasHat = null;

    // Cleared last; after this the object holds nothing, and the guard above turns any further
    // unbind into an exception.
    this.target = null;
  }
}
