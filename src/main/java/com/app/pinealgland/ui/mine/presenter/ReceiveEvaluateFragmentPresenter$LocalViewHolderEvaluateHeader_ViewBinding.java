/*
 * Connects the views of the evaluation summary header to the fields of a
 * LocalViewHolderEvaluateHeader and clears them again on unbind. The header has a title, plus a
 * rating bar and a text for each of three scores.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

public class ReceiveEvaluateFragmentPresenter$LocalViewHolderEvaluateHeader_ViewBinding<T extends ReceiveEvaluateFragmentPresenter.LocalViewHolderEvaluateHeader> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws, so the header
   * layout needs all seven views.
   */
  @UiThread
  public ReceiveEvaluateFragmentPresenter$LocalViewHolderEvaluateHeader_ViewBinding(T target,
      View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The three rating bar ids are read from com.base.pinealgland.R while the text ids use the
    // app's R, mirroring the holder's @BindView annotations.
    target.onTimeRb = Utils.findRequiredViewAsType(source, com.base.pinealgland.R.id.on_time_rb, "field 'onTimeRb'", RatingBar.class);
    target.onTimeTv = Utils.findRequiredViewAsType(source, R.id.on_time_tv, "field 'onTimeTv'", TextView.class);
    target.attitudeRb = Utils.findRequiredViewAsType(source, com.base.pinealgland.R.id.attitude_rb, "field 'attitudeRb'", RatingBar.class);
    target.attitudeTv = Utils.findRequiredViewAsType(source, R.id.attitude_tv, "field 'attitudeTv'", TextView.class);
    target.abilityRb = Utils.findRequiredViewAsType(source, com.base.pinealgland.R.id.ability_rb, "field 'abilityRb'", RatingBar.class);
    target.abilityTv = Utils.findRequiredViewAsType(source, R.id.ability_tv, "field 'abilityTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call sets target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTv = null;
    target.onTimeRb = null;
    target.onTimeTv = null;
    target.attitudeRb = null;
    target.attitudeTv = null;
    target.abilityRb = null;
    target.abilityTv = null;

    this.target = null;
  }
}
