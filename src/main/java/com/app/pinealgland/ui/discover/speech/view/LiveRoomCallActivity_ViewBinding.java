/*
 * Binds the call screen layout to LiveRoomCallActivity. The constructor finds each required view
 * by id, fills the activity's five view fields and wires three debouncing click listeners to its
 * single onClick. It keeps those three views so unbind can detach the listeners and clear every
 * reference; unbind throws if called a second time.
 */
package com.app.pinealgland.ui.discover.speech.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.pinealgland.R;

public class LiveRoomCallActivity_ViewBinding<T extends LiveRoomCallActivity> implements Unbinder {
    protected T target;

    private View viewTvLoudspeaker;

    private View viewTvHangUp;

    private View viewTvRetract;

    @UiThread
    public LiveRoomCallActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvConnStatus = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_conn_status, "field 'tvConnStatus'", TextView.class);
        view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_loudspeaker, "field 'tvLoudspeaker' and method 'onClick'");
        target.tvLoudspeaker = Utils.castView(view, com.app.pinealgland.R.id.tv_loudspeaker, "field 'tvLoudspeaker'", TextView.class);
        viewTvLoudspeaker = view;
        // Debouncing drops a quick second tap, so the speaker toggle is not flipped twice by one
        // double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_hang_up, "field 'tvHangUp' and method 'onClick'");
        target.tvHangUp = Utils.castView(view, com.app.pinealgland.R.id.tv_hang_up, "field 'tvHangUp'", TextView.class);
        viewTvHangUp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_retract has no field on the activity, only a click handler. It is looked up as a
        // plain View, never cast, and nothing on the target is nulled for it during unbind.
        view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_retract, "method 'onClick'");
        viewTvRetract = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivHead = null;
        target.tvName = null;
        target.tvConnStatus = null;
        target.tvLoudspeaker = null;
        target.tvHangUp = null;

        // Listeners are removed through the saved views because the target fields were nulled
        // above; tv_retract is reachable only this way.
        viewTvLoudspeaker.setOnClickListener(null);
        viewTvLoudspeaker = null;
        viewTvHangUp.setOnClickListener(null);
        viewTvHangUp = null;
        viewTvRetract.setOnClickListener(null);
        viewTvRetract = null;

        this.target = null;
    }
}
