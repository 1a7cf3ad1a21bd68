/*
 * ButterKnife binding that, on construction, looks up nine views inside the row view source and
 * stores them in the holder's fields. On unbind it clears those fields and drops the holder. Each
 * binding object serves one holder and can be unbound once.
 */
package com.app.pinealgland.ui.mine.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

/**
 * ButterKnife binding for ActivityDebitRecordsPresenter.DebitRecordsViewHolderNormal: sets its
 * bound fields from the source view.
 */
public class ActivityDebitRecordsPresenter$DebitRecordsViewHolderNormal_ViewBinding<T extends ActivityDebitRecordsPresenter.DebitRecordsViewHolderNormal> implements Unbinder {
  protected T target;

  @UiThread
  public ActivityDebitRecordsPresenter$DebitRecordsViewHolderNormal_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is by ID under source and must find a view of the stated type; a missing or
    // mistyped view throws IllegalStateException whose message names the field, e.g. field
    // 'nickTv'.
    target.nickTv = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'nickTv'", TextView.class);
    target.startTimeIv = Utils.findRequiredViewAsType(source, R.id.start_time_iv, "field 'startTimeIv'", ImageView.class);
    target.startTimeDesTv = Utils.findRequiredViewAsType(source, R.id.start_time_des_tv, "field 'startTimeDesTv'", TextView.class);
    target.startTimeValueTv = Utils.findRequiredViewAsType(source, R.id.start_time_value_tv, "field 'startTimeValueTv'", TextView.class);
    target.endTimeIv = Utils.findRequiredViewAsType(source, R.id.end_time_iv, "field 'endTimeIv'", ImageView.class);
    target.endTimeDesTv = Utils.findRequiredViewAsType(source, R.id.end_time_des_tv, "field 'endTimeDesTv'", TextView.class);
    target.endTimeValueTv = Utils.findRequiredViewAsType(source, R.id.end_time_value_tv, "field 'endTimeValueTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.moneyLeftTV = Utils.findRequiredViewAsType(source, R.id.money_left_tv, "field 'moneyLeftTV'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, since the first one cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.nickTv = null;
    target.startTimeIv = null;
    target.startTimeDesTv = null;
    target.startTimeValueTv = null;
    target.endTimeIv = null;
    target.endTimeDesTv = null;
    target.endTimeValueTv = null;
    target.moneyTv = null;
    target.moneyLeftTV = null;

    // Clearing target last lets the check above catch repeat calls; because of @CallSuper,
    // subclasses that override unbind must call this one.
    this.target = null;
  }
}
