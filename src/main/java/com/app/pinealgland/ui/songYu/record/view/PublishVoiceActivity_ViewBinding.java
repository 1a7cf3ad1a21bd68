/*
 * Binds the publish-voice screen's views into the fields of a PublishVoiceActivity and sends
 * clicks on five of them to the activity's single onClick handler. The constructor looks up each
 * required view under the root view and casts it to its field's type. For each clickable view it
 * also keeps the raw view in a private field and attaches a debouncing listener. unbind reverses
 * this by nulling every injected field, detaching the listeners through the kept views and finally
 * clearing the target. After that, a second unbind throws.
 */
package com.app.pinealgland.ui.songYu.record.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.R;
import com.app.pinealgland.widget.CircleProgressView;

public class PublishVoiceActivity_ViewBinding<T extends PublishVoiceActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; it becomes null after unbind, which is how a cleared binding
   * is detected.
   */
  protected T target;

  /**
   * The raw clickable views are kept here so that unbind can still detach their listeners after
   * the target's fields have been nulled.
   */
  private View viewIvClose;

  private View viewTvRepeat;

  private View viewTvRecord;

  private View viewTvPublish;

  private View viewIvPlayBtn;

  @UiThread
  public PublishVoiceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting this description, when the id is absent under source, so a
    // layout that lacks any bound view fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the previous click
    // has been handled, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llProgress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'llProgress'", LinearLayout.class);
    target.cpvVoice = Utils.findRequiredViewAsType(source, R.id.cpv_voice, "field 'cpvVoice'", CircleProgressView.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    // This id is taken from the msg_call module's R class rather than the app's R; the view must
    // still exist under the same source view.
    target.tvTime = Utils.findRequiredViewAsType(source, com.michael.xx.msg_call.R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_repeat, "field 'tvRepeat' and method 'onClick'");
    target.tvRepeat = Utils.castView(view, R.id.tv_repeat, "field 'tvRepeat'", TextView.class);
    viewTvRepeat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onClick'");
    target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
    viewTvRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onClick'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    viewTvPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_btn, "field 'ivPlayBtn' and method 'onClick'");
    target.ivPlayBtn = Utils.castView(view, R.id.iv_play_btn, "field 'ivPlayBtn'", ImageView.class);
    viewIvPlayBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Title and content also resolve through the msg_call R class, like tvTime.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.michael.xx.msg_call.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, com.michael.xx.msg_call.R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guard makes unbind single-use, since the target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivClose = null;
    target.llContent = null;
    target.llProgress = null;
    target.cpvVoice = null;
    target.tvPrompt = null;
    target.tvTime = null;
    target.tvRepeat = null;
    target.tvRecord = null;
    target.tvPublish = null;
    target.ivPlayBtn = null;
    target.tvTitle = null;
    target.tvContent = null;

    // The listeners are removed through the kept views because the target's fields are already
    // null here; removing them also drops each listener's reference to the activity.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvRepeat.setOnClickListener(null);
    viewTvRepeat = null;
    viewTvRecord.setOnClickListener(null);
    viewTvRecord = null;
    viewTvPublish.setOnClickListener(null);
    viewTvPublish = null;
    viewIvPlayBtn.setOnClickListener(null);
    viewIvPlayBtn = null;

    // Clearing the target last arms the guard above for any later call.
    this.target = null;
  }
}
