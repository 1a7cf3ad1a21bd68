/*
 * Wires FragmentTopics' annotated view fields to a root view. The constructor looks up each id and
 * stores the view in the fragment's package-private field. unbind nulls those same fields and then
 * its own target, so the pair is meant to be used once: bind, then a single unbind.
 */
package com.app.pinealgland.ui.listener.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

public class FragmentTopics_ViewBinding<T extends FragmentTopics> implements Unbinder {

    protected T target;

    @UiThread
    public FragmentTopics_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted field name is used in that error message.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.titleDesTv = Utils.findRequiredViewAsType(source, R.id.title_des_tv, "field 'titleDesTv'", TextView.class);
        target.backBtnIv = Utils.findRequiredViewAsType(source, R.id.back_btn_iv, "field 'backBtnIv'", ImageView.class);
        target.professionTv = Utils.findRequiredViewAsType(source, R.id.profession_tv, "field 'professionTv'", TextView.class);
        // Looked up untyped because the field is declared as a plain View.
        target.itemContainerProfessionFl = Utils.findRequiredView(source, R.id.bg_profession, "field 'itemContainerProfessionFl'");
        target.rvFamily = Utils.findRequiredViewAsType(source, R.id.rv_family, "field 'rvFamily'", RecyclerView.class);
        target.rvEducation = Utils.findRequiredViewAsType(source, R.id.rv_education, "field 'rvEducation'", RecyclerView.class);
        target.continueTv = Utils.findRequiredViewAsType(source, R.id.continue_tv, "field 'continueTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleTv = null;
        target.titleDesTv = null;
        target.backBtnIv = null;
        target.professionTv = null;
        target.itemContainerProfessionFl = null;
        target.rvFamily = null;
        target.rvEducation = null;
        target.continueTv = null;
        // Releasing the target here is what arms the guard above for any repeat call.
        this.target = null;
    }
}
