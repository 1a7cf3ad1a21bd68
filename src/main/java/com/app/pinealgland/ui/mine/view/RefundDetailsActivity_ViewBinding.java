/*
 * Links RefundDetailsActivity's annotated fields to views found under source and routes clicks on
 * the back button, the cancel button and the avatar to the activity's single onClick. Each
 * clickable view is also kept in a field of its own so that unbind can remove its listener. The
 * other views are only assigned. unbind nulls every field, removes the three listeners and clears
 * target, so a second call throws.
 */
package com.app.pinealgland.ui.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.view.MyListView;
import com.base.pinealgland.R;

public class RefundDetailsActivity_ViewBinding<T extends RefundDetailsActivity> implements Unbinder {
    /**
     * Non-null from the constructor until unbind; unbind uses null to detect that it already ran.
     */
    protected T target;

    /**
     * Kept only so unbind can reach these views again to clear their listeners.
     */
    private View backView;
    private View cancelRefundView;
    private View memberPicView;

    @UiThread
    public RefundDetailsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no view with this id; the description names both the field and
        // the click method for that error message.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
        // castView checks that the found view really is an ImageView before storing it.
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        backView = view;
        // The listener captures the final target and passes the clicked view along, so onClick
        // picks its action from the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.app.pinealgland.R.id.btn_cancel_refund, "field 'btnCancelRefund' and method 'onClick'");
        target.btnCancelRefund = Utils.castView(view, com.app.pinealgland.R.id.btn_cancel_refund, "field 'btnCancelRefund'", TextView.class);
        cancelRefundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These views take no clicks, so they are only assigned and nothing else needs cleanup for
        // them.
        target.tvMoney = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvRefundOrder = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_refund_order, "field 'tvRefundOrder'", TextView.class);
        // This id comes from a different R class, matching the activity's own annotation for
        // tvTime.
        target.tvTime = Utils.findRequiredViewAsType(source, com.michael.xx.msg_call.R.id.tv_time, "field 'tvTime'", TextView.class);
        target.vLabel = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.vLabel, "field 'vLabel'", ImageView.class);
        view = Utils.findRequiredView(source, com.app.pinealgland.R.id.member_pic, "field 'memberPic' and method 'onClick'");
        target.memberPic = Utils.castView(view, com.app.pinealgland.R.id.member_pic, "field 'memberPic'", ImageView.class);
        memberPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.pullRecycler = Utils.findRequiredViewAsType(source, R.id.pullRecycler, "field 'pullRecycler'", MyListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a repeated unbind after the fields were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btnBack = null;
        target.btnCancelRefund = null;
        target.tvMoney = null;
        target.tvRefundOrder = null;
        target.tvTime = null;
        target.vLabel = null;
        target.memberPic = null;
        target.pullRecycler = null;

        // Removing the listeners releases the anonymous classes that hold target, so the views no
        // longer keep the activity reachable.
        backView.setOnClickListener(null);
        backView = null;
        cancelRefundView.setOnClickListener(null);
        cancelRefundView = null;
        memberPicView.setOnClickListener(null);
        memberPicView = null;

        this.target = null;
    }
}
