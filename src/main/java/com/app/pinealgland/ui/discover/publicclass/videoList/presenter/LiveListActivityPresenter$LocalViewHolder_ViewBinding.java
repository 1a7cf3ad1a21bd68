/*
 * Connects a LocalViewHolder's view fields to the children of its row layout. The constructor
 * looks up each id in the source view and stores the typed view on the holder. unbind() later
 * clears every one of those fields and drops the holder reference. Every lookup is required, so a
 * layout that lacks one of these ids, or holds a view of another type there, fails at
 * construction. unbind() may run only once, because a second call finds target null and throws.
 */
package com.app.pinealgland.ui.discover.publicclass.videoList.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;
import com.app.pinealgland.widget.CircleImageView;

public class LiveListActivityPresenter$LocalViewHolder_ViewBinding<T extends LiveListActivityPresenter.LocalViewHolder> implements Unbinder {
    /**
     * Remembers which holder unbind() must clear; null means the bindings were already released.
     */
    protected T target;

    @UiThread
    public LiveListActivityPresenter$LocalViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted field name is used only in the error message when the id is missing or has
        // the wrong type.
        target.ivLivePic = Utils.findRequiredViewAsType(source, R.id.iv_live_pic, "field 'ivLivePic'", ImageView.class);
        target.tvPersonCount = Utils.findRequiredViewAsType(source, R.id.tv_person_count, "field 'tvPersonCount'", TextView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", CircleImageView.class);
        target.ivLiving = Utils.findRequiredViewAsType(source, R.id.iv_living, "field 'ivLiving'", ImageView.class);
        target.ivStation = Utils.findRequiredViewAsType(source, R.id.iv_station, "field 'ivStation'", ImageView.class);
        target.rlHeadAre = Utils.findRequiredViewAsType(source, R.id.rl_headAre, "field 'rlHeadAre'", RelativeLayout.class);
        target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvLiveTitle'", TextView.class);
        target.ivSpecial = Utils.findRequiredViewAsType(source, R.id.iv_special, "field 'ivSpecial'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivLivePic = null;
        target.tvPersonCount = null;
        target.tvUsername = null;
        target.tvType = null;
        target.ivUserHead = null;
        target.ivLiving = null;
        target.ivStation = null;
        target.rlHeadAre = null;
        target.tvLiveTitle = null;
        target.ivSpecial = null;

        // Clearing target is what lets a repeated unbind() be detected and rejected.
        this.target = null;
    }
}
