/*
 * Fills the five view fields of a TeamDistributionItemViewBinder.ViewHolder from a team row's root
 * view, and clears them again on unbind(). After one unbind() the instance is spent, and a second
 * call throws.
 */
package com.app.pinealgland.ui.dispatch.binder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

public class TeamDistributionItemViewBinder$ViewHolder_ViewBinding<T extends TeamDistributionItemViewBinder.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public TeamDistributionItemViewBinder$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each field is found by id under source and cast to its declared type, here including the
        // constraint Group gpInto. A missing or mistyped view throws an exception that names the
        // field.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
        target.tvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'tvSecondTitle'", TextView.class);
        target.tvMyIntoNum = Utils.findRequiredViewAsType(source, R.id.tv_my_into_num, "field 'tvMyIntoNum'", TextView.class);
        target.gpInto = Utils.findRequiredViewAsType(source, R.id.gp_into, "field 'gpInto'", Group.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A cleared target means unbind() has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivAvatar = null;
        target.tvUsername = null;
        target.tvSecondTitle = null;
        target.tvMyIntoNum = null;
        target.gpInto = null;

        this.target = null;
    }
}
