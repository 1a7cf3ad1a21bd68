/*
 * ButterKnife-style binding for ActivityServiceFamilyItemViewBinder.ViewHolder, which fills
 * tvTitle from the item view and clears it on unbind.
 */
package com.app.pinealgland.activity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

public class ActivityServiceFamilyItemViewBinder$ViewHolder_ViewBinding<T extends ActivityServiceFamilyItemViewBinder.ViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public ActivityServiceFamilyItemViewBinder$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception if tv_service_item_title is missing or is
        // not a TextView.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_item_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper public void unbind() {
        T target = this.target;
        // target is cleared at the end of the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;

        this.target = null;
    }
}
