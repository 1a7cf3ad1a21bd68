/*
 * Connects the header holder's seven view fields to their views in an inflated layout, and clears
 * them again. The constructor, run on the UI thread, finds each view by its resource id inside the
 * source view and casts it to the field's type. unbind then nulls every field and drops the holder
 * so the views can be released. unbind works only once, because a second call finds no holder and
 * throws.
 */
package com.app.pinealgland.ui.listener.binder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.widgets.VerticalTextView;
import com.app.pinealgland.widget.loopbanner.ConvenientBanner;

public class FragmentListenerHeaderViewBinder$ViewHolder_ViewBinding<T extends FragmentListenerHeaderViewBinder.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FragmentListenerHeaderViewBinder$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once with an exception naming the quoted field if the id is missing
    // from the layout or the view has another type, so the layout must define all seven ids.
    target.searchActionTv = Utils.findRequiredViewAsType(source, R.id.search_action_tv, "field 'searchActionTv'", TextView.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.notificationListenerTv = Utils.findRequiredViewAsType(source, R.id.notification_listener_tv, "field 'notificationListenerTv'", VerticalTextView.class);
    target.tvQuickMatch = Utils.findRequiredViewAsType(source, R.id.tv_quick_match, "field 'tvQuickMatch'", TextView.class);
    target.ivBannerBg = Utils.findRequiredViewAsType(source, R.id.iv_banner_bg, "field 'ivBannerBg'", ImageView.class);
    target.ivYearTop = Utils.findRequiredViewAsType(source, R.id.iv_year_top, "field 'ivYearTop'", ImageView.class);
    target.tvRedPacket = Utils.findRequiredViewAsType(source, R.id.tv_red_packet, "field 'tvRedPacket'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null holder means unbind has already run, so a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchActionTv = null;
    target.convenientBanner = null;
    target.notificationListenerTv = null;
    target.tvQuickMatch = null;
    target.ivBannerBg = null;
    target.ivYearTop = null;
    target.tvRedPacket = null;

    this.target = null;
  }
}
