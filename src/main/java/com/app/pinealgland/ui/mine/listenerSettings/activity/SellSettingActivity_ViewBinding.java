/*
 * Connects the view fields of SellSettingActivity to its layout and sends clicks on the back
 * button, the checkbox and the settings row to the activity's onClick. The constructor finds each
 * view by id, and ButterKnife's Utils fails at once if a required view is missing or has the wrong
 * type. unbind then clears the fields and the listeners, and it may run only once.
 */
package com.app.pinealgland.ui.mine.listenerSettings.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.pinealgland.R;

public class SellSettingActivity_ViewBinding<T extends SellSettingActivity> implements Unbinder {
    /**
     * The bound activity; set to null by unbind, which is also how a second unbind is detected.
     */
    protected T target;

    /**
     * Views that got click listeners are kept here so unbind can remove those listeners after the
     * activity's fields are cleared.
     */
    private View viewBtnBack;
    private View viewCbSell;
    private View viewClSetSell;

    @UiThread
    public SellSettingActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each id is looked up once, then cast and stored both in the activity field and in the
        // local listener holder.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.btn_back, "field 'ivBack'", ImageView.class);
        viewBtnBack = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has had its next
        // pass, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, com.michael.xx.msg_call.R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, com.app.pinealgland.R.id.cb_sell, "field 'cbSell' and method 'onClick'");
        target.cbSell = Utils.castView(view, com.app.pinealgland.R.id.cb_sell, "field 'cbSell'", CheckBox.class);
        viewCbSell = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.app.pinealgland.R.id.cl_set_sell, "field 'clSellSet' and method 'onClick'");
        // The settings row is stored as a plain View, so no cast is needed.
        target.clSellSet = view;
        viewClSetSell = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTipTitle = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_tip_title, "field 'tvTipTitle'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivBack = null;
        target.tvTitle = null;
        target.cbSell = null;
        target.clSellSet = null;
        target.tvTipTitle = null;

        // Listeners are removed so the views no longer hold a reference back to the activity
        // through the anonymous classes.
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewCbSell.setOnClickListener(null);
        viewCbSell = null;
        viewClSetSell.setOnClickListener(null);
        viewClSetSell = null;

        this.target = null;
    }
}
