/*
 * Links TeamDistributionActivity's view fields to views found under a root view and sends clicks
 * on five of them to target.onClick. The constructor looks up each required view, casts it to the
 * field's type and assigns it. For each clickable view it keeps a reference so the listener can be
 * removed later. unbind reverses all of this: it clears the fields, removes the five listeners and
 * drops the target, and a second call throws.
 */
package com.app.pinealgland.ui.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.ui.base.widgets.DistributionVerticalTextView;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.michael.xx.msg_call.R;

public class TeamDistributionActivity_ViewBinding<T extends TeamDistributionActivity> implements Unbinder {
    /**
     * Null after unbind, which is also how unbind detects that it has already run.
     */
    protected T target;

    /**
     * These five views are held only so unbind can remove their click listeners.
     */
    private View rightView;
    private View myTeamView;
    private View sellListView;
    private View backView;
    private View bottomView;

    @UiThread
    public TeamDistributionActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // tv_right is both a field and a click source, so it is found once, cast into the field
        // and reused for the listener.
        View view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_right, "field 'tvRight' and method 'onClick'");
        target.tvRight = Utils.castView(view, com.app.pinealgland.R.id.tv_right, "field 'tvRight'", TextView.class);
        rightView = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the
        // previous click has been handled, so a quick double tap does not open the recommend
        // screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // bgTips is a plain View, so no cast is needed.
        target.bgTips = Utils.findRequiredView(source, com.app.pinealgland.R.id.bg_tips, "field 'bgTips'");
        target.ivTips = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.iv_tips, "field 'ivTips'", ImageView.class);
        target.vtvTips = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.vtv_tips, "field 'vtvTips'", DistributionVerticalTextView.class);
        target.gpTeam = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.gp_team, "field 'gpTeam'", Group.class);
        target.tvTipSell = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_tip_sell, "field 'tvTipSell'", TextView.class);

        view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_my_team, "field 'tvMyTeam' and method 'onClick'");
        target.tvMyTeam = Utils.castView(view, com.app.pinealgland.R.id.tv_my_team, "field 'tvMyTeam'", TextView.class);
        myTeamView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.ivMyTeamLine = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.iv_my_team_line, "field 'ivMyTeamLine'", ImageView.class);

        view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_sell_list, "field 'tvSellList' and method 'onClick'");
        target.tvSellList = Utils.castView(view, com.app.pinealgland.R.id.tv_sell_list, "field 'tvSellList'", TextView.class);
        sellListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.ivSellListLine = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.iv_sell_list_line, "field 'ivSellListLine'", ImageView.class);
        // A missing or wrongly typed view makes findRequiredViewAsType throw at bind time instead
        // of failing later with a null field.
        target.rvContent = Utils.findRequiredViewAsType(source, com.base.mitarix.R.id.rv_content, "field 'rvContent'", PullRecyclerExtends.class);
        target.tvGuide = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_guide, "field 'tvGuide'", TextView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_username, "field 'tvUsername'", TextView.class);
        target.gpTeamDistribution = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.gp_team_distribution, "field 'gpTeamDistribution'", Group.class);

        // btn_back and bg_bottom have no fields, only click handling, so only their listener
        // holders are kept.
        view = Utils.findRequiredView(source, com.base.mitarix.R.id.btn_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.app.pinealgland.R.id.bg_bottom, "method 'onClick'");
        bottomView = view;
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
        // The target is copied into a local first, so the check and the clearing both work on the
        // same reference.
        T target = this.target;
        // A second unbind fails loudly instead of calling setOnClickListener on views that have
        // already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields lets the views be released together with the activity.
        target.tvTitle = null;
        target.tvRight = null;
        target.bgTips = null;
        target.ivTips = null;
        target.vtvTips = null;
        target.gpTeam = null;
        target.tvTipSell = null;
        target.tvMyTeam = null;
        target.ivMyTeamLine = null;
        target.tvSellList = null;
        target.ivSellListLine = null;
        target.rvContent = null;
        target.tvGuide = null;
        target.tvUsername = null;
        target.gpTeamDistribution = null;

        // Each listener is removed before its holder is dropped, which breaks the link from the
        // view back to the activity.
        rightView.setOnClickListener(null);
        rightView = null;
        myTeamView.setOnClickListener(null);
        myTeamView = null;
        sellListView.setOnClickListener(null);
        sellListView = null;
        backView.setOnClickListener(null);
        backView = null;
        bottomView.setOnClickListener(null);
        bottomView = null;

        this.target = null;
    }
}
