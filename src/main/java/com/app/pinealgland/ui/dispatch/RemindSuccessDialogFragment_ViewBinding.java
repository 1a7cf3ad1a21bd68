/*
 * Wires the confirm button of the dialog's layout to onViewClicked through a debouncing listener,
 * and removes that listener on unbind. confirmView is kept only so unbind can reach the button
 * again; a second unbind throws because the target is already null.
 */
package com.app.pinealgland.ui.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.michael.xx.msg_call.R;

public class RemindSuccessDialogFragment_ViewBinding<T extends RemindSuccessDialogFragment> implements Unbinder {
    protected T target;

    private View confirmView;

    @UiThread
    public RemindSuccessDialogFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        confirmView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // cannot dismiss twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Removing the listener breaks the button's reference back to the fragment before the
        // fields are cleared.
        confirmView.setOnClickListener(null);
        confirmView = null;

        this.target = null;
    }
}
