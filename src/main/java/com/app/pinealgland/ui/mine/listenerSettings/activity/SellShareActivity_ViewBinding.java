/*
 * Binds the 23 view fields of SellShareActivity to its layout and routes clicks on 11 of those
 * views to the activity's onViewClicked. The clickable views are the link and picture entries, the
 * container, the share targets, the save entry, the close icon, the large picture area and the
 * cancel entry. Each clickable view is also kept in a private field so unbind can detach its
 * listener. The constructor must run on the UI thread with the inflated layout as source, and
 * unbind clears everything and then refuses to run again.
 */
package com.app.pinealgland.ui.mine.listenerSettings.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.pinealgland.R;

public class SellShareActivity_ViewBinding<T extends SellShareActivity> implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, and that null marks the binding as cleared.
     */
    protected T target;

    /**
     * One field per view that gets a click listener, 11 in all, kept only so unbind can reach
     * those views after the activity's fields are nulled.
     */
    private View viewTvLink;
    private View viewFlContainer;
    private View viewTvPic;
    private View viewTvShareWechat;
    private View viewTvShareWechatCircle;
    private View viewTvShareWebo;
    private View viewTvShareQQ;
    private View viewTvShareSave;
    private View viewIvClose;
    private View viewFlBigPic;
    private View viewTvCancel;

    /**
     * The target parameter is final because every anonymous listener below captures it to call
     * onViewClicked.
     */
    @UiThread
    public SellShareActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for each clickable view: it is first found as a plain View, then cast into the
        // activity field and saved in the matching private field.
        View view;
        // Views that only display content are looked up and cast in a single call and get no
        // listener.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // The description string names both the field and the method, so a failing lookup names
        // them in its error message.
        view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_link, "field 'tvLink' and method 'onViewClicked'");
        target.tvLink = Utils.castView(view, com.app.pinealgland.R.id.tv_link, "field 'tvLink'", TextView.class);
        viewTvLink = view;
        // Every clickable view sends its clicks to the same onViewClicked, which has to tell them
        // apart by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The container is both a stored FrameLayout field and a click target.
        view = Utils.findRequiredView(source, com.app.pinealgland.R.id.fl_container, "field 'flContainer' and method 'onViewClicked'");
        target.flContainer = Utils.castView(view, com.app.pinealgland.R.id.fl_container, "field 'flContainer'", FrameLayout.class);
        viewFlContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_pic, "field 'tvPic' and method 'onViewClicked'");
        target.tvPic = Utils.castView(view, com.app.pinealgland.R.id.tv_pic, "field 'tvPic'", TextView.class);
        viewTvPic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The five share-related entries below follow the same find, cast, store and listen steps,
        // each ending up in onViewClicked.
        view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_share_wechat, "field 'tvShareWechat' and method 'onViewClicked'");
        target.tvShareWechat = Utils.castView(view, com.app.pinealgland.R.id.tv_share_wechat, "field 'tvShareWechat'", TextView.class);
        viewTvShareWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_share_wechat_circle, "field 'tvShareWechatCircle' and method 'onViewClicked'");
        target.tvShareWechatCircle = Utils.castView(view, com.app.pinealgland.R.id.tv_share_wechat_circle, "field 'tvShareWechatCircle'", TextView.class);
        viewTvShareWechatCircle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_share_webo, "field 'tvShareWebo' and method 'onViewClicked'");
        target.tvShareWebo = Utils.castView(view, com.app.pinealgland.R.id.tv_share_webo, "field 'tvShareWebo'", TextView.class);
        viewTvShareWebo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_share_QQ, "field 'tvShareQQ' and method 'onViewClicked'");
        target.tvShareQQ = Utils.castView(view, com.app.pinealgland.R.id.tv_share_QQ, "field 'tvShareQQ'", TextView.class);
        viewTvShareQQ = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.app.pinealgland.R.id.tv_share_save, "field 'tvShareSave' and method 'onViewClicked'");
        target.tvShareSave = Utils.castView(view, com.app.pinealgland.R.id.tv_share_save, "field 'tvShareSave'", TextView.class);
        viewTvShareSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The canvas frame and the two picture views are display-only, so they have no listener
        // and no private field.
        target.flCanvas = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.fl_canvas, "field 'flCanvas'", FrameLayout.class);
        target.ivSharePic = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.iv_share_pic, "field 'ivSharePic'", ImageView.class);
        target.ivBigPic = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.iv_big_pic, "field 'ivBigPic'", ImageView.class);
        // The close icon is found through a different R class than most ids in this file, so it
        // must exist in that resource set under this id.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        viewIvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This view is cast to RelativeLayout, so the layout must declare that type under this id
        // or the cast check fails.
        view = Utils.findRequiredView(source, com.app.pinealgland.R.id.fl_big_pic, "field 'flBigPic' and method 'onViewClicked'");
        target.flBigPic = Utils.castView(view, com.app.pinealgland.R.id.fl_big_pic, "field 'flBigPic'", RelativeLayout.class);
        viewFlBigPic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The three head images and their group frame are display-only and are bound without
        // listeners.
        target.ivHead3 = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.iv_head_3, "field 'ivHead3'", ImageView.class);
        target.ivHead2 = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.iv_head_2, "field 'ivHead2'", ImageView.class);
        target.ivHead1 = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.iv_head_1, "field 'ivHead1'", ImageView.class);
        target.flGroupHead = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.fl_group_head, "field 'flGroupHead'", FrameLayout.class);
        // The cancel entry also uses a different R class, so that id has to resolve in the
        // inflated layout as well.
        view = Utils.findRequiredView(source, com.michael.xx.msg_call.R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, com.michael.xx.msg_call.R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        viewTvCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last three fields complete the set of 23; none of them is clickable.
        target.llContent = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.tvShareTitle = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_share_title, "field 'tvShareTitle'", TextView.class);
        target.tvBigTitle = Utils.findRequiredViewAsType(source, com.app.pinealgland.R.id.tv_big_title, "field 'tvBigTitle'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Reading target into a local and checking it first makes a second unbind throw
        // IllegalStateException instead of failing on null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // All 23 activity fields are set to null so the activity no longer points at views of a
        // layout that is going away.
        target.ivHead = null;
        target.tvName = null;
        target.tvLink = null;
        target.flContainer = null;
        target.tvPic = null;
        target.tvShareWechat = null;
        target.tvShareWechatCircle = null;
        target.tvShareWebo = null;
        target.tvShareQQ = null;
        target.tvShareSave = null;
        target.flCanvas = null;
        target.ivSharePic = null;
        target.ivBigPic = null;
        target.ivClose = null;
        target.flBigPic = null;
        target.ivHead3 = null;
        target.ivHead2 = null;
        target.ivHead1 = null;
        target.flGroupHead = null;
        target.tvCancel = null;
        target.llContent = null;
        target.tvShareTitle = null;
        target.tvBigTitle = null;

        // Each of the 11 saved views loses its listener and is then dropped, which breaks the link
        // from view to anonymous listener to activity.
        viewTvLink.setOnClickListener(null);
        viewTvLink = null;
        viewFlContainer.setOnClickListener(null);
        viewFlContainer = null;
        viewTvPic.setOnClickListener(null);
        viewTvPic = null;
        viewTvShareWechat.setOnClickListener(null);
        viewTvShareWechat = null;
        viewTvShareWechatCircle.setOnClickListener(null);
        viewTvShareWechatCircle = null;
        viewTvShareWebo.setOnClickListener(null);
        viewTvShareWebo = null;
        viewTvShareQQ.setOnClickListener(null);
        viewTvShareQQ = null;
        viewTvShareSave.setOnClickListener(null);
        viewTvShareSave = null;
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
        viewFlBigPic.setOnClickListener(null);
        viewFlBigPic = null;
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;

        // Cleared last, so an exception partway through would leave target set and let unbind be
        // tried again.
        this.target = null;
    }
}
