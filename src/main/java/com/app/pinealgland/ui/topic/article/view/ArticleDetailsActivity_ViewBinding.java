/*
 * Connects the views of ArticleDetailsActivity to its fields and sends clicks on seven of them to
 * the activity's onClick. The constructor looks up each id in the inflated source view, checks its
 * type and stores it on the target. Clickable views get a Butter Knife DebouncingOnClickListener,
 * and each such view is also kept in a private field here. unbind later nulls the target's fields,
 * removes those listeners through the private copies and drops the target. After that, a second
 * unbind fails.
 */
package com.app.pinealgland.ui.topic.article.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.widgets.CustomProgressbar;
import com.tencent.smtt.sdk.WebView;

public class ArticleDetailsActivity_ViewBinding<T extends ArticleDetailsActivity> implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null and uses that null as its "already unbound"
   * marker.
   */
  protected T target;

  /**
   * Private copies of the clickable views. unbind nulls the target's fields first, so these copies
   * are the only way it can still reach the views to detach their listeners.
   */
  private View tvContentView;

  private View flPraiseView;

  private View flCommentView;

  private View ivShareView;

  private View ivSendView;

  private View tvRightView;

  private View ivBackView;

  @UiThread
  public ArticleDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // This id and iv_back come from an R class in another package, not the app's own R. The layout
    // must still contain views with those ids.
    view = Utils.findRequiredView(source, com.michael.xx.msg_call.R.id.tv_content, "field 'tvContent' and method 'onClick'");
    target.tvContent = Utils.castView(view, com.michael.xx.msg_call.R.id.tv_content, "field 'tvContent'", TextView.class);
    tvContentView = view;
    // The debouncing listener drops a rapid second tap until the first has been dispatched. It
    // then hands the view to target.onClick, which must switch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivPraise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'ivPraise'", ImageView.class);
    target.tvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tvPraiseNum'", TextView.class);
    // Same pattern as tv_content: look the view up once, cast it for the field, keep the raw view
    // for unbind, then attach the shared click handler.
    view = Utils.findRequiredView(source, R.id.fl_praise, "field 'flPraise' and method 'onClick'");
    target.flPraise = Utils.castView(view, R.id.fl_praise, "field 'flPraise'", FrameLayout.class);
    flPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_comment, "field 'flComment' and method 'onClick'");
    target.flComment = Utils.castView(view, R.id.fl_comment, "field 'flComment'", FrameLayout.class);
    flCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_send, "field 'ivSend' and method 'onClick'");
    target.ivSend = Utils.castView(view, R.id.iv_send, "field 'ivSend'", ImageView.class);
    ivSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, views without a click method are only looked up and cast; they get no private
    // copy and no listener.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.webLoadingPb = Utils.findRequiredViewAsType(source, R.id.web_loading_pb, "field 'webLoadingPb'", CustomProgressbar.class);
    view = Utils.findRequiredView(source, com.michael.xx.msg_call.R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, com.michael.xx.msg_call.R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    target.actionShare = Utils.findRequiredViewAsType(source, R.id.action_share, "field 'actionShare'", TextView.class);
    target.shareFl = Utils.findRequiredViewAsType(source, R.id.share_fl, "field 'shareFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reading the target into a local and checking it first makes a repeated call throw instead of
    // failing with a NullPointerException on the view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.tvContent = null;
    target.ivPraise = null;
    target.tvPraiseNum = null;
    target.flPraise = null;
    target.tvCommentNum = null;
    target.flComment = null;
    target.ivShare = null;
    target.ivSend = null;
    target.llRoot = null;
    target.tvRight = null;
    target.titleTv = null;
    target.webLoadingPb = null;
    target.ivBack = null;
    target.bottomLl = null;
    target.actionShare = null;
    target.shareFl = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener.
    tvContentView.setOnClickListener(null);
    tvContentView = null;
    flPraiseView.setOnClickListener(null);
    flPraiseView = null;
    flCommentView.setOnClickListener(null);
    flCommentView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivSendView.setOnClickListener(null);
    ivSendView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
