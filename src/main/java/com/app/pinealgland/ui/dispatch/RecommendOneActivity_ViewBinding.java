/*
 * Wires the back arrow, the add-recommend text and the search field to the activity's
 * onViewClicked handler, on top of the base activity's own bindings, and undoes that wiring on
 * unbind. Each lookup is required, so a layout missing any of the three ids fails as soon as
 * binding starts.
 */
package com.app.pinealgland.ui.dispatch;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

public class RecommendOneActivity_ViewBinding<T extends RecommendOneActivity> extends BaseRecommendActivity_ViewBinding<T> {
    /**
     * These references are kept only so unbind can detach the listeners.
     */
    private View addRecommendView;
    private View searchView;
    private View backView;

    @UiThread
    public RecommendOneActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        view = Utils.findRequiredView(source, R.id.tv_add_recommend, "method 'onViewClicked'");
        addRecommendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_search, "method 'onViewClicked'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The base bindings are cleared first. Then each click listener is removed and its view
        // reference dropped.
        super.unbind();

        addRecommendView.setOnClickListener(null);
        addRecommendView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
