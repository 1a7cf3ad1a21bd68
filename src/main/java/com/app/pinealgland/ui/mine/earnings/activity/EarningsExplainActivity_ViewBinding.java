/*
 * Binds the activity's annotated fields to views found in the inflated layout and routes clicks
 * from seven views to the activity's single onClick, which switches on the view id. Each clickable
 * view is also kept in a field so unbind can clear its listener. unbind then nulls the activity's
 * fields and the target, so a second call throws IllegalStateException.
 */
package com.app.pinealgland.ui.mine.earnings.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.michael.xx.msg_call.R;

public class EarningsExplainActivity_ViewBinding<T extends EarningsExplainActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the tv_time view so unbind can remove its listener.
     */
    private View view2131757987;

    private View viewTvWorkRoom;
    private View viewTvSelf;

    private View viewIvLeft;
    private View viewLlReward;

    private View viewIvNext;
    private View viewIvPrevious;

    @UiThread
    public EarningsExplainActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
        target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        view2131757987 = view;
        // DebouncingOnClickListener drops clicks that come in before the previous one has been
        // handled, then forwards the view so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_work_room, "field 'tvWorkRoom' and method 'onClick'");
        target.tvWorkRoom = Utils.castView(view, com.app.pinealgland.R.id.tv_work_room, "field 'tvWorkRoom'", TextView.class);
        viewTvWorkRoom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_self, "field 'tvSelf' and method 'onClick'");
        target.tvSelf = Utils.castView(view, com.app.pinealgland.R.id.tv_self, "field 'tvSelf'", TextView.class);
        viewTvSelf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llClassify = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.ll_classify, "field 'llClassify'", LinearLayout.class);
        target.vpContent = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.vp_content, "field 'vpContent'", ViewPager.class);
        target.tvTotalTips = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_total_money_tips, "field 'tvTotalTips'", TextView.class);
        target.tvReward = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_reward, "field 'tvReward'", TextView.class);
        // iv_left, ll_reward, iv_next and iv_previous only take clicks and have no field, so only
        // their views are kept, for unbinding.
        view = Utils.findRequiredView(source, com.app.pinealgland.R.id.iv_left, "method 'onClick'");
        viewIvLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.app.pinealgland.R.id.ll_reward, "method 'onClick'");
        viewLlReward = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.app.pinealgland.R.id.iv_next, "method 'onClick'");
        viewIvNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.app.pinealgland.R.id.iv_previous, "method 'onClick'");
        viewIvPrevious = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.tvTime = null;
        target.tvWorkRoom = null;
        target.tvSelf = null;
        target.llClassify = null;
        target.vpContent = null;
        target.tvTotalTips = null;
        target.tvReward = null;

        // Removing listeners needs the stored views, since the activity's fields were just nulled.
        view2131757987.setOnClickListener(null);
        view2131757987 = null;
        viewTvWorkRoom.setOnClickListener(null);
        viewTvWorkRoom = null;
        viewTvSelf.setOnClickListener(null);
        viewTvSelf = null;
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewLlReward.setOnClickListener(null);
        viewLlReward = null;
        viewIvNext.setOnClickListener(null);
        viewIvNext = null;
        viewIvPrevious.setOnClickListener(null);
        viewIvPrevious = null;

        this.target = null;
    }
}
