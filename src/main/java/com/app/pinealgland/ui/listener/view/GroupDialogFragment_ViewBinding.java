/*
 * Connects a GroupDialogFragment to its views. It fills tvGroupTip and sends clicks on the confirm
 * and enter-group views to the fragment's onViewClicked, keeping both clicked views so unbind can
 * detach them. The fragment's fields are usable only after the constructor has run, and unbind may
 * run only once.
 */
package com.app.pinealgland.ui.listener.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

public class GroupDialogFragment_ViewBinding<T extends GroupDialogFragment> implements Unbinder {
    protected T target;
    private View confirmView;
    private View enterGroupView;
    @UiThread
    public GroupDialogFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Lookups fail fast: a missing or wrongly typed view makes the required-view helpers
        // throw, naming the field or method in the message.
        target.tvGroupTip = Utils.findRequiredViewAsType(source, R.id.tv_group_tip, "field 'tvGroupTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_enter_group, "method 'onViewClicked'");
        enterGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvGroupTip = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
        enterGroupView.setOnClickListener(null);
        enterGroupView = null;

        this.target = null;
    }
}
