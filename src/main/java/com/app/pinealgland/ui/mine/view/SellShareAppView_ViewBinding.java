/*
 * Looks up SellShareAppView's background image, QR image and content text into its fields. With no
 * click bindings, unbind only nulls those fields and the target, and it throws on a second call.
 */
package com.app.pinealgland.ui.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.pinealgland.R;

public class SellShareAppView_ViewBinding<T extends SellShareAppView> implements Unbinder {
    protected T target;

    @UiThread
    public SellShareAppView_ViewBinding(T target, View source) {
        this.target = target;

        // A missing or wrongly typed view throws here, while the card is being bound during
        // construction.
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.ivQcode = Utils.findRequiredViewAsType(source, R.id.iv_qcode, "field 'ivQcode'", ImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, com.michael.xx.msg_call.R.id.tv_content, "field 'textView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivBg = null;
        target.ivQcode = null;
        target.textView = null;

        this.target = null;
    }
}
