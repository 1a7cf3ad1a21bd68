/*
 * Connects a SelectTagActivity to its layout. The constructor looks up four required views into
 * the activity's fields and puts debounced click listeners on the confirm and close views. It
 * keeps those two views so that unbind can detach them later. unbind clears the fields, removes
 * both listeners and drops the target, so it can run only once.
 */
package com.app.pinealgland.ui.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.pinealgland.R;

/**
 * Binds the views of SelectTagActivity and wires its confirm and close clicks; unbind() undoes
 * exactly what the constructor set.
 */
public class SelectTagActivity_ViewBinding<T extends SelectTagActivity> implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value is how unbind detects a second
     * call.
     */
    protected T target;

    /**
     * Kept only so that unbind can remove the listener set on the confirm view.
     */
    private View tvConfirmView;

    private View secondClickView;

    @UiThread
    public SelectTagActivity_ViewBinding(T target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the view is missing or of another type, so a layout without one of
        // these ids fails here rather than later on a null field.
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.llPrompt = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.ll_prompt, "field 'llPrompt'", LinearLayout.class);
        target.tvPrompt = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
        target.backIV = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.backBtn, "field 'backIV'", ImageView.class);

        // The confirm and close views both call the same target.onClick, so that method must tell
        // them apart by view id.
        view = Utils.findRequiredView(source, com.michael.xx.msg_call.R.id.tv_confirm, "method 'onClick'");
        tvConfirmView = view;
        // The debouncing listener drops a repeat click until it re-enables itself, so a fast
        // double tap on confirm reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, com.app.pinealgland.R.id.iv_close, "method 'onClick'");
        secondClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rvContent = null;
        target.llPrompt = null;
        target.tvPrompt = null;
        target.backIV = null;

        // Listeners are removed before the view references are dropped, so after this the views no
        // longer call back into the activity.
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;

        secondClickView.setOnClickListener(null);
        secondClickView = null;

        this.target = null;
    }
}
