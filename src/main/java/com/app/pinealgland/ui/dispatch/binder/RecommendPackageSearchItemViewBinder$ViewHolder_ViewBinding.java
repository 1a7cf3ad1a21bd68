/*
 * Wires the views of one recommended-package row into a
 * RecommendPackageSearchItemViewBinder.ViewHolder and later releases them. The constructor fills
 * each holder field by looking up its id under the row's root view. unbind() clears those fields
 * and then its own target reference, so the two calls must come in that order and unbind() can
 * succeed only once per instance.
 */
package com.app.pinealgland.ui.dispatch.binder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Barrier;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

public class RecommendPackageSearchItemViewBinder$ViewHolder_ViewBinding<T extends RecommendPackageSearchItemViewBinder.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public RecommendPackageSearchItemViewBinder$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup searches below source for the id and casts the result to the given class. A
        // missing view or a view of the wrong type makes the lookup fail with an exception whose
        // message carries the quoted field description.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSellCount = Utils.findRequiredViewAsType(source, R.id.tv_sell_count, "field 'tvSellCount'", TextView.class);
        // mask is declared as a plain View, so it is fetched without a type check.
        target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
        target.tvMakeMoney = Utils.findRequiredViewAsType(source, R.id.tv_make_money, "field 'tvMakeMoney'", TextView.class);
        target.ivStopDispatch = Utils.findRequiredViewAsType(source, R.id.iv_stop_dispatch, "field 'ivStopDispatch'", ImageView.class);
        target.btnRecommend = Utils.findRequiredViewAsType(source, R.id.btn_recommend, "field 'btnRecommend'", Button.class);
        target.barrier = Utils.findRequiredViewAsType(source, R.id.barrier, "field 'barrier'", Barrier.class);
        target.btnRemove = Utils.findRequiredViewAsType(source, R.id.btn_remove, "field 'btnRemove'", Button.class);
        target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", Button.class);
        target.btnJoinShop = Utils.findRequiredViewAsType(source, R.id.btn_join_shop, "field 'btnJoinShop'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The null target works as a "done" flag: a second unbind() reaches this line after the
        // first one has cleared target, and it throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivHead = null;
        target.tvTitle = null;
        target.tvSellCount = null;
        target.mask = null;
        target.tvMakeMoney = null;
        target.ivStopDispatch = null;
        target.btnRecommend = null;
        target.barrier = null;
        target.btnRemove = null;
        target.btnAdd = null;
        target.btnJoinShop = null;

        // Clearing the target last is what arms the check above for any later call.
        this.target = null;
    }
}
