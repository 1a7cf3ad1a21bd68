/*
 * ButterKnife binding for SleepActivity. The constructor looks up each view in the source, assigns
 * it to the target's field and, for clickable views, attaches a debouncing listener that forwards
 * to onViewClicked. It keeps the clickable views so unbind can detach their listeners. A required
 * view that is missing makes the lookup throw, with the description string naming the field.
 */
package com.app.pinealgland.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.R;
import com.michael.xx.bubblegame.BubbleView;

public class SleepActivity_ViewBinding<T extends SleepActivity> implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    protected T target;
    private View ivBottomView;
    private View ivPlayView;
    private View ivPreView;
    private View ivNextView;
    private View ivBackView;
    private View ivRightUpView;
    private View flBottomContainerView;

    /**
     * Must run on the UI thread after the layout is inflated, because every lookup here is
     * required.
     */
    @UiThread
    public SleepActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_bottom, "field 'ivBottom' and method 'onViewClicked'");
        target.ivBottom = Utils.castView(view, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
        ivBottomView = view;
        // The debouncing listener ignores repeat clicks that arrive right after one being handled,
        // so a double tap triggers only one action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
        target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        ivPlayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pre, "field 'ivPre' and method 'onViewClicked'");
        target.ivPre = Utils.castView(view, R.id.iv_pre, "field 'ivPre'", ImageView.class);
        ivPreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
        target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
        ivNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The title and back views come from another module's R class, so their ids differ from
        // the ones in this package's R.
        target.tvTitle = Utils.findRequiredViewAsType(source, com.michael.xx.msg_call.R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, com.michael.xx.msg_call.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, com.michael.xx.msg_call.R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.playArea = Utils.findRequiredViewAsType(source, R.id.play_area, "field 'playArea'", ConstraintLayout.class);
        target.bubbleView = Utils.findRequiredViewAsType(source, R.id.bubble_view, "field 'bubbleView'", BubbleView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_right_up, "field 'ivRightUp' and method 'onViewClicked'");
        target.ivRightUp = Utils.castView(view, R.id.iv_right_up, "field 'ivRightUp'", ImageView.class);
        ivRightUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_bottom_container, "field 'flBottomContainer' and method 'onViewClicked'");
        target.flBottomContainer = Utils.castView(view, R.id.fl_bottom_container, "field 'flBottomContainer'", FrameLayout.class);
        flBottomContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Subclasses overriding this must call super so that the fields and listeners are cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.llBottom = null;
        target.ivBottom = null;
        target.ivPlay = null;
        target.ivPre = null;
        target.ivNext = null;
        target.tvTitle = null;
        target.ivBack = null;
        target.playArea = null;
        target.bubbleView = null;
        target.container = null;
        target.ivRightUp = null;
        target.flBottomContainer = null;

        // Listeners are removed from the kept views, because the target fields were already nulled
        // above.
        ivBottomView.setOnClickListener(null);
        ivBottomView = null;
        ivPlayView.setOnClickListener(null);
        ivPlayView = null;
        ivPreView.setOnClickListener(null);
        ivPreView = null;
        ivNextView.setOnClickListener(null);
        ivNextView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivRightUpView.setOnClickListener(null);
        ivRightUpView = null;
        flBottomContainerView.setOnClickListener(null);
        flBottomContainerView = null;

        this.target = null;
    }
}
