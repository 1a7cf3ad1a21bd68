/*
 * Fills the thirteen view fields of RemarkDetailsAdapter's row holder from a row's item view and
 * clears them again on unbind; no listeners are attached. tvTime resolves through the imported
 * msg_call R class, and every other id is fully qualified to the app's R. unbind nulls each field
 * and then the target, so calling it a second time throws.
 */
package com.app.pinealgland.ui.songYu.remark.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.view.AutoLinesView;
import com.michael.xx.msg_call.R;

public class RemarkDetailsAdapter$ViewHolder_ViewBinding<T extends RemarkDetailsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RemarkDetailsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if its id is missing under source, so every
    // listed view is required in the row layout.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvRemarkType = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_remark_type, "field 'tvRemarkType'", TextView.class);
    target.ivFold = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.iv_fold, "field 'ivFold'", ImageView.class);
    target.ivVoiceBg = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.iv_voice_bg, "field 'ivVoiceBg'", ImageView.class);
    target.ivVoiceProgress = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.iv_voice_progress, "field 'ivVoiceProgress'", ImageView.class);
    target.tvVoiceTime = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_voice_time, "field 'tvVoiceTime'", TextView.class);
    target.flVoice = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.fl_voice, "field 'flVoice'", FrameLayout.class);
    target.hwvTag = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.hwv_tag, "field 'hwvTag'", AutoLinesView.class);
    target.tvText = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_text, "field 'tvText'", TextView.class);
    // The two divider lines are bound as plain View, so no cast is applied to them.
    target.line_1 = Utils.findRequiredView(source, com.app.pinealgland.R.id.line_1, "field 'line_1'");
    target.line_2 = Utils.findRequiredView(source, com.app.pinealgland.R.id.line_2, "field 'line_2'");
    target.checkBox = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.check_box, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guard against unbinding twice; the target is only null after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTime = null;
    target.tvOrderType = null;
    target.tvRemarkType = null;
    target.ivFold = null;
    target.ivVoiceBg = null;
    target.ivVoiceProgress = null;
    target.tvVoiceTime = null;
    target.flVoice = null;
    target.hwvTag = null;
    target.tvText = null;
    target.line_1 = null;
    target.line_2 = null;
    target.checkBox = null;

    // Nulling the target last is what makes the guard above fire on any later call.
    this.target = null;
  }
}
