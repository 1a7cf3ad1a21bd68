/*
 * Connects the live room layout to LiveRoomActivity. The constructor looks up each view by id
 * under the given root, checks its type and stores it in the activity's field. Nine of those views
 * also get a debouncing click listener that forwards to the activity's single onClick. Those nine
 * clicked views are also kept in this object's own fields, so unbind can remove their listeners
 * and, together with the activity fields, release every reference. The constructor must run before
 * any bound field is used, and unbind may be called only once after it.
 */
package com.app.pinealgland.ui.discover.speech.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pinealgland.view.MarqueeTextView;
import com.app.pinealgland.view.PlayTourAnimView;
import com.base.pinealgland.R;

public class LiveRoomActivity_ViewBinding<T extends LiveRoomActivity> implements Unbinder {
    /**
     * Holds the bound activity until unbind. Unbind sets it to null, and a null here is how a
     * second unbind call is detected and rejected.
     */
    protected T target;

    /**
     * Kept apart from target.ivHead so unbind can still reach the clicked view to remove its
     * listener after the target field is nulled; the other private View fields below do the same
     * for their clickable views.
     */
    private View viewIvHead;

    private View viewTvTime;

    private View viewIvMore;

    private View viewIvRetract;

    private View viewIvAttention;

    private View viewIvEndLive;

    private View viewLlPlayTour;

    private View viewRvPlayTourHead;

    private View viewIvMute;

    @UiThread
    public LiveRoomActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Clickable views are fetched once as a plain View and then cast for the field, so the
        // same object both fills the field and receives the listener.
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onClick'");
        target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
        viewIvHead = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a quick
        // double tap reaches onClick once. Every listener forwards to the same target.onClick,
        // which has to tell the views apart by their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Display-only views get no listener and are not tracked in a private field.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivConnectStatus = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.iv_connect_status, "field 'ivConnectStatus'", ImageView.class);
        // The ids come from several R classes, and tv_time uses a different R than its neighbours.
        // A changed layout id has to be updated in the class that actually declares it.
        view = Utils.findRequiredView(source, com.michael.xx.msg_call.R.id.tv_time, "field 'tvTime' and method 'onClick'");
        target.tvTime = Utils.castView(view, com.michael.xx.msg_call.R.id.tv_time, "field 'tvTime'", TextView.class);
        viewTvTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.app.pinealgland.R.id.iv_more, "field 'ivMore' and method 'onClick'");
        target.ivMore = Utils.castView(view, com.app.pinealgland.R.id.iv_more, "field 'ivMore'", ImageView.class);
        viewIvMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.app.pinealgland.R.id.iv_retract, "field 'ivRetract' and method 'onClick'");
        target.ivRetract = Utils.castView(view, com.app.pinealgland.R.id.iv_retract, "field 'ivRetract'", ImageView.class);
        viewIvRetract = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.app.pinealgland.R.id.iv_attention, "field 'ivAttention' and method 'onClick'");
        target.ivAttention = Utils.castView(view, com.app.pinealgland.R.id.iv_attention, "field 'ivAttention'", ImageView.class);
        viewIvAttention = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvGoldNum = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_gold_num, "field 'tvGoldNum'", TextView.class);
        target.tvWatchPersonNum = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_watch_person_num, "field 'tvWatchPersonNum'", TextView.class);
        view = Utils.findRequiredView(source, com.app.pinealgland.R.id.iv_end_live, "field 'ivEndLive' and method 'onClick'");
        target.ivEndLive = Utils.castView(view, com.app.pinealgland.R.id.iv_end_live, "field 'ivEndLive'", ImageView.class);
        viewIvEndLive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvPlayTourPersonNum = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_play_tour_person_num, "field 'tvPlayTourPersonNum'", TextView.class);
        view = Utils.findRequiredView(source, com.app.pinealgland.R.id.ll_play_tour, "field 'llPlayTour' and method 'onClick'");
        target.llPlayTour = Utils.castView(view, com.app.pinealgland.R.id.ll_play_tour, "field 'llPlayTour'", LinearLayout.class);
        viewLlPlayTour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.app.pinealgland.R.id.rv_play_tour_head, "field 'rvPlayTourHead' and method 'onClick'");
        // The listener is set on the RecyclerView itself, not on its items.
        target.rvPlayTourHead = Utils.castView(view, com.app.pinealgland.R.id.rv_play_tour_head, "field 'rvPlayTourHead'", RecyclerView.class);
        viewRvPlayTourHead = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Both of these are the app's own View classes, and the type check accepts exactly these
        // classes or a subclass in the layout.
        target.tvMarquee = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_marquee, "field 'tvMarquee'", MarqueeTextView.class);
        target.playTourView = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.play_tour_view, "field 'playTourView'", PlayTourAnimView.class);
        target.flContent = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.fl_content, "field 'flContent'", FrameLayout.class);
        target.ivGiftIcon = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.iv_gift_icon, "field 'ivGiftIcon'", ImageView.class);
        view = Utils.findRequiredView(source, com.app.pinealgland.R.id.iv_mute, "field 'ivMute' and method 'onClick'");
        target.ivMute = Utils.castView(view, com.app.pinealgland.R.id.iv_mute, "field 'ivMute'", ImageView.class);
        viewIvMute = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivStarIcon = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.iv_star_icon, "field 'ivStarIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local first so the null check and all the clearing below act on one
        // reference.
        T target = this.target;
        // A second unbind throws instead of doing nothing, because target is already null after
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling all nineteen fields drops the activity's hold on its views, so they can be
        // collected even if the activity object itself stays alive.
        target.ivHead = null;
        target.tvName = null;
        target.ivConnectStatus = null;
        target.tvTime = null;
        target.ivMore = null;
        target.ivRetract = null;
        target.ivAttention = null;
        target.tvGoldNum = null;
        target.tvWatchPersonNum = null;
        target.ivEndLive = null;
        target.tvPlayTourPersonNum = null;
        target.llPlayTour = null;
        target.rvPlayTourHead = null;
        target.tvMarquee = null;
        target.playTourView = null;
        target.flContent = null;
        target.ivGiftIcon = null;
        target.ivMute = null;
        target.ivStarIcon = null;

        // Listeners are removed through the saved views, because the activity fields were just set
        // to null. Each anonymous listener holds target, so a listener left in place would keep
        // the activity reachable from its view.
        viewIvHead.setOnClickListener(null);
        viewIvHead = null;
        viewTvTime.setOnClickListener(null);
        viewTvTime = null;
        viewIvMore.setOnClickListener(null);
        viewIvMore = null;
        viewIvRetract.setOnClickListener(null);
        viewIvRetract = null;
        viewIvAttention.setOnClickListener(null);
        viewIvAttention = null;
        viewIvEndLive.setOnClickListener(null);
        viewIvEndLive = null;
        viewLlPlayTour.setOnClickListener(null);
        viewLlPlayTour = null;
        viewRvPlayTourHead.setOnClickListener(null);
        viewRvPlayTourHead = null;
        viewIvMute.setOnClickListener(null);
        viewIvMute = null;

        // Cleared last; this null is what makes any later unbind throw.
        this.target = null;
    }
}
