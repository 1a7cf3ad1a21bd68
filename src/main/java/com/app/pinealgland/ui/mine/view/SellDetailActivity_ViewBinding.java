/*
 * Fills SellDetailActivity's five view fields from its layout and routes back-button clicks to the
 * activity's onClick through a debounced listener. unbind reverses all of this and may run only
 * once.
 */
package com.app.pinealgland.ui.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

public class SellDetailActivity_ViewBinding<T extends SellDetailActivity> implements Unbinder {
    protected T target;

    private View backButtonView;

    @UiThread
    public SellDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        View view;
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
        target.rvContent = Utils.findRequiredViewAsType(source, com.base.pinealgland.R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        // The back button is both a field and a click source. It is found once, cast to ImageView
        // for ivBack and kept in backButtonView for unbind.
        view = Utils.findRequiredView(source, com.base.pinealgland.R.id.btn_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, com.base.pinealgland.R.id.btn_back, "field 'ivBack'", ImageView.class);
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, com.michael.xx.msg_call.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind, so a second call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTotalMoney = null;
        target.rvContent = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvEmpty = null;

        // Removing the listener stops a later click on the retained view from calling into the
        // unbound activity.
        backButtonView.setOnClickListener(null);
        backButtonView = null;

        this.target = null;
    }
}
