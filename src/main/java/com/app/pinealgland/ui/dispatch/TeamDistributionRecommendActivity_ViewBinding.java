/*
 * Links the recommend activity's seven view fields to views under a root view and routes taps on
 * the confirm and back views to target.onClick. Each lookup is required, so a missing or wrongly
 * typed view fails during binding. unbind clears the fields, removes both listeners and drops the
 * target, so a second call throws.
 */
package com.app.pinealgland.ui.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.ui.base.widgets.DistributionVerticalTextView;
import com.michael.xx.msg_call.R;

public class TeamDistributionRecommendActivity_ViewBinding<T extends TeamDistributionRecommendActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the listeners on the confirm and back views.
     */
    private View confirmView;
    private View backView;

    @UiThread
    public TeamDistributionRecommendActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // tv_right is bound only as a field here; unlike the team screen, it gets no click
        // listener.
        target.tvRight = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_right, "field 'tvRight'", TextView.class);
        target.bgTips = Utils.findRequiredView(source, com.app.pinealgland.R.id.bg_tips, "field 'bgTips'");
        target.vtvTips = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.vtv_tips, "field 'vtvTips'", DistributionVerticalTextView.class);
        target.etCode = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.et_code, "field 'etCode'", EditText.class);

        // tv_confirm is both a field and a click source, so it is found once and reused for the
        // listener.
        View view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        confirmView = view;
        // The debouncing listener drops a rapid second tap, so a double tap cannot submit the same
        // code twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.gpTeam = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.gp_team, "field 'gpTeam'", Group.class);

        // btn_back has no field; only its listener holder is kept.
        view = Utils.findRequiredView(source, com.base.mitarix.R.id.btn_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of using the listener holders after they have been set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.tvRight = null;
        target.bgTips = null;
        target.vtvTips = null;
        target.etCode = null;
        target.tvConfirm = null;
        target.gpTeam = null;

        // Removing each listener before dropping its reference breaks the link from the view back
        // to the activity.
        confirmView.setOnClickListener(null);
        confirmView = null;
        backView.setOnClickListener(null);
        backView = null;

        this.target = null;
    }
}
