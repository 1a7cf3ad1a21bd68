/*
 * Binds FragmentTopicContent's tab layout, sort label and pull recycler from the root view, and
 * routes clicks on the label to target.onClick through a debouncing listener. unbind reverses this
 * by nulling the target's fields and the click listener. A second call throws because target is
 * already cleared.
 */
package com.app.pinealgland.ui.topic.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;

public class FragmentTopicContent_ViewBinding<T extends FragmentTopicContent> implements Unbinder {
    protected T target;

    @UiThread
    public FragmentTopicContent_ViewBinding(final T target, View view) {
        this.target = target;

        target.tlType = Utils.findRequiredViewAsType(view, R.id.tl_type, "field 'tlType'", TabLayout.class);
        // The label view is kept in topicTypeView so that unbind can remove its click listener.
        View topicView = Utils.findRequiredView(view, R.id.tv_topic_type, "field 'tvTopicType' and method 'onClick'");
        target.tvTopicType = Utils.castView(topicView, R.id.tv_topic_type, "field 'tvTopicType'", TextView.class);
        this.topicTypeView = topicView;
        topicView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.pullRecycler = Utils.findRequiredViewAsType(view, com.base.pinealgland.R.id.pullRecycler, "field 'pullRecycler'", PullRecyclerExtends.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target doubles as the bound flag. It is nulled at the end of unbind, so a repeat call
        // fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.tlType = null;
        target.tvTopicType = null;
        target.pullRecycler = null;

        this.topicTypeView.setOnClickListener(null);
        this.topicTypeView = null;

        this.target = null;
    }

    private View topicTypeView;
}
