/*
 * Wires a VoiceDetailActivity's views into its fields and routes clicks on six of them to the
 * activity's single onClick(View), which tells them apart by the view passed in. The constructor
 * looks up every id in the source view, casts it to the field's declared type and assigns it.
 * Clickable views are also kept in private fields so unbind can later detach their listeners. Ids
 * come from three different generated R classes, and each must exist in the inflated layout.
 * unbind is meant to run once, after which neither the activity fields nor the listeners remain.
 */
package com.app.pinealgland.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.ui.base.widgets.CustomProgressbar;
import com.michael.xx.msg_call.R;

//语音留言内页

public class VoiceDetailActivity_ViewBinding<T extends VoiceDetailActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; a null value is what marks the
   * bindings as already cleared.
   */
  protected T target;

  /**
   * Kept apart from target.ivBack because unbind nulls the activity fields first and still needs
   * these views to remove their listeners; the five fields below follow the same pattern.
   */
  private View viewIvBack;

  private View viewIvShare;

  private View viewIvHead;

  private View viewIvPlayBtn;

  private View viewTvPraiseNum;

  private View viewTvCommentNum;

  @UiThread
  public VoiceDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws, naming the field and method from the description
    // string, when the id is absent, so a layout missing any of these views breaks construction
    // rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops repeated taps in quick succession, so a double tap on back or
    // share reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, com.app.pinealgland.R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.base.mitarix.R.id.iv_head, "field 'ivHead' and method 'onClick'");
    target.ivHead = Utils.castView(view, com.base.mitarix.R.id.iv_head, "field 'ivHead'", ImageView.class);
    viewIvHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are found and cast in one call and need no saved reference,
    // since unbind only nulls their activity fields.
    target.tvName = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.name, "field 'tvName'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.iv_play_btn, "field 'ivPlayBtn' and method 'onClick'");
    target.ivPlayBtn = Utils.castView(view, com.app.pinealgland.R.id.iv_play_btn, "field 'ivPlayBtn'", ImageView.class);
    viewIvPlayBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cpProgress = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.cp_progress, "field 'cpProgress'", CustomProgressbar.class);
    target.tvVoiceTime = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_voice_time, "field 'tvVoiceTime'", TextView.class);
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_praise_num, "field 'tvPraiseNum' and method 'onClick'");
    target.tvPraiseNum = Utils.castView(view, com.app.pinealgland.R.id.tv_praise_num, "field 'tvPraiseNum'", TextView.class);
    viewTvPraiseNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_comment_num, "field 'tvCommentNum' and method 'onClick'");
    target.tvCommentNum = Utils.castView(view, com.app.pinealgland.R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    viewTvCommentNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here instead of going on to dereference the view fields, which
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.ivShare = null;
    target.ivHead = null;
    target.tvName = null;
    target.tv_time = null;
    target.ivThumb = null;
    target.ivPlayBtn = null;
    target.cpProgress = null;
    target.tvVoiceTime = null;
    target.tvPraiseNum = null;
    target.tvCommentNum = null;

    // Listeners are removed through the saved views because the matching activity fields were
    // already set to null above.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewIvHead.setOnClickListener(null);
    viewIvHead = null;
    viewIvPlayBtn.setOnClickListener(null);
    viewIvPlayBtn = null;
    viewTvPraiseNum.setOnClickListener(null);
    viewTvPraiseNum = null;
    viewTvCommentNum.setOnClickListener(null);
    viewTvCommentNum = null;

    this.target = null;
  }
}
