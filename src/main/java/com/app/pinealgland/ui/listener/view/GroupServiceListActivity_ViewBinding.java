/*
 * Wires GroupServiceListActivity's toolbar and list views into its fields and routes taps on the
 * back and question icons to its onViewClicked. Both tapped views are kept in fields so unbind can
 * remove their listeners, and unbind clears every view field it filled. Each listener is
 * debounced, so a rapid double tap reaches onViewClicked once.
 */
package com.app.pinealgland.ui.listener.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.michael.xx.msg_call.R;

public class GroupServiceListActivity_ViewBinding<T extends GroupServiceListActivity> implements Unbinder {
    protected T target;

    private View backButtonView;
    private View questionButtonView;

    @UiThread
    public GroupServiceListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The back icon is needed both as a field and as a click source, so it is looked up once
        // and then cast to ImageView.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.toolbar_title_, "field 'toolbarTitle'", TextView.class);
        view = Utils.findRequiredView(source, com.app.pinealgland.R.id.iv_question, "field 'ivQuestion' and method 'onViewClicked'");
        target.ivQuestion = Utils.castView(view, com.app.pinealgland.R.id.iv_question, "field 'ivQuestion'", ImageView.class);
        questionButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbarFl = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.toolbar_fl, "field 'toolbarFl'", FrameLayout.class);
        // If any required view is missing from the layout, the lookup throws, naming the field,
        // and binding stops there.
        target.pullRecycler = Utils.findRequiredViewAsType(source, com.base.pinealgland.R.id.pullRecycler, "field 'pullRecycler'", PullRecyclerExtends.class);
        target.drawLayout = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.draw_layout, "field 'drawLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivBack = null;
        target.toolbarTitle = null;
        target.ivQuestion = null;
        target.toolbarFl = null;
        target.pullRecycler = null;
        target.drawLayout = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // target through the anonymous click handlers.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        questionButtonView.setOnClickListener(null);
        questionButtonView = null;

        // Clearing target last is what makes a repeated unbind fail the null check above.
        this.target = null;
    }
}
