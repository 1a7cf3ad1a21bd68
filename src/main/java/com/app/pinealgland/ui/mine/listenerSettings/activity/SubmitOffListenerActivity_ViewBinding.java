/*
 * Finds the toolbar title, toolbar, text field and submit button of SubmitOffListenerActivity by
 * id and assigns them to its fields, failing at once if one is missing or of the wrong type. No
 * click listeners are attached, since the activity handles submit clicks itself through RxView.
 * unbind nulls the four fields and throws if it is called again.
 */
package com.app.pinealgland.ui.mine.listenerSettings.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

public class SubmitOffListenerActivity_ViewBinding<T extends SubmitOffListenerActivity> implements Unbinder {
    protected T target;

    @UiThread
    public SubmitOffListenerActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // This id comes from a different R class than the other three, so it has to resolve in the
        // same inflated layout.
        target.etContent = Utils.findRequiredViewAsType(source, com.michael.xx.msg_call.R.id.et_content, "field 'etContent'", EditText.class);
        target.submitTv = Utils.findRequiredViewAsType(source, R.id.submit_tv, "field 'submitTv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbarTitle = null;
        target.toolbar = null;
        target.etContent = null;
        target.submitTv = null;

        this.target = null;
    }
}
