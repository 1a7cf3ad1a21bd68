/*
 * Binds the chat screen's views from a root view into fields of a ChatActivity and routes their
 * clicks, plus touches on one view, to that activity. The constructor looks up each view by id,
 * casts it where a field needs a specific type, and stores it on the target. Each view that gets a
 * listener is also kept in a private field here. unbind() later uses those fields to detach every
 * listener and null the target's view fields. The constructor must run first, and unbind() may run
 * only once, because a second call finds the target already cleared and throws.
 */
package com.app.pinealgland.ui.songYu.chat.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.widget.SwipeViewPage;
import com.michael.xx.msg_call.R;

/**
 * Bound through the Butter Knife Unbinder contract; T is any ChatActivity subtype, and every field
 * written below must exist on that type with a matching view type.
 */
public class ChatActivity_ViewBinding<T extends ChatActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared only at the end of unbind(); null here is how unbind()
   * detects that bindings were already cleared.
   */
  protected T target;

  /**
   * Each of these private View fields holds a view that received a listener, so unbind() can reach
   * it to remove that listener even where the target has no field for the view.
   */
  private View viewIvRight;

  private View viewIvHead;

  private View viewTvConcern;

  private View viewTvEstimateTop;

  private View viewIvMessage;

  private View viewIvPhone;

  private View viewTvPlaceOrder;

  private View viewTvReserveOrder;

  private View viewIvComplain;

  private View viewFlTag;

  private View viewTvManBiPei;

  private View viewTvZiZhiRenZheng;

  private View viewTvUnReadNum;

  private View viewRlSmallCallTime;

  private View viewClGift;

  private View viewTvSendService;

  private View viewTvSendSetMeal;

  /**
   * viewIvBack, viewLlTitle and viewLlEstimate have no matching target field, so these three
   * fields are the only reference this class keeps to those views.
   */
  private View viewIvBack;

  private View viewLlTitle;

  private View viewLlEstimate;

  /**
   * Must run on the UI thread with source as the root holding every id below; each lookup is
   * required, so one missing id throws an exception and stops binding partway through.
   */
  @UiThread
  public ChatActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener, so the same instance is cast,
    // stored and wired before the next lookup overwrites it.
    View view;
    // Ids come from three R classes: this package's imported R, com.app.mitarix.R and
    // com.base.mitarix.R; moving a view to another layout module means changing the class used for
    // its id here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTopPrompt = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.tv_top_prompt, "field 'tvTopPrompt'", TextView.class);
    // Clickable views are found once as a plain View, then cast into the field, kept locally and
    // given a listener. The description string names both field and method so a lookup failure
    // reports what needed the view.
    view = Utils.findRequiredView(source, com.app.mitarix.R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, com.app.mitarix.R.id.iv_right, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    // Every click listener in this constructor forwards to the same target.onClick, so that method
    // has to tell the views apart by the View it receives, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ivHead, ivLevel and tvEstimate are the only ids taken from com.base.mitarix.R.
    view = Utils.findRequiredView(source, com.base.mitarix.R.id.iv_head, "field 'ivHead' and method 'onClick'");
    target.ivHead = Utils.castView(view, com.base.mitarix.R.id.iv_head, "field 'ivHead'", ImageView.class);
    viewIvHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.mitarix.R.id.tv_concern, "field 'tvConcern' and method 'onClick'");
    target.tvConcern = Utils.castView(view, com.app.mitarix.R.id.tv_concern, "field 'tvConcern'", TextView.class);
    viewTvConcern = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without listeners are found and cast in one call and need no private field, since
    // unbind() only nulls them on the target.
    target.tvListenedCount = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.tv_listened_count, "field 'tvListenedCount'", TextView.class);
    target.tvAlreadySellTime = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.tv_already_sell_time, "field 'tvAlreadySellTime'", TextView.class);
    target.tvGradeNum = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.tv_grade_num, "field 'tvGradeNum'", TextView.class);
    target.ivEstimateHead = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.iv_estimate_head, "field 'ivEstimateHead'", ImageView.class);
    view = Utils.findRequiredView(source, com.app.mitarix.R.id.tv_estimate_top, "field 'tvEstimateTop' and method 'onClick'");
    target.tvEstimateTop = Utils.castView(view, com.app.mitarix.R.id.tv_estimate_top, "field 'tvEstimateTop'", TextView.class);
    viewTvEstimateTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvEstimateNum = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.tv_estimate_num, "field 'tvEstimateNum'", TextView.class);
    target.rlUserInfo = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.app.mitarix.R.id.iv_message, "field 'ivMessage' and method 'onClick'");
    target.ivMessage = Utils.castView(view, com.app.mitarix.R.id.iv_message, "field 'ivMessage'", ImageView.class);
    viewIvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.mitarix.R.id.iv_phone, "field 'ivPhone' and method 'onClick'");
    target.ivPhone = Utils.castView(view, com.app.mitarix.R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    viewIvPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivLevel = Utils.findRequiredViewAsType(source, com.base.mitarix.R.id.iv_level, "field 'ivLevel'", ImageView.class);
    target.tvMinimumPrice = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.tv_minimum_price, "field 'tvMinimumPrice'", TextView.class);
    view = Utils.findRequiredView(source, com.app.mitarix.R.id.tv_place_order, "field 'tvPlaceOrder' and method 'onClick'");
    target.tvPlaceOrder = Utils.castView(view, com.app.mitarix.R.id.tv_place_order, "field 'tvPlaceOrder'", TextView.class);
    viewTvPlaceOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field is named like a RelativeLayout, but the cast checks against ConstraintLayout and
    // the id is ct_order_operate, so the layout must declare a ConstraintLayout there.
    target.rlOrderOperate = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.ct_order_operate, "field 'rlOrderOperate'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, com.app.mitarix.R.id.tv_reserve_order, "field 'tvReserveOrder' and method 'onClick'");
    target.tvReserveOrder = Utils.castView(view, com.app.mitarix.R.id.tv_reserve_order, "field 'tvReserveOrder'", TextView.class);
    viewTvReserveOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Cast to the app's SwipeViewPage widget; the view in the layout must be that class or a
    // subclass, or the cast check throws.
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", SwipeViewPage.class);
    view = Utils.findRequiredView(source, com.app.mitarix.R.id.iv_complain, "field 'ivComplain' and method 'onClick'");
    target.ivComplain = Utils.castView(view, com.app.mitarix.R.id.iv_complain, "field 'ivComplain'", ImageView.class);
    viewIvComplain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.mitarix.R.id.fl_tag, "field 'flTag' and method 'onClick'");
    target.flTag = Utils.castView(view, com.app.mitarix.R.id.fl_tag, "field 'flTag'", FrameLayout.class);
    viewFlTag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.mitarix.R.id.tv_man_bi_pei, "field 'tvManBiPei' and method 'onClick'");
    target.tvManBiPei = Utils.castView(view, com.app.mitarix.R.id.tv_man_bi_pei, "field 'tvManBiPei'", TextView.class);
    viewTvManBiPei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.mitarix.R.id.tv_zi_zhi_ren_zheng, "field 'tvZiZhiRenZheng' and method 'onClick'");
    target.tvZiZhiRenZheng = Utils.castView(view, com.app.mitarix.R.id.tv_zi_zhi_ren_zheng, "field 'tvZiZhiRenZheng'", TextView.class);
    viewTvZiZhiRenZheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // No type is passed, so the target field receives the plain View as found.
    target.vD = Utils.findRequiredView(source, com.app.mitarix.R.id.v_d, "field 'vD'");
    target.tvComplainPrompt = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.tv_complain_prompt, "field 'tvComplainPrompt'", TextView.class);
    view = Utils.findRequiredView(source, com.app.mitarix.R.id.tv_un_read_num, "field 'tvUnReadNum' and method 'onClick'");
    target.tvUnReadNum = Utils.castView(view, com.app.mitarix.R.id.tv_un_read_num, "field 'tvUnReadNum'", TextView.class);
    viewTvUnReadNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPhoneHint = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.tv_phone_hint, "field 'tvPhoneHint'", TextView.class);
    target.tvEstimate = Utils.findRequiredViewAsType(source, com.base.mitarix.R.id.tv_estimate, "field 'tvEstimate'", TextView.class);
    target.llStatusTop = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.ll_status_top, "field 'llStatusTop'", LinearLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvStatusTop = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.tv_status_top, "field 'tvStatusTop'", TextView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    target.toolbarFl = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.toolbar_fl, "field 'toolbarFl'", FrameLayout.class);
    // This view is the only one with two listeners, so its description names one field and two
    // methods.
    view = Utils.findRequiredView(source, com.app.mitarix.R.id.rl_small_call_time, "field 'rlSmallCallTime', method 'onClick', and method 'onTouch'");
    target.rlSmallCallTime = Utils.castView(view, com.app.mitarix.R.id.rl_small_call_time, "field 'rlSmallCallTime'", RelativeLayout.class);
    viewRlSmallCallTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The boolean from target.onTouch is returned to Android as the consumed flag. If it returns
    // true for an event, the view's own touch handling is skipped for that event, so a true result
    // on the release suppresses the click that would reach onClick.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onTouch(v, event);
      }
    });
    // The id keeps a capital S, tv_call_time_Small, and a lookup only succeeds if the layout uses
    // exactly that name.
    target.tvCallTimeSmall = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.tv_call_time_Small, "field 'tvCallTimeSmall'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.ivGift = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.iv_gift, "field 'ivGift'", ImageView.class);
    target.tvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TextView.class);
    target.llGift = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.ll_gift, "field 'llGift'", LinearLayout.class);
    target.ivStar = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.iv_star, "field 'ivStar'", ImageView.class);
    view = Utils.findRequiredView(source, com.app.mitarix.R.id.cl_gift, "field 'clGift' and method 'onClick'");
    target.clGift = Utils.castView(view, com.app.mitarix.R.id.cl_gift, "field 'clGift'", ConstraintLayout.class);
    viewClGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvNewUser = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.tv_tip_new_user, "field 'tvNewUser'", TextView.class);
    target.llSend = Utils.findRequiredViewAsType(source, com.app.mitarix.R.id.ll_send, "field 'llSend'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.app.mitarix.R.id.tv_send_service, "field 'tvSendService' and method 'onClick'");
    target.tvSendService = Utils.castView(view, com.app.mitarix.R.id.tv_send_service, "field 'tvSendService'", TextView.class);
    viewTvSendService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.mitarix.R.id.tv_send_set_meal, "field 'tvSendSetMeal' and method 'onClick'");
    target.tvSendSetMeal = Utils.castView(view, com.app.mitarix.R.id.tv_send_set_meal, "field 'tvSendSetMeal'", TextView.class);
    viewTvSendSetMeal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These last three views are bound only for their clicks: the target gets no field, and only
    // the private fields here keep them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.mitarix.R.id.ll_title, "method 'onClick'");
    viewLlTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.mitarix.R.id.ll_estimate, "method 'onClick'");
    viewLlEstimate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Subclass overrides must call this method, or these fields and listeners stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the check and all nulling below use one reference. The member is
    // cleared only at the very end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this point any activity code that reads these fields sees null, so work that runs
    // after unbinding must check before touching a view.
    target.tvTitle = null;
    target.tvTopPrompt = null;
    target.ivRight = null;
    target.ivHead = null;
    target.tvConcern = null;
    target.tvListenedCount = null;
    target.tvAlreadySellTime = null;
    target.tvGradeNum = null;
    target.ivEstimateHead = null;
    target.tvEstimateTop = null;
    target.tvEstimateNum = null;
    target.rlUserInfo = null;
    target.ivMessage = null;
    target.ivPhone = null;
    target.ivLevel = null;
    target.tvMinimumPrice = null;
    target.tvPlaceOrder = null;
    target.rlOrderOperate = null;
    target.tvReserveOrder = null;
    target.vpContent = null;
    target.ivComplain = null;
    target.flTag = null;
    target.tvManBiPei = null;
    target.tvZiZhiRenZheng = null;
    target.vD = null;
    target.tvComplainPrompt = null;
    target.tvUnReadNum = null;
    target.tvPhoneHint = null;
    target.tvEstimate = null;
    target.llStatusTop = null;
    target.ivStatus = null;
    target.tvStatusTop = null;
    target.pbLoading = null;
    target.toolbarFl = null;
    target.rlSmallCallTime = null;
    target.tvCallTimeSmall = null;
    target.llTop = null;
    target.ivGift = null;
    target.tvGift = null;
    target.llGift = null;
    target.ivStar = null;
    target.clGift = null;
    target.tvNewUser = null;
    target.llSend = null;
    target.tvSendService = null;
    target.tvSendSetMeal = null;

    // Each listener is an anonymous class that captures target. Removing them keeps a view that
    // outlives the activity from still reaching it and calling onClick on it.
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewIvHead.setOnClickListener(null);
    viewIvHead = null;
    viewTvConcern.setOnClickListener(null);
    viewTvConcern = null;
    viewTvEstimateTop.setOnClickListener(null);
    viewTvEstimateTop = null;
    viewIvMessage.setOnClickListener(null);
    viewIvMessage = null;
    viewIvPhone.setOnClickListener(null);
    viewIvPhone = null;
    viewTvPlaceOrder.setOnClickListener(null);
    viewTvPlaceOrder = null;
    viewTvReserveOrder.setOnClickListener(null);
    viewTvReserveOrder = null;
    viewIvComplain.setOnClickListener(null);
    viewIvComplain = null;
    viewFlTag.setOnClickListener(null);
    viewFlTag = null;
    viewTvManBiPei.setOnClickListener(null);
    viewTvManBiPei = null;
    viewTvZiZhiRenZheng.setOnClickListener(null);
    viewTvZiZhiRenZheng = null;
    viewTvUnReadNum.setOnClickListener(null);
    viewTvUnReadNum = null;
    // Both the click and the touch listener are removed, matching the two set in the constructor.
    viewRlSmallCallTime.setOnClickListener(null);
    viewRlSmallCallTime.setOnTouchListener(null);
    viewRlSmallCallTime = null;
    viewClGift.setOnClickListener(null);
    viewClGift = null;
    viewTvSendService.setOnClickListener(null);
    viewTvSendService = null;
    viewTvSendSetMeal.setOnClickListener(null);
    viewTvSendSetMeal = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlTitle.setOnClickListener(null);
    viewLlTitle = null;
    viewLlEstimate.setOnClickListener(null);
    viewLlEstimate = null;

    // Cleared last; a second unbind() call then fails the null check at the top and throws instead
    // of dereferencing the nulled view fields.
    this.target = null;
  }
}
