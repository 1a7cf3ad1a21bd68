/*
 * Fills HomeTopicActivity's pullRecycler from its view tree and clears it again on unbind. The
 * lookup throws if the view is missing or is not a PullRecycler, and a second unbind throws
 * because target is already null.
 */
package com.app.pinealgland.ui.listener.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.base.pinealgland.R;

public class HomeTopicActivity_ViewBinding<T extends HomeTopicActivity> implements Unbinder {
    protected T target;

    @UiThread
    public HomeTopicActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.pullRecycler = Utils.findRequiredViewAsType(source, R.id.pullRecycler, "field 'pullRecycler'", PullRecycler.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.pullRecycler = null;

        this.target = null;
    }
}
