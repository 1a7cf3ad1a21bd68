/*
 * Connects the view fields of an ExpertAdapter row holder to views found by id in the row layout,
 * and clears them again on unbind. ButterKnife.bind in the holder's constructor finds this class
 * by name and runs its constructor.
 */
package com.app.pinealgland.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

public class ExpertAdapter$ViewHolder_ViewBinding<T extends ExpertAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder being filled; null once unbind has run.
   */
  protected T target;

  @UiThread
  public ExpertAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view; the id for ivHead comes from a
    // different R class than the others.
    target.bg = Utils.findRequiredView(source, R.id.bg_1, "field 'bg'");
    target.tvStudioName = Utils.findRequiredViewAsType(source, R.id.tv_studio_name, "field 'tvStudioName'", TextView.class);
    target.tvSexAge = Utils.findRequiredViewAsType(source, R.id.tv_sex_age, "field 'tvSexAge'", TextView.class);
    target.tvExperience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    target.tvServiceNum = Utils.findRequiredViewAsType(source, R.id.tv_service_num, "field 'tvServiceNum'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, com.base.mitarix.R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag_1, "field 'tvTag1'", TextView.class);
    target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag_2, "field 'tvTag2'", TextView.class);
    target.tvTag3 = Utils.findRequiredViewAsType(source, R.id.tv_tag_3, "field 'tvTag3'", TextView.class);
    target.tvTeacherIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_teacher_introduce, "field 'tvTeacherIntroduce'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind is rejected, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bg = null;
    target.tvStudioName = null;
    target.tvSexAge = null;
    target.tvExperience = null;
    target.tvServiceNum = null;
    target.ivHead = null;
    target.tvTag1 = null;
    target.tvTag2 = null;
    target.tvTag3 = null;
    target.tvTeacherIntroduce = null;

    this.target = null;
  }
}
