/*
 * Connects SGCallActivity's view fields to its layout and routes six clickable views to the
 * activity's single onClick. The constructor looks up each id under the source view and casts it
 * to the field's type. A missing id or a wrong type fails with a message naming the field. Clicks
 * pass through DebouncingOnClickListener, which drops rapid repeat taps. unbind reverses all of
 * this: it nulls every field, removes the six listeners and clears target, so a second call
 * throws.
 */
package com.app.pinealgland.ui.songYu.call.voice.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.R;
import com.app.pinealgland.widget.CircleImageView;

public class SGCallActivity_ViewBinding<T extends SGCallActivity> implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * The six clickable views are kept in their own fields so unbind can still remove their
   * listeners after it has nulled the activity's fields.
   */
  private View viewIvChangePlay;

  private View viewBtnHandup;

  private View viewBtnAccept;

  private View viewBtnShouqi;

  private View viewBtnChangerVoice1;

  private View viewBtnChangerVoice2;

  @UiThread
  public SGCallActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into the activity's field,
    // saved for unbind, and then given its listener.
    View view;
    target.thumb = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'thumb'", CircleImageView.class);
    target.nameLabel = Utils.findRequiredViewAsType(source, R.id.nameLabel, "field 'nameLabel'", TextView.class);
    target.callTimeLabel = Utils.findRequiredViewAsType(source, R.id.callTimeLabel, "field 'callTimeLabel'", TextView.class);
    target.statusLabel = Utils.findRequiredViewAsType(source, R.id.statusLabel, "field 'statusLabel'", TextView.class);
    target.shengbo = Utils.findRequiredViewAsType(source, R.id.shengbo, "field 'shengbo'", ImageView.class);
    target.tvNetworkState = Utils.findRequiredViewAsType(source, R.id.tv_network_state, "field 'tvNetworkState'", TextView.class);
    // Finding the view first and then casting it means the same View object becomes both the field
    // and the listener holder.
    view = Utils.findRequiredView(source, R.id.ivChangePlay, "field 'ivChangePlay' and method 'onClick'");
    target.ivChangePlay = Utils.castView(view, R.id.ivChangePlay, "field 'ivChangePlay'", ImageView.class);
    viewIvChangePlay = view;
    // Each listener forwards to the same onClick, which chooses the action from the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llChangePlay = Utils.findRequiredViewAsType(source, R.id.llChangePlay, "field 'llChangePlay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnHandup, "field 'btnHandup' and method 'onClick'");
    target.btnHandup = Utils.castView(view, R.id.btnHandup, "field 'btnHandup'", LinearLayout.class);
    viewBtnHandup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivHandup = Utils.findRequiredViewAsType(source, R.id.iv_handup, "field 'ivHandup'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnAccept, "field 'btnAccept' and method 'onClick'");
    target.btnAccept = Utils.castView(view, R.id.btnAccept, "field 'btnAccept'", LinearLayout.class);
    viewBtnAccept = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", RelativeLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_shouqi, "field 'btnShouqi' and method 'onClick'");
    target.btnShouqi = Utils.castView(view, R.id.btn_shouqi, "field 'btnShouqi'", ImageView.class);
    viewBtnShouqi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both voice-changer buttons are wired the same way as the earlier buttons and lead to the
    // same window.
    view = Utils.findRequiredView(source, R.id.btn_changer_voice1, "field 'btnChangerVoice1' and method 'onClick'");
    target.btnChangerVoice1 = Utils.castView(view, R.id.btn_changer_voice1, "field 'btnChangerVoice1'", TextView.class);
    viewBtnChangerVoice1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_changer_voice2, "field 'btnChangerVoice2' and method 'onClick'");
    target.btnChangerVoice2 = Utils.castView(view, R.id.btn_changer_voice2, "field 'btnChangerVoice2'", TextView.class);
    viewBtnChangerVoice2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handling are found and cast in a single step.
    target.cardContainer = Utils.findRequiredViewAsType(source, R.id.card_container, "field 'cardContainer'", LinearLayout.class);
    target.tvInviteLabel = Utils.findRequiredViewAsType(source, R.id.tv_invite_label, "field 'tvInviteLabel'", TextView.class);
    target.thumbMeBigger = Utils.findRequiredViewAsType(source, R.id.thumb_me_bigger, "field 'thumbMeBigger'", CircleImageView.class);
    target.tvMeName = Utils.findRequiredViewAsType(source, R.id.tv_me_name, "field 'tvMeName'", TextView.class);
    target.thumbInviteBigger = Utils.findRequiredViewAsType(source, R.id.thumb_invite_bigger, "field 'thumbInviteBigger'", CircleImageView.class);
    target.tvInviteName = Utils.findRequiredViewAsType(source, R.id.tv_invite_name, "field 'tvInviteName'", TextView.class);
    target.rlMultiHead = Utils.findRequiredViewAsType(source, R.id.rl_multi_head, "field 'rlMultiHead'", ConstraintLayout.class);
    target.thumbMeSmall = Utils.findRequiredViewAsType(source, R.id.thumb_me_small, "field 'thumbMeSmall'", CircleImageView.class);
    target.thumbInviteSmall = Utils.findRequiredViewAsType(source, R.id.thumb_invite_small, "field 'thumbInviteSmall'", CircleImageView.class);
    target.flGroupMember = Utils.findRequiredViewAsType(source, R.id.fl_group_member, "field 'flGroupMember'", LinearLayout.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.tvHangUp = Utils.findRequiredViewAsType(source, R.id.tv_hang_up, "field 'tvHangUp'", TextView.class);
  }

  /**
   * Subclasses that override this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind instead of working on state that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.thumb = null;
    target.nameLabel = null;
    target.callTimeLabel = null;
    target.statusLabel = null;
    target.shengbo = null;
    target.tvNetworkState = null;
    target.ivChangePlay = null;
    target.llChangePlay = null;
    target.btnHandup = null;
    target.ivHandup = null;
    target.btnAccept = null;
    target.llLayout = null;
    target.rootLayout = null;
    target.btnShouqi = null;
    target.btnChangerVoice1 = null;
    target.btnChangerVoice2 = null;
    target.cardContainer = null;
    target.tvInviteLabel = null;
    target.thumbMeBigger = null;
    target.tvMeName = null;
    target.thumbInviteBigger = null;
    target.tvInviteName = null;
    target.rlMultiHead = null;
    target.thumbMeSmall = null;
    target.thumbInviteSmall = null;
    target.flGroupMember = null;
    target.llTime = null;
    target.tvHangUp = null;

    // Uses the saved views because the activity's fields were nulled above. This drops the
    // listeners' references back to the activity.
    viewIvChangePlay.setOnClickListener(null);
    viewIvChangePlay = null;
    viewBtnHandup.setOnClickListener(null);
    viewBtnHandup = null;
    viewBtnAccept.setOnClickListener(null);
    viewBtnAccept = null;
    viewBtnShouqi.setOnClickListener(null);
    viewBtnShouqi = null;
    viewBtnChangerVoice1.setOnClickListener(null);
    viewBtnChangerVoice1 = null;
    viewBtnChangerVoice2.setOnClickListener(null);
    viewBtnChangerVoice2 = null;

    // Clearing target last is what makes the check above reject any later unbind.
    this.target = null;
  }
}
