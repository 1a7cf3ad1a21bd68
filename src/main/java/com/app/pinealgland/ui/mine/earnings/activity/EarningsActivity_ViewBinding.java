/*
 * Attaches an EarningsActivity's layout views to its fields and sends clicks on nine views to the
 * activity's single onClick(View) handler. The constructor finds each id under the source view.
 * Through ButterKnife's Utils, a missing view or one of the wrong type makes the lookup throw.
 * Clickable views are also kept in private fields so that unbind can detach their listeners.
 * unbind works once per binding: it nulls the activity's view fields, clears each listener and
 * drops the target, so a second call throws IllegalStateException.
 */
package com.app.pinealgland.ui.mine.earnings.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

/**
 * The type bound lets the binding serve EarningsActivity or a subclass; target stays set from
 * construction until unbind clears it.
 */
public class EarningsActivity_ViewBinding<T extends EarningsActivity> implements Unbinder {
  protected T target;

  /**
   * Each private view field holds a clickable view only so that unbind can remove its listener
   * afterwards.
   */
  private View viewTvYear;

  private View viewTvConfirm;

  private View viewTvForward;

  private View viewTvGeneralizeBalance;

  private View viewIvNext;

  private View viewIvPrevious;

  private View viewIvBack;

  private View viewIvExplain;

  private View viewTvBalance;

  @UiThread
  public EarningsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method that need this id, and appears in
    // the exception message if the view is absent.
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onClick'");
    target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
    viewTvYear = view;
    // DebouncingOnClickListener drops a further click that arrives before its reset has run, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.gvMonth = Utils.findRequiredViewAsType(source, R.id.gv_month, "field 'gvMonth'", GridView.class);
    // This id and tv_confirm, tv_title and iv_back come from other packages' R classes, so they
    // are fully qualified, while the rest use the imported app R.
    target.rvContent = Utils.findRequiredViewAsType(source, com.base.mitarix.R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.michael.xx.msg_call.R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, com.michael.xx.msg_call.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.svEmpty = Utils.findRequiredViewAsType(source, R.id.sv_empty, "field 'svEmpty'", ScrollView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_forward, "field 'tvForward' and method 'onClick'");
    target.tvForward = Utils.castView(view, R.id.tv_forward, "field 'tvForward'", TextView.class);
    viewTvForward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_generalize_balance, "field 'tvGeneralizeBalance' and method 'onClick'");
    target.tvGeneralizeBalance = Utils.castView(view, R.id.tv_generalize_balance, "field 'tvGeneralizeBalance'", TextView.class);
    viewTvGeneralizeBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onClick'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    viewIvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_previous, "field 'ivPrevious' and method 'onClick'");
    target.ivPrevious = Utils.castView(view, R.id.iv_previous, "field 'ivPrevious'", ImageView.class);
    viewIvPrevious = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.earningProtocolTv = Utils.findRequiredViewAsType(source, R.id.earning_protocol_tv, "field 'earningProtocolTv'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.michael.xx.msg_call.R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The back, explain and balance views are bound for clicks only; the activity has no field for
    // them, so only the private fields below keep them.
    view = Utils.findRequiredView(source, com.michael.xx.msg_call.R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_explain, "method 'onClick'");
    viewIvExplain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_balance, "method 'onClick'");
    viewTvBalance = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields leaves the activity with no references to views of a layout that is being
    // torn down.
    target.tvYear = null;
    target.gvMonth = null;
    target.rvContent = null;
    target.tvConfirm = null;
    target.llBottom = null;
    target.llRoot = null;
    target.svEmpty = null;
    target.tvEmpty = null;
    target.tvForward = null;
    target.tvGeneralizeBalance = null;
    target.ivNext = null;
    target.ivPrevious = null;
    target.earningProtocolTv = null;
    target.tvTitle = null;

    // Clearing each listener removes the anonymous class, which captures target, from the view.
    viewTvYear.setOnClickListener(null);
    viewTvYear = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewTvForward.setOnClickListener(null);
    viewTvForward = null;
    viewTvGeneralizeBalance.setOnClickListener(null);
    viewTvGeneralizeBalance = null;
    viewIvNext.setOnClickListener(null);
    viewIvNext = null;
    viewIvPrevious.setOnClickListener(null);
    viewIvPrevious = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvExplain.setOnClickListener(null);
    viewIvExplain = null;
    viewTvBalance.setOnClickListener(null);
    viewTvBalance = null;

    // Once target is null, a repeated unbind fails the guard above.
    this.target = null;
  }
}
