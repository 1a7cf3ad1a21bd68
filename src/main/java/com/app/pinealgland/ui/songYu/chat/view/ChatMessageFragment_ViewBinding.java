/*
 * Copies views out of the chat fragment's inflated layout into the fragment's fields and wires
 * eleven of them to the fragment's single onClick method. The constructor does every lookup and
 * listener registration in one pass. unbind() reverses it: it clears the fragment's fields,
 * detaches each listener and drops the target. The private View fields exist only so unbind() can
 * reach the clicked views again, including four that the fragment never stores. The constructor
 * runs once per inflated view, and unbind() may be called at most once afterward.
 */
package com.app.pinealgland.ui.songYu.chat.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelRelativeLayout;

import com.app.pinealgland.ui.base.widgets.VoiceCircleView;
import com.app.pinealgland.view.EmojiPackageView;
import com.app.pinealgland.view.MorePackageRecyclerView;
import com.app.pinealgland.view.MultiClickableImageView;
import com.michael.xx.msg_call.R;

/**
 * T lets the same binding serve ChatMessageFragment or a subclass while writing straight into its
 * non-private fields.
 */
public class ChatMessageFragment_ViewBinding<T extends ChatMessageFragment> implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: it is non-null from construction until unbind() sets it to
   * null, and unbind() refuses to run when it is null.
   */
  protected T target;

  /**
   * This and the other View fields below are touched only by unbind(), which uses them to remove
   * the click listeners installed in the constructor.
   */
  private View tvSendView;

  private View llGroupPromptView;

  private View ivVoiceView;

  private View ivKeyboardView;

  private View ivEmojiView;

  private View ivMoreView;

  private View ivGiftView;

  private View ivPromptCloseView;

  private View ivEvaluateYesView;

  private View ivEvaluateNoView;

  private View ivEvaluateCancelView;

  /**
   * Each findRequired call throws IllegalStateException, carrying the quoted description, if the
   * id is missing from source; each cast throws if the view has a different type. Either way, the
   * fragment's layout must contain every id used here.
   */
  @UiThread
  public ChatMessageFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, so the raw View can be both cast into a
    // field and kept for unbind().
    View view;
    // et_content, tv_send and iv_red_dot resolve against the imported R class, while the other ids
    // are qualified with com.app.pinealgland.R, so both resource classes must hold matching ids.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.lvContent = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.lv_content, "field 'lvContent'", RecyclerView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.tvPromptTitle = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_prompt_title, "field 'tvPromptTitle'", TextView.class);
    // Finding and casting in two steps keeps the uncast View, which receives the listener and is
    // saved in tvSendView for unbind().
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    // ButterKnife's debouncing listener disables all such listeners until the main thread's next
    // posted run after a click, so a rapid double tap, or taps on two of these views in the same
    // frame, reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every handler in this constructor calls the same onClick, so the fragment must tell the
        // clicked views apart by v.getId().
        target.onClick(v);
      }
    });
    target.tvPromptTime = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_prompt_time, "field 'tvPromptTime'", TextView.class);
    target.tvPromptContent = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_prompt_content, "field 'tvPromptContent'", TextView.class);
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.ll_group_prompt, "field 'llGroupPrompt' and method 'onClick'");
    target.llGroupPrompt = Utils.castView(view, com.app.pinealgland.R.id.ll_group_prompt, "field 'llGroupPrompt'", LinearLayout.class);
    llGroupPromptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.iv_voice, "field 'ivVoice' and method 'onClick'");
    target.ivVoice = Utils.castView(view, com.app.pinealgland.R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    ivVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.iv_keyboard, "field 'ivKeyboard' and method 'onClick'");
    target.ivKeyboard = Utils.castView(view, com.app.pinealgland.R.id.iv_keyboard, "field 'ivKeyboard'", ImageView.class);
    ivKeyboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.btnVoice = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.btn_voice, "field 'btnVoice'", TextView.class);
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.iv_emoji, "field 'ivEmoji' and method 'onClick'");
    target.ivEmoji = Utils.castView(view, com.app.pinealgland.R.id.iv_emoji, "field 'ivEmoji'", MultiClickableImageView.class);
    ivEmojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.iv_more, "field 'ivMore' and method 'onClick'");
    target.ivMore = Utils.castView(view, com.app.pinealgland.R.id.iv_more, "field 'ivMore'", MultiClickableImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.flMore = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.fl_more, "field 'flMore'", FrameLayout.class);
    target.llEmoji = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.ll_emoji, "field 'llEmoji'", EmojiPackageView.class);
    // The field llMore is filled from the id rv_more_new and cast to MorePackageRecyclerView.
    target.llMore = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.rv_more_new, "field 'llMore'", MorePackageRecyclerView.class);
    target.ivRedDot = Utils.findRequiredViewAsType(source, R.id.iv_red_dot, "field 'ivRedDot'", ImageView.class);
    target.panelRoot = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.panel_root, "field 'panelRoot'", KPSwitchPanelRelativeLayout.class);
    target.rlBottomBar = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.rl_bottom_bar, "field 'rlBottomBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.iv_gift, "field 'ivGift' and method 'onClick'");
    target.ivGift = Utils.castView(view, com.app.pinealgland.R.id.iv_gift, "field 'ivGift'", ImageView.class);
    ivGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Declared as a plain ViewGroup, so any container type in the layout under voice_input_cl
    // passes the cast.
    target.voiceInputView = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.voice_input_cl, "field 'voiceInputView'", ViewGroup.class);
    target.inputBar = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.ll_input_bar, "field 'inputBar'", LinearLayout.class);
    target.voiceContentEt = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.voice_content_et, "field 'voiceContentEt'", EditText.class);
    target.inputVoiceContainerFrameLayout = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.input_voice_container_fl, "field 'inputVoiceContainerFrameLayout'", FrameLayout.class);
    target.indicatorImage = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.indicator_iv, "field 'indicatorImage'", VoiceCircleView.class);
    target.actionSendVoiceTv = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.action_send_voice_tv, "field 'actionSendVoiceTv'", TextView.class);
    target.topFloatingButton = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.action_top_fb, "field 'topFloatingButton'", ImageView.class);
    target.etContainer = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.et_content_container_ll, "field 'etContainer'", LinearLayout.class);
    target.flFreeChatEvaluate = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.fl_free_chat_evaluate, "field 'flFreeChatEvaluate'", FrameLayout.class);
    target.btContainer = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.bottom_container_fl, "field 'btContainer'", FrameLayout.class);
    target.tvUrgePop = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_urge_pop, "field 'tvUrgePop'", TextView.class);
    target.actionClearTV = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.action_clear_tv, "field 'actionClearTV'", TextView.class);
    // This view and the three evaluate buttons below are looked up only for their click handler;
    // the fragment gets no field for them, so the View saved here is the only reference.
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.iv_prompt_close, "method 'onClick'");
    ivPromptCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.iv_evaluate_yes, "method 'onClick'");
    ivEvaluateYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.iv_evaluate_no, "method 'onClick'");
    ivEvaluateNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.app.pinealgland.R.id.iv_evaluate_cancel, "method 'onClick'");
    ivEvaluateCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Must run on the main thread after the fragment's views are torn down. A second call throws
   * because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against double unbinding. Without it, the later setOnClickListener calls would fail
    // with a NullPointerException on the already-cleared View fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field stops the fragment from holding on to a destroyed view hierarchy.
    // Code that reads these fields after unbind() sees null.
    target.etContent = null;
    target.swipeRefresh = null;
    target.lvContent = null;
    target.rootLayout = null;
    target.tvPromptTitle = null;
    target.tvSend = null;
    target.tvPromptTime = null;
    target.tvPromptContent = null;
    target.llGroupPrompt = null;
    target.ivVoice = null;
    target.ivKeyboard = null;
    target.btnVoice = null;
    target.ivEmoji = null;
    target.ivMore = null;
    target.flMore = null;
    target.llEmoji = null;
    target.llMore = null;
    target.ivRedDot = null;
    target.panelRoot = null;
    target.rlBottomBar = null;
    target.ivGift = null;
    target.voiceInputView = null;
    target.inputBar = null;
    target.voiceContentEt = null;
    target.inputVoiceContainerFrameLayout = null;
    target.indicatorImage = null;
    target.actionSendVoiceTv = null;
    target.topFloatingButton = null;
    target.etContainer = null;
    target.flFreeChatEvaluate = null;
    target.btContainer = null;
    target.tvUrgePop = null;
    target.actionClearTV = null;

    // The anonymous listeners capture target, so removing them breaks the path from the views back
    // to the fragment.
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    llGroupPromptView.setOnClickListener(null);
    llGroupPromptView = null;
    ivVoiceView.setOnClickListener(null);
    ivVoiceView = null;
    ivKeyboardView.setOnClickListener(null);
    ivKeyboardView = null;
    ivEmojiView.setOnClickListener(null);
    ivEmojiView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivGiftView.setOnClickListener(null);
    ivGiftView = null;
    ivPromptCloseView.setOnClickListener(null);
    ivPromptCloseView = null;
    ivEvaluateYesView.setOnClickListener(null);
    ivEvaluateYesView = null;
    ivEvaluateNoView.setOnClickListener(null);
    ivEvaluateNoView = null;
    ivEvaluateCancelView.setOnClickListener(null);
    ivEvaluateCancelView = null;

    // Cleared last, so the guard above stays false until every field and listener has been
    // released.
    this.target = null;
  }
}
