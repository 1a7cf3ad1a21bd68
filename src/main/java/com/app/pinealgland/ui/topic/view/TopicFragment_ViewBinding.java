/*
 * Wires TopicFragment to its layout. The constructor looks up the pager, the tab icons and labels,
 * the filter checkbox and ivFabu by id, stores each in the target, and routes four clickable views
 * to target.onClick. unbind() nulls every field, removes the four listeners and then clears
 * target, after which a second call throws.
 */
package com.app.pinealgland.ui.topic.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.R;
import com.app.pinealgland.widget.ControlScrollViewPager;

/**
 * ButterKnife binding for TopicFragment: sets its bound fields and click methods from the source
 * view; clicks go through a debouncing listener.
 */
public class TopicFragment_ViewBinding<T extends TopicFragment> implements Unbinder {
  /**
   * This stays non-null from construction until unbind(), and the null check in unbind() relies on
   * that.
   */
  protected T target;

  /**
   * Kept only so that unbind() can remove this view's listener.
   */
  private View ivNeedPlazaView;

  private View ivFabuView;

  private View bgTabTopicView;

  private View bgTabNeedPlazaView;

  @UiThread
  public TopicFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Lookups run in the order written, so the first missing or mistyped view throws and leaves
    // the later fields unset.
    target.contentVp = Utils.findRequiredViewAsType(source, R.id.content_vp, "field 'contentVp'", ControlScrollViewPager.class);
    target.ivTabTopic = Utils.findRequiredViewAsType(source, R.id.iv_tab_topic, "field 'ivTabTopic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_need_plaza, "field 'ivNeedPlaza' and method 'onClick'");
    target.ivNeedPlaza = Utils.castView(view, R.id.iv_need_plaza, "field 'ivNeedPlaza'", ImageView.class);
    ivNeedPlazaView = view;
    // All four listeners call the same target.onClick, which must dispatch on the clicked view.
    // DebouncingOnClickListener drops a click that arrives before the previous one is released, so
    // rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fabu, "field 'ivFabu' and method 'onClick'");
    target.ivFabu = Utils.castView(view, R.id.iv_fabu, "field 'ivFabu'", ImageView.class);
    ivFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTabTopic = Utils.findRequiredViewAsType(source, R.id.tv_tab_topic, "field 'tvTabTopic'", TextView.class);
    target.tvTabNeedPlaza = Utils.findRequiredViewAsType(source, R.id.tv_tab_need_plaza, "field 'tvTabNeedPlaza'", TextView.class);
    target.ivTabNeedPlaza = Utils.findRequiredViewAsType(source, R.id.iv_tab_need_plaza, "field 'ivTabNeedPlaza'", ImageView.class);
    target.actionFilterListener = Utils.findRequiredViewAsType(source, R.id.action_filter_listener, "field 'actionFilterListener'", CheckBox.class);
    // The tab backgrounds are bound for clicks only, and the target gets no field for them.
    view = Utils.findRequiredView(source, R.id.bg_tab_topic, "method 'onClick'");
    bgTabTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg_tab_need_plaza, "method 'onClick'");
    bgTabNeedPlazaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.contentVp = null;
    target.ivTabTopic = null;
    target.ivNeedPlaza = null;
    target.ivFabu = null;
    target.tvTabTopic = null;
    target.tvTabNeedPlaza = null;
    target.ivTabNeedPlaza = null;
    target.actionFilterListener = null;

    // Removing the listeners releases the anonymous classes that capture target, so these views
    // stop holding the fragment.
    ivNeedPlazaView.setOnClickListener(null);
    ivNeedPlazaView = null;
    ivFabuView.setOnClickListener(null);
    ivFabuView = null;
    bgTabTopicView.setOnClickListener(null);
    bgTabTopicView = null;
    bgTabNeedPlazaView.setOnClickListener(null);
    bgTabNeedPlazaView = null;

    // This is cleared last, so a repeated unbind() hits the IllegalStateException above.
    this.target = null;
  }
}
