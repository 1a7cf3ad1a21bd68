/*
 * Binds AddNeedActivity's views and click handlers for ButterKnife. The constructor finds each
 * view in source by id, assigns it to the activity's package-visible field, and gives each
 * clickable view a DebouncingOnClickListener that forwards to target.onClick. Each clickable view
 * is also kept in a private field so unbind can remove its listener. unbind nulls every bound
 * field on the activity, removes the listeners and drops target, so a second call throws
 * IllegalStateException.
 */
package com.app.pinealgland.ui.discover.needPlaza.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.view.MyGridView;
import com.michael.xx.msg_call.R;

public class AddNeedActivity_ViewBinding<T extends AddNeedActivity> implements Unbinder {
  /**
   * Activity that receives the views; it becomes null after unbind, which is what the second-call
   * check tests.
   */
  protected T target;

  /**
   * These private fields exist only so unbind can reach the click-bound views, including btn_back
   * and tv_recharge_promt, which have no field on the activity.
   */
  private View viewTvRecharge;

  private View viewBtnIv;

  private View viewLlGuobi;

  private View viewLlTopic;

  private View viewBtnSumbit;

  private View viewBtnBack;

  private View viewTvRechargePromt;

  /**
   * Must run on the UI thread. Each findRequired call fails if the id is missing from source or,
   * for typed lookups, if the view has the wrong type.
   */
  @UiThread
  public AddNeedActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.textNum = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.text_num, "field 'textNum'", TextView.class);
    target.guobiExpand = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.guobi_expand, "field 'guobiExpand'", TextView.class);
    target.topicExpand = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.topic_expand, "field 'topicExpand'", TextView.class);
    target.gridViewGuobi = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.gridView_guobi, "field 'gridViewGuobi'", MyGridView.class);
    target.tvGuobiNum = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_guobi_num, "field 'tvGuobiNum'", TextView.class);
    // A view that is both a field and a click target is looked up once and then cast into the
    // field, so the same instance receives the listener.
    view = Utils.findRequiredView(source, com.base.pinealgland.R.id.tv_recharge, "field 'tvRecharge' and method 'onClick'");
    target.tvRecharge = Utils.castView(view, com.base.pinealgland.R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    viewTvRecharge = view;
    // The debouncing listener ignores further clicks until the first one has been processed, so a
    // rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.btn_iv, "field 'btnIv' and method 'onClick'");
    target.btnIv = Utils.castView(view, com.app.pinealgland.R.id.btn_iv, "field 'btnIv'", ImageView.class);
    viewBtnIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.guobiBottom = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.guobi_bottom, "field 'guobiBottom'", LinearLayout.class);
    target.gridViewTopic = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.gridView_topic, "field 'gridViewTopic'", MyGridView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.layout_bottom, "field 'layoutBottom'", RelativeLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.ivGuobiExpand = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.iv_guobi_expand, "field 'ivGuobiExpand'", ImageView.class);
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.ll_guobi, "field 'llGuobi' and method 'onClick'");
    target.llGuobi = Utils.castView(view, com.app.pinealgland.R.id.ll_guobi, "field 'llGuobi'", RelativeLayout.class);
    viewLlGuobi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTopicExpand = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.iv_topic_expand, "field 'ivTopicExpand'", ImageView.class);
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.ll_topic, "field 'llTopic' and method 'onClick'");
    target.llTopic = Utils.castView(view, com.app.pinealgland.R.id.ll_topic, "field 'llTopic'", LinearLayout.class);
    viewLlTopic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The underlines are bound as plain View, so no cast is needed.
    target.guobiUnderline = Utils.findRequiredView(source, com.app.pinealgland.R.id.guobi_underline, "field 'guobiUnderline'");
    target.topicUnderline = Utils.findRequiredView(source, com.app.pinealgland.R.id.topic_underline, "field 'topicUnderline'");
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.btn_sumbit, "field 'btnSumbit' and method 'onClick'");
    target.btnSumbit = Utils.castView(view, com.app.pinealgland.R.id.btn_sumbit, "field 'btnSumbit'", TextView.class);
    viewBtnSumbit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tipsTv = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tips_tv, "field 'tipsTv'", TextView.class);
    target.guobiTitle = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.guobi_title, "field 'guobiTitle'", TextView.class);
    // btn_back and tv_recharge_promt only route clicks into onClick; the activity keeps no field
    // for either.
    view = Utils.findRequiredView(source, com.base.pinealgland.R.id.btn_back, "method 'onClick'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_recharge_promt, "method 'onClick'");
    viewTvRechargePromt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the activity's references to the views.
    target.etContent = null;
    target.textNum = null;
    target.guobiExpand = null;
    target.topicExpand = null;
    target.gridViewGuobi = null;
    target.tvGuobiNum = null;
    target.tvRecharge = null;
    target.btnIv = null;
    target.guobiBottom = null;
    target.gridViewTopic = null;
    target.layoutBottom = null;
    target.llBottom = null;
    target.ivGuobiExpand = null;
    target.llGuobi = null;
    target.ivTopicExpand = null;
    target.llTopic = null;
    target.guobiUnderline = null;
    target.topicUnderline = null;
    target.btnSumbit = null;
    target.tipsTv = null;
    target.guobiTitle = null;

    // Removing the listeners stops the views from keeping a listener that still refers to the
    // activity.
    viewTvRecharge.setOnClickListener(null);
    viewTvRecharge = null;
    viewBtnIv.setOnClickListener(null);
    viewBtnIv = null;
    viewLlGuobi.setOnClickListener(null);
    viewLlGuobi = null;
    viewLlTopic.setOnClickListener(null);
    viewLlTopic = null;
    viewBtnSumbit.setOnClickListener(null);
    viewBtnSumbit = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewTvRechargePromt.setOnClickListener(null);
    viewTvRechargePromt = null;

    // Cleared last; it marks this binding as unbound for the guard above.
    this.target = null;
  }
}
