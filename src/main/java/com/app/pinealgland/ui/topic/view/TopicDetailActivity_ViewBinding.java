/*
 * Binds each view-annotated field of a TopicDetailActivity to its view in a given root view, and
 * later clears them. The constructor looks every id up and assigns the field, and unbind sets all
 * of them to null, so views are reachable only between those two calls. The target reference
 * doubles as a state flag: unbind clears it, and any second unbind call fails.
 */
package com.app.pinealgland.ui.topic.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.widget.CircleProgressView;
import com.base.pinealgland.R;

/**
 * The generic bound lets a binding for a subclass of the activity reuse this class and still write
 * the same fields.
 */
public class TopicDetailActivity_ViewBinding<T extends TopicDetailActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which is how unbind detects a repeated
   * call.
   */
  protected T target;

  /**
   * Has to run on the main thread, since it reads views and writes UI fields.
   */
  @UiThread
  public TopicDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or if the view is not a
    // PullRecycler, and the quoted field description goes into that error message. The lookups
    // below behave the same way, so a layout missing any of these ids fails while the activity is
    // being bound, not later when a field is used.
    target.pullRecycler = Utils.findRequiredViewAsType(source, R.id.pullRecycler, "field 'pullRecycler'", PullRecycler.class);
    // The remaining ids come from the app module's R, while pullRecycler above uses the imported
    // base module R, so the layout must contain ids from both modules.
    target.diver = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.diver, "field 'diver'", ImageView.class);
    target.tvRecordTime = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_record_time, "field 'tvRecordTime'", TextView.class);
    target.ivGuobi = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.iv_guobi, "field 'ivGuobi'", ImageView.class);
    target.tvGuobi = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_guobi, "field 'tvGuobi'", TextView.class);
    target.rlGuobi = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.rl_guobi, "field 'rlGuobi'", LinearLayout.class);
    target.micImage = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.mic_image, "field 'micImage'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.ivPlay, "field 'ivPlay'", CircleProgressView.class);
    target.recordCancel = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.record_cancel, "field 'recordCancel'", TextView.class);
    target.recordSumbit = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.record_sumbit, "field 'recordSumbit'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.btnSetModeVoice = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.btn_set_mode_voice, "field 'btnSetModeVoice'", ImageView.class);
    target.edComment = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.ed_comment, "field 'edComment'", EditText.class);
    target.btnRelease = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.btn_release, "field 'btnRelease'", Button.class);
    target.layoutComment = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.layout_comment, "field 'layoutComment'", LinearLayout.class);
    target.layoutInput = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.layout_input, "field 'layoutInput'", RelativeLayout.class);
    target.backImgView = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.backImgView, "field 'backImgView'", ImageView.class);
  }

  /**
   * Subclasses that override this must call super, or the fields listed here stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Releases every bound view so the activity no longer holds views from the layout; afterwards
    // each of these fields reads null.
    target.pullRecycler = null;
    target.diver = null;
    target.tvRecordTime = null;
    target.ivGuobi = null;
    target.tvGuobi = null;
    target.rlGuobi = null;
    target.micImage = null;
    target.ivPlay = null;
    target.recordCancel = null;
    target.recordSumbit = null;
    target.tvMsg = null;
    target.rlContent = null;
    target.btnSetModeVoice = null;
    target.edComment = null;
    target.btnRelease = null;
    target.layoutComment = null;
    target.layoutInput = null;
    target.backImgView = null;

    // Clearing the reference marks this binding as spent for the check at the start of unbind.
    this.target = null;
  }
}
