/*
 * Looks up all thirteen view fields of SellShareGroupView: title, introduction, side image, count
 * text, four head-and-name pairs and the QR image. unbind nulls each of them and then the target,
 * and it throws on a second call. The card's views must not be touched after unbind.
 */
package com.app.pinealgland.ui.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.michael.xx.msg_call.R;

public class SellShareGroupView_ViewBinding<T extends SellShareGroupView> implements Unbinder {
    protected T target;

    @UiThread
    public SellShareGroupView_ViewBinding(T target, View source) {
        this.target = target;

        // R here comes from the msg_call package, so only tv_title is resolved through it; the
        // remaining ids name their package in full.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDemand = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_demand, "field 'tvDemand'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, com.base.pinealgland.R.id.tv_num, "field 'tvNum'", TextView.class);
        // Slots are bound by position, slot 1 to iv_head_1 and tv_name_1 and so on, which is the
        // order bindData fills them from the listeners array.
        target.ivHead1 = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.iv_head_1, "field 'ivHead1'", ImageView.class);
        target.tvName1 = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_name_1, "field 'tvName1'", TextView.class);
        target.ivHead2 = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.iv_head_2, "field 'ivHead2'", ImageView.class);
        target.tvName2 = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_name_2, "field 'tvName2'", TextView.class);
        target.ivHead3 = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.iv_head_3, "field 'ivHead3'", ImageView.class);
        target.tvName3 = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_name_3, "field 'tvName3'", TextView.class);
        target.ivHead4 = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.iv_head_4, "field 'ivHead4'", ImageView.class);
        target.tvName4 = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_name_4, "field 'tvName4'", TextView.class);
        target.ivQcode = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.iv_qcode, "field 'ivQcode'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.tvDemand = null;
        target.ivRight = null;
        target.tvNum = null;
        target.ivHead1 = null;
        target.tvName1 = null;
        target.ivHead2 = null;
        target.tvName2 = null;
        target.ivHead3 = null;
        target.tvName3 = null;
        target.ivHead4 = null;
        target.tvName4 = null;
        target.ivQcode = null;

        this.target = null;
    }
}
