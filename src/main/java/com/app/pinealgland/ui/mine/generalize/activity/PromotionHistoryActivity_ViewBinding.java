/*
 * Connects a PromotionHistoryActivity to its layout. The constructor finds each required view by
 * id, casts it to the field's type and assigns it to the activity, and unbind reverses all of it.
 * The three tab labels also get click listeners that forward to the activity's onClick. References
 * to those labels are kept here so their listeners can be removed. unbind can succeed only once
 * per binding.
 */
package com.app.pinealgland.ui.mine.generalize.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;

public class PromotionHistoryActivity_ViewBinding<T extends PromotionHistoryActivity> implements Unbinder {
  protected T target;

  /**
   * These hold the same views as the activity's tab text fields. They are needed because unbind
   * nulls those fields before it removes the listeners.
   */
  private View listTabView;
  private View cardTabView;
  private View topicTabView;

  @UiThread
  public PromotionHistoryActivity_ViewBinding(final T target, View view) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from the layout, so a
    // layout missing any of these ids cannot be bound.
    target.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleTv = Utils.findRequiredViewAsType(view, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.pullRecycler = Utils.findRequiredViewAsType(view, com.base.pinealgland.R.id.pullRecycler, "field 'pullRecycler'", PullRecycler.class);
    View view1 = Utils.findRequiredView(view, R.id.tv_list_promote, "field 'tvListPromote' and method 'onClick'");
    target.tvListPromote = Utils.castView(view1, R.id.tv_list_promote, "field 'tvListPromote'", TextView.class);
    listTabView = view1;
    // The debouncing listener drops rapid repeat clicks, then calls onClick, which switches the
    // tab.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivListPromote = Utils.findRequiredViewAsType(view, R.id.iv_list_promote, "field 'ivListPromote'", ImageView.class);
    View view2 = Utils.findRequiredView(view, R.id.tv_card_promote, "field 'tvCardPromote' and method 'onClick'");
    target.tvCardPromote = Utils.castView(view2, R.id.tv_card_promote, "field 'tvCardPromote'", TextView.class);
    cardTabView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivCardPromote = Utils.findRequiredViewAsType(view, R.id.iv_card_promote, "field 'ivCardPromote'", ImageView.class);
    View view3 = Utils.findRequiredView(view, R.id.tv_topic_promote, "field 'tvTopicPromote' and method 'onClick'");
    target.tvTopicPromote = Utils.castView(view3, R.id.tv_topic_promote, "field 'tvTopicPromote'", TextView.class);
    topicTabView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivTopicPromote = Utils.findRequiredViewAsType(view, R.id.iv_topic_promote, "field 'ivTopicPromote'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbar = null;
    target.titleTv = null;
    target.pullRecycler = null;
    target.tvListPromote = null;
    target.ivListPromote = null;
    target.tvCardPromote = null;
    target.ivCardPromote = null;
    target.tvTopicPromote = null;
    target.ivTopicPromote = null;

    // Each listener holds the activity, so leaving a listener in place would keep the activity
    // reachable from its views.
    listTabView.setOnClickListener(null);
    listTabView = null;
    cardTabView.setOnClickListener(null);
    cardTabView = null;
    topicTabView.setOnClickListener(null);
    topicTabView = null;

    this.target = null;
  }
}
