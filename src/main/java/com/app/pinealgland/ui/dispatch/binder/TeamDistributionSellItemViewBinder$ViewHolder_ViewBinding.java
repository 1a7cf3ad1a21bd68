/*
 * Connects the six views of a ranked sales row to a TeamDistributionSellItemViewBinder.ViewHolder
 * and releases them on unbind(). The constructor fills the fields and unbind() nulls them,
 * including its own target, so each instance unbinds exactly once.
 */
package com.app.pinealgland.ui.dispatch.binder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

public class TeamDistributionSellItemViewBinder$ViewHolder_ViewBinding<T extends TeamDistributionSellItemViewBinder.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public TeamDistributionSellItemViewBinder$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // ivRank and tvRank are both looked up. The binder toggles between them per row, so both
        // must exist in the layout or this lookup throws.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.ivRank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'ivRank'", ImageView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
        target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
        target.tvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'tvSecondTitle'", TextView.class);
        target.tvMyIntoNum = Utils.findRequiredViewAsType(source, R.id.tv_my_into_num, "field 'tvMyIntoNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a repeat unbind() after the target was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivAvatar = null;
        target.ivRank = null;
        target.tvUsername = null;
        target.tvRank = null;
        target.tvSecondTitle = null;
        target.tvMyIntoNum = null;

        // Dropping the reference lets the holder be collected, and it also trips the null check on
        // any later call.
        this.target = null;
    }
}
