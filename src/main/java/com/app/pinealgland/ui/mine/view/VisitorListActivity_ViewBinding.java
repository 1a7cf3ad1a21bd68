/*
 * Binds and releases VisitorListActivity's list and empty-area views, taking the list's id from
 * the base module's resources. Unbinding twice throws IllegalStateException.
 */
package com.app.pinealgland.ui.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;

public class VisitorListActivity_ViewBinding<T extends VisitorListActivity> implements Unbinder {
    protected T target;

    @UiThread
    public VisitorListActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Both lookups throw when the view is missing, and the list is also checked to be a
        // PullRecycler.
        target.emptyFanArea = Utils.findRequiredView(source, R.id.empty_fan_area, "field 'emptyFanArea'");
        target.pullRecycler = Utils.findRequiredViewAsType(source, com.base.pinealgland.R.id.pullRecycler, "field 'pullRecycler'", PullRecycler.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.emptyFanArea = null;
        target.pullRecycler = null;

        this.target = null;
    }
}
